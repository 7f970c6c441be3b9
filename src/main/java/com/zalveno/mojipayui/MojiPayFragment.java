/*
 * Shows a payment confirmation screen for one product and starts payment with whichever pay type
 * the user picks. onCreate reads the product and its purchase items from the arguments.
 * onViewCreated builds the list of pay choices, shows the price and wires the toolbar and purchase
 * bar. The public setPayType changes the price and description when the pay type changes; for type
 * 2 it first queries product details through PurchaseManager. Tapping the purchase bar sets
 * showConfirmLayout, so the next onResume opens the finish route. The context saved in onAttach is
 * used by the helpers, toasts and item building.
 */
package com.zalveno.mojipayui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import iap.IntentLauncher;
import app.shell.PackageChecker;

import billing.PackageUtils;
import billing.PurchaseHelper;
import billing.SkuDetailsResult;

import purchase.PurchaseManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import payorder.PayErrorCallback;
import payorder.PayManager;
import payorder.ProductInfo;

public class MojiPayFragment extends Fragment {

    private ImageView appIconView;
    private MojiPayToolbar mojiPayToolbar;
    private RecyclerView recyclerView;
    private MojiPayAdapter adapter;
    /**
     * Set when the purchase bar is tapped with a selection; the next onResume reads it, opens the
     * finish page and clears it, so that page opens once per tap.
     */
    private boolean showConfirmLayout = false;

    public static final String EXTRA_PRODUCT_INFO = "product_info";
    public static final String EXTRA_PURCHASE_ITEMS = "purchase_items";

    /**
     * Filled in onCreate and never null afterwards; items are matched by payType to pick the
     * thirdPartyPid sent as productId.
     */
    private List<MojiPurchaseItem> purchaseItemList;
    private TextView productPriceView;
    private TextView productNameView;
    private TextView descriptionView;
    private TextView descriptionTitleView;
    private PayErrorCallback asyncMojiPayListener;
    /**
     * Product details for productInfo.googleSku, null until a type-2 query returns. getPrice and
     * the type-2 purchase branch use it only when it is non-null (and non-empty for purchase).
     */
    private SkuDetailsResult skuDetailsResultWrapper;
    private ProductInfo productInfo;
    // Pay types: 0 = Alipay, 1 = WeChat Pay, 2 = Google Play
    private int[] payTypes;
    private View purchaseView;
    /**
     * The type-0 item from the latest getItems call, used as the fallback selection when the
     * type-2 query fails; it stays null if payTypes has no 0.
     */
    private MojiPayItem aliPayItem;

    /**
     * Saved in onAttach; the icon lookup, the package check, toasts and the Activity cast in
     * getItems all read it.
     */
    private Context context;

    public void setAsyncMojiPayListener(PayErrorCallback asyncMojiPayListener) {
    }

    public static final int PURCHASE_REQUEST_CODE = 0x65;
    public static final String IS_BACK = "isBack";

