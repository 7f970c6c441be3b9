/*
 * Binds the content row of an answer detail screen from a QaDetailContentEntity: title, author
 * avatar and name, an edit link for the author, a date line, a read count, the HTML body in a
 * QuestionWebView and a like button. createViewHolder must run before bindHolder, because it
 * stores the Context that binding and image loading read back. Each bind also overwrites the
 * adapter-wide userInfo field that the avatar and name clicks read. A like tap first registers a
 * one-shot observer on the view model's like result. It then hands the toggle request to
 * LoginGuard, and the result updates the activity's detail entity, its result intent and the
 * button.
 */
package app.qa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import account.CurrentUserManager;
import account.LoginGuard;

import com.obvitec.qa.R;
import com.alvero.hcbase.entities.UserInfoItem;
import com.alvero.obvitec.entities.QaDetailContentEntity;
import com.alvero.obvitec.ui.qa.AnswerDetailActivity;
import com.alvero.obvitec.ui.qa.QaEditActivity;
import com.alvero.obvitec.ui.qa.QaEditActivity.Companion.QuestionMode;
import com.alvero.obvitec.ui.qa.QuestionDetailActivity;
import com.alvero.obvitec.widget.QuestionWebView;

import app.binding.AnswerDetailBinding2;
import app.image2.ImageLoader;
import app.image2.ImageTargetItem;
import app.image2.ImageType;
import app.language.ChineseConverter;
import app.shell.ThemeResources;
import app.theme.QaTheme;
import app.ui.DateFormats;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import common.NotifyUtils;

import adapter.BaseAdapter;

import viewmodel.AnswerDetailViewModel;

public final class AnswerDetailContentAdapter extends BaseAdapter<QaDetailContentEntity, AnswerDetailContentAdapter.AnswerContentHolder> {
    /**
     * Host screen that supplies strings, the detail entity read by the name, edit and like
     * actions, the shared web view list, the result intent and the fromQuestionDetail flag.
     */
    private final AnswerDetailActivity activity;
    /**
     * Set by createViewHolder. bindHolder throws an uninitialized-property error while it is still
     * null, so no row can be bound before a holder has been created.
     */
    private Context context;
    private TextView nameView;
    private final QaTheme theme = new QaTheme();
    /**
     * Rebuilt from the creator id on every bind and read by the avatar and name click handlers, so
     * those handlers see the item that was bound most recently.
     */
    private UserInfoItem userInfo;
    /**
     * Provides both the like result LiveData and the like request, so the observer listens on the
     * same instance that sends the request.
     */
    private final AnswerDetailViewModel viewModel;

    public AnswerDetailContentAdapter(AnswerDetailActivity answerDetailActivity, AnswerDetailViewModel answerDetailViewModel) {
        Intrinsics.checkNotNullParameter(answerDetailActivity, "activity");
        Intrinsics.checkNotNullParameter(answerDetailViewModel, "viewModel");
        this.activity = answerDetailActivity;
        this.viewModel = answerDetailViewModel;
    }

