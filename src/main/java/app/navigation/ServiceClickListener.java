package app.navigation;

import android.view.View;

import com.eltemex.app.ui.fragment.ServiceFragment;

/**
 * kind 0 and any kind above 6 go to the handler's first and last button; 1 to 6 select the service
 * with that same number, so view setup must pass matching kinds.
 */
public final class ServiceClickListener implements View.OnClickListener {
    public final int kind;
    public final ServiceFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                fragment.getHandler().onFirstButtonClick();
                return;
            }
            case 1: {
                fragment.selectService(1);
                return;
            }
            case 2: {
                fragment.selectService(2);
                return;
            }
            case 3: {
                fragment.selectService(3);
                return;
            }
            case 4: {
                fragment.selectService(4);
                return;
            }
            case 5: {
                fragment.selectService(5);
                return;
            }
            case 6: {
                fragment.selectService(6);
                return;
            }
            default: {
                fragment.getHandler().onLastButtonClick();
                return;
            }
        }
    }

    public ServiceClickListener(ServiceFragment fragment, int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.fragment = fragment;
            }
        }
    }
}
