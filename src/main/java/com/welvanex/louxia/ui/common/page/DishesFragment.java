/*
 * Shows a shop's goods as a linked category and item list, and keeps each item's cart quantity in
 * sync. setShopDetails flattens the shop's nested commodity data into groupedItems and builds the
 * cart summary in shopCarAction. It may run before or after the view exists: it binds the list
 * itself when the binding is ready, and otherwise initData does. initData also subscribes to
 * Messenger tokens that update or clear quantities, and onDestroy unsubscribes them. Add, remove
 * and attribute-dialog actions go through the view model, and on success broadcast the cart result
 * and the button's position for the add animation.
 */
package com.welvanex.louxia.ui.common.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.ZLFragment;
import com.welvanex.louxia.base.view.AddWidget;
import com.welvanex.louxia.base.view.bean.LocationBean;
import com.welvanex.louxia.base.view.linkage.ZLGroupedItem;
import com.welvanex.louxia.base.view.linkage.ZLLinkagePrimaryAdapterConfig;
import com.welvanex.louxia.base.view.linkage.ZLSecondaryAdapterConfig;
import com.welvanex.louxia.data.entity.AttrsEntity;
import com.welvanex.louxia.data.entity.ShopCarActionEntity;
import com.welvanex.louxia.data.entity.ShopDetailsEntity;
import com.welvanex.louxia.databinding.FragmentDishesBinding;
import com.welvanex.louxia.ui.common.adapter.AttrsAdapter;
import com.welvanex.louxia.ui.common.model.DishesVM;
import com.welvanex.louxia.utils.GlideEngine;
import com.welvanex.louxia.utils.MyStringUtils;
import com.welvanex.louxia.utils.Utils;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.net.JsonUtil;
import com.zliapp.library.utils.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.bus.Messenger;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 商品列表
 */
