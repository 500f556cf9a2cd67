/**
 * Stand-in for MVVMHabit's BaseFragment (this app's fork): inflates the layout from initContentView, binds the
 * view model from createViewModel under variable initVariableId, runs initParam, initData(Bundle) and
 * initViewObservable, and carries out the view model's UI requests (loading dialog, start, finish, permissions).
 */
package me.goldze.mvvmhabit.base;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    /** True from onViewCreated until onDestroyView. */
    protected boolean mViewCreated;
    private Dialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewCreated = true;
        if (viewModel == null) {
            viewModel = (VM) createViewModel(this, (Class<VM>) HostSupport.viewModelClass(getClass()));
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        observeUiChanges(getViewLifecycleOwner());
        initData(savedInstanceState);
        initViewObservable();
        viewModel.registerRxBus();
    }

    private void observeUiChanges(LifecycleOwner owner) {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.dialogEvent.observe(owner, show -> {
            if (show) {
                if (dialog == null) {
                    dialog = HostSupport.loadingDialog(requireActivity());
                }
                dialog.show();
            } else if (dialog != null) {
                dialog.dismiss();
            }
        });
        uc.startActivityEvent.observe(owner, this::startActivity);
        uc.finishEvent.observe(owner, v -> requireActivity().finish());
        uc.requestPermissionEvent.observe(owner, permission -> {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                HostSupport.deliver(viewModel, new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
            } else {
                requestPermissions(new String[]{permission}, HostSupport.PERMISSION_REQUEST);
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
    public void onDestroyView() {
        super.onDestroyView();
        mViewCreated = false;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        viewModel.removeRxBus();
        binding.unbind();
    }

    /** Back-key hook for the hosting ContainerActivity: true when this fragment consumed the press. */
    public boolean isBackPressed() {
        return false;
    }

    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        return new ViewModelProvider(fragment).get(cls);
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void initViewObservable() {
    }
}
