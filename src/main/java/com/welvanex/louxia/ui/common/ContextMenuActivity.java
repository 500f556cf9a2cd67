/*
 * Shows a small popup menu for a long-pressed chat message. The layout depends on the message
 * type, and the recall entry is hidden for received messages. Each button handler stores one
 * ResultType code as the activity result and closes. A touch that reaches the activity itself
 * closes it without a result.
 */
package com.welvanex.louxia.ui.common;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.chat.EMMessage;
import com.welvanex.louxia.R;

/**
 * 长按菜单栏
 *
 */
public class ContextMenuActivity extends AppCompatActivity {

    /**
     * 复制
     *
     * @param view moblie Activity supported click event
     */
    public void copy(View view) {
        setResult(ResultType.COPY);
        finish();
    }

    /**
     * 删除
     *
     * @param view moblie Activity supported click event
     */
    public void delete(View view) {
        setResult(ResultType.DELETE);
        finish();
    }

    /**
     * 转发
     *
     * @param view moblie Activity supported click event
     */
    public void forward(View view) {
        setResult(ResultType.FORWARD);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EMMessage message = getIntent().getParcelableExtra("message");
        getIntent().getBooleanExtra("ischatroom", false);
        // For types other than TXT and IMAGE no layout is set, so the recall lookup below finds
        // nothing and the null check skips it.
        switch (message.getType()) {
            case TXT:
                //获取表情图片表示
                if (message.getBooleanAttribute("em_is_big_expression", false)) {
                    setContentView(R.layout.em_context_menu_for_image);
                } else {
                    setContentView(R.layout.em_context_menu_for_text);
                }
                break;
            case IMAGE:
                setContentView(R.layout.em_context_menu_for_image);
                break;
            default:
                break;
        }
        View recallView = findViewById(R.id.recall);
        // Only messages this user sent keep the recall option.
        if (message.direct() == EMMessage.Direct.RECEIVE && recallView != null) {
            recallView.setVisibility(View.GONE);
        }
    }

    /**
     * 点击屏幕时关闭消息Activity
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Closing here sets no result, so the caller receives the default RESULT_CANCELED.
        finish();
        return true;
    }

    /**
     * 撤回
     */
    public void recall(View view) {
        setResult(ResultType.RECALL);
        finish();
    }

    /**
     * Codes start at 1, so none collides with RESULT_CANCELED (0) from a touch dismiss.
     */
    final class ResultType {
        public static final int COPY = 1;
        public static final int DELETE = 2;
        public static final int FORWARD = 3;
        public static final int RECALL = 4;
    }

}
