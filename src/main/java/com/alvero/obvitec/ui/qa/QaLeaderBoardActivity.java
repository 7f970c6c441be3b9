/*
 * Shows the daily answer leaderboard: up to ten ranking entries in a RecyclerView through a
 * MultiTypeAdapter, with the rank date above them. onCreate inflates the binding and sets the
 * title. It then registers the item binder, subscribes to dailyRank, shows progress and requests
 * loadDailyRank, and the observer hides the progress on each emission that finds it showing.
 */
package com.alvero.obvitec.ui.qa;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.qa.adapter.LeaderBoardAdapter;
import app.binding.QaLeaderBoardBinding;
import app.shell.ThemeManager;
import app.theme.QaTheme;
import app.util.HtmlTextKt;

import com.drakeet.multitype.MultiTypeAdapter;
import com.obvitec.qa.R;
import com.alvero.hcbase.ui.BaseActivity;
import com.alvero.obvitec.entities.DailyAnswerRankResult;
import com.alvero.obvitec.entities.DailyAnswerRankX1;
import com.alvero.obvitec.entities.QADailyAnswerRank;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import viewmodel.QaQuestionViewModel;

public final class QaLeaderBoardActivity extends BaseActivity {

    private final Lazy<QaQuestionViewModel> viewModel;
    private QaLeaderBoardBinding binding;
    private final QaTheme theme = new QaTheme();
    /**
     * Its item list is replaced as a whole on every dailyRank emission.
     */
    private MultiTypeAdapter adapter = new MultiTypeAdapter();

    public QaLeaderBoardActivity() {
        this.viewModel = LazyKt.lazy(new Function0<QaQuestionViewModel>() {
            @Override
            public final QaQuestionViewModel invoke() {
                return new ViewModelProvider(QaLeaderBoardActivity.this).get(QaQuestionViewModel.class);
            }
        });
    }

    private final QaQuestionViewModel getViewModel() {
        return viewModel.getValue();
    }

    private final void initObserver() {
        LiveData<QADailyAnswerRank> data = getViewModel().getDailyRank();
        data.observe(this, rank -> {
            // Runs before the null checks, so a null rank still clears the progress indicator.
            if (QaLeaderBoardActivity.this.isLoading()) {
                QaLeaderBoardActivity.this.hiddenProgress();
            }

            if (rank != null) {
                final List<DailyAnswerRankX1> x1 = rank.getX1();
                if (x1 != null) {
                    // only the first ten entries are shown
                    List<Object> answers = new ArrayList<>(x1.subList(0, Math.min(10, x1.size())));
                    adapter.setItems(answers);
                    // A full refresh, since the whole list was swapped.
                    adapter.notifyDataSetChanged();
                }
            }

            if (rank != null) {
                final DailyAnswerRankResult rankResult = rank.getResult();
                if (rankResult != null) {
                    final String date = rankResult.getDate();
                    if (date != null) {
                        // The date is placed into the string resource before safeString; a missing
                        // result or date leaves the previous text.
                        binding.tvDate.setText(HtmlTextKt.safeString(QaLeaderBoardActivity.this.getString(R.string.qa_question_leader_board_date, date)));
                    }
                }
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
        QaLeaderBoardBinding binding = QaLeaderBoardBinding.inflate(this.getLayoutInflater());
        this.binding = binding;

        super.setDefaultContentView(binding.getRoot(), true);
        super.getDefaultToolbar().setTitleText(this.getString(R.string.qa_question_leader_board));
        this.initView();
        this.initObserver();
        // Shown after the observer is registered; the observer checks isLoading before hiding it.
        this.showProgress();
        this.getViewModel().loadDailyRank();
    }

    private final void initView() {
        this.setRootBackground(ThemeManager.INSTANCE.getThemeDrawable());

        binding.flRoot.setBackground(this.theme.getRoundedCardBackground());
        binding.tvDate.setTextColor(this.theme.getTitleColor());
        // DailyAnswerRankX1 items must have a registered binder before the adapter receives them
        // in the observer.
        this.adapter.register(DailyAnswerRankX1.class, new LeaderBoardAdapter(false));

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.adapter);
    }
}
