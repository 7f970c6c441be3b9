/*
 * Builds the share link for an article as the reader base address, then article, then objectId,
 * using the shared URL formatter. Unlike the article link in ShareUrls, it adds no shareBy
 * parameter.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleShareUrl {
    public static final ArticleShareUrl instance = new ArticleShareUrl();

    private ArticleShareUrl() {
    }


    public final String getArticleShareUrl(String objectId) {
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        String shareUrl = app.common.ShareUrls.formatUrl("https://m.dictionary.example/reader", "article", objectId);
        Intrinsics.checkNotNullExpressionValue(shareUrl, "getShareUrl(READER_SE…ts.KEY_ARTICLE, objectId)");
        return shareUrl;
    }
}