    /**
     * Asks the package manager for this app's own icon; if its own package name is not found, the
     * system default app icon is used instead.
     */
    private Drawable getAppIcon() {
        PackageManager packageManager = context.getPackageManager();
        Drawable drawable = null;
        try {
            drawable = packageManager.getApplicationIcon(context.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            drawable = ContextCompat.getDrawable(context, android.R.drawable.sym_def_app_icon);
        }
        return drawable;
    }

    /**
     * Returns false before onAttach has set the context; otherwise it reports whether package
     * com.android.vending is installed.
     */
    private boolean isInstalledGooglePlay() {
        if (context == null) {
            return false;
        }
        return PackageUtils.isPackageInstalled(context, "com.android.vending");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so the fragment must be created with an
        // arguments bundle; missing extras become empty defaults so later code needs no null
        // checks.
        Bundle bundle = getArguments();
        purchaseItemList = bundle.getParcelableArrayList(EXTRA_PURCHASE_ITEMS);
        if (purchaseItemList == null) {
            purchaseItemList = new ArrayList<>();
        }
        productInfo = bundle.getParcelable(EXTRA_PRODUCT_INFO);
        if (productInfo == null) {
            productInfo = new ProductInfo();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not resolved against the
        // container.
        return inflater.inflate(R.layout.fragment_mojipay, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // True only after a purchase-bar tap, so ordinary resumes do nothing here.
        if (showConfirmLayout) {
            showConfirmView();
            showConfirmLayout = false;
        }
    }

    /**
     * Falls back to 0 when nothing is selected, so getPrice then uses the yuan format.
     */
    private int getPayType() {
        MojiPayItem mojiPayItem = adapter.getSelectedItem();
        if (mojiPayItem != null) {
            return mojiPayItem.payType;
        }
        return 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        appIconView = view.findViewById(R.id.appIcon);
        appIconView.setImageDrawable(getAppIcon());
        mojiPayToolbar = view.findViewById(R.id.toolbar);
        mojiPayToolbar.setBackOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the result when the fragment is detached or its activity is being torn
                // down; IS_BACK marks the cancellation as coming from the toolbar back button.
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    Intent intent = new Intent();
                    intent.putExtra(IS_BACK, true);
                    getActivity().setResult(Activity.RESULT_CANCELED, intent);
                    getActivity().finish();
                }

            }
        });
        mojiPayToolbar.setToolbarTitle(getString(R.string.pay_confirm_order_title));
        productNameView = view.findViewById(R.id.product_name);
        productPriceView = view.findViewById(R.id.price_value);
        descriptionView = view.findViewById(R.id.choose_description);
        descriptionTitleView = view.findViewById(R.id.chooseDescriptionTitle);
        // The description stays hidden until setPayType selects type 2.
        descriptionTitleView.setVisibility(View.GONE);
        descriptionView.setVisibility(View.GONE);
        productNameView.setText(productInfo.name);
        recyclerView = view.findViewById(R.id.recycleView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MojiPayAdapter(this);
        adapter.setList(getItems());
        recyclerView.setAdapter(adapter);
        // The list is built again 200 ms later. This repeats the package check, reconnects
        // PurchaseManager for type 2 and replaces aliPayItem with the new type-0 item.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.setList(getItems());
            }
        }, 200);
        purchaseView = view.findViewById(R.id.purchase_bar);
        purchaseView.setOnClickListener(new DelayOnClickListener() {
            @Override
            public void doClick(View v) {
                // With nothing selected the tap does nothing, and showConfirmLayout is left
                // unchanged.
                MojiPayItem mojiPayItem = adapter.getSelectedItem();
                if (mojiPayItem == null) {
                    return;
                }
                // Set before every branch below, including those that return without starting a
                // payment.
                showConfirmLayout = true;
                // Type 2 starts a purchase only once setPayType has loaded non-empty details;
                // otherwise the tap ends here with the adapter still enabled.
                if (mojiPayItem.payType == 2) {
                    if (skuDetailsResultWrapper != null && !skuDetailsResultWrapper.isEmpty()) {
                        adapter.setEnable(false);
                        PurchaseHelper purchaseHelper = PurchaseManager.instance.getPurchaseHelper();
                        purchaseHelper.purchaseProduct(
                                getActivity(),
                                productInfo.appId,
                                productInfo.pid,
                                productInfo.name,
                                skuDetailsResultWrapper,
                                productInfo.extraInfo,
                                null);
                    }
                    return;
                }
                // For the other types the adapter is disabled first and the request map carries
                // user, app and device ids, with payType as a string.
                adapter.setEnable(false);
                HashMap<String, Object> map = new HashMap<>();
                map.put("userId", productInfo.userId);
                map.put("appId", productInfo.appId);
                map.put("payType", Integer.toString(mojiPayItem.payType));
                map.put("deviceId", productInfo.deviceId);
                // When PackageChecker.isDictInstalled() is true, the order is always created from
                // purchase items. With an empty list, or no item of the selected type, no payment
                // call is made and the adapter stays disabled.
                if (PackageChecker.isDictInstalled()) {
                    if (purchaseItemList.isEmpty()) {
                        return;
                    }
                    // Only the first item whose payType matches is used. For example, with type 1
                    // selected and items [type 0 "a", type 1 "b"], productId becomes "b".
                    for (MojiPurchaseItem purchaseItem : purchaseItemList) {
                        if (purchaseItem.payType != mojiPayItem.payType) {
                            continue;
                        }
                        map.put("productId", purchaseItem.thirdPartyPid);
                        PayManager.instance.payByCreateOrder(
                                getActivity(),
                                map,
                                productInfo.extraInfo,
                                null);
                        break;
                    }
                } else {
                    // useParseOrder sends the product's own pid and ignores purchaseItemList
                    // entirely.
                    if (productInfo.useParseOrder) {
                        map.put("pid", productInfo.pid);
                        PayManager.instance.payByParseOrder(
                                getActivity(),
                                map,
                                productInfo.extraInfo,
                                null);
                    } else {
                        if (purchaseItemList.isEmpty()) {
                            return;
                        }
                        // Same first-match rule as above; if nothing matches, no order is made.
                        for (MojiPurchaseItem purchaseItem : purchaseItemList) {
                            if (purchaseItem.payType != mojiPayItem.payType) {
                                continue;
                            }
                            map.put("productId", purchaseItem.thirdPartyPid);
                            PayManager.instance.payByCreateOrder(
                                    getActivity(),
                                    map,
                                    productInfo.extraInfo,
                                    null);
                            break;
                        }
                    }
                }
            }

            @Override
            public long getDelayTime() {
                return 5000;
            }
        });
        // Shows the price for whatever getPayType reports at this point, usually the yuan format
        // since details are not yet loaded.
        updatePrice();
    }

    private void updatePrice() {
        productPriceView.setText(getPrice());
    }

    /**
     * Type 2 uses the price string from the loaded details. Otherwise, for example, price 12.5
     * gives "￥12.50"; Locale.US keeps the decimal separator a dot.
     */
    private String getPrice() {
        if (getPayType() == 2 && skuDetailsResultWrapper != null) {
            return skuDetailsResultWrapper.getSku();
        }
        return "￥" + String.format(Locale.US, "%.2f", productInfo.price);
    }

    /**
     * Called when the pay type changes. For type 2, the details query runs only while no details
     * are held and com.android.vending is installed, with the description hidden until it returns.
     * Otherwise the description and price update at once; with the package absent the price stays
     * in yuan because no details exist.
     */
    public void setPayType(int payType) {
        if (payType == 2) {
            if (skuDetailsResultWrapper == null && isInstalledGooglePlay()) {
                descriptionView.setVisibility(View.GONE);
                descriptionTitleView.setVisibility(View.GONE);
                List<String> skuList = new ArrayList<>();
                skuList.add(productInfo.googleSku);
                PurchaseManager.instance.queryProducts(
                        getActivity(),
                        skuList,
                        2,
                        new PurchaseManager.QueryCallback() {
                            @Override
                            public void onSuccess(IntentLauncher intentLauncher, SkuDetailsResult data) {
                                // A null or empty result is handled like a failure. An empty
                                // result is still stored, so a later type-2 selection skips the
                                // query and goes straight to the description branch.
                                skuDetailsResultWrapper = data;
                                if (skuDetailsResultWrapper == null || skuDetailsResultWrapper.isEmpty()) {
                                    Toast.makeText(context, R.string.pay_choose_google_pay_goods_fail, Toast.LENGTH_SHORT).show();
                                    // Moves the selection back to the type-0 item so a usable
                                    // price stays shown.
                                    adapter.setSelectedItem(aliPayItem);
                                    return;
                                }
                                updatePrice();
                                descriptionView.setVisibility(View.VISIBLE);
                                descriptionTitleView.setVisibility(View.VISIBLE);
                                descriptionView.setText(R.string.pay_choose_description_google_pay);
                                // Makes links inside the description text clickable.
                                descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
                            }

                            @Override
                            public void onFail() {
                                // Clearing the details makes the next type-2 selection run the
                                // query again.
                                skuDetailsResultWrapper = null;
                                if (skuDetailsResultWrapper == null || skuDetailsResultWrapper.isEmpty()) {
                                    Toast.makeText(context, R.string.pay_choose_google_pay_goods_fail, Toast.LENGTH_SHORT).show();
                                    adapter.setSelectedItem(aliPayItem);
                                }
                            }
                        });
                return;
            }
            descriptionView.setText(R.string.pay_choose_description_google_pay);
            descriptionView.setVisibility(View.VISIBLE);
            descriptionTitleView.setVisibility(View.VISIBLE);
            updatePrice();
        } else {
            descriptionView.setVisibility(View.GONE);
            descriptionTitleView.setVisibility(View.GONE);
            updatePrice();
        }
    }

    /**
     * Builds the choices in the order of productInfo.payTypes, defaulting to {0, 1, 2} when null;
     * unknown values are skipped. For example, payTypes {2, 0} without com.android.vending yields
     * only the type-0 item.
     */
    private List<MojiPayItem> getItems() {
        List<MojiPayItem> items = new ArrayList<>();
        payTypes = productInfo.payTypes;
        if (payTypes == null) {
            payTypes = new int[]{0, 1, 2};
        }
        for (int type : payTypes) {
            switch (type) {
                case 2:
                    if (isInstalledGooglePlay()) {
                        // Connects PurchaseManager with the context cast to Activity, so this
                        // fragment must be attached to an Activity.
                        PurchaseManager.instance.connect((Activity) context, null);
                        MojiPayItem mojiPayItem = new MojiPayItem();
                        mojiPayItem.iconResId = R.drawable.pay_google;
                        mojiPayItem.titleResId = R.string.pay_choose_title_google_pay;
                        mojiPayItem.summaryResId = R.string.pay_choose_summary_google_pay;
                        mojiPayItem.payType = 2;
                        items.add(mojiPayItem);
                    }
                    break;
                case 1:
                    MojiPayItem mojiPayItem = new MojiPayItem();
                    mojiPayItem.iconResId = R.drawable.ic_wechat_logo;
                    mojiPayItem.titleResId = R.string.pay_choose_title_wechat_pay;
                    mojiPayItem.summaryResId = R.string.pay_choose_summary_wechat_pay;
                    mojiPayItem.payType = 1;
                    items.add(mojiPayItem);
                    break;
                case 0:
                    aliPayItem = new MojiPayItem();
                    aliPayItem.iconResId = R.drawable.pay_ali;
                    aliPayItem.titleResId = R.string.pay_choose_title_ali_pay;
                    // Only the type-0 item sets a tag icon; for the others it stays 0 and the tag
                    // view is hidden.
                    aliPayItem.tagIconResId = R.drawable.ic_alipay_recommend_tag;
                    aliPayItem.summaryResId = R.string.pay_choose_summary_ali_pay;
                    aliPayItem.payType = 0;
                    items.add(aliPayItem);
                    break;
                default:
                    break;
            }
        }
        return items;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showConfirmView() {
        // Opens the finish route for a result with PURCHASE_REQUEST_CODE.
        ARouter.getInstance()
                .build(MojiPayRouterConstant.PAY_FINISH)
                .navigation(getActivity(), PURCHASE_REQUEST_CODE);
    }
}
