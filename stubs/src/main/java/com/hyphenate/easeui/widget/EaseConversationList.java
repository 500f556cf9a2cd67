package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the old EaseUI kit's EaseConversationList: a ListView of conversation rows (avatar and name of the
 * peer or group from EaseUI's profile provider, last message digest with "[有人@我]" when mentioned, its time, and a
 * red unread count). It shows the list given to init; refresh redraws it after the list changed.
 */
public class EaseConversationList extends ListView {
    private List<EMConversation> conversations = new ArrayList<>();
    private final ConversationAdapter adapter = new ConversationAdapter();

    public EaseConversationList(Context context) {
        this(context, null);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        // Attributes from XML reach only ListView here; the kit's list also reads its own
        // text-color and size attributes from them.
        super(context, attrs);
    }

    public void init(List<EMConversation> conversationList) {
        conversations = conversationList;
        setAdapter(adapter);
    }

    /** The conversation of a row, or null for a position outside the list. */
    public EMConversation getItem(int position) {
        return adapter.getItem(position);
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return position >= 0 && position < conversations.size() ? conversations.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Row row = convertView == null ? new Row(parent.getContext()) : (Row) convertView;
            row.bind(getItem(position));
            return row;
        }
    }

    private class Row extends LinearLayout {
        final ImageView avatar;
        final TextView name;
        final TextView time;
        final TextView message;
        final TextView unread;

        Row(Context context) {
            super(context);
            setGravity(Gravity.CENTER_VERTICAL);
            setPadding(dp(12), dp(10), dp(12), dp(10));
            avatar = new ImageView(context);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(avatar, new LayoutParams(dp(48), dp(48)));
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(VERTICAL);
            column.setPadding(dp(10), 0, 0, 0);
            addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            LinearLayout top = new LinearLayout(context);
            name = new TextView(context);
            name.setTextSize(16);
            name.setTextColor(Color.BLACK);
            name.setSingleLine(true);
            top.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            time = new TextView(context);
            time.setTextSize(12);
            time.setTextColor(Color.GRAY);
            top.addView(time);
            column.addView(top);
            LinearLayout bottom = new LinearLayout(context);
            message = new TextView(context);
            message.setTextColor(Color.GRAY);
            message.setSingleLine(true);
            message.setEllipsize(TextUtils.TruncateAt.END);
            bottom.addView(message, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            unread = new TextView(context);
            unread.setTextSize(11);
            unread.setTextColor(Color.WHITE);
            unread.setGravity(Gravity.CENTER);
            unread.setMinWidth(dp(18));
            GradientDrawable badge = new GradientDrawable();
            badge.setCornerRadius(dp(9));
            badge.setColor(Color.RED);
            unread.setBackground(badge);
            bottom.addView(unread);
            column.addView(bottom);
        }

        void bind(EMConversation conversation) {
            String id = conversation.conversationId();
            // Every conversation, group ones included, takes its avatar and name from the user
            // profile provider by its id; the kit's adapter shows a group's own name and icon for
            // group conversations.
            EaseUserUtils.setUserAvatar(getContext(), id, avatar);
            EaseUserUtils.setUserNick(id, name);
            EMMessage last = conversation.getLastMessage();
            time.setText(last == null ? "" : DateUtils.getTimestampString(new Date(last.getMsgTime())));
            String digest = last == null ? "" : EaseCommonUtils.getMessageDigest(last, getContext());
            message.setText(EaseAtMessageHelper.get().hasAtMeMsg(id) ? "[有人@我] " + digest : digest);
            int count = conversation.getUnreadMsgCount();
            unread.setText(count > 99 ? "99+" : String.valueOf(count));
            unread.setVisibility(count > 0 ? VISIBLE : GONE);
        }
    }
}
