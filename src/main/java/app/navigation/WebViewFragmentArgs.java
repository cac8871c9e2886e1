/*
 * Holds the one required argument of the web view screen, a non-null link string, and rebuilds it
 * from a navigation Bundle. Callers such as RegisterClickListener write the "link" key into a
 * Bundle themselves.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WebViewFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public final String link;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }

    public WebViewFragmentArgs(String link) {
        // Rejects null, so link is never null and hashCode can call it without a check.
        Intrinsics.checkNotNullParameter(link, "link");
        this.link = link;
    }

    public static final WebViewFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null throw IllegalArgumentException with different
        // messages, which tells which mistake the caller made.
        if (!bundle.containsKey("link")) {
            throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
        }
        String link = bundle.getString("link");
        if (link != null) {
            return new WebViewFragmentArgs(link);
        }
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewFragmentArgs)) {
            return false;
        }
        // Two argument sets are equal exactly when their links are equal strings.
        if (!Intrinsics.areEqual(this.link, ((WebViewFragmentArgs) obj).link)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.link.hashCode();
    }

    @Override
    public String toString() {
        return "WebViewFragmentArgs(link=" + this.link + ")";
    }
}
