/*
 * Mutable description of one share request that WeChatShareManager.share reads: type picks text,
 * image or webpage content, scene picks the target, and text, description, title, url and
 * thumbnail fill the message. The constructor fixes type, targetId and extraFlags and sets extra
 * to an empty string; other fields stay null or zero until their setters run.
 */
package account.login;

import android.graphics.Bitmap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareMessage {
    public static final Companion Companion = new Companion(null);
    private String description;
    private int extraFlags;
    private String targetId;
    private String text;
    /**
     * For an image share (type 1), share recycles this bitmap after scaling unless scaling returns
     * the same object, so it can't be drawn again afterwards.
     */
    private Bitmap thumbnail;
    private String title;
    private String url;
    private String extra;
    private int type;
    /**
     * share sends scene 1 to WeChat when this is 2, and 0 for every other value, including the
     * default 0.
     */
    private int scene;
    private int mode;

    public ShareMessage(int type, String targetId, int extraFlags) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        this.type = type;
        this.targetId = targetId;
        this.extraFlags = extraFlags;
        this.extra = "";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getExtraFlags() {
        return this.extraFlags;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final int getMode() {
        return this.mode;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Bitmap getThumbnail() {
        return this.thumbnail;
    }

    public final String getTargetId() {
        return this.targetId;
    }

    public final int getScene() {
        return this.scene;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * extra rejects null, so getExtra never returns null.
     */
    public final void setExtra(String extra) {
        Intrinsics.checkNotNullParameter(extra, "<set-?>");
        this.extra = extra;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setScene(int scene) {
        this.scene = scene;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setThumbnail(Bitmap bitmap) {
        this.thumbnail = bitmap;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
