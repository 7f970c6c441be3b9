/*
 * Maps an integer operation code and its outcome to a localized message. That message is then
 * shown through an activity's auto-dismissing progress display. The switch pairs most codes with a
 * success string and a failure string. showOperationResult looks up the text and gives failures a
 * longer display time.
 */
package app.common;

import android.content.Context;

import com.obvitec.qa.R;
import com.alvero.hcbase.ui.BaseActivity;

public class OperationMessages {
    /**
     * Each lookup goes through the context's resources, so the text follows that context's locale
     * configuration.
     */
    public static String getOperationMessage(Context context, int operationType, boolean isSuccessful) {
        // Starts empty, so codes without a case, such as 14 or any negative value, return an empty
        // string.
        String result = "";
        switch (operationType) {
            case 0:
                // Codes 0 to 2 cover copy, move and item deletion on the favorites page.
                result = context.getResources().getString(isSuccessful ?  R.string.fav_page_delete_copy_success  :  R.string.fav_page_delete_copy_fail);
                break;
            case 1:
                result = context.getResources().getString(isSuccessful ?  R.string.fav_page_delete_move_success  :  R.string.fav_page_delete_move_fail);
                break;
            case 2:
                result = context.getResources().getString(isSuccessful ?  R.string.fav_page_delete_items_success  :  R.string.fav_page_delete_items_fail);
                break;
            // Codes 3 and 9 share the same follow message pair.
            case 3:
            case 9:
                result = context.getResources().getString(isSuccessful ?  R.string.fav_page_follow_success  :  R.string.fav_page_follow_fail);
                break;
            case 4:
                result = context.getResources().getString(isSuccessful ?  R.string.fav_page_remove_success  :  R.string.fav_page_remove_fail);
                break;
            // Codes 5 and 6 are follow and unfollow for shared online content. Codes 7 and 8 make
            // a folder public and cancel that.
            case 5:
                result = context.getResources().getString(isSuccessful ?  R.string.fav_page_online_share_follow_success  :  R.string.fav_page_online_share_follow_fail);
                break;
            case 6:
                result = context.getResources().getString(isSuccessful ?  R.string.fav_page_online_share_unfollow_success  :  R.string.fav_page_online_share_unfollow_fail);
                break;
            case 7:
                result = context.getResources().getString(isSuccessful ?  R.string.fav_page_folder_public_success  :  R.string.fav_page_folder_public_fail);
                break;
            case 8:
                result = context.getResources().getString(isSuccessful ?  R.string.fav_page_cancel_folder_public_success  :  R.string.fav_page_cancel_folder_public_fail);
                break;
            case 10:
                result = context.getResources().getString(isSuccessful ?  R.string.fav_page_cancel_follow_success  :  R.string.fav_page_cancel_follow_fail);
                break;
            case 11:
                result = context.getResources().getString(isSuccessful ?  R.string.bookmark_add_succeed  :  R.string.bookmark_add_fail);
                break;
            case 12:
                result = context.getResources().getString(isSuccessful ?  R.string.bookmark_update_succeed  :  R.string.bookmark_brief_update_fail);
                break;
            case 13:
                result = context.getResources().getString(isSuccessful ?  R.string.create_schedule_succeed  :  R.string.create_schedule_fail);
                break;
            case 15:
                result = context.getResources().getString(isSuccessful ?  R.string.prepare_questions  :  R.string.prepare_questions_fail);
                break;
            case 16:
                result = context.getResources().getString(isSuccessful ?  R.string.clear_search_history_success  :  R.string.clear_search_history_fail);
                break;
            // Codes 17 to 19 ignore isSuccessful and always give the same text.
            case 17:
                result = context.getResources().getString(R.string.pro_subscription_automatic_renewal_agreement);
                break;
            case 18:
                result = context.getResources().getString(R.string.pro_subscription_has_subscribed);
                break;
            case 19:
                result = context.getResources().getString(R.string.purchase_pro_purchase_fail);
                break;
            case 20:
                result = context.getResources().getString(isSuccessful ?  R.string.send_success  :  R.string.send_fail);
                break;
            case 21:
                result = context.getResources().getString(isSuccessful ?  R.string.fav_page_add_success  :  R.string.fav_page_add_fail);
                break;
            case 22:
                result = context.getResources().getString(isSuccessful ?  R.string.report_succeed  :  R.string.report_failed);
                break;
            case 23:
                result = context.getResources().getString(isSuccessful ?  R.string.fav_import_success  :  R.string.fav_import_fail);
                break;
            case 24:
                result = context.getResources().getString(isSuccessful ?  R.string.mastered_succeed  :  R.string.mastered_failed);
                break;
            case 25:
                result = context.getResources().getString(isSuccessful ?  R.string.relearn_succeed  :  R.string.relearn_failed);
                break;
        }
        return result;
    }

    public static void showOperationResult(BaseActivity activity, int operationType, boolean isSuccessful) {
        // A null or destroyed activity gets nothing, so a result arriving after the screen is gone
        // shows no message.
        if (activity != null && !activity.isDestroyed()) {
            // Failures stay up one unit longer: 3 for success and 4 for failure. For example, code
            // 1 with false shows the move failure text for 4.
            int displayTime = isSuccessful ? 3 : 4;
            String message = getOperationMessage(activity, operationType, isSuccessful);

            // The leading true is passed for every code, and an empty message from an unmapped
            // code is still passed on.
            activity.showProgressWithAutoDismiss(
                    true,
                    message,
                    displayTime
            );
        }
    }

}
