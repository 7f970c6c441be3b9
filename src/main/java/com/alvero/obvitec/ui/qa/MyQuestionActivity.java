/*
 * Shows the questions asked to the current user through one MyQaFragment keyed "isAskedToMe", plus
 * a switch for whether the user can be asked. onCreate inflates the binding, builds the view,
 * registers observers and then calls loadCanBeAsked. Each canBeAsked value shows and sets the
 * switch and also updates the current user's entry in DailyAnswerCache. User toggles go back
 * through onCheckedChanged to setCanBeAsked, and the loading LiveData drives the progress
 * indicator.
 */
package com.alvero.obvitec.ui.qa;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import account.CurrentUserManager;

import app.binding.MyQuestionBinding;
import app.qa.daily.DailyAnswerCache;
import app.theme.DefaultThemeValues;
import app.theme.QaTheme;

import com.obvitec.qa.R;
import com.alvero.hcbase.ui.BaseActivity;
import com.alvero.obvitec.entities.DailyAnswerRankX1;
import com.alvero.obvitec.entities.QADailyAnswerRank;
import com.alvero.obvitec.ui.fragment.qa.MyQaFragment;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import viewmodel.QaQuestionViewModel;

public final class MyQuestionActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    public static final Companion companion = new Companion();
    /**
     * Deferred so the ViewModelProvider lookup happens at first use in onCreate rather than in the
     * constructor; later calls return the same instance.
     */
    private final Lazy<QaQuestionViewModel> viewModelLazy;
    private final QaTheme theme = new QaTheme();
    private MyQuestionBinding binding;

    public MyQuestionActivity() {
        this.viewModelLazy = LazyKt.lazy(new Function0<QaQuestionViewModel>() {
            @Override
            public final QaQuestionViewModel invoke() {
                return new ViewModelProvider(MyQuestionActivity.this).get(QaQuestionViewModel.class);
            }
        });
    }

    private final QaQuestionViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    private final void initObserver() {
        LiveData<Boolean> data = getViewModel().getCanBeAsked();
        // Null values are ignored, so the switch stays hidden until the first real value arrives.
        data.observe(this, canBeAsked -> {
            if (canBeAsked == null) {
                return;
            }

            binding.canConsultSwitch.setVisibility(View.VISIBLE);
            // The listener is removed during setChecked so this programmatic update does not reach
            // onCheckedChanged and get sent back to the view model; it is restored right after.
            binding.canConsultSwitch.setOnCheckedChangeListener(null);
            binding.canConsultSwitch.setChecked(canBeAsked);
            binding.canConsultSwitch.setOnCheckedChangeListener(MyQuestionActivity.this);

            // 修改缓存里的数据
            final QADailyAnswerRank dailyRank = DailyAnswerCache.INSTANCE.getRank();
            if (dailyRank == null) {
                return;
            }
            final List<DailyAnswerRankX1> x1 = dailyRank.getX1();
            if (x1 == null) {
                return;
            }

            DailyAnswerRankX1 rank = null;

            // Picks the first entry whose object id equals the current user id; if none matches,
            // the cache is left unchanged.
            for (DailyAnswerRankX1 dailyAnswerRankX : x1) {
                if (Objects.equals(dailyAnswerRankX.getObjectId(), CurrentUserManager.INSTANCE.getCurrentUserId())) {
                    rank = dailyAnswerRankX;
                    break;
                }
            }

            if (rank != null) {
                rank.getUserConfig().getRankQa().setCanBeAsked(canBeAsked);
            }
        });

        LiveData<Boolean> resultData = getViewModel().getLoading();
        resultData.observe(this, loading -> {
            if (loading.booleanValue()) {
                MyQuestionActivity.this.showProgress();
            } else {
                MyQuestionActivity.this.hiddenProgress();
            }
        });
    }

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyQuestionBinding b = MyQuestionBinding.inflate(this.getLayoutInflater());
        this.binding = b;
        this.initView();
        // Observers are registered before loading starts, so both the loading state and the result
        // reach the UI.
        this.initObserver();
        this.getViewModel().loadCanBeAsked();
    }

    private final void initView() {
        super.setDefaultContentView(binding.getRoot(), true);

        super.getDefaultToolbar().setTitleText(this.getString(R.string.qa_my_question));
        Fragment fragment = new MyQaFragment();
        Bundle args = new Bundle();
        args.putString("extra_target_key", "isAskedToMe");
        fragment.setArguments(args);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // On recreation the fragment manager already holds the tagged fragment, so the new
        // instance is dropped instead of adding a second copy.
        if (fragmentManager.findFragmentByTag("fragment") == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fl_my_qa_content, fragment, "fragment");
            transaction.commit();
        }
        super.setRootBackground(DefaultThemeValues.INSTANCE.getBackgroundDrawable());

        binding.canConsultSwitch.setBackground(this.theme.getRoundedCardBackground());
        binding.canConsultSwitch.setTextColor(this.theme.getTitleColor());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reached only for user toggles, because initObserver detaches this listener while it sets
        // the switch itself.
        this.getViewModel().setCanBeAsked(isChecked);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
