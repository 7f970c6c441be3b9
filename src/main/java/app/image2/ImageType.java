/*
 * Lists the kinds of images the loader handles, each with three strings. The key prefixes cache
 * records and local file names. The folder forms the remote object path. The style is applied as
 * processing when presigning. Several types share a folder and differ only in style, which is why
 * ImageLoadUtils.clearCache clears all types of a folder together.
 */
package app.image2;

/**
 * <pre>
 *     desc   : 类型
 * </pre>
 */
public enum ImageType {
    /**
     * key：本地缓存存储目录  folder：服务器数据所在数据库中 collection 名称
     */
    AVATAR("avatar", "avatar", "style/avatar"),
    /**
     * Shares folder "avatar" with AVATAR, so both records are cleared together after an avatar
     * upload.
     */
    AVATAR_LARGE("avatar_large", "avatar", "style/large"),
    /**
     * 垫图
     **/
    FRONTCOVER("frontcover", "frontcover", "style/frontcover"),
    /**
     * 专辑
     **/
    ALBUM("album", "album", "style/album"),

    /**
     * 热点
     **/
    NEWS_THUMBNAILS("nanews-imgs/thumbnails", "nanews-imgs/thumbnails", "style/nanews-thumbnails"),
    NEWS_PICTURES("nanews-imgs/pictures", "nanews-imgs/pictures", "style/article-content"),
    /**
     * 广告
     **/
    GG_BANNER_690_120("image_gg_banner_690_120", "ads", "style/bannerads"),
    /**
     * All three ads types share folder "ads" and differ only by key and style.
     */
    GG_INTER_ADS_945("image_gg_inter_ads_945", "ads", "style/interads"),

    /**
     * An empty style means buildPresignedRequest sets no process, so the image is requested
     * unprocessed.
     */
    GG_NO_STYLE("image_gg_no_style", "ads", ""),
    /**
     * 文章
     **/
    ARTICLE_ALBUM("article", "article/images", "style/article"),

    ARTICLE_FAVLIST("article_favlist", "article/images", "style/favlist"),

    ARTICLE_RET_200("article_rect_200", "article/images", "style/rect-200"),

    ARTICLE_TOP_BANNER("article_top-banner", "article/images", "style/top-banner"),

    ARTICLE_CONTENT("article_content", "article/images", "style/article-content"),

    /**
     * 收藏
     **/
    BOOKMARK("bookmark", "bookmark", "style/bookmark"),

    ALBUM_FAVLIST("album_favlist", "album", "style/album-favlist"),

    BOOKMARK_LARGE("bookmark_large", "bookmark", "style/bookmark-large"),

    /**
     * 标地块
     **/
    LIBRARY_BLACK("library_icons_black", "library/icons/black", "style/square-144"),
    LIBRARY_WHITE("library_icons_white", "library/icons/white", "style/square-144"),

    FEATURE("feature", "feature/icon", "style/feat-android"),
    /**
     * 问答
     */
    QA("qa", "qa", "style/qa"),
    /**
     * Uses folder "album", which groups it with ALBUM and ALBUM_FAVLIST when clearing caches.
     */
    BOOK("book", "album", "style/book"),
    /**
     * 应用图标
     */
    APP_ICON("appIcon", "appIcon", "style/square-144"),

    /**
     * 专辑结构图片
     */
    COLUMN("column", "column", "style/column"),

    COLUMN_LARGE("column_large", "column", "style/large"),

    /**
     * Its key contains a slash, so its local file sits in a subdirectory of parse_user.
     */
    BOOK_LIB("article/images", "article/images", "style/bookLib"),

    WEB_SERVICE_ICONS("webservice/icons", "webservice/icons", "style/web-service"),

    /**
     * 小测图片
     */
    MOJITEST_SERIES("mojitest/series", "mojitest/series", ""),

    VER_DETAILS_ICONS("ver_details_icons", "ver_details_icons", "style/update-feat"),

    BOOKS_COVER("reader/books", "books", "style/bookLib"),

    AVATAR_VIRTUAL("avatar/virtualUser", "avatar/virtualUser", "style/avatar"),


    CONTACT_US_ICON("icon/contact_us", "icon/contact_us", "icon-square-48"),

    /**
     * Same key and folder as ARTICLE_ALBUM; only the style differs.
     */
    VIDEO_BANNER("article", "article/images", "style/video-banner");

    /**
     * key prefixes record keys and file names, folder selects the remote path, and stylePath is
     * the presign process, empty for none.
     */
    private String key;
    private String stylePath;
    private String folder;

    ImageType(String key, String folder, String stylePath) {
        this.key = key;
        this.folder = folder;
        this.stylePath = stylePath;
    }

    public String getStylePath() {
        return this.stylePath;
    }

    public String getFolder() {
        return this.folder;
    }

    public String getKey() {
        return key;
    }
}
