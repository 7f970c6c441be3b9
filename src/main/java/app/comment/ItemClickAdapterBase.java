/*
 * Gives adapters a shared click router. handleItemClick opens a screen chosen by targetType, and
 * handleItemClick$default fills in default values for the last three arguments before delegating
 * to it.
 */
package app.comment;

import adapter.BaseAdapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ActivityTransitionUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvero.obvitec.ui.qa.AnswerDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ItemClickAdapterBase<T, VH extends RecyclerView.ViewHolder> extends BaseAdapter<T, VH> {
   public final void handleItemClick(Context context, String targetId, int targetType, boolean isQuestionerAnswer, String status, String authorId) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(targetId, "targetId");
      // Type 431 opens the question detail route through ARouter with the target id and transition
      // animations. Type 432 opens AnswerDetailActivity with the target id and 0. Any other type
      // does nothing.
      switch(targetType) {
      case 431:
         ARouter.getInstance().build("/qa/QuestionDetailActivity").withString("targetId", targetId).withTransition(ActivityTransitionUtils.enterAnim, ActivityTransitionUtils.exitAnim).navigation(context);
         break;
      case 432:
         AnswerDetailActivity.Companion.open(targetId, context, 0);
      default:
      }
   }

   public static void handleItemClick$default(ItemClickAdapterBase adapter, Context context, String targetId, int targetType, boolean isQuestionerAnswer, String status, String authorId, int mask, Object superCall) {
      if (superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: itemClick");
      } else {
         // Mask bits select defaults: 8 resets isQuestionerAnswer to false, 16 resets status to
         // null, and 32 resets authorId to null. Example: mask 48 keeps isQuestionerAnswer but
         // nulls status and authorId.
         if ((mask & 8) != 0) {
            isQuestionerAnswer = false;
         }

         if ((mask & 16) != 0) {
            status = null;
         }

         if ((mask & 32) != 0) {
            authorId = null;
         }

         adapter.handleItemClick(context, targetId, targetType, isQuestionerAnswer, status, authorId);
      }
   }
}
