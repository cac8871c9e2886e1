/*
 * Holds an image string and a name, serialized as image and name, both set once by the only
 * constructor.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreReq;

import java.util.Objects;

public final class UploadProofReq extends CoreReq {
  @SerializedName("image")
  public final String uploadImage;
  @SerializedName("name")
  public final String uploadName;

  public UploadProofReq(String image, String name) {
    super();
    // The parameters image and name are stored in uploadImage and uploadName, and the JSON keys
    // keep the parameter names.
    this.uploadImage = image;
    this.uploadName = name;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof UploadProofReq
        && equalTo((UploadProofReq) other);
  }

  private boolean equalTo(UploadProofReq another) {
    return Objects.equals(uploadImage, another.uploadImage)
        && Objects.equals(uploadName, another.uploadName);
  }

  @Override
  public int hashCode() {
    // Both fields are hashed with String.hashCode directly, so neither may be null when the object
    // is hashed, even though equalTo accepts nulls.
    int h = uploadImage.hashCode();
    h = h * 31 + uploadName.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "UploadProofReq(image=" + uploadImage + ", name=" + uploadName + ")";
  }
}
