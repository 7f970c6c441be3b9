/*
 * Builds a Lazy that, on first access, inflates a view binding with the activity's own layout
 * inflater. It then installs the binding's root as the activity content and, if asked, applies the
 * theme background. Nothing happens until the value is read, so the activity has to read it (for
 * example in onCreate) before any content view exists. Later reads return the same binding.
 */
package app.util;

import android.view.LayoutInflater;

import com.alvero.hcbase.ui.BaseActivity;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.shell.ThemeManager;

/**
 * 用在Activity里面去做context时处理Binding的inflate动作
 *
 * @param inflate 其实就是xxBinding的inflate方法，这样就可以自动创建了
 * @param defaultContent 是否使用default布局，如果不想，就传为false
 * @param rootBackground 是否要设置背景的图片，如果想要设置的话，设置为true
 */
public final class BindingInflaterKt {

    public static final <VB extends ViewBinding> Lazy<VB> lazyBinding(BaseActivity activity, Function1<? super LayoutInflater, ? extends VB> inflate,
                                                                      boolean defaultContent, boolean rootBackground) {
        // Both checks throw straight away on null arguments, before any Lazy is created.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(inflate, "inflate");
        final class BindingInitializer extends Lambda<VB> implements Function0<VB> {

            BindingInitializer() {
                super(0);
            }

            @Override
            public final VB invoke() {
                Function1<? super LayoutInflater, ? extends VB> function1 = inflate;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "this.layoutInflater");
                // The caller's inflate function decides the binding type. Only its root is used
                // here, and the binding object itself is returned to the caller.
                VB binding = function1.invoke(layoutInflater);
                BaseActivity baseActivity = activity;
                boolean useDefaultContent = defaultContent;
                boolean useRootBackground = rootBackground;
                ViewBinding vb = binding;
                // This always runs whatever the flags are. defaultContent is only forwarded as the
                // second argument.
                baseActivity.setDefaultContentView(vb.getRoot(), useDefaultContent);
                if (useRootBackground) {
                    // The theme drawable is fetched only once, at first access, and only when
                    // rootBackground is true.
                    baseActivity.setRootBackground(ThemeManager.INSTANCE.getThemeDrawable());
                }
                return binding;
            }
        }
        // LazyKt.lazy with no mode argument is synchronized, so concurrent first reads still
        // inflate only once.
        return LazyKt.lazy(new BindingInitializer());
    }
}
