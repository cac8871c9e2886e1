/*
 * Pairs a product id with a quantity, serialized as id and qty, and is the element type of
 * RecipeReq's product list. It extends no base class and has one constructor, so both values are
 * passed at creation.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class RecipeProductReq {
  @SerializedName("id")
  public final Integer recipeProductId;
  @SerializedName("qty")
  public final Integer quantity;

  public RecipeProductReq(Integer recipeProductId, Integer quantity) {
    this.recipeProductId = recipeProductId;
    this.quantity = quantity;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof RecipeProductReq
        && equalTo((RecipeProductReq) other);
  }

  private boolean equalTo(RecipeProductReq another) {
    return Objects.equals(this.recipeProductId, another.recipeProductId)
        && Objects.equals(this.quantity, another.quantity);
  }

  @Override
  public int hashCode() {
    // For id 7 and qty 2 the hash is 7 * 31 + 2 = 219; a null part counts as 0.
    int h = Objects.hashCode(recipeProductId);
    h = h * 31 + Objects.hashCode(quantity);
    return h;
  }

  @Override
  public String toString() {
    return "RecipeProductReq(id=" + recipeProductId + ", qty=" + quantity + ")";
  }
}
