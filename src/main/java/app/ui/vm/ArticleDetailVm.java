/*
 * Holds observable display fields for an article detail screen and fills them from navigation
 * arguments in bindArticle. The constructor starts the text fields as empty strings, partner and
 * category with no value, hasPartner as false and position as zero. bindArticle overwrites image,
 * title, category, partner, date, hasPartner and actionText on every call. The description is
 * overwritten only on API 24 and above.
 */
package app.ui.vm;

import android.app.Application;
import android.os.Build;
import android.text.Html;

import androidx.databinding.ObservableField;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.Category;
import com.eltemex.app.data.Store;

import app.common.ResourceUtil;
import app.navigation.ArticleDetailArgs;
import app.repo.ArticleRepo;
import app.repo.OrderRepo;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleDetailVm extends CoreVm {

    public ObservableField<String> image;

    public ObservableField<String> title;

    public ObservableField<String> description;

    public ObservableField<String> dateCreated;

    public ObservableField<Store> partner;

    public ObservableField<Category> category;

    public final ObservableField<Boolean> hasPartner;

    public final ObservableField<String> actionText;

    public final ArticleRepo articleRepo;

    public final OrderRepo orderRepo;

    public final ObservableField<Integer> position;

    /**
     * Throws on a null repository before any field is assigned.
     */
    public ArticleDetailVm(ArticleRepo articleRepo, OrderRepo orderRepo) {
        Intrinsics.checkNotNullParameter(articleRepo, "articleRepo");
        Intrinsics.checkNotNullParameter(orderRepo, "orderRepo");
        this.articleRepo = articleRepo;
        this.orderRepo = orderRepo;
        this.position = new ObservableField<Integer>(0);
        this.image = new ObservableField<String>("");
        this.title = new ObservableField<String>("");
        this.description = new ObservableField<String>("");
        this.dateCreated = new ObservableField<String>("");
        this.partner = new ObservableField<Store>();
        this.category = new ObservableField<Category>();
        this.hasPartner = new ObservableField<Boolean>(false);
        this.actionText = new ObservableField<String>("");
    }

    /**
     * Expects data and data.article to be non-null; dereferencing either when null throws
     * NullPointerException.
     */
    public final void bindArticle(ArticleDetailArgs data) {
        this.image.set(data.article.getImage());
        this.title.set(data.article.getTitle());
        this.category.set(data.article.getCategory());
        this.partner.set(data.article.getPartner());
        // The two-argument Html.fromHtml needs API 24. On older devices description keeps its
        // previous value, which is initially an empty string.
        if (Build.VERSION.SDK_INT >= 24) {
            String description = data.article.getDescription();
            // Renders the HTML and keeps only its text, so markup tags are dropped; a null
            // description stays null.
            this.description.set(description == null ? null : Html.fromHtml(description, 0).toString());
        }
        this.dateCreated.set(data.article.getDateCreatedAt());
        ObservableField<Boolean> hasPartner = this.hasPartner;
        boolean z = false;
        // hasPartner becomes true exactly when the article has a partner and false otherwise,
        // overwriting any earlier value.
        if (data.article.getPartner() != null) {
            z = true;
        }
        hasPartner.set(z);
        String string;
        // The partner label is used unless only the category is present, so an article
        // with neither gets the partner string with a null name.
        if (data.article.getPartner() != null || data.article.getCategory() == null) {
            Application app = ResourceUtil.getContext();
            Object[] objArr = new Object[1];
            Store partner = data.article.getPartner();
            objArr[0] = partner == null ? null : partner.getName();
            string = app.getString(R.string.value_navigate_to_partner, objArr);
        } else {
            // Reached only with no partner and a non-null category, so getCategory() cannot be
            // null here.
            string = ResourceUtil.getContext().getString(R.string.value_navigate_to_category, data.article.getCategory().getName());
        }
        // Throws if the formatted label came back null.
        Intrinsics.checkNotNullExpressionValue(string, "if (data.partner != null\u2026rtner?.name\n            )");
        // A non-null action text from the article replaces the generated label. For example,
        // action text "Buy" wins over the partner label.
        String actionText = data.article.getActionText();
        if (actionText != null) {
            string = actionText;
        }
        ObservableField<String> actionText2 = this.actionText;
        // Compares by reference, so set is skipped only when this exact String instance is already
        // stored; an equal but distinct string is still set.
        if (string != actionText2.get()) {
            actionText2.set(string);
        }
    }
}
