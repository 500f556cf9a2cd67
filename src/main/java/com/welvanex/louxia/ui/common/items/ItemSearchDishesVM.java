/*
 * Backs one search-result dish cell. A dish without attributes is added to or removed from the
 * cart straight from its plus/minus widget, and the widget count changes only when the parent view
 * model calls back. A dish with attributes instead opens a bottom sheet where AttrsAdapter
 * collects one option per group; confirming adds that combination to the cart and raises the
 * quantity badge. Data binding hands in the widget and badge views, which are kept in observable
 * fields for the updates that follow.
 */
package com.welvanex.louxia.ui.common.items;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.view.AddWidget;
import com.welvanex.louxia.base.view.RoundTextView;
import com.welvanex.louxia.data.entity.AttrsEntity;
import com.welvanex.louxia.data.entity.SearchDishesEntity;
import com.welvanex.louxia.data.entity.ShopCarActionEntity;
import com.welvanex.louxia.ui.common.adapter.AttrsAdapter;
import com.welvanex.louxia.ui.common.model.SearchDishesVM;
import com.welvanex.louxia.utils.GlideEngine;
import com.welvanex.louxia.utils.Utils;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xutil.system.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public class ItemSearchDishesVM extends MultiItemViewModel<SearchDishesVM>
        implements AddWidget.OnAddClick {
    public ObservableField<SearchDishesEntity.CommodityInfoListBean> commodity = new ObservableField<>();
    public ObservableField<AddWidget> addWidget = new ObservableField<>();
    public ObservableField<RoundTextView> quantityView = new ObservableField<>();
    public ObservableInt quantityVisibility = new ObservableInt(View.GONE);

    public ItemSearchDishesVM(@NonNull SearchDishesVM viewModel, SearchDishesEntity.CommodityInfoListBean commodity) {
        super(viewModel);
        this.commodity.set(commodity);
        try {
            // The badge is enabled only for dishes with at least one attribute group; any failure
            // while reading the tree hides it.
            quantityVisibility.set(Utils.transform(commodity.info.findAPPTree).size() > 0 ? View.VISIBLE : View.GONE);
        }catch (Exception e) {
            e.printStackTrace();
            quantityVisibility.set(View.GONE);
        }
    }

    public BindingCommand showAttrsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showAttrsDialog();
        }
    });

    public BindingCommand bindQuantityCommand = new BindingCommand(new BindingConsumer<RoundTextView>() {
        @Override
        public void call(RoundTextView quantityView) {
            // The badge view must arrive through this command before updateQuantity runs, because
            // that method uses the view without a null check.
            ItemSearchDishesVM.this.quantityView.set(quantityView);
            updateQuantity();
        }
    });

    public BindingCommand bindAddWidgetCommand = new BindingCommand(new BindingConsumer<AddWidget>() {
        @Override
        public void call(AddWidget addWidget) {
            ItemSearchDishesVM.this.addWidget.set(addWidget);
            // Starts the widget at the quantity already recorded on the dish and routes its clicks
            // to onAddClick and onSubClick below.
            addWidget.setCount(commodity.get().info.quantity);
            addWidget.setOnAddClick(ItemSearchDishesVM.this);
        }
    });

    @Override
    public void onAddClick(View v) {
        // Plain dishes are added with null attribute ids and names. The widget count rises only
        // when the parent view model runs the callback.
        viewModel.addToCart(
                commodity.get().info.commodityId,
                null,
                null,
                new BindingCommand<>(new BindingConsumer<ShopCarActionEntity>() {
                    @Override
                    public void call(ShopCarActionEntity entity) {
                        addWidget.get().addCount();
                    }
                }));
    }

    @Override
    public void onSubClick(View v) {
        // Mirrors onAddClick: the widget count drops only when the callback runs.
        viewModel.removeFromCart(commodity.get().info.commodityId, new BindingCommand<>(new BindingConsumer<ShopCarActionEntity>() {
            @Override
            public void call(ShopCarActionEntity shopCarActionEntity) {
                addWidget.get().subCount();
            }
        }));
    }

    public final void updateQuantity() {
        RoundTextView preView = quantityView.get();
        // Example: a quantity of 120 is shown as "99", while a quantity of 5 is shown as "5".
        preView.setText(commodity.get().info.quantity > 99 ? "99" : String.valueOf(commodity.get().info.quantity));
        // Only dishes whose badge is enabled toggle it: the badge is hidden at quantity 0 and
        // shown otherwise.
        if(quantityVisibility.get() == View.VISIBLE) {
            preView.setVisibility(commodity.get().info.quantity == 0 ? View.GONE : View.VISIBLE);
        }
    }

    public final void showAttrsDialog() {
        try {
            // Hiding the keyboard is best effort; a failure is logged and the sheet still opens.
            KeyboardUtils.hideSoftInput(AppManager.getAppManager().currentActivity());
        }catch (Exception e) {
            e.printStackTrace();
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(AppManager.getAppManager().currentActivity(), R.style.ZLBottomSheetDialog);
        View sheetView = LayoutInflater.from(AppManager.getAppManager().currentActivity()).inflate(R.layout.dialog_bottom_sheet_attrs, null);

        ImageView goodsImgView = sheetView.findViewById(R.id.iv_goods_img);
        RecyclerView recyclerView = sheetView.findViewById(R.id.recyclerView);
        View confirm = sheetView.findViewById(R.id.confirm);
        XUIAlphaTextView confirmTv = sheetView.findViewById(R.id.confirmTv);
        TextView attrName = sheetView.findViewById(R.id.attrName);
        // Confirm stays disabled until the attribute listener reports a non-empty id list.
        confirmTv.setEnabled(false);
        recyclerView.setLayoutManager(LayoutManagers.linear().create(recyclerView));
        TextView textView = sheetView.findViewById(R.id.iv_goods_name);
        TextView iv_goods_price = sheetView.findViewById(R.id.iv_goods_price);

        SearchDishesEntity.CommodityInfoListBean bean = commodity.get();
        GlideEngine.createGlideEngine().loadImage(goodsImgView.getContext(), bean.info.image, goodsImgView);
        textView.setText(bean.info.content);
        // The lowest price is shown until the first selection report replaces it with the summed
        // option price.
        iv_goods_price.setText(String.format("￥%s", bean.info.lowestDelivery));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm is enabled only after the listener has stored the ids and names in the
                // two tags, so both getTag calls below return non-null values.
                if (!confirmTv.isEnabled()) return;
                viewModel.addToCart(
                        bean.info.commodityId,
                        confirmTv.getTag().toString(),
                        attrName.getTag().toString(),
                        new BindingCommand<>(new BindingConsumer<ShopCarActionEntity>() {
                            @Override
                            public void call(ShopCarActionEntity shopCarActionEntity) {
                                dialog.dismiss();
                                // On success, the dish's own quantity is raised and the badge is
                                // redrawn; the plus/minus widget plays no part on this path.
                                bean.info.quantity++;
                                updateQuantity();
                            }
                        })
                );
            }
        });
        AttrsAdapter attrsAdapter = new AttrsAdapter();
        attrsAdapter.setOnAttrsChangeListener(new AttrsAdapter.OnAttrsChangeListener() {
            @Override
            public void onAttrsChanged(String tagIds, String tagNames,String tagPrice) {
                // The two tags carry the comma-joined ids and the slash-joined names to the
                // confirm handler.
                confirmTv.setTag(tagIds);
                confirmTv.setEnabled(!TextUtils.isEmpty(tagIds));
                attrName.setText(String.format("已选:%s", tagNames));
                attrName.setTag(tagNames);
                iv_goods_price.setText(String.format("￥%s",tagPrice));
            }
        });
        // Each attribute group becomes one AttrsEntity row with its options converted to
        // AttrChildBean in order. When the rows are bound, each defaults to its first option,
        // which fires the listener above and enables confirm.
        for (SearchDishesEntity.CommodityInfoListBean.InfoBean.FindAPPTreeBean bean1 : Utils.transform(bean.info.findAPPTree)) {
            AttrsEntity entity = new AttrsEntity();
            entity.attrName = bean1.header;
            List<AttrsEntity.AttrChildBean> childList = new ArrayList<>();
            for (SearchDishesEntity.CommodityInfoListBean.InfoBean.FindAPPTreeBean.ChildrenBean childrenBean : Utils.transform(bean1.children)) {
                AttrsEntity.AttrChildBean childBean = new AttrsEntity.AttrChildBean(childrenBean.content,childrenBean.id,childrenBean.price);
                childList.add(childBean);
            }
            entity.attrs = childList;
            attrsAdapter.add(entity);
        }
        recyclerView.setAdapter(attrsAdapter);
        dialog.setContentView(sheetView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
