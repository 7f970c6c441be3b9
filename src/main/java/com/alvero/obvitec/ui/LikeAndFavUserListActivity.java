/*
 * Shows the paged list of users who liked a target, driven by a UserNotifyCenterViewModel scoped
 * to this activity. Companion.createIntent packs the activity type, target id and target type into
 * extras. isInitEnabled reads them back and closes the screen when the target id is missing, and
 * loadData and loadMore send the same three values to the view model. Results come back through a
 * LiveData observed in initObserver and are handed to showResult.
 */
package com.alvero.obvitec.ui;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.zalveno.obvitec.core.model.User;
import com.obvitec.qa.R;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import viewmodel.UserNotifyCenterViewModel;

public final class LikeAndFavUserListActivity extends RefreshListActivity {
    public static final Companion Companion = new Companion(null);
    private int activityType;
    private String targetId = "";
    private int targetType;
    /**
     * Created on first use from this activity's ViewModelStore and default factory, so the same
     * instance outlives configuration changes as long as that store does.
     */
    private final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(UserNotifyCenterViewModel.class), new Function0<ViewModelStore>() {
        @Override
        public final ViewModelStore invoke() {
            return getViewModelStore();
        }
    }, new Function0<ViewModelProvider.Factory>() {
        @Override
        public final ViewModelProvider.Factory invoke() {
            return getDefaultViewModelProviderFactory();
        }
    });

    private final UserNotifyCenterViewModel getViewModel2() {
        return (UserNotifyCenterViewModel) this.viewModel.getValue();
    }

    @Override
    public boolean isInitEnabled() {
        Intent intent = getIntent();
        if (intent != null) {
            this.activityType = intent.getIntExtra("activityType", 0);
            String stringExtra = intent.getStringExtra("targetId");
            // A missing extra becomes an empty string, which the check below treats as invalid.
            if (stringExtra == null) {
                stringExtra = "";
            }
            this.targetId = stringExtra;
            this.targetType = intent.getIntExtra("targetType", 0);
        }
        // Also reached with a null intent, since targetId starts as an empty string.
        if (targetId.length() == 0) {
            finish();
            return false;
        }
        return true;
    }

    @Override
    public void initObserver() {
        LiveData<Pair<List<User>, Boolean>> likeUsersLiveData = getViewModel2().getLikeUsersLiveData();
        final Function1<Pair<? extends List<? extends User>, Boolean>, Unit> function1 = new Function1<Pair<? extends List<? extends User>, Boolean>, Unit>() {
            @Override
            public Unit invoke(Pair<? extends List<? extends User>, Boolean> result) {
                // Pairs with a null list are skipped; the Boolean is passed through unchanged.
                List first = result.getFirst();
                if (first != null) {
                    showResult(first, 0, result.getSecond().booleanValue());
                }
                return Unit.INSTANCE;
            }
        };
        // Observation is tied to this activity's lifecycle, so updates stop once it is destroyed.
        likeUsersLiveData.observe(this, value -> function1.invoke(value));
    }

    @Override
    public void loadData() {
        getViewModel2().loadLikeUsers(activityType, targetId, targetType);
    }

    @Override
    public void loadMore() {
        getViewModel2().loadMoreLikeUsers(activityType, targetId, targetType);
    }

    @Override
    public String getTitleText(int userType) {
        // The userType argument is ignored, so the title is always the same string.
        return getString(R.string.notification_have_like);
    }

    @Override
    public UserNotifyCenterViewModel getViewModel() {
        return getViewModel2();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The extra keys here must match the ones read in isInitEnabled, and targetId should be
         * non-empty or the opened screen closes itself.
         */
        public final Intent createIntent(Context context, int activityType, String targetId, int targetType) {
            Intent intent = new Intent(context, LikeAndFavUserListActivity.class);
            intent.putExtra("activityType", activityType);
            intent.putExtra("targetType", targetType);
            intent.putExtra("targetId", targetId);
            return intent;
        }
    }
}
