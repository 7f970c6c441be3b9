/*
 * Shows the outcome of a payment and hands a yes/no result back to the screen that started it. The
 * state string paySate drives everything: it starts as "default", onResume may switch it to
 * "check" and ask the view model to query the payment, and each string posted on the view model's
 * result LiveData replaces it. After each change switchSate redraws the title, image, button text
 * and spinner. The confirm button returns RESULT_OK with a boolean payResult extra that is true
 * only in the success state, and otherwise also raises the static NEED_CONTACT_SERVER flag, which
 * other code reads or clears through Companion.
 */
package com.zalveno.mojipayui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import account.CurrentUserManager;

import com.obvitec.qa.R;

import app.ui.DeviceIdHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalveno.mojipayui.databinding.ActivityPayFinishBinding;
import com.alvero.hcbase.ui.BaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pay.PayConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * ARouter registers this activity under the path, so callers can open it by path rather than by
 * class.
 */
@Route(path = "/Pay/PayFinish")
public final class PayFinishActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);

    /**
     * Static, so it outlives each activity instance and is shared by all of them; onCreate clears
     * it, the confirm button sets it unless the state is success, and Companion exposes it to
     * other code.
     */
    private static boolean NEED_CONTACT_SERVER = false;

    private ActivityPayFinishBinding binding;
    /**
     * Becomes true on the first onPause and is never reset, so a later onResume can tell that the
     * user left and came back rather than seeing the first resume after onCreate.
     */
    private boolean hasPaused;

    /**
     * Built on first use through PayFinishViewModelFactory; ViewModelProvider keyed on this
     * activity returns the same view model for later calls.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());

    private final class ViewModelInitializer extends Lambda implements Function0 {
        public ViewModelInitializer() {
            super(0);
        }

        public final PayFinishViewModel invoke() {
            return (PayFinishViewModel) new ViewModelProvider(PayFinishActivity.this, new PayFinishViewModelFactory()).get(PayFinishViewModel.class);
        }
    }

    /**
     * Current display state; the switch statements match it against the STATE constants, and any
     * other string posted by the observer is drawn as the default state.
     */
    private String paySate = "default";

    private final PayFinishViewModel getViewModel() {
        return (PayFinishViewModel) viewModel$delegate.getValue();
    }

    /**
     * The observation is bound to this activity's lifecycle, so results are delivered only while
     * it is active and stop once it is destroyed.
     */
    private final void initObserver() {
        LiveData payResultLiveData = getViewModel().getPayResultLiveData();

        Function1 observer = new ResultObserver();
        payResultLiveData.observe(this, (o) -> {
            Intrinsics.checkNotNullParameter(observer, "$tmp0");
            observer.invoke(o);
        });
    }

    /**
     * Redraws the screen from paySate: it first hides the spinner, then sets title, image and
     * button text for the state, and only the check state shows the spinner again. For example
     * "success" gives the success picture and the completion button text, while an unknown value
     * such as "pending" gets the default texts.
     */
    private final void switchSate() {
        ActivityPayFinishBinding binding2,binding3, binding4, binding5;

        // 隐藏加载动画
        binding2 = binding;
        // The Kotlin intrinsic throws when binding is still null, so the dereference below runs
        // only after onCreate has inflated it; the same guard repeats before every binding access.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.progressBar.setVisibility(View.GONE);

        // 处理UI
        switch (paySate) {
            case STATE_DEFAULT:
            // Sharing a label with STATE_DEFAULT makes every unrecognised state string render like
            // the default one.
            default:
                binding3 = binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding3 = null;
                }
                binding3.contentTitle.setText(getString(R.string.pay_sate_default));
                binding4 = binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding4 = null;
                }
                binding4.contentImage.setBackgroundResource(R.drawable.img_payment_paying);
                binding5 = binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding5 = null;
                }
                binding5.btnConfirm.setText(getString(R.string.pay_finish_no_response_contact_service));
                break;
            case PayFinishActivity.STATE_CHECK:
                binding2 = binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                // Undoes the hide done at the top, since checking is still in progress.
                binding2.progressBar.setVisibility(View.VISIBLE);
                binding3 = binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding3 = null;
                }
                binding3.contentTitle.setText(getString(R.string.pay_sate_check));
                binding4 = binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding4 = null;
                }
                binding4.contentImage.setBackgroundResource(R.drawable.img_payment_wait);
                binding5 = binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding5 = null;
                }
                binding5.btnConfirm.setText(getString(R.string.pay_finish_no_response_contact_service));
                break;
            case PayFinishActivity.STATE_SUCCESS:
                binding2 = binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                binding2.contentTitle.setText(getString(R.string.pay_sate_sucess));
                binding3 = binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding3 = null;
                }
                binding3.contentImage.setBackgroundResource(R.drawable.img_payment_success);
                binding4 = binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding4 = null;
                }
                binding4.btnConfirm.setText(getString(R.string.pay_finish_complete));
                break;
            case PayFinishActivity.STATE_FAIL:
                binding2 = binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                binding2.contentTitle.setText(getString(R.string.pay_sate_fail));
                binding3 = binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding3 = null;
                }
                binding3.contentImage.setBackgroundResource(R.drawable.img_payment_failed);
                binding4 = binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding4 = null;
                }
                binding4.btnConfirm.setText(getString(R.string.pay_fail_button_text));
                break;
        }
    }

    protected boolean isImmerseBarEnable() {
        return true;
    }

    /**
     * Clears the static contact flag for this new screen, inflates the layout, then registers the
     * result observer before the first redraw, so the initial "default" state is drawn and any
     * later result replaces it.
     */
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // 重置此标记位
        NEED_CONTACT_SERVER = false;

        binding = ActivityPayFinishBinding.inflate(getLayoutInflater());

        ActivityPayFinishBinding binding2 = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        setContentView(binding2.getRoot());
        initObserver();
        switchSate();

        ActivityPayFinishBinding binding3 = binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }

        PayFinishActivity activity = this;
        // On click the result intent starts with payResult false and the flag raised; only the
        // success state clears the flag and sets payResult true, while every other state,
        // including unknown strings, shows a failure toast. Either way the activity returns
        // RESULT_OK and finishes, so callers must read the extra rather than the result code to
        // learn the outcome.
        binding3.btnConfirm.setOnClickListener((view) -> {
            Intrinsics.checkNotNullParameter(activity, "this$0");

            Intent intent = new Intent();

            intent.putExtra(PayFinishActivity.EXTRA_PAY_RESULT, false);

            NEED_CONTACT_SERVER = true;
            // 处理按钮
            switch (paySate) {
                case STATE_DEFAULT:
                    Toast.makeText(activity, R.string.pay_confirm_complete_fail_title, Toast.LENGTH_SHORT).show();
                    break;
                case PayFinishActivity.STATE_CHECK:
                    Toast.makeText(activity, R.string.pay_confirm_complete_fail_title, Toast.LENGTH_SHORT).show();
                    break;
                case PayFinishActivity.STATE_SUCCESS:
                    NEED_CONTACT_SERVER = false;
                    intent.putExtra(PayFinishActivity.EXTRA_PAY_RESULT, true);
                    break;
                case PayFinishActivity.STATE_FAIL:
                    Toast.makeText(activity, R.string.pay_confirm_complete_fail_title, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(activity, R.string.pay_confirm_complete_fail_title, Toast.LENGTH_SHORT).show();
                    break;

            }


            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        });
    }

    protected void onPause() {
        super.onPause();

        hasPaused = true;
    }

    protected void onResume() {
        super.onResume();
        // A payment query runs when the screen was left and revisited while still in the default
        // state, or whenever PayConfig reports status 1, 2 or 3; && binds tighter than ||, so with
        // any other status the first resume queries nothing, but status 2 triggers a query even on
        // that first resume.
        if (Intrinsics.areEqual(paySate, "default") && hasPaused || PayConfig.INSTANCE.getPayStatus() == 1 || PayConfig.INSTANCE.getPayStatus() == 2 || PayConfig.INSTANCE.getPayStatus() == 3) {
            // Passes the current user id, the Android id, the pay channel and the status converted
            // to text, so status 2 is sent as "2".
            getViewModel().checkPayResult(CurrentUserManager.INSTANCE.getCurrentUserId(), DeviceIdHelper.getAndroidId(), PayConfig.INSTANCE.getPayChannel(), String.valueOf(PayConfig.INSTANCE.getPayStatus()));
            // The state switches to check and is redrawn only after the query is started, which
            // shows the spinner until a result string replaces paySate.
            paySate = STATE_CHECK;
            switchSate();
            return;
        }
    }

    private final class ResultObserver extends Lambda implements Function1 {
        public ResultObserver() {
            super(1);
        }

        /**
         * Generic entry point; the cast means a non-string value would throw ClassCastException.
         */
        public Object invoke(Object value) {
            invoke((String) value);
            return Unit.INSTANCE;
        }

        public final void invoke(String it) {
            // 这里处理结果显示
            Intrinsics.checkNotNullExpressionValue(it, "it");
            paySate = it;
            switchSate();
        }
    }

    /**
     * Static accessors so code outside the activity can read or reset the contact flag without an
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public boolean getNEED_CONTACT_SERVER() {
            return PayFinishActivity.NEED_CONTACT_SERVER;
        }

        public void setNEED_CONTACT_SERVER(boolean value) {
            PayFinishActivity.NEED_CONTACT_SERVER = value;
        }
    }

    /**
     * Both switches compare paySate with these exact strings; a result string that differs in any
     * character falls to the default branch.
     */
    public static final String STATE_DEFAULT = "default";
    public static final String STATE_CHECK = "check";
    public static final String STATE_SUCCESS = "success";
    public static final String STATE_FAIL = "fail";
    /**
     * Intent extra key for the boolean outcome set by the confirm button.
     */
    public static final String EXTRA_PAY_RESULT = "payResult";

}
