package com.alvero.obvitec.entities;

import com.obvitec.qa.R;

import app.theme.WordDetailTheme;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.collections.CollectionsKt;
public final class DelegateEntityKt {

    /**
     * The first entry uses the theme's own color (the theme has no drawable). The other four are fixed colors
     * built with mask 2, so their drawable is always null. List order is the order shown.
     */
    public static final List<BgColorDelegateEntity> getBgSettingEntities(WordDetailTheme wordDetailTheme) {
        Intrinsics.checkNotNullParameter(wordDetailTheme, "wordDetailTheme");
        return CollectionsKt.listOf(new BgColorDelegateEntity(wordDetailTheme.getBackgroundColorRes(), null), new BgColorDelegateEntity(R.color.word_detail_green_background, null, 2, null), new BgColorDelegateEntity(R.color.word_detail_green2_background, null, 2, null), new BgColorDelegateEntity(R.color.word_detail_yellow_background, null, 2, null), new BgColorDelegateEntity(R.color.word_detail_blue_background, null, 2, null));
    }
}
