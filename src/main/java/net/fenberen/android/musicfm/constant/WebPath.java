package net.fenberen.android.musicfm.constant;

public class WebPath {

    public static final String COPYRIGHT= "http://www.radio-app.example/copyright_statement";
    public static final String FAQ= "/myfm/feedback/faq/";
}
