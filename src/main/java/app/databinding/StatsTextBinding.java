/*
 * Abstract binding that holds four text views for a chat item, with its ChatItem in a public field
 * that has no setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.vm.ChatItem;

public abstract class StatsTextBinding extends ViewDataBinding {

    public final TextView dateText;
    public final TextView messageText;
    public final TextView unreadMessageText;
    public final TextView unreadDateText;
    public ChatItem viewModel;

    public StatsTextBinding(Object component, View rootView, int fieldId, TextView text4,
            TextView text7, TextView text2, TextView text3) {
        super(component, rootView, fieldId);
        // Views are assigned by position: text4 becomes unreadMessageText, text7 messageText,
        // text2 unreadDateText and text3 dateText.
        this.unreadMessageText = text4;
        this.messageText = text7;
        this.unreadDateText = text2;
        this.dateText = text3;
    }
}
