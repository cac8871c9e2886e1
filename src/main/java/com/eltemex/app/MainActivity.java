/*
 * Hosts the main navigation graph and routes incoming intents. Both onCreate and onNewIntent pass
 * each intent through two steps. First, its data URI is handed to a DeepLinkTask coroutine in the
 * view model's scope. Then its "type" extra picks a destination in nav_host_main, and when that
 * destination is already current a sticky EventBus event is posted instead. The lazily resolved
 * MainVm also feeds the referral-code observer and is told of availability on resume and pause.
 */
package com.eltemex.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import androidx.appcompat.app.AppCompatActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import com.eltemex.app.data.Order;

import kotlinx.coroutines.Job;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

import app.event.OrderEvent;
import app.event.VouchersUpdatedEvent;
import app.event.WithdrawsUpdatedEvent;

import app.navigation.ChatRoomFragmentArgs;
import app.navigation.OrderDetailArgs;

import app.firestore.FragmentDismissObserver;

import org.greenrobot.eventbus.EventBus;

import androidx.lifecycle.ViewModelKt;

import app.ui.vm.DeepLinkTask;
import app.ui.vm.MainVm;

public final class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * The view model is resolved on first getValue and kept for the activity's life; LazyThreadSafetyMode.NONE
     * means access is expected only from the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new MainActivity$viewModel$1(this, null, null)
    );

    /**
     * The first call triggers the Koin lookup; later calls return the cached instance.
     */
    public final MainVm getViewModel() {
        return (MainVm) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before handleIntentType runs, because findNavController looks up
        // nav_host_main in this view hierarchy.
        setContentView(R.layout.activity_main);
        
        handleDeepLink(getIntent());
        
        // Registered with this activity as lifecycle owner, so delivery follows the activity's
        // lifecycle.
        getViewModel().referralCode.observe(this, new FragmentDismissObserver(this));
        handleIntentType(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        // getIntent() is not updated here, so the new intent is handled directly rather than read
        // back later.
        super.onNewIntent(intent);
        handleDeepLink(intent);
        handleIntentType(intent);
    }

    public final Job handleDeepLink(Intent intent) {
        if (intent != null) {
            MainVm vm = getViewModel();
            Uri data = intent.getData();
            // The coroutine runs in the view model's scope, so it is cancelled when MainVm is
            // cleared rather than when this activity is recreated. A null data URI is passed
            // through unchanged.
            return BuildersKt.launch(
                    ViewModelKt.getViewModelScope(vm), 
                    EmptyCoroutineContext.INSTANCE, 
                    CoroutineStart.DEFAULT, 
                    new DeepLinkTask(data, vm, null)
            );
        } else {
            return null;
        }
    }

    // Opens the screen named by the "type" extra, or posts an event when that screen is already shown
    public final Unit handleIntentType(Intent intent) {
        if (intent != null) {
            // A missing or unknown type skips every case and the method still returns Unit; only a
            // null intent yields null.
            String type = intent.getStringExtra("type");
            if (type != null) {
                switch (type) {
                    case "WITHDRAW":
                        NavController navController = Navigation.findNavController(this, R.id.nav_host_main);
                        NavDestination currentDest = navController.getCurrentDestination();
                        
                        boolean isWithdrawPage = (currentDest != null && currentDest.getId() == R.id.withdrawsFragment);
                        
                        // A sticky post keeps the latest event in EventBus, so a subscriber that
                        // registers afterwards still receives it; otherwise the page is opened
                        // with no arguments.
                        if (isWithdrawPage) {
                            EventBus.getDefault().postSticky(new WithdrawsUpdatedEvent());
                        } else {
                            navController.navigate(R.id.withdrawsFragment, null, null);
                        }
                        break;
                        
                    case "CHAT":
                        NavController chatNav = Navigation.findNavController(this, R.id.nav_host_main);
                        NavDestination chatDest = chatNav.getCurrentDestination();
                        
                        boolean isChatPage = (chatDest != null && chatDest.getId() == R.id.chatRoomFragment);
                        
                        // If a chat room is already open, it is popped first so the new room
                        // replaces it instead of stacking on top.
                        if (!isChatPage || chatNav.popBackStack()) {
                            // Reached when no chat room is showing or the pop succeeded; if
                            // popBackStack returns false, nothing is opened.
                            String chatIdStr = intent.getStringExtra("id");
                            // An id extra of "42" gives chatId 42, an absent one gives 0, and a
                            // non-numeric string makes parseInt throw NumberFormatException.
                            int chatId = chatIdStr != null ? Integer.parseInt(chatIdStr) : 0;
                            
                            String chatName = intent.getStringExtra("name");
                            if (chatName == null) chatName = "";
                            
                            Bundle chatArgs = new ChatRoomFragmentArgs(chatId, chatName).toBundle();
                            chatNav.navigate(R.id.chatRoomFragment, chatArgs, null);
                        }
                        break;
                        
                    case "ORDER":
                        NavController orderNav = Navigation.findNavController(this, R.id.nav_host_main);
                        NavDestination orderDest = orderNav.getCurrentDestination();
                        
                        boolean isOrderPage = (orderDest != null && orderDest.getId() == R.id.orderDetailFragment);
                        
                        // Unlike chat, an open order detail is not replaced: the new id is dropped
                        // and only an OrderEvent is posted.
                        if (isOrderPage) {
                            EventBus.getDefault().postSticky(new OrderEvent());
                        } else {
                            String orderIdStr = intent.getStringExtra("id");
                            int orderId = orderIdStr != null ? Integer.parseInt(orderIdStr) : 0;
                            
                            // Only the order id comes from the intent; every other constructor
                            // argument is null, zero or false.
                            Order header = new Order(
                                orderId, null, null, null, null, null, 0, null,
                                null, null, null, null, null, null, null, null,
                                null, null, null, null, 0, false, 4194302, null
                            );
                            Bundle orderArgs = new OrderDetailArgs(header, false, 2, null).toBundle();
                            orderNav.navigate(R.id.orderDetailFragment, orderArgs, null);
                        }
                        break;
                        
                    case "VOUCHER":
                        NavController voucherNav = Navigation.findNavController(this, R.id.nav_host_main);
                        NavDestination voucherDest = voucherNav.getCurrentDestination();
                        
                        boolean isVoucherPage = (voucherDest != null && voucherDest.getId() == R.id.voucherFragment);
                        
                        if (isVoucherPage) {
                            EventBus.getDefault().postSticky(new VouchersUpdatedEvent());
                        } else {
                            voucherNav.navigate(R.id.voucherFragment, null, null);
                        }
                        break;
                }
            }
            return Unit.INSTANCE;
        }
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, this reports the activity as unavailable whenever it leaves the
        // foreground.
        getViewModel().updateAvailability(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().updateAvailability(true);
    }
}
