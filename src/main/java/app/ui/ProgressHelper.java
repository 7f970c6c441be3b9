/*
 * Turns an operation type code into a localized progress message and shows it on a BaseActivity.
 * getMessageByType is a plain lookup from code to string resource. showProgressDialog passes its
 * result, with a progress id picked from deleteMessage, to the activity's auto-dismissing progress
 * display.
 */
package app.ui;

import android.content.Context;

import com.obvitec.qa.R;

import com.alvero.hcbase.ui.BaseActivity;

public class ProgressHelper {
    /**
     * Codes 0 to 33 are mapped, except 7. Code 7, negative codes and anything above 33 fall
     * through the switch and return the empty string set at the start, so callers get a blank
     * message rather than an error. deleteMessage changes the result only for codes 3 and 17.
     */
    public static String getMessageByType(Context context, int type, boolean deleteMessage) {
        String message = "";
        switch (type) {
            case 0:
                message = context.getResources().getString(R.string.union_list);
                break;
            case 1:
                message = context.getResources().getString(R.string.union_item_detail);
                break;
            case 2:
                message = context.getResources().getString(R.string.get_trash_items);
                break;
            case 3:
                // deleteMessage picks the delete wording: (3, true) gives restore_item_delete and
                // (3, false) gives restore_item.
                message = context.getResources().getString(deleteMessage ? R.string.restore_item_delete : R.string.restore_item);
                break;
            case 4:
                message = context.getResources().getString(R.string.get_payload_info);
                break;
            case 5:
                message = context.getResources().getString(R.string.union_item);
                break;
            case 6:
                message = context.getResources().getString(R.string.union_compress);
                break;
            // There is no case 7, so that code yields an empty message.
            case 8:
                message = context.getResources().getString(R.string.union_report_reason);
                break;
            case 9:
                message = context.getResources().getString(R.string.union_share_page_code);
                break;
            case 10:
                message = context.getResources().getString(R.string.union_report);
                break;
            case 11:
                message = context.getResources().getString(R.string.web_dav_password_set);
                break;
            case 12:
                message = context.getResources().getString(R.string.revoke_device);
                break;
            case 13:
                message = context.getResources().getString(R.string.bind_status);
                break;
            case 14:
                message = context.getResources().getString(R.string.bind_dev);
                break;
            case 15:
                message = context.getResources().getString(R.string.five_code_encode);
                break;
            case 16:
                message = context.getResources().getString(R.string.prerogative);
                break;
            case 17:
                // This makes the same choice as code 3 for the whole-list wording: (17, true)
                // gives restore_all_item_delete.
                message = context.getResources().getString(deleteMessage ? R.string.restore_all_item_delete : R.string.restore_all_item);
                break;
            case 18:
                message = context.getResources().getString(R.string.union_report_check);
                break;
            case 19:
                message = context.getResources().getString(R.string.bind_check);
                break;
            case 20:
                message = context.getResources().getString(R.string.pending_status);
                break;
            case 21:
                message = context.getResources().getString(R.string.unreport_check);
                break;
            case 22:
                message = context.getResources().getString(R.string.union_report_page_code);
                break;
            case 23:
                message = context.getResources().getString(R.string.bind_init);
                break;
            case 24:
                message = context.getResources().getString(R.string.get_mobile_otp);
                break;
            case 25:
                message = context.getResources().getString(R.string.bind_device);
                break;
            case 26:
                message = context.getResources().getString(R.string.scan_qr_code);
                break;
            case 27:
                message = context.getResources().getString(R.string.binding_status);
                break;
            case 28:
                message = context.getResources().getString(R.string.clear_trash_items);
                break;
            case 29:
                message = context.getResources().getString(R.string.clear_trash_all_items);
                break;
            case 30:
                message = context.getResources().getString(R.string.request_mobile_otp);
                break;
            case 31:
                message = context.getResources().getString(R.string.bind_check_cancel);
                break;
            case 32:
                message = context.getResources().getString(R.string.item_unreaded);
                break;
            case 33:
                message = context.getResources().getString(R.string.union_see);
                break;
        }
        return message;
    }

    /**
     * Returns silently for a null or destroyed activity, since a destroyed activity can no longer
     * show a window.
     */
    public static void showProgressDialog(BaseActivity activity, int type, boolean deleteMessage) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // deleteMessage also picks the progress id: true gives 3 and false gives 4. For example,
        // type 17 with deleteMessage true shows restore_all_item_delete with id 3; what the id
        // means is up to showProgressWithAutoDismiss.
        int progressId = deleteMessage ? 3 : 4;
        activity.showProgressWithAutoDismiss(true, getMessageByType(activity, type, deleteMessage), progressId);
    }
}
