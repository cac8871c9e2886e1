/*
 * Handles taps on the profile screen's rows; action, fixed at construction, selects the branch.
 * Most actions load a URL string resource and open it in the fragment's web view. Actions 0 and 4
 * call straight into the fragment. Any value not listed falls through to the help page. The
 * numbers here must match the values the profile screen passes to the constructor.
 */
package app.navigation;

import android.view.View;

import com.eltemex.app.R;
import com.eltemex.app.data.User;
import com.eltemex.app.ui.fragment.ProfileFragment;

import java.util.Objects;

/**
 * Click handler shared by the profile screen's rows; action selects the row behaviour: 0 asks to
 * confirm logout, 4 shares the referral link.
 */
public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so a given listener always runs the same branch.
     */
    public final int action;
    public final ProfileFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    fragment.confirmLogout();
                    return;
                }
            case 1:
                {
                    String url = fragment.getString(R.string.url_eltemex);
                    fragment.openWebView(url);
                    return;
                }
            case 2:
                {
                    String url = fragment.getString(R.string.url_eltemex_privacy_policy);
                    fragment.openWebView(url);
                    return;
                }
            case 3:
                {
                    // customers get their own terms of service
                    User user = fragment.getViewModel().user;
                    String url;
                    // The role is read null-safely, and Objects.equals tolerates a null role. A
                    // missing user, a null role or any role other than CUSTOMER gets the general
                    // terms page.
                    if (Objects.equals(user == null ? null : user.getRole(), "CUSTOMER")) {
                        url = fragment.getString(R.string.url_eltemex_term_of_service_customer);
                    } else {
                        url = fragment.getString(R.string.url_eltemex_term_of_service);
                    }
                    fragment.openWebView(url);
                    return;
                }
            case 4:
                {
                    fragment.shareApp();
                    return;
                }
            case 5:
                {
                    String url = fragment.getString(R.string.url_eltemex_faq);
                    fragment.openWebView(url);
                    return;
                }
            case 6:
                {
                    String url = fragment.getString(R.string.url_eltemex_delivery_service);
                    fragment.openWebView(url);
                    return;
                }
            case 7:
                {
                    String url = fragment.getString(R.string.url_eltemex_pick_up_service);
                    fragment.openWebView(url);
                    return;
                }
            case 8:
                {
                    String url = fragment.getString(R.string.url_eltemex_personal_shopper);
                    fragment.openWebView(url);
                    return;
                }
            // Catches 9 and above, negative values and anything else not listed, and opens the
            // help page.
            default:
                {
                    String url = fragment.getString(R.string.url_eltemex_help);
                    fragment.openWebView(url);
                    return;
                }
        }
    }

    public ProfileClickListener(ProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