    @Override
    public AnswerContentHolder createViewHolder(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.context = context;
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_answer_detail_content, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context)\n          …l_content, parent, false)");
        return new AnswerContentHolder(inflate);
    }

    @Override
    public void bindHolder(final AnswerContentHolder answerContentHolder, final QaDetailContentEntity qaDetailContentEntity) {
        Intrinsics.checkNotNullParameter(answerContentHolder, "holder");
        Intrinsics.checkNotNullParameter(qaDetailContentEntity, "item");
        // The title is shown only when it is non-empty and is set to GONE (8) otherwise, so a
        // recycled row does not keep an earlier title.
        final TextView textView = answerContentHolder.getBinding().questionTitleText;
        boolean hasTarget = true;
        if (qaDetailContentEntity.getTitle().length() > 0) {
            textView.setVisibility(0);
            textView.setText(qaDetailContentEntity.getTitle());
        } else {
            textView.setVisibility(8);
        }
        textView.setTextColor(this.theme.getPrimaryTitleColor());
        textView.setBackground(this.theme.getRoundedCardBackground());
        // A title is clickable only when the item names a target. The hasOnClickListeners check
        // keeps a rebind from adding a second listener to the same view.
        if (qaDetailContentEntity.getTargetId().length() <= 0) {
            hasTarget = false;
        }
        if (hasTarget && !textView.hasOnClickListeners()) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    AnswerDetailContentAdapter.onTitleClick(AnswerDetailContentAdapter.this, qaDetailContentEntity, textView, view);
                }
            });
        }
        ImageLoader instance = ImageLoader.getInstance();
        // Uses the Context saved in createViewHolder. The null branch throws before its assignment
        // is reached.
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            context = null;
        }
        // mask 16: the fifth argument falls back to its default value
        instance.loadWithPlaceholder(context, answerContentHolder.getBinding().avatarImage, ImageTargetItem.Factory.createDefault(ImageTargetItem.Companion, ImageType.AVATAR, qaDetailContentEntity.getCreatedBy(), 1, qaDetailContentEntity.getVTag(), null, 16, null), null);
        // The avatar was just requested for the creator id with the item's vTag. userInfo is
        // refreshed here so the avatar and name listeners set below act on this row's creator.
        this.userInfo = new UserInfoItem(qaDetailContentEntity.getCreatedBy());
        answerContentHolder.getBinding().avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AnswerDetailContentAdapter.onAvatarClick(AnswerDetailContentAdapter.this, view);
            }
        });
        this.nameView = answerContentHolder.getBinding().answererNameText;
        TextView textView2 = answerContentHolder.getBinding().answererNameText;
        // The shown name prefers the created name on the activity's detail entity. Only when that
        // entity or its name is null does it fall back to userInfo's name, passed through
        // ChineseConverter.toTraditional.
        QaDetailContentEntity qaDetailContentEntity2 = this.activity.getDetailContent();
        String str = null;
        if (qaDetailContentEntity2 != null) {
            str = qaDetailContentEntity2.getCreatedName();
        }
        if (str == null) {
            ChineseConverter chineseConverter = ChineseConverter.INSTANCE;
            UserInfoItem userInfoItem = this.userInfo;
            if (userInfoItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userInfoItem");
                userInfoItem = null;
            }
            str = chineseConverter.toTraditional(userInfoItem.getName());
        }
        textView2.setText(str);
        textView2.setTextColor(this.theme.getTitleColor());
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AnswerDetailContentAdapter.onNameClick(AnswerDetailContentAdapter.this, view);
            }
        });
        // The edit link is made visible and wired only when the answer's creator id equals the
        // current user id from CurrentUserManager.
        if (Intrinsics.areEqual(qaDetailContentEntity.getCreatedBy(), CurrentUserManager.INSTANCE.getCurrentUserId())) {
            View editAnswerView = answerContentHolder.getBinding().editAnswerText;
            editAnswerView.setVisibility(0);
            editAnswerView.setBackground(this.theme.getEditBorderBackground());
            editAnswerView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    AnswerDetailContentAdapter.onEditClick(AnswerDetailContentAdapter.this, view);
                }
            });
        }
        final TextView textView4 = answerContentHolder.getBinding().answerDataText;
        // When contentUpdatedAt is after createdAt, the line is the edit-on string plus the
        // update's relative date; otherwise it is the answer-on string plus the creation date.
        // Equal timestamps count as not edited.
        textView4.setText(qaDetailContentEntity.getContentUpdatedAt().after(qaDetailContentEntity.getCreatedAt()) ? this.activity.getString(R.string.question_detail_page_edit_on) + DateFormats.formatRelativeDate(textView4.getContext(), qaDetailContentEntity.getContentUpdatedAt()) : this.activity.getString(R.string.question_detail_page_answer_on) + DateFormats.formatRelativeDate(textView4.getContext(), qaDetailContentEntity.getCreatedAt()));
        TextView textView5 = answerContentHolder.getBinding().readCountText;
        String string = this.activity.getString(R.string.question_detail_page_read);
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.str…uestion_detail_page_read)");
        // Fills the read-count template's single placeholder with viewedNum; for example, 12 views
        // put 12 into the template.
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(qaDetailContentEntity.getViewedNum())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView5.setText(format);
        // Registers this row's web view with the activity once. The contains check stops a rebind
        // of the same holder from adding it twice.
        if (!this.activity.getWebViews().contains(answerContentHolder.getBinding().webView)) {
            List<WebView> webViews = this.activity.getWebViews();
            QuestionWebView questionWebView = answerContentHolder.getBinding().webView;
            Intrinsics.checkNotNullExpressionValue(questionWebView, "holder.binding.wvAnswerDetail");
            webViews.add(questionWebView);
        }
        // An empty body hides the web view. Otherwise the converted HTML is loaded, with
        // DisableContentEditAction passed as the callback that turns contenteditable off for this
        // holder's web view.
        if (qaDetailContentEntity.getContent().length() == 0) {
            answerContentHolder.getBinding().webView.setVisibility(8);
        } else {
            answerContentHolder.getBinding().webView.setVisibility(0);
            String traditional = ChineseConverter.INSTANCE.toTraditional(qaDetailContentEntity.getContent());
            QuestionWebView webView = answerContentHolder.getBinding().webView;
            webView.setHtmlInternal(traditional, null, new DisableContentEditAction(answerContentHolder));
        }
        // The like area gets its background and listener on every bind. setOnClickListener
        // replaces the earlier listener, so the handler refers to the holder being bound.
        View view = answerContentHolder.getBinding().likeLayout;
        view.setBackground(this.theme.getRoundedButtonBackground());
        view.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                AnswerDetailContentAdapter.onLikeClick(AnswerDetailContentAdapter.this, answerContentHolder, view2);
            }
        });
        // Paints the button from the item's liked flag and count at bind time; later taps repaint
        // it through onLikeResult.
        updateLikeState(answerContentHolder.getBinding(), qaDetailContentEntity.isLiked(), qaDetailContentEntity.getLikedNum());
        answerContentHolder.getBinding().splitLine.setBackgroundColor(this.theme.getDividerColor());
    }

    /**
     * When the screen was not opened from a question detail, first opens the question for the
     * target id. In both cases this activity finishes, so when it came from a question detail the
     * tap just returns there.
     */
    private static final void onTitleClick(AnswerDetailContentAdapter answerDetailContentAdapter, QaDetailContentEntity qaDetailContentEntity, TextView textView, View view) {
        Intrinsics.checkNotNullParameter(answerDetailContentAdapter, "this$0");
        Intrinsics.checkNotNullParameter(qaDetailContentEntity, "$item");
        Intrinsics.checkNotNullParameter(textView, "$this_apply");
        if (!answerDetailContentAdapter.activity.fromQuestionDetail) {
            QuestionDetailActivity.Companion companion = QuestionDetailActivity.Companion;
            String targetId = qaDetailContentEntity.getTargetId();
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            companion.navigateTo(targetId, context);
        }
        answerDetailContentAdapter.activity.finish();
    }

    /**
     * Passes userInfo's user id to NotifyUtils.showMessage, using the userInfo from the latest
     * bind.
     */
    private static final void onAvatarClick(AnswerDetailContentAdapter answerDetailContentAdapter, View view) {
        Intrinsics.checkNotNullParameter(answerDetailContentAdapter, "this$0");
        AnswerDetailActivity answerDetailActivity = answerDetailContentAdapter.activity;
        UserInfoItem userInfoItem = answerDetailContentAdapter.userInfo;
        if (userInfoItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfoItem");
            userInfoItem = null;
        }
        NotifyUtils.showMessage(answerDetailActivity, userInfoItem.getUserId());
    }

    /**
     * Same action as onAvatarClick, attached to the name text.
     */
    private static final void onNameClick(AnswerDetailContentAdapter answerDetailContentAdapter, View view) {
        Intrinsics.checkNotNullParameter(answerDetailContentAdapter, "this$0");
        AnswerDetailActivity answerDetailActivity = answerDetailContentAdapter.activity;
        UserInfoItem userInfoItem = answerDetailContentAdapter.userInfo;
        if (userInfoItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfoItem");
            userInfoItem = null;
        }
        NotifyUtils.showMessage(answerDetailActivity, userInfoItem.getUserId());
    }

    /**
     * Opens the editor in EditAnswer mode with the object id and content of the activity's detail
     * entity; both are null when that entity is null. Request code 1 lets the activity recognise
     * the result.
     */
    private static final void onEditClick(AnswerDetailContentAdapter answerDetailContentAdapter, View view) {
        Intrinsics.checkNotNullParameter(answerDetailContentAdapter, "this$0");
        AnswerDetailActivity answerDetailActivity = answerDetailContentAdapter.activity;
        QaEditActivity.Companion companion = QaEditActivity.Companion;
        QuestionMode questionMode = QuestionMode.EditAnswer;
        QaDetailContentEntity qaDetailContentEntity = answerDetailActivity.getDetailContent();
        String str = null;
        String objectId = qaDetailContentEntity == null ? null : qaDetailContentEntity.getObjectId();
        QaDetailContentEntity qaDetailContentEntity2 = answerDetailContentAdapter.activity.getDetailContent();
        if (qaDetailContentEntity2 != null) {
            str = qaDetailContentEntity2.getContent();
        }
        // the last three arguments are left null
        answerDetailActivity.startActivityForResult(companion.createIntent(answerDetailActivity, questionMode, objectId, null, null, str, null, null, null), 1);
    }

    /**
     * Liked shows the filled small icon, the count even when it is zero, and red text. Not liked
     * shows the outline icon and the secondary color, with the count only above zero and the like
     * label otherwise. For example, liked with 0 shows 0, not liked with 0 shows the label, and
     * not liked with 3 shows 3.
     */
    private final void updateLikeState(AnswerDetailBinding2 binding, boolean liked, int likeCount) {
        ImageView imageView = binding.likeIcon;
        QaTheme qaTheme = this.theme;
        imageView.setImageDrawable(liked ? qaTheme.getLikedIconSmall() : qaTheme.getLikeIcon());
        TextView textView = binding.likeText;
        textView.setText(!liked ? likeCount > 0 ? String.valueOf(likeCount) : textView.getContext().getString(R.string.like) : String.valueOf(likeCount));
        if (liked) {
            textView.setTextColor(ThemeResources.INSTANCE.getThemeColor(R.color.text_red_color));
        } else {
            textView.setTextColor(this.theme.getSecondaryInstructionColor());
        }
    }

    /**
     * Reads the entity to toggle from the activity rather than the row, and observes with the
     * activity as lifecycle owner.
     */
    private static final void onLikeClick(final AnswerDetailContentAdapter answerDetailContentAdapter, final AnswerContentHolder answerContentHolder, View view) {
        Intrinsics.checkNotNullParameter(answerDetailContentAdapter, "this$0");
        Intrinsics.checkNotNullParameter(answerContentHolder, "$holder");
        // A tap does nothing while the activity has no detail entity.
        final QaDetailContentEntity qaDetailContentEntity = answerDetailContentAdapter.activity.getDetailContent();
        if (qaDetailContentEntity == null) {
            return;
        }
        // Registered before the request, so the result of this request is the first new value.
        answerDetailContentAdapter.observeOnce(answerDetailContentAdapter.viewModel.getLikeResult(), answerDetailContentAdapter.activity, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                AnswerDetailContentAdapter.onLikeResult(qaDetailContentEntity, answerDetailContentAdapter, answerContentHolder, (Boolean) obj);
            }
        });
        // The like request is not sent directly. It is wrapped in a Runnable given to
        // LoginGuard.requireLogin together with the activity.
        LoginGuard.getInstance().requireLogin(answerDetailContentAdapter.activity, new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                AnswerDetailContentAdapter.requestLike(answerDetailContentAdapter, qaDetailContentEntity);
            }
        });
    }

    /**
     * Toggles the like by asking the view model to set the opposite of the entity's current
     * isLiked value.
     */
    private static final void requestLike(AnswerDetailContentAdapter answerDetailContentAdapter, QaDetailContentEntity qaDetailContentEntity) {
        Intrinsics.checkNotNullParameter(answerDetailContentAdapter, "this$0");
        answerDetailContentAdapter.viewModel.likeTarget(qaDetailContentEntity.getObjectId(), 432, !qaDetailContentEntity.isLiked());
    }

    /**
     * Receives the first like result that arrives after registration. A false result returns
     * without changing anything; the wrapper still removes itself after this call.
     */
    private static final void onLikeResult(QaDetailContentEntity qaDetailContentEntity, AnswerDetailContentAdapter answerDetailContentAdapter, AnswerContentHolder answerContentHolder, Boolean bool) {
        Intrinsics.checkNotNullParameter(answerDetailContentAdapter, "this$0");
        Intrinsics.checkNotNullParameter(answerContentHolder, "$holder");
        if (!bool.booleanValue()) {
            return;
        }
        // The count moves by one against the old state before the flag flips. For example, not
        // liked with 5 becomes liked with 6, and liked with 6 becomes not liked with 5.
        if (qaDetailContentEntity.isLiked()) {
            qaDetailContentEntity.setLikedNum(qaDetailContentEntity.getLikedNum() - 1);
        } else {
            qaDetailContentEntity.setLikedNum(qaDetailContentEntity.getLikedNum() + 1);
        }
        qaDetailContentEntity.setLiked(!qaDetailContentEntity.isLiked());
        // Stores the new state as 1 or 0 and the new count in the activity's result intent for the
        // calling screen, then repaints this holder's button.
        answerDetailContentAdapter.activity.getResultIntent().putExtra("return_question_is_liked", qaDetailContentEntity.isLiked() ? 1 : 0);
        answerDetailContentAdapter.activity.getResultIntent().putExtra("return_question_like_num", qaDetailContentEntity.getLikedNum());
        answerDetailContentAdapter.updateLikeState(answerContentHolder.getBinding(), qaDetailContentEntity.isLiked(), qaDetailContentEntity.getLikedNum());
    }

    /**
     * Wraps the observer so that it gets one value and then unregisters itself. The registering
     * flag is cleared only after observe has returned.
     */
    private final <T> void observeOnce(LiveData<T> liveData, LifecycleOwner lifecycleOwner, Observer<T> observer) {
        // A value already held when the observer is registered belongs to an earlier request; it
        // is delivered during observe and skipped.
        OneShotObserver<T> once = new OneShotObserver<>(observer, liveData);
        liveData.observe(lifecycleOwner, once);
        once.registering = false;
    }

    /**
     * Binds the row layout once at construction, so every bind reuses the same view references.
     */
    public static final class AnswerContentHolder extends RecyclerView.ViewHolder {
        private final AnswerDetailBinding2 binding;

        public AnswerContentHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            AnswerDetailBinding2 bind = AnswerDetailBinding2.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
            this.binding = bind;
        }

        public final AnswerDetailBinding2 getBinding() {
            return this.binding;
        }
    }
}
