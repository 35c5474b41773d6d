/*
 * Abstract Parcelable base for list responses that maps the has_more JSON flag and bases equality
 * and hash on that flag alone.
 */
package net.fenberen.android.musicfm.bean.base;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

public abstract class BaseList implements Parcelable {


  @JsonProperty("has_more")
  public boolean hasMore;


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Because runtime classes are compared, two different subclasses are never equal, even with
    // the same flag.
    if (o == null || getClass() != o.getClass()) return false;
    BaseList baseList = (BaseList) o;
    return hasMore == baseList.hasMore;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(hasMore);
  }
}
