/*
 * Holds the fields of a notification request as public final fields, which Gson maps to the
 * snake_case keys named in each @SerializedName. Values arrive through one of three constructors
 * and are never changed afterwards. equals, hashCode and toString all read the same six fields, so
 * two requests with equal fields behave as one key in a map or set.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotificationReq {
  @SerializedName("user_id")
  public final String userId;
  @SerializedName("title")
  public final String title;
  @SerializedName("body")
  public final String body;
  @SerializedName("click_action")
  public final String clickAction;
  @SerializedName("data_type")
  public final String dataType;
  @SerializedName("data_id")
  public final String dataId;

  public NotificationReq() {
    // 63 is 1+2+4+8+16+32, so every bit in the mask constructor is set and all six fields end up
    // null.
    this(null, null, null, null, null, null, 63, null);
  }

  public NotificationReq(String userId, String title, String body, String clickAction, String dataType, String dataId) {
    this.userId = userId;
    this.title = title;
    this.body = body;
    this.clickAction = clickAction;
    this.dataType = dataType;
    this.dataId = dataId;
  }

  // Each bit set in $mask replaces the matching argument with its default value.
  public NotificationReq(
      String userId,
      String title,
      String body,
      String clickAction,
      String dataType,
      String dataId,
      int $mask,
      DefaultConstructorMarker $marker) {
    // Every default here is null, so a set bit and an explicit null argument produce the same
    // object.
    this.userId = ((1 & $mask) != 0) ? null : userId;
    this.title = ((2 & $mask) != 0) ? null : title;
    this.body = ((4 & $mask) != 0) ? null : body;
    this.clickAction = ((8 & $mask) != 0) ? null : clickAction;
    this.dataType = ((16 & $mask) != 0) ? null : dataType;
    this.dataId = ((32 & $mask) != 0) ? null : dataId;
  }

@Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // instanceof is false for null, so equals(null) returns false without reaching equalTo.
    return other instanceof NotificationReq
        && equalTo((NotificationReq) other);
  }

  private boolean equalTo(NotificationReq another) {
    // Objects.equals treats two nulls as equal, so a field left null on both sides still matches.
    return Objects.equals(this.userId, another.userId)
        && Objects.equals(this.title, another.title)
        && Objects.equals(this.body, another.body)
        && Objects.equals(this.clickAction, another.clickAction)
        && Objects.equals(this.dataType, another.dataType)
        && Objects.equals(this.dataId, another.dataId);
  }

  @Override
  public int hashCode() {
    // Builds a base-31 polynomial over the fields in declaration order, with null counting as 0;
    // the object from the no-argument constructor hashes to 0.
    int h = Objects.hashCode(userId);
    h = h * 31 + Objects.hashCode(title);
    h = h * 31 + Objects.hashCode(body);
    h = h * 31 + Objects.hashCode(clickAction);
    h = h * 31 + Objects.hashCode(dataType);
    h = h * 31 + Objects.hashCode(dataId);
    return h;
  }

  @Override
  public String toString() {
    return "NotificationReq(userId=" + userId + ", title=" + title + ", body=" + body + ", clickAction=" + clickAction + ", type=" + dataType + ", id=" + dataId + ")";
  }
}