public class DishesFragment extends ZLFragment<FragmentDishesBinding, DishesVM>
        implements ZLLinkagePrimaryAdapterConfig.OnPrimaryItemClickListener, ZLSecondaryAdapterConfig.OnSecondaryItemClickListener {

    /**
     * Cart summary built in setShopDetails from the shop entity. It is pushed into
     * viewModel.shopCarInfo once the view model exists.
     */
    public ShopCarActionEntity shopCarAction;
    /**
     * Flattened list of every category's items, filled by setShopDetails. Null until then.
     */
    public List<ZLGroupedItem> groupedItems;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_dishes;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // If no shop data has arrived yet, this returns before either Messenger listener is
        // registered.
        if(groupedItems==null)return;
        viewModel.shopCarInfo.set(shopCarAction);

        // Both adapter configs get this fragment as their click and add/sub listener.
        binding.linkageRecyclerView.init(groupedItems, new ZLLinkagePrimaryAdapterConfig(this),new ZLSecondaryAdapterConfig(this));

        Messenger.getDefault().register(this, "token_dishes_change", ShopCarActionEntity.AppShoppingcartsBean.class, new BindingConsumer<ShopCarActionEntity.AppShoppingcartsBean>() {
            @Override
            public void call(ShopCarActionEntity.AppShoppingcartsBean entity) {
                // Updates only the first item whose commodity id matches, then stops. An exception
                // on one item is printed and the loop moves on to the next.
                for (BaseGroupedItem<ZLGroupedItem.ItemInfo> item : groupedItems) {
                    try {
                    if(item instanceof ZLGroupedItem&&item.info!=null){
                            String commodityId = item.info.getCommodityId();
                            if(!TextUtils.isEmpty(commodityId)){
                                if(entity.aciCommodityId.equals(commodityId)){
                                    item.info.setQuantity(entity.commodityQuantity);
                                    binding.linkageRecyclerView.getSecondaryAdapter().notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }


            }
        });
        // Sets every item's quantity to 0, then refreshes the item list once after the loop.
        Messenger.getDefault().register(this, "token_clear_dishes", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                for (BaseGroupedItem<ZLGroupedItem.ItemInfo> item : groupedItems) {
                    try {
                        if(item instanceof ZLGroupedItem&&item.info!=null){
                            item.info.setQuantity(0);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                binding.linkageRecyclerView.getSecondaryAdapter().notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onDestroy() {
        // Both tokens registered in initData are removed here.
        Messenger.getDefault().unregister(this, "token_dishes_change");
        Messenger.getDefault().unregister(this, "token_clear_dishes");
        super.onDestroy();
    }

    @Override
    public void onPrimaryItemClick(LinkagePrimaryViewHolder holder, View v, String title) {
    }

    @Override
    public void onSecondaryItemClick(LinkageSecondaryViewHolder holder, ViewGroup parent, final BaseGroupedItem<ZLGroupedItem.ItemInfo> item) {
    }

    @Override
    public void onGoodAdd(final View view, final BaseGroupedItem<ZLGroupedItem.ItemInfo> item,final AddWidget addWidget) {
        // The two nulls mean no attribute id or name is chosen, unlike the attribute dialog's
        // confirm action.
        viewModel.addToCart(item.info.getCommodityId(), null, null, new BindingCommand(new BindingConsumer<ShopCarActionEntity>() {
            @Override
            public void call(ShopCarActionEntity shopCarActionEntity) {
                addWidget.onAddSuccess();
                int[] startLocation = new int[2];// 一个整型数组，用来存储按钮的在屏幕的X、Y坐标
                view.getLocationInWindow(startLocation);// 这是获取购买按钮的在屏幕的X、Y坐标（这也是动画开始的坐标）
                // Sends the button's window position and size on "add_cart_anim", then the updated
                // cart on "token_add_count".
                Messenger.getDefault().send(new LocationBean(startLocation, view.getWidth(), view.getHeight()),"add_cart_anim");
                Messenger.getDefault().send(shopCarActionEntity, "token_add_count");
            }
        }));
    }

    @Override
    public void onGoodSub(View view, BaseGroupedItem<ZLGroupedItem.ItemInfo> item,final AddWidget addWidget) {
        // On success, the widget is updated and the new cart is broadcast on "token_sub_count".
        viewModel.removeFromCart(item.info.getCommodityId(), new BindingCommand(new BindingConsumer<ShopCarActionEntity>() {
            @Override
            public void call(ShopCarActionEntity shopCarActionEntity) {
                addWidget.onSubSuccess();
                Messenger.getDefault().send(shopCarActionEntity, "token_sub_count");
            }
        }));
    }

    @Override
    public void onGoodAttr(final View view, final BaseGroupedItem<ZLGroupedItem.ItemInfo> item) {
        showAttrDialog(view,item);
    }


    public final void showAttrDialog(View v, final BaseGroupedItem<ZLGroupedItem.ItemInfo> data) {
        // Both the dialog and its inflater use the current activity from AppManager as their
        // context, not this fragment's own.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(AppManager.getAppManager().currentActivity(), R.style.ZLBottomSheetDialog);
        View attrview = LayoutInflater.from(AppManager.getAppManager().currentActivity()).inflate(R.layout.dialog_bottom_sheet_attrs, null);
        RadiusImageView iv_goods_img = attrview.findViewById(R.id.iv_goods_img);
        RecyclerView recyclerView = attrview.findViewById(R.id.recyclerView);
        View cv_confirm = attrview.findViewById(R.id.confirm);
        XUIAlphaTextView tv_confirm = attrview.findViewById(R.id.confirmTv);
        TextView attrName = attrview.findViewById(R.id.attrName);
        // Confirm stays disabled until the attribute adapter reports a non-empty selected id.
        tv_confirm.setEnabled(false);
        recyclerView.setLayoutManager(LayoutManagers.linear().create(recyclerView));

        final TextView tv_goods_name = attrview.findViewById(R.id.iv_goods_name);
        final TextView tv_goods_price = attrview.findViewById(R.id.iv_goods_price);
        GlideEngine.createGlideEngine().loadImage(iv_goods_img.getContext(), data.info.getImage(), iv_goods_img);
        tv_goods_name.setText(data.info.getContent());
        cv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tv_confirm.isEnabled()) return;
                // The ids passed here come from the tags set in onAttrsChanged: the confirm view's
                // tag holds the selected id, and attrName's tag holds the selected name.
                viewModel.addToCart(data.info.getCommodityId(), tv_confirm.getTag().toString(), attrName.getTag().toString(), new BindingCommand(new BindingConsumer<ShopCarActionEntity>() {
                    @Override
                    public void call(ShopCarActionEntity shopCarActionEntity) {
                        bottomSheetDialog.dismiss();
                        int[] startLocation = new int[2];// 一个整型数组，用来存储按钮的在屏幕的X、Y坐标
                        v.getLocationInWindow(startLocation);// 这是获取购买按钮的在屏幕的X、Y坐标（这也是动画开始的坐标）
                        Messenger.getDefault().send(new LocationBean(startLocation, v.getWidth(), v.getHeight()),"add_cart_anim");
                        Messenger.getDefault().send(shopCarActionEntity, "token_add_count");
                        // Unlike onGoodAdd, this path raises the local quantity by one itself and
                        // refreshes the item list.
                        data.info.setQuantity(data.info.getQuantity()+1);
                        binding.linkageRecyclerView.getSecondaryAdapter().notifyDataSetChanged();
                    }
                }));
            }
        });

        AttrsAdapter itemAdapter = new AttrsAdapter();
        itemAdapter.setOnAttrsChangeListener(new AttrsAdapter.OnAttrsChangeListener() {
            @Override
            public void onAttrsChanged(String id, String attrName1, String price) {
                tv_confirm.setTag(id);
                // An empty or null id turns confirm back off.
                tv_confirm.setEnabled(!TextUtils.isEmpty(id));
                attrName.setText(String.format("已选:%s", attrName1));
                attrName.setTag(attrName1);
                tv_goods_price.setText(String.format("￥%s", price));
            }
        });

        // The starting price adds the first child's price from each attribute group. For example,
        // groups [M "12.5", L "15"] and [mild "0", hot "1"] give 12.5 + 0 = 12.5, shown as
        // "￥12.5".
        double commodityPrice = 0;
        for (ZLGroupedItem.ItemInfo.FindAPPTreeBean findAPPTreeBean : Utils.transform(data.info.findAPPTree)) {
            boolean isDefChecked = false;
            AttrsEntity attrsEntity = new AttrsEntity();
            attrsEntity.attrName = findAPPTreeBean.header;
            List<AttrsEntity.AttrChildBean> attrs = new ArrayList<>();
            for (ZLGroupedItem.ItemInfo.FindAPPTreeBean.ChildrenBean children : Utils.transform(findAPPTreeBean.children)) {
                attrs.add(new AttrsEntity.AttrChildBean(children.content, children.id, children.price));
                // isDefChecked is reset for each group, so only one child per group is counted.
                if (!isDefChecked) {
                    isDefChecked = true;
                    commodityPrice = BigDecimalUtil.add(commodityPrice, Double.parseDouble(MyStringUtils.checkNull(children.price, "0")));
                }
            }
            attrsEntity.attrs = attrs;
            itemAdapter.add(attrsEntity);
        }
        tv_goods_price.setText(String.format("￥%s", commodityPrice));

        recyclerView.setAdapter(itemAdapter);
        bottomSheetDialog.setContentView(attrview);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
    }

    public void setShopDetails(ShopDetailsEntity shopEntity) {
        // With no commodity data, this returns before shopCarAction or groupedItems change.
        if (Utils.transform(shopEntity.commodityJSON).size() <= 0) return;
        try {
            for (List<ShopDetailsEntity.CommodityJSONBean> commodityJSONBeans : shopEntity.commodityJSON) {
                for (ShopDetailsEntity.CommodityJSONBean commodityJSONBean : commodityJSONBeans) {
                    //     添加header属性,用于显示内容
                    try {
                        // Copies each item's content into its title and rewrites its image URL. A
                        // failure on one item skips only that item.
                        commodityJSONBean.info.title = commodityJSONBean.info.content;
                        commodityJSONBean.info.image = MyStringUtils.getZLUrl(commodityJSONBean.info.image, 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        shopCarAction = new ShopCarActionEntity();
        shopCarAction.commodityPrice = shopEntity.commodityPrice;
        shopCarAction.domainOfBucket = shopEntity.domainOfBucket;
        shopCarAction.packingboxPrice = shopEntity.packingboxPrice;
        shopCarAction.appShoppingcarts = shopEntity.appShoppingcarts;
        // The view model is null before the fragment is created. In that case initData sets
        // shopCarInfo later.
        if(viewModel != null) {
            viewModel.shopCarInfo.set(shopCarAction);
        }

        try {
            // The nested list is serialised to JSON and flattened one level: [[a,b],[c]] becomes
            // [a,b,c]. The result is parsed back into a single List<ZLGroupedItem>.
            String s = JsonUtil.toJson(shopEntity.commodityJSON);
            JSONArray json2Array = new JSONArray(s);
            if (json2Array.length() > 0) {
                JSONArray commodityJSONArray =new JSONArray();
                for (int i = 0; i < json2Array.length(); i++) {
                    JSONArray json2Array1 = json2Array.optJSONArray(i);
                    for (int i1 = 0; i1 < json2Array1.length(); i1++) {
                        commodityJSONArray.put(json2Array1.opt(i1));
                    }
                }
                List<ZLGroupedItem> collect = JsonUtil.fromJson(commodityJSONArray.toString(), new TypeToken<List<ZLGroupedItem>>() {}.getType());
                groupedItems = collect;
                // When the view is already bound, the list is rebuilt now. Otherwise initData
                // binds it from groupedItems later.
                if (binding != null && binding.linkageRecyclerView != null) {
                    binding.linkageRecyclerView.init(groupedItems, new ZLLinkagePrimaryAdapterConfig(this), new ZLSecondaryAdapterConfig(this));

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
