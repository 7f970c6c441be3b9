/*
 * Drives the pay fragment inside a bare host activity against the local server. setUp gives each
 * test a new device id and a logged-in buyer. openPay builds a product and two purchase items,
 * attaches the fragment with commitNow and lets real and looper time pass. rows, adapter and text
 * read the fragment's views, so they work only after openPay. The tests check which methods are
 * listed and selected, install a store package to see the Google Play path fail, and follow a real
 * order to the finish screen.
 */
package com.alvero.obvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obvitec.qa.R;
import com.zalveno.mojipayui.MojiPayAdapter;
import com.zalveno.mojipayui.MojiPayFragment;
import com.zalveno.mojipayui.MojiPurchaseItem;
import com.zalveno.mojipayui.PayFinishActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import payorder.ProductInfo;

/** The pay screen's methods, Google Play without billing, and the finish screen asking the server. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private QaServer.User buyer;
    /**
     * Set only by openPay. The third test drives its pause and resume.
     */
    private ActivityController<Host> host;
    private MojiPayFragment pay;

    /** Stands for the screen of the app that opens the pay fragment. */
    public static class Host extends AppCompatActivity {
        /**
         * Generated once for the class and used both as the content frame's id and as the
         * container of the fragment transaction.
         */
        static final int FRAME = View.generateViewId();

        @Override
        protected void onCreate(Bundle state) {
            // The theme is set before super.onCreate so that AppCompat sets up its views with it.
            setTheme(R.style.AppTheme);
            super.onCreate(state);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(FRAME);
            setContentView(frame);
        }
    }

    @Before
    public void setUp() {
        // A different ANDROID_ID in each test, made unique with the same random suffix used for
        // names.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-" + QaServer.unique(""));
        buyer = QaServer.signUp("buyer");
        QaServer.logIn(buyer);
    }

    private void openPay() {
        ProductInfo product = new ProductInfo();
        product.name = "Pro, one month";
        product.appId = app.getPackageName();
        // pid and extraInfo share one unique value, so orders from different tests don't collide.
        product.pid = product.extraInfo = QaServer.unique("P");
        product.userId = buyer.id;
        product.deviceId = "device";
        product.price = 12.5f;
        product.googleSku = "sku.pro.month";
        // Three pay types are declared but items exist only for types 0 and 1. Without a store
        // installed the list shows two rows and selects type 0; with the store package installed,
        // row 0 has type 2.
        product.payTypes = new int[] {2, 0, 1};
        ArrayList<MojiPurchaseItem> items = new ArrayList<>();
        for (int type = 0; type < 2; type++) {
            MojiPurchaseItem item = new MojiPurchaseItem();
            item.payType = type;
            // Yields, for example, "0.P…" and "1.P…" from the product's unique pid.
            item.thirdPartyPid = type + "." + product.pid;
            items.add(item);
        }
        Bundle args = new Bundle();
        args.putParcelable(MojiPayFragment.EXTRA_PRODUCT_INFO, product);
        args.putParcelableArrayList(MojiPayFragment.EXTRA_PURCHASE_ITEMS, items);
        pay = new MojiPayFragment();
        pay.setArguments(args);
        host = Robolectric.buildActivity(Host.class).setup();
        // commitNow attaches the fragment synchronously, so requireView works as soon as it
        // returns.
        host.get().getSupportFragmentManager().beginTransaction().add(Host.FRAME, pay).commitNow();
        // First lets real time pass for background work, then runs main-looper tasks posted up to
        // 300 ms ahead.
        AppDriver.waitFor(() -> false, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private RecyclerView rows() {
        return pay.requireView().findViewById(R.id.recycleView);
    }

    private MojiPayAdapter adapter() {
        return (MojiPayAdapter) rows().getAdapter();
    }

    private String text(int id) {
        return ((TextView) pay.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void listsThePayMethodsWithoutThePlayStore() {
        openPay();
        assertEquals("Pro, one month", text(R.id.product_name));
        // 12.5f is shown with two decimals after the currency sign.
        assertEquals("￥12.50", text(R.id.price_value));
        assertEquals(2, adapter().getItemCount());
        assertEquals(0, adapter().getSelectedItem().payType);
        assertTrue(AppDriver.find(rows().getChildAt(0), app.getString(R.string.pay_choose_title_ali_pay)) != null);
        // Clicking the second row leaves the list at two rows, with item 1 still of type 1.
        rows().getChildAt(1).performClick();
        AppDriver.waitFor(() -> false, 100);
        assertEquals(2, adapter().getItemCount());
        assertEquals(1, adapter().getItem(1).payType);
    }

    @Test
    public void playStoreWithoutBillingEndsUnpaidWithTheCodesMessage() throws Exception {
        // Registering a package with this name makes the store count as installed for the
        // fragment, while billing never succeeds in this environment.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        long t0=System.currentTimeMillis();
        openPay();
        System.out.println("TIMING open "+(System.currentTimeMillis()-t0));
        String fail = app.getString(R.string.pay_choose_google_pay_goods_fail);
        assertTrue(AppDriver.waitFor(() -> fail.equals(ShadowToast.getTextOfLatestToast()), 5000));
        System.out.println("TIMING toast "+(System.currentTimeMillis()-t0));
        // The store row now comes first, yet the selection is the type-0 method, so the failed
        // store path does not leave it selected.
        assertEquals(0, adapter().getSelectedItem().payType);
        assertEquals(2, adapter().getItem(0).payType);
        // No screen was started and no PayOrder row exists for the buyer, so the failure happened
        // before any order reached the server.
        assertNull(shadowOf(host.get()).getNextStartedActivity());
        assertEquals(0, QaServer.find("PayOrder", new JSONObject().put("userId", buyer.id)).length());
    }

    @Test
    public void payFinishShowsTheStateFindLatestReturnsForTheOrder() throws Exception {
        openPay();
        rows().getChildAt(1).performClick();
        AppDriver.waitFor(() -> false, 100);
        rows().getChildAt(1).performClick();
        AppDriver.tap(pay.requireView(), "purchase_bar");
        // payType is stored on the order as the string "1", not a number.
        JSONObject where = new JSONObject().put("userId", buyer.id).put("payType", "1");
        assertTrue("order made", AppDriver.waitFor(() -> QaServer.find("PayOrder", where).length() == 1, 10000));
        // The host passes through pause and resume before the started finish screen is looked for.
        host.pause().resume();
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(PayFinishActivity.class.getName(), next.getComponent().getClassName());
        // Built from the exact started intent so the finish screen gets the order's extras.
        Activity finish = Robolectric.buildActivity(PayFinishActivity.class, next).setup().get();
        TextView title = (TextView) AppDriver.find(finish.getWindow().getDecorView(), "contentTitle");
        assertEquals(app.getString(R.string.pay_sate_check), title.getText().toString());
        String failed = app.getString(R.string.pay_sate_fail);
        // At most 8 rounds of 700 ms real time plus 2100 ms of looper time, ending early once the
        // title reads as failed; contentEquals compares the CharSequence directly.
        for (int i = 0; i < 8 && !failed.contentEquals(title.getText()); i++) {
            AppDriver.waitFor(() -> false, 700);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        }
        assertEquals(failed, title.getText().toString());
    }
}
