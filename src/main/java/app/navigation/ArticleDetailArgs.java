/*
 * Holds the single required navigation argument of the article detail screen: an Article stored
 * under the bundle key "detail". fromBundle is the way in. It checks that the key exists, that
 * Article can travel in a Bundle and that the stored value is not null, then wraps it. equals,
 * hashCode and toString all derive from that one article.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.eltemex.app.data.Article;

import java.io.Serializable;

public final class ArticleDetailArgs
implements NavArgs {

    public static final ArticleDetailArgsCompanion Companion = new ArticleDetailArgsCompanion(null);
    /**
     * Never null, because the constructor rejects a null argument, so hashCode can call it without
     * a check.
     */
    public final Article article;

    public ArticleDetailArgs(Article detail) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detail, "detail");
        this.article = detail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArticleDetailArgs)) return false;
        ArticleDetailArgs that = (ArticleDetailArgs) o;
        boolean z;
        z = kotlin.jvm.internal.Intrinsics.areEqual(this.article, that.article);
        if (!z) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.article.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label uses the bundle key name detail rather than the field name article.
        sb.append("ArticleDetailFragmentArgs(detail=");
        sb.append(this.article);
        sb.append(")");
        return sb.toString();
    }

    public static final class ArticleDetailArgsCompanion {
        public ArticleDetailArgsCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public ArticleDetailArgsCompanion() {
        }
    }

    public static final ArticleDetailArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the bundle can rebuild the app's Article
        // class when it unparcels.
        bundle.setClassLoader(ArticleDetailArgs.class.getClassLoader());
        if (!bundle.containsKey("detail")) {
            throw new IllegalArgumentException("Required argument \"detail\" is missing and does not have an android:defaultValue");
        }

        // Both checks test the declared Article class, not the stored value, so they give the same
        // result on every call; only a type that is neither Parcelable nor Serializable throws.
        if (!Parcelable.class.isAssignableFrom(Article.class)) {
            if (!Serializable.class.isAssignableFrom(Article.class)) {
                throw new UnsupportedOperationException(Article.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        // The key is known to exist here, so a null result means a null was stored explicitly, and
        // that case is rejected below.
        Article article = (Article) bundle.get("detail");
        if (article == null) {
            throw new IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value.");
        }

        return new ArticleDetailArgs(article);
    }
}
