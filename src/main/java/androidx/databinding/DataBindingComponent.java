package androidx.databinding;

/**
 * Written by hand in place of the interface the data-binding compiler generates: the app declares
 * no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
