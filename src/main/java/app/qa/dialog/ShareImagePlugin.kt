/*
 * Builds the share card view from the detail screen's bundle and later turns that same view into
 * the share message. createView must run first, and the view must be laid out, because
 * createShareMessage snapshots it as the thumbnail. The QR code and the message both carry the
 * link ShareUrls gives for the share type and object id.
 */
package app.qa.dialog

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ConvertUtils
import com.obvitec.qa.R
import account.login.ShareMessage
import app.binding.ShareImageBinding
import app.common.ShareUrls
import app.ui.QrCodeUtils
import share.SharePlugin

/**
 * The picture of a question or answer for the share-image screen, drawn from the detail screen's
 * share bundle (share_image_* keys) with a QR code of the share link.
 */
class ShareImagePlugin(private val bundle: Bundle, private val shareType: Int) : SharePlugin {
    /**
     * Set by createView; while it is null, createShareMessage returns null.
     */
    private var card: View? = null

    private val objectId: String
        get() = bundle.getString("share_image_object_id").orEmpty()

    /**
     * Worked out again on each read from shareType and objectId.
     */
    private val shareUrl: String
        get() = ShareUrls.getShareUrlByType(shareType, objectId)

    override suspend fun createView(activity: Activity): View? {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_share_image_qa, null)
        val binding = ShareImageBinding.bind(view)
        // Type 432 labels the card as an answer; any other type, 431 included, labels it as a
        // question.
        binding.qsType.setText(if (shareType == 432) R.string.share_image_answer else R.string.share_image_question)
        binding.qsTitle.text = bundle.getString("share_image_title")
        binding.qsContent.text = Html.fromHtml(bundle.getString("share_image_detail").orEmpty(), Html.FROM_HTML_MODE_LEGACY)
        binding.nickNameText.text = bundle.getString("share_image_author")
        binding.createDate.text = bundle.getString("share_image_date")
        // The avatar is set only when the bundle holds its bytes; otherwise the layout's image
        // stays.
        bundle.getByteArray("share_image_avatar_bitmap")?.let {
            binding.avatarImage.setImageBitmap(ConvertUtils.bytes2Bitmap(it))
        }
        binding.qrCode.setImageBitmap(QrCodeUtils.createQrCode(shareUrl))
        // Taps on the picture stay on it; taps around it close the screen.
        view.isClickable = true
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        card = view
        return view
    }

    override fun createShareMessage(): ShareMessage? {
        val view = card ?: return null
        // A view not yet measured has zero width or height and cannot be drawn to a bitmap, so no
        // message is made.
        if (view.width == 0 || view.height == 0) return null
        return ShareMessage(1, objectId, shareType).apply {
            url = shareUrl
            title = bundle.getString("share_image_title")
            thumbnail = ConvertUtils.view2Bitmap(view)
        }
    }
}
