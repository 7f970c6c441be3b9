/*
 * Renders one question card in a MultiType list and reports taps by the question's object id.
 * onCreateViewHolder inflates the card, and its holder binds the views once. onBindViewHolder then
 * passes each entity to bindItem. bindItem themes the card, fills in the title, excerpt, first
 * image, follower avatars and counters, and installs the click listener. Because holders are
 * recycled, bindItem sets the visibility of every optional view on each bind instead of relying on
 * layout defaults.
 */
package app.qa2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.QuestionDetailBinding2;
import app.image2.ImageLoader;
import app.image2.ImageTargetItem;
import app.image2.ImageType;
import app.language.ChineseConverter;
import app.qa.adapter.QaAvatarAdapter;
import app.shell.AppConfig;
import app.shell.ThemeResources;
import app.theme.ThemeUtils;

import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.MultiTypeAdapter;
import com.obvitec.qa.R;
import com.alvero.obvitec.entities.QaQuestionEntity;
import com.alvero.obvitec.entities.QaQuestionUserEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class QaQuestionDelegate extends ItemViewBinder<QaQuestionEntity, QaQuestionDelegate.QaQuestionViewHolder> {
    /**
     * May be null, in which case taps are ignored.
     */
    private final Function1<String, Unit> onItemClick;

    public QaQuestionDelegate(Function1<? super String, Unit> onItemClick) {
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @SuppressLint({"SetTextI18n"})
    private final void bindItem(QaQuestionViewHolder qaQuestionViewHolder, final QaQuestionEntity qaQuestionEntity) {
        QuestionDetailBinding2 binding = qaQuestionViewHolder.getBinding();
        // The background and text colours are resolved from the current view contexts on every
        // bind rather than cached in the holder.
        binding.getRoot().setBackgroundResource(ThemeUtils.pickByTheme(R.drawable.shape_radius_16_solid_ffffff, R.drawable.shape_radius_16_solid_1c1c1e));
        TextView titleText = binding.titleText;
        ThemeResources themeResources = ThemeResources.INSTANCE;
        Context titleContext = titleText.getContext();
        Intrinsics.checkNotNullExpressionValue(titleContext, "context");
        titleText.setTextColor(themeResources.getStrokeColor(titleContext));
        ChineseConverter chineseConverter = ChineseConverter.INSTANCE;
        // The title and excerpt both pass through the traditional-script converter before display.
        titleText.setText(chineseConverter.toTraditional(qaQuestionEntity.getTitle()));
        View view = binding.divider;
        Context rootContext = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(rootContext, "root.context");
        view.setBackgroundColor(themeResources.getAccentColor(rootContext));
        TextView detailText = binding.questionDetailText;
        Intrinsics.checkNotNullExpressionValue(detailText, "bindQAItem$lambda$6$lambda$1");
        // A blank excerpt, such as whitespace only, hides the text view, though its text is still
        // set below.
        detailText.setVisibility(true ^ StringsKt.isBlank(qaQuestionEntity.getExcerpt()) ? 0 : 8);
        Context detailContext = detailText.getContext();
        Intrinsics.checkNotNullExpressionValue(detailContext, "context");
        detailText.setTextColor(themeResources.getTintColor(detailContext));
        detailText.setText(chineseConverter.toTraditional(qaQuestionEntity.getExcerpt()));
        QMUIRadiusImageView questionImage = binding.questionImage;
        Intrinsics.checkNotNullExpressionValue(questionImage, "bindQAItem$lambda$6$lambda$2");
        boolean hasImage;
        // Only the first attachment is shown, and only when it is a non-empty string. Otherwise
        // the image view is hidden without clearing what it last loaded.
        if (!qaQuestionEntity.getAttachments().isEmpty() && qaQuestionEntity.getAttachments().get(0).length() > 0) {
            ImageLoader.getInstance().loadWithPlaceholder(questionImage.getContext(), questionImage, ImageTargetItem.Factory.createDefault(ImageTargetItem.factory, ImageType.QA, (String) CollectionsKt.first(qaQuestionEntity.getAttachments()), 431, null, null, 16, null), null);
            hasImage = true;
        } else {
            hasImage = false;
        }
        questionImage.setVisibility(hasImage ? 0 : 8);
        RecyclerView recyclerView = binding.subUsersRecyclerView;
        // A fresh nested adapter is built and attached on each bind, so the avatar row never shows
        // the followers of a previously bound question.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.register(QaQuestionUserEntity.class, new QaAvatarAdapter());
        multiTypeAdapter.setItems(qaQuestionEntity.getFollowerUserList());
        recyclerView.setAdapter(multiTypeAdapter);
        TextView onlookerText = binding.onlookerText;
        Intrinsics.checkNotNullExpressionValue(onlookerText, "bindQAItem$lambda$6$lambda$5");
        // Visible only when the count is positive and followers exist; followedNum 3 with an empty
        // list stays hidden. The count is formatted into the onlooker string resource either way.
        onlookerText.setVisibility(qaQuestionEntity.getFollowedNum() > 0 && !qaQuestionEntity.getFollowerUserList().isEmpty() ? 0 : 8);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String string = onlookerText.getContext().getString(R.string.qa_question_onlooker);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.qa_question_onlooker)");
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(qaQuestionEntity.getFollowedNum())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        onlookerText.setText(format);
        View gpViewedCount = binding.viewedCountGroup;
        Intrinsics.checkNotNullExpressionValue(gpViewedCount, "gpViewedCount");
        // The viewed-count group is hidden for premium configurations and for zero views, but its
        // text is updated regardless.
        gpViewedCount.setVisibility(qaQuestionEntity.getViewedNum() > 0 && !AppConfig.getInstance().isPremium() ? 0 : 8);
        binding.viewedCountText.setText(String.valueOf(qaQuestionEntity.getViewedNum()));
        // An answered question shows the answer count unless premium and hides the wait button. An
        // unanswered one hides the count group and shows the wait button, leaving the old count
        // text in place.
        if (qaQuestionEntity.getAnsweredNum() > 0) {
            View gpCommentCount = binding.commentCountGroup;
            Intrinsics.checkNotNullExpressionValue(gpCommentCount, "gpCommentCount");
            gpCommentCount.setVisibility(AppConfig.getInstance().isPremium() ^ true ? 0 : 8);
            View tvWaitForAnswer = binding.waitForAnswerButton;
            Intrinsics.checkNotNullExpressionValue(tvWaitForAnswer, "tvWaitForAnswer");
            tvWaitForAnswer.setVisibility(8);
            binding.commentCountText.setText(String.valueOf(qaQuestionEntity.getAnsweredNum()));
        } else {
            View gpCommentCount2 = binding.commentCountGroup;
            Intrinsics.checkNotNullExpressionValue(gpCommentCount2, "gpCommentCount");
            gpCommentCount2.setVisibility(8);
            View tvWaitForAnswer2 = binding.waitForAnswerButton;
            Intrinsics.checkNotNullExpressionValue(tvWaitForAnswer2, "tvWaitForAnswer");
            tvWaitForAnswer2.setVisibility(0);
        }
        // The listener captures this bind's entity, so a recycled row reports its newest question.
        qaQuestionViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                QaQuestionDelegate.dispatchItemClick(QaQuestionDelegate.this, qaQuestionEntity, clickedView);
            }
        });
    }

    /**
     * Forwards only the entity's object id, not the entity or its position, to the listener given
     * at construction.
     */
    private static final void dispatchItemClick(QaQuestionDelegate this$0, QaQuestionEntity item, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Function1<String, Unit> listener = this$0.onItemClick;
        if (listener != null) {
            listener.invoke(item.getObjectId());
        }
    }

    @Override
    public void onBindViewHolder(QaQuestionViewHolder holder, QaQuestionEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        bindItem(holder, item);
    }

    @Override
    public QaQuestionViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View inflate = inflater.inflate(R.layout.item_qa_delegate, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026_delegate, parent, false)");
        return new QaQuestionViewHolder(inflate);
    }

    /**
     * Holds the view binding created once per inflated row, so each rebind reuses the views
     * already looked up.
     */
    public static final class QaQuestionViewHolder extends RecyclerView.ViewHolder {
        private final QuestionDetailBinding2 binding;

        public QaQuestionViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            QuestionDetailBinding2 bind = QuestionDetailBinding2.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
            this.binding = bind;
        }

        public final QuestionDetailBinding2 getBinding() {
            return this.binding;
        }
    }
}
