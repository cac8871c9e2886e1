package app.ui.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.Chat;
import com.eltemex.app.data.ChatThread;
import com.eltemex.app.data.User;

import app.repo.ChatRepo;
import app.repo.UserRepo;
import app.util.SingleLiveEvent;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * View model for the chat thread list, showing one row per thread with its counterpart name, last
 * message and an unread marker.
 */
public class ChatListVm extends CoreVm {
    public final CoreListAdapter adapter3;
    public final LiveData<List<ChatThread>> threads;
    public final SingleLiveEvent<ChatThread> selectedThread;
    public final boolean isCustomer;
    public final ObservableField<Integer> emptyVisibility;

    public ChatListVm(ChatRepo repo, UserRepo userRepo) {
        super();
        this.adapter3 = new CoreListAdapter(R.layout.item_thread);

        User userData = userRepo.getUser();
        // Any role other than MITRA or PERSONAL_SHOPPER, including a missing user or role, is
        // treated as a customer.
        this.isCustomer = !Intrinsics.areEqual(userData == null ? null : userData.getRole(), "MITRA")
                && !Intrinsics.areEqual(userData == null ? null : userData.getRole(), "PERSONAL_SHOPPER");
        this.threads = repo.threadsLiveData;
        this.selectedThread = new SingleLiveEvent<>();
        this.emptyVisibility = new ObservableField<>(0);
        this.adapter3.setOnItemClick((view, index) -> {
            int position = index;
            List<ChatThread> threadList = this.threads.getValue();
            // Looks up the tapped thread in the live thread list, so the adapter items must stay
            // in the same order as that list.
            this.selectedThread.setValue(threadList != null ? threadList.get(position) : null);
            return Unit.INSTANCE;
        });
        // Seeds an empty list so the empty state shows before the first threads arrive.
        this.updateThreads(new ArrayList<>());
        repo.listenToThreads();
    }

    /**
     * Maps threads to rows and sets emptyVisibility to 2 when there are none, 0 otherwise; a null
     * list clears the adapter.
     */
    public final void updateThreads(List<ChatThread> list) {
        ArrayList<ChatThreadItemVm> items = null;
        if (list != null) {
            Collection<ChatThreadItemVm> destination = new ArrayList<>(list.size());

            Iterator<ChatThread> iterator = list.iterator();

            while (iterator.hasNext()) {
                ChatThread thread = iterator.next();

                ChatThreadItemVm item;

                // Customers see the receiver's name, other roles see the sender's.
                String name = this.isCustomer ? thread.getReceiverName() : thread.getSenderName();

                List<Chat> chats = thread.getChats();
                Chat lastChat;
                if (chats == null) {
                    lastChat = null;
                } else {
                    lastChat = CollectionsKt.lastOrNull(chats);
                }

                // A message written by the viewer's own side never counts as unread for the
                // viewer.
                boolean isFromCustomer = lastChat != null && lastChat.getCustomer() == isCustomer;
                boolean haveNotSeenByAnd = lastChat != null && !lastChat.getRead();

                // Unread only when the last message came from the other side and is not marked
                // read; a thread with no chats is never unread.
                boolean hasUnread = !isFromCustomer && haveNotSeenByAnd;

                item = new ChatThreadItemVm(name, hasUnread, (lastChat == null ? null : lastChat.getMessage()));

                destination.add(item);
            }

            items = (ArrayList<ChatThreadItemVm>) destination;
        }

        this.adapter3.setItems(items);
        this.adapter3.notifyDataSetChanged();
        ObservableField<Integer> visibility = this.emptyVisibility;
        Collection currentItems = this.adapter3.getItems();
        boolean isEmpty;
        if (currentItems == null || currentItems.isEmpty()) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        visibility.set(isEmpty ? 2 : 0);
    }
}
