/*
 * Shows a product's name and price, lists pay types to choose from and starts a payment when the
 * purchase bar is tapped. onCreate reads the product and its per-pay-type purchase items from the
 * arguments. onViewCreated binds them to views and fills the list through HWPayAdapter. The
 * purchase-bar listener then builds the order parameters and hands them to PayManager. A tap that
 * gets past the first checks sets showConfirmLayout, so the next onResume opens the pay-finish
 * route once and clears the flag.
 */
package com.zalveno.mojipayui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import payorder.PayErrorCallback;
import payorder.PayManager;
import pay.ProductInfo;

import kotlin.text.StringsKt;
import app.shell.PackageChecker;

public final class HWPayFragment extends Fragment {
    private PayErrorCallback asyncMojiPayListener;
    private RecyclerView recyclerView;
    private HWPayAdapter adapter;
    private TextView purchaseView;
    /**
     * Comes from the "purchase_items" argument. The purchase listener searches it for the first
     * entry whose payType matches the selected pay item, and that entry's thirdPartyPid becomes
     * the order's productId.
     */
    private List<? extends MojiPurchaseItem> purchaseItemList;
    private ProductInfo productInfo;
    /**
     * Holds the type-3 item from the latest getItems call. getItems runs again in the 200 ms
     * delayed refresh, so after that this field points at the newer instance, which is what the
     * purchase listener compares against.
     */
    private MojiPayItem hwPayItem;
    /**
     * Set by a purchase tap and consumed by onResume, so the finish screen opens only on the
     * resume that follows a tap.
     */
    private boolean showConfirmLayout;
    private Toolbar mojiPayToolbar;
    private TextView productNameView;
    private TextView productPriceTagView;
    private TextView productPriceValueView;

    /**
     * Builds new item objects on every call, in the order of payTypes, so the list reads type 3,
     * then 0, then 1.
     */
    private final List<MojiPayItem> getItems() {
        List<MojiPayItem> result = new ArrayList<>();
        // Huawei pay first, then Alipay, then WeChat pay
        int[] payTypes = {3, 0, 1};

        for (int payType : payTypes) {
            MojiPayItem item;
            switch (payType) {
                case 0:
                    item = new MojiPayItem();
                    item.iconResId = R.drawable.pay_ali;
                    item.titleResId = R.string.pay_choose_title_ali_pay;
                    item.payType = 0;
                    result.add(item);
                    break;
                case 1:
                    item = new MojiPayItem();
                    item.iconResId = R.drawable.img_hw_pay_wechat;
                    item.titleResId = R.string.pay_choose_title_wechat_pay;
                    item.payType = 1;
                    result.add(item);
                    break;
                case 3:
                    // Kept in a field as well as in the list so the purchase listener can
                    // recognise this item by equality.
                    this.hwPayItem = new MojiPayItem();
                    this.hwPayItem.iconResId = R.drawable.img_hw_pay_huawei;
                    this.hwPayItem.titleResId = R.string.hw_pay_pay_title;
                    this.hwPayItem.payType = 3;
                    result.add(this.hwPayItem);
            }
        }

        return result;
    }

