/*
 * Describes a recipe by id, name and a list of RecipeProductReq entries, serialized under id, name
 * and products. Because equality and hashing include the list, they call equals and hashCode on
 * each RecipeProductReq element in turn. Objects come from the three-argument constructor or from
 * the mask constructor, which defaults the name and list to null.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreReq;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecipeReq extends CoreReq {
  @SerializedName("id")
  public final Integer recipeId;
  @SerializedName("name")
  public final String recipeName;
  @SerializedName("products")
  public final List<RecipeProductReq> recipeProducts;

  public RecipeReq(Integer recipeId, String recipeName,
      List<RecipeProductReq> recipeProducts) {
    super();
    this.recipeId = recipeId;
    this.recipeName = recipeName;
    this.recipeProducts = recipeProducts;
  }

  // Each bit set in $mask replaces the matching argument with its default value.
  public RecipeReq(Integer recipeId, String recipeName, List<RecipeProductReq> recipeProducts,
      int $mask, DefaultConstructorMarker $marker) {
    // Only bits 2 and 4 are tested here; recipeId is stored as passed, whatever bit 1 holds.
    this.recipeId = recipeId;
    this.recipeName = ((2 & $mask) != 0) ? null : recipeName;
    this.recipeProducts = ((4 & $mask) != 0) ? null : recipeProducts;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof RecipeReq
        && equalTo((RecipeReq) other);
  }

  private boolean equalTo(RecipeReq another) {
    // The lists are compared entry by entry in order using RecipeProductReq.equals, so the same
    // product lines in another order make a different request.
    return Objects.equals(this.recipeId, another.recipeId)
        && Objects.equals(this.recipeName, another.recipeName)
        && Objects.equals(this.recipeProducts, another.recipeProducts);
  }

  @Override
  public int hashCode() {
    // List.hashCode folds the element hashes in order, so changing any product line, or its
    // position, changes this value.
    int h = Objects.hashCode(recipeId);
    h = h * 31 + Objects.hashCode(recipeName);
    h = h * 31 + Objects.hashCode(recipeProducts);
    return h;
  }

  @Override
  public String toString() {
    return "RecipeReq(id=" + recipeId + ", name=" + recipeName + ", products=" + recipeProducts + ")";
  }
}
