package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.vm.ChatItem;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Chat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Renders one chat list row. Separate layouts are used for unread and read states, and exactly one
 * of them is shown.
 */
public class ChatItemBinding extends StatsTextBinding   {

    /**
     * -1 marks every bit dirty before the first pass. 0x4 is the view model and 0x8 is the full
     * rebind.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView4;

    public ChatItemBinding(DataBindingComponent bindingComponent, View root) {
        // Passes no index map, so every bound view must carry a binding tag. Seven slots, 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private ChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so no observables are watched and A() always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.unreadMessageText.setTag(null);
        this.messageText.setTag(null);
        this.unreadDateText.setTag(null);
        this.dateText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 3, 4 and 2 are holder, position and view model. Holder and position are
        // accepted but ignored.
        if (3 == variableId) {
            setHolder((CoreListAdapter.Holder) variable);
        }
        else if (4 == variableId) {
            setPosition((Integer) variable);
        }
        else if (2 == variableId) {
            setViewModel((ChatItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(CoreListAdapter.Holder Holder) {
        // this layout does not use the holder
    }
    public void setPosition(Integer Position) {
        // this layout does not use the position
    }
    public void setViewModel(ChatItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object inObject, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelChatMessage = null;
        Chat viewModelChat = null;
        boolean viewModelHasUnread = false;
        boolean viewModelHasUnreadBooleanFalse = false;
        String viewModelChatDate = null;
        ChatItem viewModel = this.viewModel;

        // 0xc is the view model bit plus the rebind bit.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasUnread
                    viewModelHasUnread = viewModel.hasUnread;

                    // format viewModel.chat.createdAt with an Indonesian locale
                    Locale locale = new Locale("in", "ID");
                    // A new formatter is built on every pass because SimpleDateFormat is not
                    // thread-safe.
                    SimpleDateFormat format = new SimpleDateFormat("d MMMM yyyy, HH:mm", locale);
                    Date date = new Date();
                    // viewModel.chat is read here before the null check further down, so a null
                    // chat throws at this line.
                    date.setTime(viewModel.chat.getCreatedAt());
                    viewModelChatDate = format.format(date);
                    if (viewModelChatDate == null) {
                        viewModelChatDate = "";
                    }

                    // read viewModel.chat
                    viewModelChat = viewModel.chat;
                }
                // read !viewModel.hasUnread
                viewModelHasUnreadBooleanFalse = !viewModelHasUnread;


                if (viewModelChat != null) {
                    // read viewModel.chat.message
                    viewModelChatMessage = viewModelChat.getMessage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setVisible(this.mboundView1, viewModelHasUnreadBooleanFalse);
            ViewBindingAdapter.setVisible(this.mboundView4, viewModelHasUnread);
            TextViewBindingAdapter.setText(this.unreadMessageText, viewModelChatMessage);
            TextViewBindingAdapter.setText(this.messageText, viewModelChatMessage);
            TextViewBindingAdapter.setText(this.unreadDateText, viewModelChatDate);
            TextViewBindingAdapter.setText(this.dateText, viewModelChatDate);
        }
    }
}
