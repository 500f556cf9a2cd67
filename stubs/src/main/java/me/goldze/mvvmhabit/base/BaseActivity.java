/**
 * Stand-in for MVVMHabit's BaseActivity (this app's fork): binds the layout from initContentView to the view
 * model from createViewModel under variable initVariableId, runs initParam, initData(Bundle) and
 * initViewObservable, and carries out the view model's UI requests (loading dialog, start, finish, permissions).
 */
package me.goldze.mvvmhabit.base;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private Dialog dialog;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = (VM) createViewModel(this, (Class<VM>) HostSupport.viewModelClass(getClass()));
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        observeUiChanges();
        initData(savedInstanceState);
        initViewObservable();
        viewModel.registerRxBus();
    }

    private void observeUiChanges() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.dialogEvent.observe(this, show -> {
            if (show) {
                if (dialog == null) {
                    dialog = HostSupport.loadingDialog(this);
                }
                dialog.show();
            } else if (dialog != null) {
                dialog.dismiss();
            }
        });
        uc.startActivityEvent.observe(this, this::startActivity);
        uc.finishEvent.observe(this, v -> finish());
        uc.requestPermissionEvent.observe(this, permission -> {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                HostSupport.deliver(viewModel, new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, HostSupport.PERMISSION_REQUEST);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == HostSupport.PERMISSION_REQUEST) {
            HostSupport.deliver(viewModel, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
        viewModel.removeRxBus();
        binding.unbind();
    }

    @Override
    public void onBackPressed() {
        if (onBackPressedInternal()) {
            super.onBackPressed();
        }
    }

    /** Back-key hook: true lets the default back handling run. */
    public boolean onBackPressedInternal() {
        return true;
    }

    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity).get(cls);
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void initViewObservable() {
    }
}
