/*
 * Immutable value describing one view inflation: the view name, its Context, optional attributes
 * and parent, and a FallbackViewCreator. Interceptor.Chain exposes instances through getRequest
 * and receives them in proceed. Equality, hashing and toString cover all five fields, so two
 * requests are equal only when every field is equal.
 */
package inflate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.github.inflationx.viewpump.FallbackViewCreator;
public final class InflateRequest {
    public static final Companion Companion = new Companion(null);
    private final String name;
    private final Context context;
    private final AttributeSet attrs;
    private final View parent;
    private final FallbackViewCreator fallbackViewCreator;

    /**
     * Name, context and fallbackViewCreator are rejected when null; attrs and parent may be null.
     */
    public InflateRequest(String name, Context context, AttributeSet attrs, View parent, FallbackViewCreator fallbackViewCreator) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fallbackViewCreator, "fallbackViewCreator");

        this.name = name;
        this.context = context;
        this.attrs = attrs;
        this.parent = parent;
        this.fallbackViewCreator = fallbackViewCreator;
    }

    // Default-argument form: mask bit 4 drops attrs, bit 8 drops parent
    public InflateRequest(String name, Context context, AttributeSet attrs, View parent, FallbackViewCreator fallbackViewCreator, int mask, DefaultConstructorMarker marker) {
        // For example, mask 12 sets both bits, so attrs and parent both become null whatever was
        // passed.
        this(name, context, (mask & 4) != 0 ? null : attrs, (mask & 8) != 0 ? null : parent, fallbackViewCreator);
    }

    public String getName() {
        return this.name;
    }

    public Context getContext() {
        return this.context;
    }

    public AttributeSet getAttrs() {
        return this.attrs;
    }

    public View getParent() {
        return this.parent;
    }

    public FallbackViewCreator getFallbackViewCreator() {
        return this.fallbackViewCreator;
    }

    /**
     * The same instance returns true at once, and anything that is not an InflateRequest,
     * including null, returns false. Fields are compared with areEqual, which treats two nulls as
     * equal.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof InflateRequest)) {
                return false;
            }
            InflateRequest inflateRequest = (InflateRequest) object;

            return Intrinsics.areEqual(name, inflateRequest.name)
                    && Intrinsics.areEqual(context, inflateRequest.context)
                    && Intrinsics.areEqual(attrs, inflateRequest.attrs)
                    && Intrinsics.areEqual(parent, inflateRequest.parent)
                    && Intrinsics.areEqual(fallbackViewCreator, inflateRequest.fallbackViewCreator);
        }

        return true;
    }

    /**
     * Null fields contribute 0, which keeps the hash consistent with equals treating two nulls as
     * equal.
     */
    public int hashCode() {
        int nameValue = 0;

        if (name != null) {
            nameValue = name.hashCode();
        }

        int contextValue = 0;
        int attrsValue = 0;
        int parentValue = 0;
        int fallbackViewCreatorValue = 0;

        if (context != null) {
            contextValue = context.hashCode();
        }
        if (attrs != null) {
            attrsValue = attrs.hashCode();
        }
        if (parent != null) {
            parentValue = parent.hashCode();
        }
        if (fallbackViewCreator != null) {
            fallbackViewCreatorValue = fallbackViewCreator.hashCode();
        }

        // Each field's hash is folded in order with multiplier 31; for example, field hashes 1, 2,
        // 3, 4 and 5 give 986115.
        return (((((nameValue * 31 + contextValue) * 31 + attrsValue) * 31) + parentValue) * 31) + fallbackViewCreatorValue;
    }

    public String toString() {
        return "InflateRequest(name="
                + name
                + ", context="
                + context
                + ", attrs="
                + attrs
                + ", parent="
                + parent
                + ", fallbackViewCreator="
                + fallbackViewCreator
                + ")";
    }

    /**
     * Holds no members; the public constructor taking a DefaultConstructorMarker only delegates to
     * the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
