/*
 * Tests chat between the logged-in user and a seller. Posting an IsLoginBean event makes home sign
 * in to the chat service. ChatActivity is then opened for the seller and sends a text, which must
 * show in the chat and in the conversation list. find walks a screen's view tree to reach the
 * EditText, the 发送 button and the message list by type and label rather than by id.
 */
package com.zenmelia.taojianmall.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.message.uiactivity.MyAllInfoActivity;
import com.zenmelia.taojianmall.aahome.message.uiactivity.MyInfoLTListActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.bean.IsLoginBean;
import com.zenmelia.taojianmall.ui.chat.ChatActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import server.Store;

import static com.zenmelia.taojianmall.message.MessagesTest.await;
import static org.junit.Assert.assertTrue;

public class ChatTest extends AppTestCase {

    /**
     * Searches depth-first, checking a parent before its children, and returns the first view of
     * the given type whose trimmed text equals label. A null label matches any view of that type,
     * and null comes back when nothing matches.
     */
    static <T extends View> T find(View root, Class<T> type, String label) {
        if (type.isInstance(root) && (label == null || label.equals(text(root).trim()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void contactSellerSendsTextThatShowsInChatAndConversationList() throws Exception {
        // Sellers only need to exist on the server; their nick name is what the chat title and the
        // conversation row show.
        Store.User seller = server.store().register("13900003001", "汽配王老板", null);
        Store.User me = MessagesTest.logIn("13900003002", "买配件的人");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // What the app's log-in success posts: home signs the user in to the chat service.
        EventBus.getDefault().post(new IsLoginBean(true));
        // Sending needs the chat client signed in as this user, so nothing is opened before its
        // current user equals this user's name.
        await(home, () -> me.userName.equals(EMClient.getInstance().getCurrentUser()));

        MyAllInfoActivity messages = MessagesTest.openMessages(home);
        messages.findViewById(R.id.rl_lt).performClick();
        MyInfoLTListActivity conversations = next(messages, MyInfoLTListActivity.class);

        // "Contact seller" (order, shop and after-sale screens) opens the chat with the seller.
        ChatActivity.start(conversations, seller.userName);
        ChatActivity chat = next(conversations, ChatActivity.class);
        await(chat, () -> text(chat).contains("汽配王老板"));
        View screen = chat.getWindow().getDecorView();
        find(screen, EditText.class, null).setText("刹车片有现货吗？");
        find(screen, Button.class, "发送").performClick();
        AdapterView<?> list = find(screen, AdapterView.class, null);
        await(chat, () -> CommunityTest.items(list).contains("刹车片有现货吗？"));
        // The chat is finished before the list is reopened, so the conversation list is a new
        // screen that loads the conversation again.
        chat.finish();

        messages.findViewById(R.id.rl_lt).performClick();
        MyInfoLTListActivity again = next(messages, MyInfoLTListActivity.class);
        RecyclerView rows = (RecyclerView) again.findViewById(R.id.recyclerView);
        // The wait ends when row 0 names the seller; the sent text must then be in that same row.
        await(again, () -> rows.getAdapter().getItemCount() > 0
                && text(MessagesTest.row(rows, 0)).contains("汽配王老板"));
        assertTrue(text(MessagesTest.row(rows, 0)).contains("刹车片有现货吗？"));
    }

    @Test
    public void latestConversationIsListedFirst() throws Exception {
        Store.User earlier = server.store().register("13900003003", "轮胎店小李", null);
        Store.User latest = server.store().register("13900003004", "机油批发老赵", null);
        Store.User me = MessagesTest.logIn("13900003005", "问价的人");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        EventBus.getDefault().post(new IsLoginBean(true));
        await(home, () -> me.userName.equals(EMClient.getInstance().getCurrentUser()));

        MyAllInfoActivity messages = MessagesTest.openMessages(home);
        // Chats are opened in this order, earlier seller first, so the second seller's
        // conversation holds the latest message.
        for (Store.User seller : new Store.User[]{earlier, latest}) {
            ChatActivity.start(messages, seller.userName);
            ChatActivity chat = next(messages, ChatActivity.class);
            await(chat, () -> text(chat).contains(seller.nickName));
            View screen = chat.getWindow().getDecorView();
            find(screen, EditText.class, null).setText("机油有货吗？");
            find(screen, Button.class, "发送").performClick();
            await(chat, () -> CommunityTest.items(find(screen, AdapterView.class, null)).contains("机油有货吗？"));
            chat.finish();
        }

        messages.findViewById(R.id.rl_lt).performClick();
        MyInfoLTListActivity conversations = next(messages, MyInfoLTListActivity.class);
        RecyclerView rows = (RecyclerView) conversations.findViewById(R.id.recyclerView);
        // Both names must be present before the order is checked, so a half-loaded list can
        // neither pass nor fail by chance.
        await(conversations, () -> MessagesTest.row(rows, 0) != null
                && text(rows).contains("轮胎店小李") && text(rows).contains("机油批发老赵"));
        // The seller written to last must lead, although that conversation was started after the
        // other.
        assertTrue(text(MessagesTest.row(rows, 0)).contains("机油批发老赵"));
    }
}
