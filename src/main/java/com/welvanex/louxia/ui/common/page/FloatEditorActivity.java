/*
 * Opens a bottom-docked dialog-style editor from extras packed by openEditor, and reports the
 * accepted text back through RxBus instead of an activity result. The caller is expected to pick
 * out its own replies by replyCode.
 */
package com.welvanex.louxia.ui.common.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvanex.louxia.base.view.floatEditor.EditorHolder;
import com.welvanex.louxia.base.view.floatEditor.InputCheckRule;
import com.welvanex.louxia.data.entity.FloatEdInfo;
import com.welvanex.louxia.utils.XToastUtils;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * A floating text editor at the bottom of the screen. The layout and the ids of its edit box
 * (a TextView/EditText) and submit view come from the EditorHolder; on submit a text within the
 * InputCheckRule's lengths is posted on RxBus as FloatEdInfo(replyCode, text) and the editor closes.
 */
public class FloatEditorActivity extends AppCompatActivity {

    public static final String KEY_HOLDER = "editor_holder";
    public static final String KEY_RULE = "check_rule";
    public static final String KEY_REPLY_CODE = "reply_code";

    /**
     * Holder and rule travel as Serializable extras and are cast back in onCreate, so both types
     * must be serializable. The rule may be null.
     */
    public static void openEditor(Activity activity, EditorHolder holder, InputCheckRule rule, int replyCode) {
        Intent intent = new Intent(activity, FloatEditorActivity.class);
        intent.putExtra(KEY_HOLDER, holder);
        intent.putExtra(KEY_RULE, rule);
        intent.putExtra(KEY_REPLY_CODE, replyCode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditorHolder holder = (EditorHolder) getIntent().getSerializableExtra(KEY_HOLDER);
        InputCheckRule rule = (InputCheckRule) getIntent().getSerializableExtra(KEY_RULE);
        // 0 is used when the caller put no reply code.
        int replyCode = getIntent().getIntExtra(KEY_REPLY_CODE, 0);
        // The holder must be present. Its layout must contain the edit, submit and optional title
        // ids used below.
        setContentView(holder.layoutResId);
        // Full width, content height and bottom gravity make the window sit on the bottom edge.
        // SOFT_INPUT_STATE_VISIBLE asks for the keyboard on entry.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        TextView editText = findViewById(holder.editTextId);
        editText.setHint(holder.hintTitle);
        editText.setText(holder.content);
        if (rule != null) {
            // The filter stops typing past the maximum. The minimum is enforced only on submit.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(rule.getMaxLength())});
        }
        // A titleId of 0 means the layout has no title view to fill.
        if (holder.titleId != 0) {
            ((TextView) findViewById(holder.titleId)).setText(holder.title);
        }
        findViewById(holder.submitViewId).setOnClickListener(v -> {
            String text = editText.getText().toString().trim();
            // The check runs on trimmed text. Example: with min 2 and max 10, "  a " trims to "a",
            // its length 1 is below 2, a warning naming 2~10 is shown and the editor stays open.
            // With no rule, any text, even empty, is accepted.
            if (rule != null && (text.length() < rule.getMinLength() || text.length() > rule.getMaxLength())) {
                XToastUtils.warning(String.format("请输入%d~%d个字", rule.getMinLength(), rule.getMaxLength()));
                return;
            }
            // Posting happens before finish, so subscribers get the text while this screen is
            // closing.
            RxBus.getDefault().post(new FloatEdInfo(replyCode, text));
            finish();
        });
    }
}
