/** Part of the MVVMHabit stand-in: helpers shared by BaseActivity and BaseFragment. */
package me.goldze.mvvmhabit.base;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.Permission;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class HostSupport {
    static final int PERMISSION_REQUEST = 0x4D48;

    private HostSupport() {
    }

    /** The view model class the host names as a type argument, else BaseViewModel. */
    static Class<?> viewModelClass(Class<?> host) {
        // MVVMHabit reads only the second type argument of the host's direct superclass; this stub
        // climbs the superclass chain and returns the first argument that is a BaseViewModel type,
        // using the raw type for generic ones.
        for (Class<?> c = host; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof ParameterizedType) {
                        arg = ((ParameterizedType) arg).getRawType();
                    }
                    if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        return BaseViewModel.class;
    }

    static Dialog loadingDialog(Context context) {
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("请稍后...");
        text.setPadding(pad, 0, 0, 0);
        layout.addView(text);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        return dialog;
    }

    static void deliver(BaseViewModel<?> viewModel, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            viewModel.permissionCallBack(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED));
        }
    }
}
