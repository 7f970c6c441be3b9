/*
 * Binds search result entities into swipeable rows of a MultiType list. Each bind applies the
 * theme's background and icon, converts and highlights the title and excerpt, and sets two click
 * listeners. The copy action copies the text and closes the swipe menu. A row tap reports the
 * item's position, logs an event, records a search hit, and opens the question detail screen. Both
 * callbacks come from the constructor and are invoked only from the row tap.
 */
package app.searchresult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.zalveno.obvitec.core.model.SearchHistories;
import com.obvitec.qa.R;
import com.alvero.obvitec.entities.SearchResultEntity;
import com.alvero.obvitec.ui.qa.QuestionDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.analytics.track.EventTracker;
import app.binding.SwipeItemBinding;
import app.common.KeywordHighlighter;
import app.language.ChineseConverter;
import app.shell.ThemeManager;
import app.shell.ThemeResources;
import app.theme.FavPageTheme;
import app.theme.MainPageTheme;
import app.ui.ClipboardHelper;
import app.ui.ColorUtils;

public final class SearchResultAdapter extends ItemViewBinder<SearchResultEntity, SearchResultAdapter.ResultViewHolder> {
   /**
    * The view binding is created once per holder, so later binds reuse the looked-up views.
    */
   public final class ResultViewHolder extends RecyclerView.ViewHolder {
      private final SwipeItemBinding binding;
      public ResultViewHolder(View itemView) {
         super(itemView);
         SwipeItemBinding swipeItemBindingBind = SwipeItemBinding.bind(itemView);
         this.binding = swipeItemBindingBind;
      }
      public final SwipeItemBinding getBinding() {
         return this.binding;
      }
   }
   /**
    * Receives the keyword, target id, target type and title each time a row is tapped.
    */
   private final Function4<String, String, Integer, String, Unit> addSearchHitCallback;
   /**
    * Receives the tapped item's index in the adapter's item list.
    */
   private final Function1<Integer, Unit> clickItemCallback;
   public SearchResultAdapter(Function4<? super String, ? super String, ? super Integer, ? super String, Unit> addSearchHitMapFun, Function1<? super Integer, Unit> clickItemPositionCallback) {
      // The casts only narrow the wildcard generics; the callbacks are always invoked with exactly
      // these argument types.
      this.addSearchHitCallback = (Function4<String, String, Integer, String, Unit>) addSearchHitMapFun;
      this.clickItemCallback = (Function1<Integer, Unit>) clickItemPositionCallback;
   }
   private static final void copyItemAndDismiss(SearchResultEntity item, SwipeItemBinding swipeItemBinding, View view) {
      // Title and excerpt are joined by a newline, so title "A" and excerpt "B" copy as "A\nB";
      // the menu closes after copying.
      ClipboardHelper.copyTextWithLabel(null, item.getTitle() + "\n" + item.getExcerpt(), true);
      swipeItemBinding.getRoot().closeMenu();
   }
   private static final void onItemClicked(SearchResultAdapter searchResultAdapter, SearchResultEntity searchResultEntity, View view) {
      // The index comes from indexOf, so it is -1 if the item is no longer in the list, and for
      // equal duplicates it is the first match.
      searchResultAdapter.clickItemCallback.invoke(Integer.valueOf(searchResultAdapter.getAdapterItems().indexOf(searchResultEntity)));
      // The logged event name depends on the item's isUsedForAllResult flag.
      if (searchResultEntity.isUsedForAllResult()) {
         EventTracker.logClick("searchResult_qaList");
      } else {
         EventTracker.logClick("searchResultQA_list");
      }
      searchResultAdapter.addSearchHitCallback.invoke(searchResultEntity.getKeyword(), searchResultEntity.getTargetId(), Integer.valueOf(searchResultEntity.getTargetType()), searchResultEntity.getTitle());
      SearchHistories searchHistories = new SearchHistories(searchResultEntity.getTargetId());
      searchHistories.setTitle(searchResultEntity.getTitle());
      searchHistories.setTargetType(431);
      QuestionDetailActivity.Companion companion = QuestionDetailActivity.Companion;
      String targetId = searchResultEntity.getTargetId();
      Context context = view.getContext();
      // Navigation runs last, after the position callback, tracking and the search-hit callback.
      companion.navigateTo(targetId, context);
   }
   @Override
   public void onBindViewHolder(ResultViewHolder holder, SearchResultEntity item) {
      final SwipeItemBinding swipeItemBinding = holder.getBinding();
      final SearchResultAdapter searchResultAdapter = this;
      // Themes are looked up on every bind, so a recycled row picks up the current theme.
      swipeItemBinding.getRoot().setBackground(ThemeManager.INSTANCE.getTheme("fav_page_theme", FavPageTheme.class).getItemBackground());
      swipeItemBinding.ivIcon.setImageResource(ThemeManager.INSTANCE.getTheme("main_page_theme", MainPageTheme.class).getSearchAskIcon());
      TextView tvTitle = swipeItemBinding.tvTitle;
      ChineseConverter chineseConverter = ChineseConverter.INSTANCE;
      String strConvertTraditional = chineseConverter.toTraditional(item.getTitle());
      // A null from the converter keeps the original title; the excerpt below follows the same
      // rule.
      if (strConvertTraditional == null) {
         strConvertTraditional = item.getTitle();
      }
      KeywordHighlighter keywordHighlighter = KeywordHighlighter.instance;
      String keyword = item.getKeyword();
      int color = ColorUtils.parseColor("#43ba58");
      ThemeResources themeResources = ThemeResources.INSTANCE;
      Context context = tvTitle.getContext();
      // The title gets the green keyword highlight plus the theme tint from this row's context;
      // the excerpt passes null in place of that tint.
      tvTitle.setText(KeywordHighlighter.highlightKeywordDefault(keywordHighlighter, keyword, strConvertTraditional, color, Integer.valueOf(themeResources.getTintColor(context)), false, 16, null));
      // Both texts are capped at two lines.
      tvTitle.setMaxLines(2);
      TextView tvExcerpt = swipeItemBinding.tvExcerpt;
      String strConvertTraditional2 = chineseConverter.toTraditional(item.getExcerpt());
      if (strConvertTraditional2 == null) {
         strConvertTraditional2 = item.getExcerpt();
      }
      tvExcerpt.setText(KeywordHighlighter.highlightKeywordDefault(keywordHighlighter, item.getKeyword(), strConvertTraditional2, ColorUtils.parseColor("#43ba58"), null, false, 24, null));
      tvExcerpt.setMaxLines(2);
      // Listeners are replaced on each bind and capture this bind's item, so a recycled row never
      // acts on an earlier item.
      swipeItemBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            SearchResultAdapter.copyItemAndDismiss(item, swipeItemBinding, view);
         }
      });
      TextView tvVoice = swipeItemBinding.tvVoice;
      // 8 is View.GONE, so the voice action is hidden and takes no space.
      tvVoice.setVisibility(8);
      swipeItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            SearchResultAdapter.onItemClicked(searchResultAdapter, item, view);
         }
      });
   }
   @Override
   public ResultViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
      // The row is inflated without attaching it to the parent, because RecyclerView adds the row
      // itself.
      View view = inflater.inflate(R.layout.item_home_search_result_common, parent, false);
      return new ResultViewHolder(view);
   }
}
