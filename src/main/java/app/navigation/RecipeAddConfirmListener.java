/*
 * Adds every product of a recipe to the cart and then shows a success dialog. It reaches the cart
 * through the recipes view model's order repository. It loads the cart, merges the recipe's
 * products into it by id, writes the cart back, and then navigates with the stored controller.
 */
package app.navigation;

import androidx.databinding.ObservableField;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;
import app.repo.OrderRepo;
import app.ui.vm.RecipeListVm;
import com.eltemex.app.R;
import com.eltemex.app.data.Product;
import com.eltemex.app.data.Recipe;
import com.eltemex.app.listener.OnDismissListener;
import com.eltemex.app.ui.fragment.RecipesFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class RecipeAddConfirmListener extends OnDismissListener {
    public final RecipesFragment fragment;
    public final Recipe recipe;
    public final NavController controller;

    public RecipeAddConfirmListener(RecipesFragment fragment, Recipe recipe, NavController controller) {
        this.fragment = fragment;
        this.recipe = recipe;
        this.controller = controller;
    }

    @Override // com.eltemex.app.listener.OnDismissListener
    public void onDismiss() {
        RecipesFragment fragment = this.fragment;
        int index = RecipesFragment.DEFAULT_INDEX;
        RecipeListVm viewModel = fragment.getViewModel();
        Recipe it = this.recipe;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(it, "data");
        OrderRepo orderRepo = viewModel.orderRepo;
        // toMutableList creates a new list, so the loop walks a copy of the recipe's product list,
        // though it holds the same product objects.
        List list = kotlin.collections.CollectionsKt.toMutableList(it.getProducts());
        Objects.requireNonNull(orderRepo);
        Intrinsics.checkNotNullParameter(list, "products");
        // Loading happens first because every step below reads and changes getCart() directly.
        orderRepo.loadCart();
        // The cast relies on toMutableList returning an ArrayList for a collection.
        Iterator iterator = ((ArrayList) list).iterator();
        while (iterator.hasNext()) {
            Product product = (Product) iterator.next();
            // Look for the same product already in the cart
            Product existing = null;
            // This is a linear scan by product id. The first cart entry with an equal id is the
            // match, so if ids are repeated, later entries are never updated.
            Iterator<Product> cartIterator = orderRepo.getCart().iterator();
            while (cartIterator.hasNext()) {
                Product candidate = cartIterator.next();
                if (Intrinsics.areEqual(candidate.getId(), product.getId())) {
                    existing = candidate;
                    break;
                }
            }
            if (existing == null) {
                // A product with no match is added as it is, with whatever qty it already has.
                // tempQty is used only for products already in the cart.
                orderRepo.getCart().add(product);
                continue;
            }
            // For a match, the quantity grows by the recipe product's tempQty, with null on either
            // side counted as 0. For example, cart qty 3 and tempQty 2 give 5, and a null cart qty
            // with tempQty 2 gives 2.
            ObservableField<Integer> qty = existing.getQty();
            Integer currentQty = (Integer) existing.getQty().get();
            int addedQty = 0;
            if (currentQty == null) {
                currentQty = 0;
            }
            int intValue = currentQty;
            Integer tempQty = product.getTempQty();
            if (tempQty != null) {
                addedQty = tempQty;
            }
            qty.set(intValue + addedQty);
        }
        // The cart is set back to itself so that the repository's setter runs after the in-place
        // changes above.
        orderRepo.setCart(orderRepo.getCart());
        NavController navController = this.controller;
        String string = this.fragment.getString(R.string.message_success_add_recipe);
        String string2 = this.fragment.getString(R.string.action_close);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.action_close)");
        navController.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(R.drawable.img_check, null, string, string2, null, 18, null).toBundle(), null);
    }
}
