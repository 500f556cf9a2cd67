/*
 * Extends the shared conversation list with three things. It shows a network error banner whose
 * text depends on why the connection dropped, and it offers a long-press menu that deletes a
 * conversation. Tapping a row opens ChatActivity. Deletion also clears the @-mention state, the
 * invitation records and, when messages are removed, the ding-message records for that
 * conversation, and then refreshes the list. Context-menu handling only works because setUpView
 * registers the list for context menus.
 */
package com.welvanex.louxia.ui.common;

import android.content.Intent;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.util.NetUtils;
import com.welvanex.louxia.R;
import com.welvanex.louxia.db.InviteMessgeDao;
import com.welvanex.louxia.ui.common.page.ZLBaseConversationListFragment;

/**
 * 会话列表
 *
 */
public class ConversationListFragment extends ZLBaseConversationListFragment {
    public TextView networkErrorView;

    @Override
    public void initView() {
        super.initView();
        // The banner goes into the base class's errorView container, and its text view is kept so
        // onConnectionDisconnected can change the message later.
        View errorView = (LinearLayout) View.inflate(getActivity(), R.layout.zl_chat_neterror_item, null);
        this.errorView.addView(errorView);
        networkErrorView = (TextView) errorView.findViewById(R.id.tv_connect_errormsg);
    }

    @Override
    public void onConnectionDisconnected() {
        super.onConnectionDisconnected();
        // A device with a network but no server link gets the "cannot connect to chat server"
        // text; a device with no network at all gets the "network unavailable" text.
        if (NetUtils.hasNetwork(getActivity())) {
            //连接不到聊天服务器
            networkErrorView.setText(R.string.can_not_connect_chat_server_connection);
        } else {
            //当前网络不可用，请检查网络设置
            networkErrorView.setText(R.string.the_current_network);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Only the delete_message item also removes stored messages, because this flag is the
        // deleteMessages argument of deleteConversation; any other item removes the conversation
        // but keeps its messages.
        boolean deleteMessage = false;
        if (item.getItemId() == R.id.delete_message) {
            deleteMessage = true;
        } else {
            item.getItemId();
        }
        // The row comes from the long-pressed item's AdapterContextMenuInfo; a null conversation
        // still returns true, so the selection counts as handled.
        EMConversation tobeDeleteCons = conversationList.getItem(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
        if (tobeDeleteCons == null) {
            return true;
        }
        if (tobeDeleteCons.getType() == EMConversation.EMConversationType.GroupChat) {
            // Group chats are dropped from the @-mention tracking first, so a deleted group leaves
            // no pending mention.
            EaseAtMessageHelper.get().removeAtMeGroup(tobeDeleteCons.conversationId());
        }
        // Any failure in these steps is printed and swallowed, and refresh still runs, so the list
        // shows whatever was actually removed.
        try {
            // 删除此会话
            EMClient.getInstance().chatManager().deleteConversation(tobeDeleteCons.conversationId(), deleteMessage);
            InviteMessgeDao inviteMessgeDao = new InviteMessgeDao(getActivity());
            inviteMessgeDao.deleteMessage(tobeDeleteCons.conversationId());
            if (deleteMessage) {
                // Ding-message data is cleared only when the messages themselves are deleted.
                EaseDingMessageHelper.get().delete(tobeDeleteCons);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        refresh();

        return true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Every long-pressed row gets the same single menu.
        getActivity().getMenuInflater().inflate(R.menu.zl_delete_message, menu);
    }

    @Override
    public void setUpView() {
        super.setUpView();
        // Registration makes a long press route through onCreateContextMenu and
        // onContextItemSelected above.
        registerForContextMenu(conversationList);
        conversationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EMConversation conversation = conversationList.getItem(position);
                String userId = conversation.conversationId();
                // A conversation whose id is the current user shows a toast instead of opening a
                // chat.
                if (userId.equals(EMClient.getInstance().getCurrentUser()))
                    Toast.makeText(getActivity(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
                else {
                    // 进入聊天页面
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // Example: a chat room sends chatType 3, any other group sends 2, and a single
                    // chat sends no chatType extra.
                    if (conversation.isGroup()) {
                        if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                            intent.putExtra("chatType", 3);
                        } else {
                            intent.putExtra("chatType", 2);
                        }

                    }
                    // ChatActivity reads this key as its chat target and compares it in
                    // onNewIntent.
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                }
            }
        });
        super.setUpView();
    }
}
