/*
 * Lets a user write feedback text, pick one feedback category from a row of tappable labels, and
 * submit both through QuickFeedbackViewModel. onCreate inflates the binding. initView then themes
 * the input and wires the text watcher, the submit button and one label per FeedbackType, and
 * initObserver listens for the post result. The chosen category lives in selectedType, and the
 * submit button is enabled only when the text is longer than 14 characters and a category is
 * chosen. A result hides the progress indicator, shows its message and closes the screen on
 * success.
 */
package com.alvero.obvitec.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import account.CurrentUserManager;
import account.LoginGuard;

import app.binding.QuickFeedbackBinding;
import app.parse.CloudMessage;
import app.qa.QuickFeedbackRepository;
import app.shell.ThemeManager;
import app.shell.ThemeResources;
import app.theme.FavPageTheme;
import app.theme.MainPageTheme;
import app.ui.ColorUtils;
import app.ui.DisplayUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.alvero.hcbase.ui.BaseActivity;
import com.alvero.hcbase.widget.MojiToolbar;
import com.alvero.obvitec.widget.DisableParentTouchEditText;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import viewmodel.QuickFeedbackViewModel;

@Route(path = "/Main/QuickFeedback")
public final class QuickFeedbackActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);

    private QuickFeedbackBinding binding;

    /**
     * Null until a label is tapped; onTypeSelected compares it by identity with view tags, and
     * submitFeedback needs it to post.
     */
    private FeedbackType selectedType;
    
    /**
     * Injected from the targetId extra and used as an index into FeedbackType.values() to
     * preselect a label; 0 means no preselection.
     */
    @Autowired(name = "targetId")
    public int targetId;

    private final Lazy viewModelLazy;
    
    /**
     * Starts as empty in the constructor, and the injector keeps that value when the extra is
     * absent; non-empty text prefills the input.
     */
    @Autowired(name = "title")
    public String title;

    /**
     * Read once at construction; supplies the submit button's clickable background.
     */
    private final MainPageTheme theme;

    public QuickFeedbackActivity() {
        this.title = "";
        // The factory wraps a new QuickFeedbackRepository; ViewModelProvider uses it only when the
        // activity's store holds no instance yet, and otherwise returns the stored one.
        final class ViewModelCreator extends Lambda<QuickFeedbackViewModel>
                implements Function0<QuickFeedbackViewModel> {
            ViewModelCreator() {
                super(0);
            }

            @Override
            public final QuickFeedbackViewModel invoke() {
                return new ViewModelProvider(QuickFeedbackActivity.this,
                        new QuickFeedbackViewModel.QuickFeedbackViewModelFactory(new QuickFeedbackRepository()))
                        .get(QuickFeedbackViewModel.class);
            }
        }
        // The creator runs once, on the first getViewModel call.
        this.viewModelLazy = LazyKt.lazy(new ViewModelCreator());
        this.theme = ThemeManager.INSTANCE
                .getTheme("main_page_theme", MainPageTheme.class);
    }

    private final void initObserver() {
        LiveData feedbackData = this.getViewModel().getFeedbackResultLiveData();
        final class FeedbackResultObserver extends Lambda implements Function1 {
            FeedbackResultObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                this.onFeedbackResult((CloudMessage) object);
                return Unit.INSTANCE;
            }

            /**
             * Runs for failures too: progress is hidden and the message is toasted in the centre
             * (gravity 17 is Gravity.CENTER), and only a successful result closes the screen.
             */
            public final void onFeedbackResult(CloudMessage message) {
                QuickFeedbackActivity.this.hiddenProgress();
                ToastUtils.make().setGravity(17, 0, 0).show(message.getMessage());
                if (message.isSuccess()) {
                    QuickFeedbackActivity.this.finish();
                }

            }
        }
        Function1 feedbackObserver = new FeedbackResultObserver();
        feedbackData.observe(this, (o) -> {
            observeEntity(feedbackObserver, o);
        });
    }

    private final void initView() {
        ThemeManager themeManager = ThemeManager.INSTANCE;
        this.setRootBackground(themeManager.getTheme("fav_page_theme", FavPageTheme.class)
                .getFallbackDrawable());
        DisableParentTouchEditText etFeedback = this.binding.etFeedback;
        // The prefill comes before the text watcher is attached, so the watcher does not fire for
        // it and the remaining-character counter is set by hand: a 30-character title shows 970.
        if (this.title.length() > 0) {
            etFeedback.setText(this.title);
            this.binding.tvCount.setText(String.valueOf(1000 - this.title.length()));
        }

        ThemeResources themeResources = ThemeResources.INSTANCE;
        Context context = etFeedback.getContext();
        etFeedback.setTextColor(themeResources.getTintColor(context));
        etFeedback
                .setBackgroundResource(
                        themeManager.isDarkTheme() ? com.obvitec.qa.R.drawable.shape_radius_12_solid_1c1c1e :
                                com.obvitec.qa.R.drawable.shape_radius_12_solid_white);
        TextWatcher feedbackWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit re-evaluates the submit button and updates the counter; after 15
                // characters it shows 985.
                if (editable != null) {
                    QuickFeedbackActivity.this.updateSubmitButton();
                    binding.tvCount.setText(String.valueOf(1000 - editable.length()));
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        };
        etFeedback.addTextChangedListener(feedbackWatcher);
        TextView submitButton = this.binding.tvCommitFeedback;
        // Starts disabled even with a prefilled title; updateSubmitButton enables it on the next
        // edit or category selection.
        submitButton.setEnabled(false);
        submitButton.setBackground(this.theme.getClickableSelector());
        QuickFeedbackActivity activity = this;
        // A disabled view does not deliver clicks, so this listener only runs once
        // updateSubmitButton's conditions hold.
        submitButton.setOnClickListener((v) -> {
            onSubmitClicked(activity, v);
        });
        QMUIFloatLayout container = this.binding.quickFeedbackContainer;
        container.setChildHorizontalSpacing(DisplayUtils.dpToPx(container.getContext(), 16.0F));
        container.setChildVerticalSpacing(DisplayUtils.dpToPx(container.getContext(), 8.0F));
        // One label per enum constant, in declaration order; each label's tag is its FeedbackType,
        // which lets onTypeSelected and the preselection find it with findViewWithTag.
        FeedbackType[] types = FeedbackType.values();
        int typeCount = types.length;

        for (int index = 0; index < typeCount; ++index) {
            FeedbackType type = types[index];
            TextView typeView = new TextView(container.getContext());
            // 104 dp wide; -2 is WRAP_CONTENT for the height.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DisplayUtils.dpToPx(typeView.getContext(), 104.0F), -2);
            typeView.setLayoutParams(layoutParams);
            typeView.setTag(type);
            typeView.setText(this.getString(type.getLabelRes()));
            // Gravity 1 centres the text horizontally, and text size unit 1 is dp.
            typeView.setGravity(1);
            typeView.setTextSize(1, 13.0F);
            ThemeResources typeThemeResources = ThemeResources.INSTANCE;
            Context typeContext = typeView.getContext();
            typeView.setTextColor(typeThemeResources.getTintColor(typeContext));
            typeView.setBackgroundResource(ThemeManager.INSTANCE.isDarkTheme() ? com.obvitec.qa.R.drawable.shape_radius_16_solid_1c1c1e : com.obvitec.qa.R.drawable.shape_radius_16_solid_ffffff);
            int paddingTop = DisplayUtils.dpToPx(typeView.getContext(), 8.0F);
            int paddingBottom = DisplayUtils.dpToPx(typeView.getContext(), 8.0F);
            typeView.setPadding(typeView.getPaddingLeft(), paddingTop, typeView.getPaddingRight(), paddingBottom);
            QuickFeedbackActivity selectingActivity = this;
            typeView.setOnClickListener((v) -> {
                onTypeSelected(selectingActivity, typeView, container, type, v);
            });
            container.addView(typeView);
        }

        this.binding.tvFeedbackTypeSelect.setTextColor(ThemeResources.INSTANCE.getTintColor(this));
        if (this.targetId != 0) {
            // targetId is an ordinal: 2 picks FeedbackType.values()[2], WordError, and
            // performClick runs onTypeSelected as a tap would. Ordinal 0, Optimization, cannot be
            // preselected this way, because 0 skips this block.
            this.binding.getRoot().findViewWithTag(FeedbackType.values()[this.targetId]).performClick();
            this.updateSubmitButton();
        }

    }

    /**
     * A logged-out user is sent through LoginGuard and nothing is posted; otherwise the selected
     * type's code and the input text are posted, and nothing is posted without a selected type.
     */
    private final void submitFeedback() {
        if (!CurrentUserManager.INSTANCE.isLoggedIn()) {
            LoginGuard.getInstance().runIfLoggedIn(this, 0, null);
        } else {
            QuickFeedbackViewModel viewModel = this.getViewModel();
            FeedbackType type = this.selectedType;
            if (type != null) {
                int code = type.getCode();
                QuickFeedbackBinding currentBinding = this.binding;
                DisableParentTouchEditText feedbackInput = currentBinding.etFeedback;
                String content = String.valueOf(feedbackInput.getText());
                viewModel.postFeedback(code, content);
            }

        }
    }

    private final QuickFeedbackViewModel getViewModel() {
        return (QuickFeedbackViewModel) this.viewModelLazy.getValue();
    }

    private static final void observeEntity(Function1 observer, Object value) {
        observer.invoke(value);
    }

    /**
     * Tapping the label already selected does nothing, so a label cannot be deselected. Otherwise
     * the tapped label gets the green outline style. The previous label is found by its tag and
     * reset to the theme's default colours, and selectedType moves to the new type before the
     * button is re-evaluated.
     */
    private static final void onTypeSelected(QuickFeedbackActivity activity, TextView typeView,
            QMUIFloatLayout container, FeedbackType type, View view) {
        if (view.getTag() != activity.selectedType) {
            typeView.setTextColor(ColorUtils.parseColor("#43ba58"));
            typeView.setBackgroundResource(com.obvitec.qa.R.drawable.shape_radius_16_stroke_43ba58_1);
            FeedbackType previousType = activity.selectedType;
            if (previousType != null) {
                TextView previousView = container.findViewWithTag(previousType);
                if (previousView != null) {
                    previousView.setTextColor(ThemeResources.INSTANCE.getTintColor(activity));
                    previousView.setBackgroundResource(ThemeManager.INSTANCE.isDarkTheme()
                            ? com.obvitec.qa.R.drawable.shape_radius_16_solid_1c1c1e
                            : com.obvitec.qa.R.drawable.shape_radius_16_solid_ffffff);
                }
            }

            activity.selectedType = type;
            activity.updateSubmitButton();
        }

    }

    /**
     * Progress is shown only for a logged-in user, the same case in which submitFeedback posts;
     * the feedback observer hides it again.
     */
    private static final void onSubmitClicked(QuickFeedbackActivity activity, View view) {
        if (CurrentUserManager.INSTANCE.isLoggedIn()) {
            activity.showProgress();
        }
        activity.submitFeedback();
    }

    private final void updateSubmitButton() {
        TextView submitButton = this.binding.tvCommitFeedback;
        DisableParentTouchEditText feedbackInput = this.binding.etFeedback;
        Editable text = feedbackInput.getText();
        boolean enabled;
        // Needs more than 14 characters and a chosen type: 15 characters with a type enables the
        // button, 14 does not, and a null Editable counts as 0.
        if ((text != null ? text.length() : 0) > 14 && this.selectedType != null) {
            enabled = true;
        } else {
            enabled = false;
        }

        submitButton.setEnabled(enabled);
    }

    @Override
    protected void initMojiToolbar(MojiToolbar toolbar) {
        super.initMojiToolbar(toolbar);
        toolbar.setTitleText(this.getString(com.obvitec.qa.R.string.mine_page_item_quick_feedback));
    }

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding must be set before initView, which uses it without null checks.
        super.onCreate(savedInstanceState);
        QuickFeedbackBinding inflated = QuickFeedbackBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        this.setDefaultContentView(inflated.getRoot(), true);
        this.initView();
        this.initObserver();
    }

    /**
     * Declaration order sets the label order and the ordinals that targetId indexes; code is the
     * value posted with the feedback, and labelRes is the label string.
     */
    public enum FeedbackType {
        Optimization(com.obvitec.qa.R.string.feedback_type_optimization, 10),
        Content(com.obvitec.qa.R.string.feedback_type_content, 11),
        WordError(com.obvitec.qa.R.string.feedback_type_word_error, 12),
        SpellError(com.obvitec.qa.R.string.feedback_type_sound_error, 13),
        PhoneticError(com.obvitec.qa.R.string.feedback_type_phonetic_error, 14),
        Grammar(com.obvitec.qa.R.string.feedback_type_grammar, 15),
        Other(com.obvitec.qa.R.string.feedback_type_other, 1);

        private final int labelRes;
        private final int code;

        private FeedbackType(int labelRes, int code) {
            this.labelRes = labelRes;
            this.code = code;
        }

        public final int getLabelRes() {
            return labelRes;
        }

        public final int getCode() {
            return code;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
