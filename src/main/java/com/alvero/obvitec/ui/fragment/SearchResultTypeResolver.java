/*
 * Linker for MultiType that maps each SearchResultEntity to an item view delegate class. It
 * ignores the int and the entity and always returns SearchResultAdapter, so every such row uses
 * that one delegate.
 */
package com.alvero.obvitec.ui.fragment;

import app.searchresult.SearchResultAdapter;

import com.drakeet.multitype.ItemViewDelegate;
import com.alvero.obvitec.entities.SearchResultEntity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

final class SearchResultTypeResolver extends Lambda implements Function2 {
    public static final SearchResultTypeResolver INSTANCE = new SearchResultTypeResolver();

    @Override
    public Object invoke(Object type, Object item) {
        // Unboxes the generic call from MultiType into the typed overload below.
        return invoke(((Number) type).intValue(), (SearchResultEntity) item);
    }

    public final KClass<? extends ItemViewDelegate<SearchResultEntity, ?>> invoke(int type, SearchResultEntity entity) {
        // A null entity throws here before any class is returned.
        Intrinsics.checkNotNullParameter(entity, "<anonymous parameter 1>");
        return Reflection.getOrCreateKotlinClass(SearchResultAdapter.class);
    }

    SearchResultTypeResolver() {
        super(2);
    }
}
