/*
 * Static factories wrap a root view, cast to LinearLayout, in an ItemRootBinding, each with its
 * own type code: 1, 3, 4, 5 or 6. bind is the same as bindFirst, and the constructor ignores both
 * of its arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import java.util.Objects;

public final class ItemRootBinding {

    public ItemRootBinding(LinearLayout linearLayout, int type) {
    }

    public static ItemRootBinding bind(View view) {
        return bindFirst(view);
    }

    public static ItemRootBinding bindFirst(View view) {
        // A null view fails here with a NullPointerException whose message is "rootView". A view
        // that is not a LinearLayout fails on the next line with a ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new ItemRootBinding((LinearLayout) view, 1);
    }
    public static ItemRootBinding bindSecond(View view) {
        Objects.requireNonNull(view, "rootView");
        return new ItemRootBinding((LinearLayout) view, 3);
    }
    public static ItemRootBinding bindThird(View view) {
        Objects.requireNonNull(view, "rootView");
        return new ItemRootBinding((LinearLayout) view, 4);
    }
    public static ItemRootBinding bindFourth(View view) {
        Objects.requireNonNull(view, "rootView");
        return new ItemRootBinding((LinearLayout) view, 5);
    }
    public static ItemRootBinding bindFifth(View view) {
        Objects.requireNonNull(view, "rootView");
        return new ItemRootBinding((LinearLayout) view, 6);
    }
}
