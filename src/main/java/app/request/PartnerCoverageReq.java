/*
 * Carries a coverage choice, made of a Boolean flag and a list of district ids, in final fields
 * that Gson writes under semua_cakupan and district_id. It extends CoreReq, and its equality,
 * hashing and text use only these two fields.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreReq;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PartnerCoverageReq extends CoreReq {
  @SerializedName("semua_cakupan")
  public final Boolean allCoverage;
  @SerializedName("district_id")
  public final List<Integer> districtIds;

  public PartnerCoverageReq() {
    // 3 sets bits 1 and 2, so both fields default to null.
    this(null, null, 3, null);
  }

  public PartnerCoverageReq(Boolean allCoverage, List<Integer> districtIds) {
    super();
    this.allCoverage = allCoverage;
    // The list reference is stored as given, so later changes made through the caller's reference
    // show up here and in equals and hashCode.
    this.districtIds = districtIds;
  }

  // Each bit set in $mask replaces the matching argument with its default value.
  public PartnerCoverageReq(
      Boolean allCoverage,
      List<Integer> districtIds,
      int $mask,
      DefaultConstructorMarker $marker) {
    this.allCoverage = ((1 & $mask) != 0) ? null : allCoverage;
    this.districtIds = ((2 & $mask) != 0) ? null : districtIds;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof PartnerCoverageReq
        && equalTo((PartnerCoverageReq) other);
  }

  private boolean equalTo(PartnerCoverageReq another) {
    // List equality compares elements in order, so district lists [1, 2] and [2, 1] make different
    // requests.
    return Objects.equals(this.allCoverage, another.allCoverage)
        && Objects.equals(this.districtIds, another.districtIds);
  }

  @Override
  public int hashCode() {
    int h = Objects.hashCode(allCoverage);
    // With both fields null the hash is 0 * 31 + 0 = 0.
    h = h * 31 + Objects.hashCode(districtIds);
    return h;
  }

  @Override
  public String toString() {
    return "PartnerCoverageReq(allCoverage=" + allCoverage + ", districts=" + districtIds + ")";
  }
}
