package app.firestore.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BadParcelableException;
import android.util.SparseArray;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.navigation.AddProductFragmentArgs;
import app.navigation.ChatRoomFragmentArgs;
import app.navigation.DeliveriesFragmentDirections;
import app.navigation.DeliveryDataListener;
import app.navigation.MessageDialogFragmentArgs;
import app.navigation.NavigateUpDismissListener;
import app.navigation.OrderDetailArgs;
import app.navigation.OrdersListFragment;
import app.navigation.ProductsDataChangeListener;
import app.navigation.StoreCategoryFragmentArgs;
import app.navigation.UploadPaymentDismissListener2;
import app.ui.vm.ChatListViewModel;
import app.util.SingleLiveEvent;

import b8.j0_2;
import b8.k0_2;
import b8.l0_2;
import b8.n0_2;
import b8.o0_2;
import b8.t0_2;
import b8.v0_2;

import com.eltemex.app.R;
import com.eltemex.app.data.Category;
import com.eltemex.app.data.ChatThread;
import com.eltemex.app.data.Delivery;
import com.eltemex.app.data.Order;
import com.eltemex.app.data.User;
import com.eltemex.app.ui.fragment.ChatThreadFragment;
import com.eltemex.app.ui.fragment.CoverageFragment;
import com.eltemex.app.ui.fragment.DeliveriesFragment;
import com.eltemex.app.ui.fragment.LoginFragment;
import com.eltemex.app.ui.fragment.ProductsFragment;
import com.eltemex.app.ui.fragment.ProfileEditFragment;
import com.eltemex.app.ui.fragment.StoreCategoriesFragment;
import com.eltemex.app.ui.fragment.TopUpsFragment;
import com.eltemex.app.ui.fragment.UploadPaymentFragment;
import com.eltemex.app.ui.fragment.VoucherFragment;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Shared callback holder; {@link #kind} selects which of the bundled callbacks runs.
 */
public final class CallbackWrapper implements com.google.firebase.inject.Deferred.DeferredHandler, g8.o_2, com.google.android.gms.tasks.Continuation, Observer {
   /**
    * The constructor overload fixes kind, and kind fixes the types of first and second. Kind 0 is
    * used by a(), kinds 1 and 2 by get(), kind 3 by then(), and kinds 4 to 15 by onChanged(). None
    * of these methods checks that kind belongs to it, so on a foreign kind their casts throw
    * ClassCastException.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   public CallbackWrapper(NavController nav, ChatThreadFragment fragment) {
      this.kind = 5;
      this.first = nav;
      this.second = fragment;
   }

   public CallbackWrapper(NavController nav, CoverageFragment fragment) {
      this.kind = 6;
      this.first = nav;
      this.second = fragment;
   }

   public CallbackWrapper(NavController nav, ProfileEditFragment fragment) {
      this.kind = 11;
      this.first = nav;
      this.second = fragment;
   }

   public CallbackWrapper(NavController nav, StoreCategoriesFragment fragment) {
      this.kind = 12;
      this.first = nav;
      this.second = fragment;
   }

   public CallbackWrapper(NavController nav, VoucherFragment fragment) {
      this.kind = 15;
      this.first = nav;
      this.second = fragment;
   }

   public CallbackWrapper(OrdersListFragment fragment, NavController nav) {
      this.kind = 9;
      this.first = fragment;
      this.second = nav;
   }

   public CallbackWrapper(b8.m_2 localStore, b8.r_2 garbageCollector) {
      this.kind = 1;
      this.first = localStore;
      this.second = garbageCollector;
   }

   public CallbackWrapper(b8.m_2 localStore, d8.g_2 batchResult) {
      this.kind = 2;
      this.first = localStore;
      this.second = batchResult;
   }

   public CallbackWrapper(DeliveriesFragment fragment, NavController nav) {
      this.kind = 7;
      this.first = fragment;
      this.second = nav;
   }

   public CallbackWrapper(LoginFragment fragment, NavController nav) {
      this.kind = 8;
      this.first = fragment;
      this.second = nav;
   }

   public CallbackWrapper(ProductsFragment fragment, NavController nav) {
      this.kind = 10;
      this.first = fragment;
      this.second = nav;
   }

   public CallbackWrapper(TopUpsFragment fragment, NavController nav) {
      this.kind = 13;
      this.first = fragment;
      this.second = nav;
   }

   public CallbackWrapper(UploadPaymentFragment fragment, NavController nav) {
      this.kind = 14;
      this.first = fragment;
      this.second = nav;
   }

   public CallbackWrapper(f8.p_2 datastore, z9.o0_2 request) {
      this.kind = 3;
      this.first = datastore;
      this.second = request;
   }

   public CallbackWrapper(SingleLiveEvent event, Observer observer) {
      this.kind = 4;
      this.first = event;
      this.second = observer;
   }

   /**
    * Kind 0 combines two handlers so that one registration reaches both.
    */
   public CallbackWrapper(com.google.firebase.inject.Deferred.DeferredHandler firstHandler, com.google.firebase.inject.Deferred.DeferredHandler secondHandler) {
      this.kind = 0;
      this.first = firstHandler;
      this.second = secondHandler;
   }

   @Override
   public void onChanged(Object value) {
      // Kinds 0 to 3 have no case here and fall into default, where the casts to NavController and
      // VoucherFragment fail.
      switch (this.kind) {
      case 4: {
         SingleLiveEvent event = (SingleLiveEvent) this.first;
         Observer observer = (Observer) this.second;
         // Only the first change after pending was set gets through, and the flag is cleared in
         // the same atomic step. Later changes are dropped until pending is set again. If several
         // wrappers share one event, only one observer receives each value.
         if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
         }
         return;
      }
      case 5: {
         NavController mainNav = (NavController) this.first;
         ChatThreadFragment fragment = (ChatThreadFragment) this.second;
         ChatListViewModel viewModel = fragment.getViewModel();
         // The sender is sent to the receiver's room and the receiver to the sender's, so the same
         // thread opens the other party's chat from either side.
         boolean isSender = viewModel.isSender;
         ChatThread thread = viewModel.thread.getValue();
         Integer receiverId;
         if (isSender) {
            if (thread != null) {
               receiverId = thread.getReceiverId();
            } else {
               receiverId = null;
            }
         } else if (thread != null) {
            receiverId = thread.getSenderId();
         } else {
            receiverId = null;
         }

         // With no thread loaded the room opens with id 0 and, below, an empty name, so
         // ChatRoomFragmentArgs never gets a null.
         int id = 0;
         if (receiverId != null) {
            id = receiverId;
         }

         // The view model is read again for the name, so id and name come from two separate reads
         // of thread.
         ChatListViewModel nameViewModel = fragment.getViewModel();
         boolean nameIsSender = nameViewModel.isSender;
         ChatThread nameThread = nameViewModel.thread.getValue();
         String receiverName;
         if (nameIsSender) {
            if (nameThread != null) {
               receiverName = nameThread.getReceiverName();
            } else {
               receiverName = null;
            }
         } else if (nameThread != null) {
            receiverName = nameThread.getSenderName();
         } else {
            receiverName = null;
         }

         String name = receiverName == null ? "" : receiverName;
         mainNav.navigate(R.id.chatRoomFragment, new ChatRoomFragmentArgs(id, name).toBundle(), null);
         return;
      }
      case 6: {
         NavController nav = (NavController) this.first;
         CoverageFragment fragment = (CoverageFragment) this.second;
         String message = fragment.getString(R.string.label_saved_coverage);
         String close = fragment.getString(R.string.action_close);
         nav.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(R.drawable.img_check, null, message, close, null, 18, null).toBundle(), null);
         return;
      }
      case 7: {
         DeliveriesFragment fragment = (DeliveriesFragment) this.first;
         NavController nav = (NavController) this.second;
         // In this case the observed value must be a Delivery; it and a listener bound to the
         // fragment are passed to the add-delivery screen.
         Delivery delivery = (Delivery) value;
         DeliveryDataListener listener = new DeliveryDataListener(fragment);
         nav.navigate(new DeliveriesFragmentDirections.ActionDeliveriesFragmentToAddDeliveryFragment(listener, delivery));
         return;
      }
      case 8: {
         LoginFragment fragment = (LoginFragment) this.first;
         NavController nav = (NavController) this.second;
         // A null user is checked with a null role. Only when neither the "MITRA" check nor the
         // "PERSONAL_SHOPPER" check passes does login go to the general dashboard.
         User user = fragment.getViewModel().repository.user;
         int destination;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(user == null ? null : user.getRole(), "MITRA")) {
            User currentUser = fragment.getViewModel().repository.user;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(currentUser == null ? null : currentUser.getRole(), "PERSONAL_SHOPPER")) {
               destination = R.id.action_loginFragment_to_dashboardFragment;
            } else {
               destination = R.id.action_loginFragment_to_dashboardPartnerFragment;
            }
         } else {
            destination = R.id.action_loginFragment_to_dashboardPartnerFragment;
         }

         nav.navigate(destination, null, null);
         return;
      }
      case 9: {
         OrdersListFragment fragment = (OrdersListFragment) this.first;
         NavController mainNav = (NavController) this.second;
         // In this case the observed value must be an Order.
         Order order = (Order) value;
         User user = fragment.getViewModel().user;
         OrderDetailArgs args;
         if (kotlin.jvm.internal.Intrinsics.areEqual(user == null ? null : user.getRole(), "MITRA")) {
            args = new OrderDetailArgs(order, false, 2, null);
         } else {
            args = new OrderDetailArgs(order, false, 2, null);
         }

         mainNav.navigate(R.id.orderDetailFragment, args.toBundle(), null);
         return;
      }
      case 10: {
         ProductsFragment fragment = (ProductsFragment) this.first;
         NavController nav = (NavController) this.second;
         try {
            ProductsDataChangeListener listener = new ProductsDataChangeListener(fragment);
            nav.navigate(R.id.addProductFragment, new AddProductFragmentArgs(listener).toBundle(), null);
         } catch (BadParcelableException e) {
            // Ignored: the arguments could not be parceled.
         }
         return;
      }
      case 11: {
         NavController nav = (NavController) this.first;
         ProfileEditFragment fragment = (ProfileEditFragment) this.second;
         String message = fragment.getString(R.string.label_success_edit_profile);
         String close = fragment.getString(R.string.action_close);
         // The dialog gets a listener holding the same NavController, so dismissing it acts on
         // this navigation graph.
         NavigateUpDismissListener listener = new NavigateUpDismissListener(nav);
         nav.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(R.drawable.img_check, null, message, close, listener, 2, null).toBundle(), null);
         return;
      }
      case 12: {
         NavController nav = (NavController) this.first;
         StoreCategoriesFragment fragment = (StoreCategoriesFragment) this.second;
         Category category = (Category) value;
         // A null storeId is sent as 0.
         Integer storeIdValue = fragment.getViewModel().storeId;
         int storeId = storeIdValue != null ? storeIdValue.intValue() : 0;
         nav.navigate(R.id.storeCategoryFragment, new StoreCategoryFragmentArgs(category, storeId).toBundle(), null);
         return;
      }
      case 13: {
         TopUpsFragment fragment = (TopUpsFragment) this.first;
         NavController nav = (NavController) this.second;
         String message = fragment.getString(R.string.message_success_top_up);
         String close = fragment.getString(R.string.action_close);
         nav.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(R.drawable.img_check, null, message, close, null, 18, null).toBundle(), null);
         return;
      }
      case 14: {
         UploadPaymentFragment fragment = (UploadPaymentFragment) this.first;
         NavController nav = (NavController) this.second;
         // In this case the observed value is the dialog message itself and must be a String.
         String message = (String) value;
         String close = fragment.getString(R.string.action_close);
         UploadPaymentDismissListener2 listener = new UploadPaymentDismissListener2(nav, fragment);
         nav.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(R.drawable.img_check, null, message, close, listener, 2, null).toBundle(), null);
         return;
      }
      default: {
         NavController nav = (NavController) this.first;
         VoucherFragment fragment = (VoucherFragment) this.second;
         // This branch serves kind 15 and any kind without its own case. The observed value must
         // be a String.
         String message = (String) value;
         String congrats = fragment.getString(R.string.label_congrats);
         nav.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(0, congrats, message, null, null, 25, null).toBundle(), null);
         return;
      }
      }
   }

   @Override
   public void handle(com.google.firebase.inject.Provider value) {
      // Handlers run in order with the same value; if firstHandler throws, secondHandler is not
      // called.
      com.google.firebase.inject.Deferred.DeferredHandler firstHandler = (com.google.firebase.inject.Deferred.DeferredHandler) this.first;
      com.google.firebase.inject.Deferred.DeferredHandler secondHandler = (com.google.firebase.inject.Deferred.DeferredHandler) this.second;
      firstHandler.handle(value);
      secondHandler.handle(value);
   }

   @Override
   public Object get() {
      switch (this.kind) {
      case 1: {
         b8.m_2 localStore = (b8.m_2) this.first;
         b8.r_2 garbageCollector = (b8.r_2) this.second;
         SparseArray<v0_2> activeTargets = localStore.h;
         long threshold = garbageCollector.b.a;
         // upperBound stays -1 when nothing is collected, so the removal queries below then only
         // match sequence numbers at or below -1.
         long upperBound = -1L;
         // A threshold of -1 turns collection off and leads to the disabled result at the end.
         if (threshold != -1L) {
            n0_2 persistence = ((k0_2) garbageCollector.a).g;
            SQLiteDatabase database = persistence.i;
            Long pageCountValue;
            Cursor pageCountCursor = database.rawQuery("PRAGMA page_count", null);
            try {
               pageCountValue = pageCountCursor.moveToFirst() ? Long.valueOf(pageCountCursor.getLong(0)) : null;
            } finally {
               pageCountCursor.close();
            }

            long pageCount = pageCountValue;
            SQLiteDatabase sizeDatabase = persistence.i;
            Long pageSizeValue;
            Cursor pageSizeCursor = sizeDatabase.rawQuery("PRAGMA page_size", null);
            try {
               pageSizeValue = pageSizeCursor.moveToFirst() ? Long.valueOf(pageSizeCursor.getLong(0)) : null;
            } finally {
               pageSizeCursor.close();
            }

            // Cache size in bytes is page_size times page_count, e.g. 4096 * 2500 = 10,240,000. A
            // cache below the threshold is left alone.
            long cacheSize = pageSizeValue * pageCount;
            if (cacheSize < garbageCollector.b.a) {
               g8.m_2.a(1, "LruGarbageCollector",
                       "Garbage collection skipped; Cache size " + cacheSize
                       + " is lower than threshold " + garbageCollector.b.a);
               return new b8.r_2.b_2(false, 0, 0, 0);
            }

            long startTime = System.currentTimeMillis();
            n0_2 countPersistence = ((k0_2) garbageCollector.a).g;
            long targetCount = countPersistence.c.f;
            SQLiteDatabase countDatabase = countPersistence.i;
            Long orphanCount;
            Cursor countCursor = countDatabase.rawQuery("SELECT COUNT(*) FROM (SELECT sequence_number FROM target_documents GROUP BY path HAVING COUNT(*) = 1 AND target_id = 0)", null);
            try {
               orphanCount = countCursor.moveToFirst() ? Long.valueOf(countCursor.getLong(0)) : null;
            } finally {
               countCursor.close();
            }

            // Collect ten percent of the sequence numbers, capped at 1000.
            int sequenceNumbersToCollect = (int) (10 / 100.0F * (orphanCount + targetCount));
            // For example, 3000 orphaned documents and 200 targets give (int) (0.1 * 3200) = 320.
            // A total of 15,000 would give 1500, which is then capped to 1000. The float product
            // is truncated, so a total below 10 gives 0.
            if (sequenceNumbersToCollect > 1000) {
               StringBuilder builder = new StringBuilder("Capping sequence numbers to collect down to the maximum of ");
               g8.m_2.a(1, "LruGarbageCollector",
                       builder.append(1000).append(" from ").append(sequenceNumbersToCollect).toString());
               sequenceNumbersToCollect = 1000;
            }

            long countedTime = System.currentTimeMillis();
            // With zero to collect, the buffer pass is skipped entirely.
            if (sequenceNumbersToCollect != 0) {
               // The buffer is sized to the count just computed. It receives rows from targets
               // first and then the orphaned document sequence numbers. The head of buffer.a
               // becomes the single cutoff for both removal passes.
               b8.r_2.c_2 buffer = new b8.r_2.c_2(sequenceNumbersToCollect);
               b8.q_2 bufferConsumer = new b8.q_2(buffer, 0);
               t0_2 bufferTargetCache = ((k0_2) garbageCollector.a).g.c;
               SQLiteDatabase targetDatabase = bufferTargetCache.a.i;
               j0_2 targetConsumer = new j0_2(bufferTargetCache, bufferConsumer);
               try (Cursor cursor = targetDatabase.rawQuery("SELECT target_proto FROM targets", null)) {
                  while (cursor.moveToNext()) {
                     targetConsumer.a(cursor);
                  }
               }

               try (Cursor cursor = ((k0_2) garbageCollector.a).g.i
                       .rawQuery("select sequence_number from target_documents group by path having COUNT(*) = 1 AND target_id = 0", null)) {
                  while (cursor.moveToNext()) {
                     buffer.a(cursor.getLong(0));
                  }
               }

               upperBound = buffer.a.peek().longValue();
            }

            long sequenceTime = System.currentTimeMillis();
            t0_2 targetCache = ((k0_2) garbageCollector.a).g.c;
            // One-element arrays let the cursor consumers add to a count that this method reads
            // once the query finishes.
            int[] removedTargetsCount = new int[1];
            SQLiteDatabase targetsDatabase = targetCache.a.i;
            o0_2 targetArgs = new o0_2(new Object[]{upperBound});
            // activeTargets is passed along with the count, so the remover sees which targets
            // localStore holds as active.
            l0_2 targetRemover = new l0_2(targetCache, activeTargets, removedTargetsCount);
            try (Cursor cursor = targetsDatabase.rawQueryWithFactory(targetArgs,
                    "SELECT target_id FROM targets WHERE last_listen_sequence_number <= ?", null, null)) {
               while (cursor.moveToNext()) {
                  targetRemover.a(cursor);
               }
            }

            targetCache.m();
            int removedTargets = removedTargetsCount[0];
            long removedTargetsTime = System.currentTimeMillis();
            k0_2 referenceDelegate = (k0_2) garbageCollector.a;
            int[] removedDocumentsCount = new int[1];
            // Remove orphaned documents in batches of 100 until a batch comes back short.
            int rowCount;
            // Each pass queries from scratch. documentRemover must make a removed path stop
            // matching the query; otherwise a full batch would return the same rows and the loop
            // would never end. A final full batch of exactly 100 costs one more query that returns
            // nothing.
            do {
               SQLiteDatabase documentsDatabase = referenceDelegate.g.i;
               // The LIMIT value of 100 must match the 100 in the loop condition, or the loop
               // stops early or runs one extra pass.
               o0_2 documentArgs = new o0_2(new Object[]{upperBound, 100});
               j0_2 documentRemover = new j0_2(referenceDelegate, removedDocumentsCount);
               try (Cursor cursor = documentsDatabase.rawQueryWithFactory(documentArgs,
                       "select path from target_documents group by path having COUNT(*) = 1 AND target_id = 0 AND sequence_number <= ? LIMIT ?",
                       null, null)) {
                  rowCount = 0;
                  while (cursor.moveToNext()) {
                     rowCount++;
                     documentRemover.a(cursor);
                  }
               }
            } while (rowCount == 100);

            int removedDocuments = removedDocumentsCount[0];
            long endTime = System.currentTimeMillis();
            // Each formatInto call appends to the builder and returns the whole text so far. The
            // next builder continues from that text, so the log lines come out in step order.
            StringBuilder builder = new StringBuilder(new StringBuilder("LRU Garbage Collection:\n").append(
                    "\tCounted targets in ").append(countedTime - startTime)
                    .append("ms\n").toString());
            Locale locale = Locale.ROOT;
            StringBuilder builder1 = new StringBuilder(StringFormatUtil.formatInto(locale,
                    "\tDetermined least recently used %d sequence numbers in %dms\n",
                    new Object[]{sequenceNumbersToCollect, sequenceTime - countedTime}, builder));
            StringBuilder builder2 = new StringBuilder(StringFormatUtil.formatInto(locale,
                    "\tRemoved %d targets in %dms\n",
                    new Object[]{removedTargets, removedTargetsTime - sequenceTime}, builder1));
            StringBuilder builder3 = new StringBuilder(StringFormatUtil.formatInto(locale,
                    "\tRemoved %d documents in %dms\n",
                    new Object[]{removedDocuments, endTime - removedTargetsTime}, builder2));
            g8.m_2.a(1, "LruGarbageCollector",
                    StringFormatUtil.formatInto(locale, "Total Duration: %dms",
                    new Object[]{endTime - startTime}, builder3));
            // The result holds whether collection ran, the number of sequence numbers collected,
            // the number of targets removed and the number of documents removed. Both skip paths
            // return false with zero counts.
            return new b8.r_2.b_2(true, sequenceNumbersToCollect, removedTargets, removedDocuments);
         }

         g8.m_2.a(1, "LruGarbageCollector", "Garbage collection skipped; disabled");
         return new b8.r_2.b_2(false, 0, 0, 0);
      }
      default: {
         b8.m_2 localStore = (b8.m_2) this.first;
         d8.g_2 batchResult = (d8.g_2) this.second;
         // This branch serves kind 2 and any kind other than 1.
         d8.f_2 batch = (d8.f_2) batchResult.a;
         localStore.b.l(batch, (u8.i_2) batchResult.d_5);
         d8.f_2 mutationBatch = (d8.f_2) batchResult.a;
         for (c8.f_2 key : mutationBatch.b()) {
            c8.i_2 document = localStore.c.d(key);
            c8.m_2 ackVersion = (c8.m_2) ((o7.c_2) batchResult.e).h(key);
            // Every key in the batch needs an entry in batchResult.e; a missing one fails this
            // check before any result is applied.
            g8.b_2.c(ackVersion != null, "docVersions should contain every doc in the write.");
            // Only a document whose i sorts before ackVersion takes the results. An equal or newer
            // one is left as read.
            if (document.i.compareTo(ackVersion) < 0) {
               int size = mutationBatch.d.size();
               List results = (List) batchResult.c;
               // Results are paired with mutations by index, e.g. mutation 3 takes results.get(3),
               // so the two lists must be the same length.
               g8.b_2.c(results.size() == size,
                       "Mismatch between mutations length (%d) and results length (%d)", size,
                       results.size());
               // Every mutation in the batch whose key matches the document is applied, in batch
               // order.
               for (int index = 0; index < size; index++) {
                  d8.e_2 mutation = mutationBatch.d.get(index);
                  if (mutation.a.equals(document.g)) {
                     mutation.b(document, (d8.h_2) results.get(index));
                  }
               }

               if (document.o()) {
                  localStore.c.b(document, (c8.m_2) batchResult.b);
               }
            }
         }

         // The batch is handed back to localStore.b only after all its documents have been
         // processed.
         localStore.b.k(mutationBatch);
         localStore.b.a();
         b8.h_2 localDocuments = localStore.d;
         Set<c8.f_2> keys = batch.b();
         return localDocuments.d(localDocuments.a.e(keys));
      }
      }
   }

   @Override
   public Object then(com.google.android.gms.tasks.Task task) {
      f8.p_2 datastore = (f8.p_2) this.first;
      z9.o0_2 request = (z9.o0_2) this.second;
      // task.getResult() must return a z9.k0_2, or the cast throws.
      return com.google.android.gms.tasks.Tasks.forResult(((z9.k0_2) task.getResult()).h(request, datastore.c));
   }
}