    /**
     * Falls back to 0 when nothing is selected, which is the same value as the first case in
     * getItems.
     */
    private final int getPayType() {
        MojiPayItem item = this.adapter.getSelectedItem();
        return item != null ? item.payType : 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();

        this.purchaseItemList = arguments.getParcelableArrayList("purchase_items");
        // A missing list or product is replaced by an empty one, so the view code and the purchase
        // listener can read these fields without null checks.
        if (purchaseItemList == null) {
            this.purchaseItemList = new ArrayList<>();
        }

        this.productInfo = (ProductInfo) arguments.getParcelable("product_info");
        if (productInfo == null) {
            this.productInfo = new ProductInfo();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hwpay, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.showConfirmLayout) {
            this.showConfirmView();
            this.showConfirmLayout = false;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mojiPayToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        this.mojiPayToolbar.setNavigationIcon(R.drawable.ic_common_hw_back);
        this.mojiPayToolbar.setTitle(R.string.hw_pay_title);
        this.mojiPayToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // requireActivity throws when no activity is attached, so the attached and
                // not-destroyed check must come first.
                if (HWPayFragment.this.getActivity() != null && !HWPayFragment.this.requireActivity().isDestroyed()) {
                    Intent intent = new Intent();
                    intent.putExtra("isBack", true);
                    // Result code 0 is Activity.RESULT_CANCELED, and the "isBack" extra marks that
                    // the screen was left through the navigation icon.
                    HWPayFragment.this.requireActivity().setResult(0, intent);
                    HWPayFragment.this.requireActivity().finish();
                }
            }
        });
        this.productNameView = (TextView) view.findViewById(R.id.product_name);
        this.productPriceTagView = (TextView) view.findViewById(R.id.price_currency);
        this.productPriceValueView = (TextView) view.findViewById(R.id.price_value);

        this.productNameView.setText(this.productInfo != null ? this.productInfo.productName : null);
        this.productPriceTagView.setText(this.productInfo != null ? this.productInfo.priceTag : null);

        Float priceValue = null;
        if (this.productInfo != null && this.productInfo.priceValue != null) {
            // toFloatOrNull returns null for text that is not a number. For example, "6" gives
            // 6.0, which the format below turns into "6.00".
            priceValue = StringsKt.toFloatOrNull(this.productInfo.priceValue);
        }
        String priceText = String.format("%.2f", priceValue);
        this.productPriceValueView.setText(priceText);

        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycleView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        this.adapter = new HWPayAdapter(this);
        this.adapter.setList(this.getItems());
        this.recyclerView.setAdapter(this.adapter);
        // Replaces the list 200 ms later with newly built items, which also replaces hwPayItem
        // with the new type-3 instance.
        this.recyclerView.postDelayed(() -> this.adapter.setList(this.getItems()), 200L);

        this.purchaseView = (TextView) view.findViewById(R.id.purchase_bar);
        // A char plus a String concatenates, so priceTag "¥" and priceText "6.00" give the
        // argument " ¥6.00".
        Object[] formatArgs = new Object[]{' ' + (this.productInfo != null ? this.productInfo.priceTag : null) + priceText};
        this.purchaseView.setText(this.getString(R.string.hw_pay_confirm_title, formatArgs));
        this.purchaseView.setOnClickListener(v -> {
            if (this.productInfo == null) {
                return;
            }

            MojiPayItem payItem = this.adapter.getSelectedItem();
            // Selecting the type-3 item makes the tap do nothing, so only types 0 and 1 reach the
            // order code below.
            if (Objects.equals(payItem, this.hwPayItem)) {
                return;
            }
            if (payItem == null) {
                return;
            }

            // Set before the purchase-item lookup, so it stays true even when no matching item is
            // found and no payment starts.
            this.showConfirmLayout = true;
            Map<String, Object> params = new HashMap<>();
            params.put("userId", this.productInfo.userId);
            params.put("appId", this.productInfo.appId);
            params.put("payType", String.valueOf(payItem.payType));
            params.put("deviceId", this.productInfo.deviceId);
            MojiPurchaseItem purchaseItem;
            // The order is started in one of three ways. If PackageChecker.isObviTecInstalled is
            // true, or if parseOrder is false, a matching purchase item's thirdPartyPid is sent
            // through payByCreateOrder. Otherwise the product's own productId is sent as "pid"
            // through payByParseOrder. An empty purchase list in the create-order paths starts
            // nothing.
            if (PackageChecker.isObviTecInstalled()) {
                if (!this.purchaseItemList.isEmpty()) {
                    Iterator<? extends MojiPurchaseItem> iterator = this.purchaseItemList.iterator();

                    // Walks to the first purchase item whose payType equals the selected one, and
                    // returns without paying if the list runs out first. For example, selected
                    // type 1 with items of types 0 and 1 picks the second item.
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }

                        purchaseItem = iterator.next();
                    } while (purchaseItem.payType != payItem.payType);

                    params.put("productId", purchaseItem.thirdPartyPid);
                    PayManager.instance.payByCreateOrder(this.getActivity(), params, this.productInfo.originProductId, null);
                }
            } else if (this.productInfo.parseOrder) {
                params.put("pid", this.productInfo.productId);
                PayManager.instance.payByParseOrder(this.getActivity(), params, this.productInfo.originProductId, null);
            } else {
                if (!this.purchaseItemList.isEmpty()) {
                    Iterator<? extends MojiPurchaseItem> iterator = this.purchaseItemList.iterator();

                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }

                        purchaseItem = iterator.next();
                    } while (purchaseItem.payType != payItem.payType);

                    params.put("productId", purchaseItem.thirdPartyPid);
                    PayManager.instance.payByCreateOrder(this.getActivity(), params, this.productInfo.originProductId, null);
                }
            }
        });
    }

    public final void setAsyncMojiPayListener(PayErrorCallback listener) {
    }

    private final void showConfirmView() {
        // Uses ARouter to start the route for a result with request code 101 on the hosting
        // activity.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Pay/PayFinish").navigation(this.getActivity(), 101);
    }
}
