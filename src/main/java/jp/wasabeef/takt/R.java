package jp.wasabeef.takt;

public final class R {

  public static final class layout {
    public static final int stage = 2131493102;
  }

  public static final class id {
    public static final int takt_fps = 2131296831;
  }
}
