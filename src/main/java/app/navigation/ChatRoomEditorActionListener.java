/*
 * Keyboard action handler for the chat room input: a send action asks the fragment's view model to
 * send the chat, and any other action is left alone.
 */
package app.navigation;

import android.view.KeyEvent;
import android.widget.TextView;

import com.eltemex.app.ui.fragment.ChatRoomFragment;

public final class ChatRoomEditorActionListener implements TextView.OnEditorActionListener {
  public final ChatRoomFragment fragment;

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    boolean handled;
    // 4 is the IME "send" action
    if (actionId == 4) {
      fragment.getVm().sendChat();
      handled = true;
    } else {
      handled = false;
    }
    // Returning true marks the action as consumed, while false lets the default IME handling run.
    return handled;
  }

  public ChatRoomEditorActionListener(ChatRoomFragment fragment) {
    this.fragment = fragment;
  }
}
