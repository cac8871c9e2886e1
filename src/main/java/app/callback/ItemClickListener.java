package app.callback;

import android.view.View;

/**
 * Click listener of a data-bound layout: passes the click on to the binding with the id of the
 * view it was set on, so one binding can handle the clicks of several views.
 */
public final class ItemClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ItemClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The source id lets one handler tell apart the views that share it; the clicked view is
        // passed on unchanged.
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }
}
