/*
 * Binds a chat send form: a text input kept in two-way sync with the view model's messageText, a
 * text view showing replyText, and a recycler view given the view model's chatAdapter. The
 * observable fields are registered as local fields 0 and 1, so their changes reach onFieldChange,
 * set dirty bits and lead to a rebind. Typing flows back through the inverse listener into
 * messageText. executeBindings snapshots and clears the bits under the lock and refreshes only the
 * views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.ui.vm.ChatRoomVm;
import com.google.android.material.textfield.TextInputEditText;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;

public class SendFormBinding extends SearchBindingBase {

    /**
     * Maps the toolbar and send view ids to slots 4 and 5 of the bindings array. This class binds
     * no expressions to those two views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_send, 5);
    }
    // views
    public final TextView mboundView1;
    // Inverse Binding Event Handlers
    public InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of searchInput once the watcher is attached. It copies the
        // current text into viewModel.messageText and does nothing if the view model or that field
        // is null.
        @Override
        public void onChange() {
            // viewModel.messageText.set(text of searchInput)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChatRoomVm viewModel = mViewModel;
            // viewModel.messageText
            ObservableField<java.lang.String> viewModelMessageText = null;
            // viewModel.messageText != null
            boolean viewModelMessageTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMessageText = viewModel.messageText;

                viewModelMessageTextJavaLangObjectNull = (viewModelMessageText) != (null);
                if (viewModelMessageTextJavaLangObjectNull) {

                    // Setting the field notifies its listeners, so this binding receives
                    // onFieldChange for local field 1 and rebinds the input with the same text.
                    viewModelMessageText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public SendFormBinding(DataBindingComponent bindingComponent, View root) {
        // Requests six slots: root, reply text view, recycler view, input, and the two id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SendFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slots for replyText (0) and messageText
        // (1).
        super(bindingComponent, root, 2
            , (TextInputEditText) bindings[3]
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[4]
            , (TextView) bindings[5]
            );
        this.searchInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which every mask in executeBindings includes, so the next
                // pass reads all values and attaches the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 7 is the only accepted variable; any other id returns false.
            if (7 == variableId) {
                setViewModel((ChatRoomVm) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(ChatRoomVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 means a new view model, so replyText, messageText and chatAdapter are all
            // re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for registered observables. Returning true marks the change as handled and lets
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReplyText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelMessageText((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReplyText(ObservableField object, int fieldId) {
        // Only fieldId 0, the whole-value notification an ObservableField sends on set, marks the
        // bit. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatRoomVm viewModel = mViewModel;
        // viewModel.chatAdapter
        CoreListAdapter viewModelChatAdapter = null;
        // viewModel.replyText value
        java.lang.String viewModelReplyTextH = null;
        // viewModel.messageText
        ObservableField viewModelMessageText = null;
        // viewModel.messageText value
        java.lang.String viewModelMessageTextH = null;
        // viewModel.replyText
        ObservableField viewModelReplyText = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if((dirtyFlags & 0xdL) != 0) {

                        if(viewModel != null) {
                            // read viewModel.replyText
                            viewModelReplyText = viewModel.replyText;
                        }

                        // Re-registers slot 0 against the current replyText field and drops any
                        // listener on an older one. A null field just clears the slot.
                        updateRegistration(0, viewModelReplyText);

                        if (viewModelReplyText != null) {
                            // read viewModel.replyText value
                            viewModelReplyTextH = (java.lang.String) viewModelReplyText.get();
                        }
                }
                // Mask 0xe covers messageText, view model or a full invalidate. For example, after
                // typing the flags are 0x2, so 0x2 & 0xe is nonzero here while 0x2 & 0xd and 0x2 &
                // 0xc are zero, leaving the reply view and the adapter alone.
                if((dirtyFlags & 0xeL) != 0) {

                        if(viewModel != null) {
                            // read viewModel.messageText
                            viewModelMessageText = viewModel.messageText;
                        }

                        updateRegistration(1, viewModelMessageText);

                        if (viewModelMessageText != null) {
                            // read viewModel.messageText value
                            viewModelMessageTextH = (java.lang.String) viewModelMessageText.get();
                        }
                }
                // The adapter is a plain field and is not observed, so it is re-read only when the
                // view model changes or on a full invalidate.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.chatAdapter
                    viewModelChatAdapter = viewModel.chatAdapter;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.searchInput, viewModelMessageTextH);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached once per full invalidate, not on every rebind.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelReplyTextH);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.setAdapter(this.recyclerView, viewModelChatAdapter, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.replyText
        flag 1 (0x2L): viewModel.messageText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
