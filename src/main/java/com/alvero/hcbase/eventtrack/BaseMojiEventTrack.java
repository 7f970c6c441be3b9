/*
 * Builds analytics events and hands each one to the sink set through setListener. Page names are
 * resolved in a fixed order: a non-empty custom name, then the sink's class-to-name map, then the
 * class's simple name. For a view, the code walks up its ancestors to find the fragment that hosts
 * it. Before logEvent and trackScreen build an event, they start a new session if no event has
 * been sent for 30 minutes. The session id and the last activity time are static, so every
 * instance shares them. Exposure events can be deduplicated per Lifecycle, with keys that are
 * cleared on pause or kept until destroy.
 */
package com.alvero.hcbase.eventtrack;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;

import config.DebugConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import prefs.AppPrefs;

import util.IdUtils;

import web.WebViewUtils;

public abstract class BaseMojiEventTrack {
    public static final Companion Companion = new Companion(null);
    /**
     * Starts at 0, so the first startSessionIfExpired call always opens a session, because
     * currentTimeMillis minus 0 is far past the 30-minute window; sendEvent refreshes it after
     * every send.
     */
    private static long lastActiveTime = 0;
    /**
     * Stays empty until the first session starts; sendEvent adds session_id only when this value
     * is non-empty.
     */
    private static String sessionId = "";
    /**
     * While null, events are still built and, in debug builds, logged, but they are not delivered;
     * lastActiveTime still advances.
     */
    private EventTrackApi.EventTrackSink listener;

    /**
     * Weak keys mean an entry does not by itself keep a Lifecycle reachable; entries are also
     * removed explicitly on ON_DESTROY.
     */
    private final WeakHashMap<Lifecycle, LifecycleExposureState> lifecycleStates = new WeakHashMap<>();

    /**
     * Holds the deduplication keys for one Lifecycle: resumeOnceKeys is emptied on every pause,
     * and lifecycleOnceKeys lasts until the lifecycle is destroyed and its entry is dropped.
     */
    private static final class LifecycleExposureState {
        private final Set<String> lifecycleOnceKeys;
        private final Set<String> resumeOnceKeys;

        public LifecycleExposureState(Set<String> set, Set<String> set2) {
            this.resumeOnceKeys = set;
            this.lifecycleOnceKeys = set2;
        }

        /**
         * This is the Kotlin default-argument form: mask bit 1 replaces the first set with a new
         * LinkedHashSet and bit 2 replaces the second, so mask 3 ignores both passed sets.
         */
        public LifecycleExposureState(Set set, Set set2, int i10, DefaultConstructorMarker defaultConstructorMarker) {
            this((i10 & 1) != 0 ? new LinkedHashSet() : set, (i10 & 2) != 0 ? new LinkedHashSet() : set2);
        }

        public final Set<String> getLifecycleOnceKeys() {
            return this.lifecycleOnceKeys;
        }

        public final Set<String> getResumeOnceKeys() {
            return this.resumeOnceKeys;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LifecycleExposureState)) {
                return false;
            }
            LifecycleExposureState lifecycleExposureState = (LifecycleExposureState) obj;
            if (Intrinsics.areEqual(this.resumeOnceKeys, lifecycleExposureState.resumeOnceKeys) && Intrinsics.areEqual(this.lifecycleOnceKeys, lifecycleExposureState.lifecycleOnceKeys)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Combines the same two sets that equals compares, so equal states hash alike.
            return this.lifecycleOnceKeys.hashCode() + (this.resumeOnceKeys.hashCode() * 31);
        }

        public String toString() {
            Set<String> set = this.resumeOnceKeys;
            Set<String> set2 = this.lifecycleOnceKeys;
            return "LifecycleExposureState(resumeOnceKeys=" + set + ", lifecycleOnceKeys=" + set2 + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The observer is registered only on the path that creates a state, so each stored state has
     * exactly one observer. After a destroy removes the entry, a later call creates a fresh state
     * with empty sets.
     */
    private final LifecycleExposureState getOrCreateLifecycleExposureState(final Lifecycle lifecycle) {
        LifecycleExposureState lifecycleExposureState = this.lifecycleStates.get(lifecycle);
        if (lifecycleExposureState != null) {
            return lifecycleExposureState;
        }
        final LifecycleExposureState newState = new LifecycleExposureState(null, null, 3, null);
        this.lifecycleStates.put(lifecycle, newState);
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                switch (event) {
                    case ON_PAUSE:
                        // Emptying this set lets an ON_RESUME_ONCE exposure fire again after the
                        // next resume.
                        newState.getResumeOnceKeys().clear();
                        return;
                    case ON_DESTROY:
                        // Discards both key sets for this lifecycle, so LIFECYCLE_ONCE keys are
                        // forgotten only here.
                        lifecycleStates.remove(lifecycle);
                        return;
                    default:
                        return;
                }
            }
        });
        return newState;
    }

    /**
     * Worked example: if the last event was sent at time t, a call at t+1,800,000 ms starts a new
     * session and a call at t+1,799,999 ms does not. The events sent here pass through sendEvent,
     * so they also refresh lastActiveTime.
     */
    private final void startSessionIfExpired() {
        // A new session starts after 30 minutes without events.
        if (System.currentTimeMillis() - lastActiveTime >= 1800000) {
            // The id is assigned before the sends below, so first_open and session_start already
            // carry the new session_id.
            sessionId = IdUtils.newId();
            // first_open fires once per recorded app version name, including after an update. The
            // version is recorded only after the event is sent.
            if (!Intrinsics.areEqual(AppUtils.getAppVersionName(), AppPrefs.getInstance().getRecordedVersion())) {
                sendEvent("first_open", false, null);
                AppPrefs.getInstance().recordCurrentVersion();
            }
            sendEvent("session_start", false, null);
        }
    }

    /**
     * An empty string found in the sink's map is returned as it is, because only null falls back
     * to the simple name; getFragmentPageName instead treats an empty mapped name as missing.
     */
    public final String getActivityPageName(Activity activity) {
        if (activity instanceof EventTrackApi.PageNameProvider) {
            String customPageName = ((EventTrackApi.PageNameProvider) activity).getCustomPageName();
            if (customPageName != null && customPageName.length() != 0) {
                return customPageName;
            }
        }
        EventTrackApi.EventTrackSink eventTrackSink = this.listener;
        Map pageNameMap = eventTrackSink != null ? eventTrackSink.getPageNameMap() : null;
        String str = pageNameMap != null ? (String) pageNameMap.get(activity.getClass()) : null;
        if (str == null) {
            str = activity.getClass().getSimpleName();
        }
        return str;
    }

    /**
     * Resolution order: the fragment that hosts the view, then the activity that is the context,
     * then an activity that ActivityUtils finds from the context, and finally the context's own
     * simple class name.
     */
    public final String getViewPageName(View view) {
        Context context;
        if (view instanceof WebView) {
            // A WebView's context may be a MutableContextWrapper; the code unwraps it one level,
            // so the checks below see the base context.
            context = WebViewUtils.getContext((WebView) view);
            if (context instanceof MutableContextWrapper) {
                context = ((MutableContextWrapper) context).getBaseContext();
            }
        } else {
            context = view.getContext();
        }
        if (context instanceof FragmentActivity) {
            FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            Fragment findFragmentForView = findFragmentForView(supportFragmentManager, view);
            if (findFragmentForView != null) {
                return getFragmentPageName(findFragmentForView);
            }
        }
        if (context instanceof Activity) {
            return getActivityPageName((Activity) context);
        }
        Activity activityByContext = ActivityUtils.getActivityByContext(context);
        if (activityByContext != null) {
            return getActivityPageName(activityByContext);
        }
        return context.getClass().getSimpleName();
    }

    /**
     * When a fragment has no custom or mapped name, it inherits its nearest named ancestor's name,
     * then its activity's name. It uses its own simple name only when it has no parent and no
     * activity. For example, an unnamed child inside a parent mapped to "Home" yields "Home".
     */
    public final String getFragmentPageName(Fragment fragment) {
        if (fragment instanceof EventTrackApi.PageNameProvider) {
            String customPageName = ((EventTrackApi.PageNameProvider) fragment).getCustomPageName();
            if (customPageName != null && customPageName.length() != 0) {
                return customPageName;
            }
        }
        EventTrackApi.EventTrackSink eventTrackSink = this.listener;
        Map pageNameMap = eventTrackSink != null ? eventTrackSink.getPageNameMap() : null;
        String str = pageNameMap != null ? (String) pageNameMap.get(fragment.getClass()) : null;
        if (str != null && str.length() != 0) {
            return str;
        }
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment == null) {
            FragmentActivity activity = fragment.getActivity();
            String activityPageName = activity != null ? getActivityPageName(activity) : null;
            if (activityPageName == null) {
                activityPageName = fragment.getClass().getSimpleName();
            }
            return activityPageName;
        }
        return getFragmentPageName(parentFragment);
    }

    /**
     * Every event passes through here. The boolean is forwarded unchanged to the sink: logEvent
     * passes true, while screen and session events pass false.
     */
    private final void sendEvent(String str, boolean z10, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (sessionId.length() > 0) {
            bundle.putString("session_id", sessionId);
        }
        if (DebugConfig.DEBUG) {
            // Copies the bundle entries into an ordered map only so the debug log can print them
            // as JSON.
            Map linkedHashMap = new LinkedHashMap();
            Iterator<String> iterator = bundle.keySet().iterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                linkedHashMap.put(next, bundle.get(next));
            }
            Gson gson = new Gson();
            Log.d(getClass().getSimpleName(), "Log Click Event Name: " + str + " Data: " + gson.toJson(linkedHashMap));
        }
        EventTrackApi.EventTrackSink eventTrackSink = this.listener;
        if (eventTrackSink != null) {
            eventTrackSink.onEvent(str, z10, bundle);
        }
        // Set after the hand-off even when no sink exists, so any send counts as activity for the
        // session window.
        lastActiveTime = System.currentTimeMillis();
    }

    /**
     * The provider's kind decides the lookup: activities and fragments use their dedicated
     * resolvers, and any other provider uses its custom name, then the mapped name, then its
     * simple class name. The event is then logged with no parameters.
     */
    public final void trackEvent(EventTrackApi.PageNameProvider pageNameProvider, String str) {
        String str2;
        if (pageNameProvider instanceof Activity) {
            str2 = getActivityPageName((Activity) pageNameProvider);
        } else if (pageNameProvider instanceof Fragment) {
            str2 = getFragmentPageName((Fragment) pageNameProvider);
        } else {
            String customPageName = pageNameProvider.getCustomPageName();
            str2 = (customPageName == null || customPageName.length() == 0) ? null : customPageName;
            if (str2 == null) {
                EventTrackApi.EventTrackSink eventTrackSink = this.listener;
                Map pageNameMap = eventTrackSink != null ? eventTrackSink.getPageNameMap() : null;
                if (pageNameMap != null) {
                    str2 = (String) pageNameMap.get(pageNameProvider.getClass());
                } else {
                    str2 = null;
                }
                if (str2 == null) {
                    str2 = pageNameProvider.getClass().getSimpleName();
                }
            }
        }
        logEvent(str, null, str2);
    }

    /**
     * A true flag sends screen_view; a false flag sends screen_exit, with the Long as view_time. A
     * fragment that has a parent with a name is still skipped if it has no name of its own, even
     * though getFragmentPageName could have inherited that name.
     */
    public final void trackPageView(EventTrackApi.PageNameProvider pageNameProvider, boolean z10, Long l10, Bundle bundle) {
        boolean z11 = pageNameProvider instanceof Fragment;
        // Fragments are tracked only when they have a custom or mapped page name.
        if (z11) {
            String customPageName = pageNameProvider.getCustomPageName();
            if (customPageName == null || customPageName.length() == 0) {
                EventTrackApi.EventTrackSink eventTrackSink = this.listener;
                Map pageNameMap = eventTrackSink != null ? eventTrackSink.getPageNameMap() : null;
                String str = pageNameMap != null ? (String) pageNameMap.get(pageNameProvider.getClass()) : null;
                // A mapped name only counts when it is non-empty, so an empty map entry also skips
                // the fragment.
                if (str == null || str.length() == 0) {
                    return;
                }
            }
        }
        // Once the fragment check passes, the page name is resolved the same way as in trackEvent.
        String str2 = null;
        if (pageNameProvider instanceof Activity) {
            str2 = getActivityPageName((Activity) pageNameProvider);
        } else if (z11) {
            str2 = getFragmentPageName((Fragment) pageNameProvider);
        } else {
            String customPageName2 = pageNameProvider.getCustomPageName();
            if (!(customPageName2 == null || customPageName2.length() == 0)) {
                str2 = customPageName2;
            }
            if (str2 == null) {
                EventTrackApi.EventTrackSink eventTrackSink2 = this.listener;
                Map pageNameMap2 = eventTrackSink2 != null ? eventTrackSink2.getPageNameMap() : null;
                if (pageNameMap2 != null) {
                    str2 = (String) pageNameMap2.get(pageNameProvider.getClass());
                }
                if (str2 == null) {
                    str2 = pageNameProvider.getClass().getSimpleName();
                }
            }
        }
        trackScreen(z10, str2, l10, bundle);
    }

    /**
     * Converts each map value into a Bundle entry according to its runtime type, then sends the
     * event with the flag set to true. The order of the checks matters: boxed numbers and other
     * specific types match before the general Parcelable and Serializable cases.
     */
    public final void logEvent(String str, Map<String, ? extends Object> map, String str2) {
        startSessionIfExpired();
        Bundle bundle = new Bundle();
        // page_name is written first, so a "page_name" key in the map overwrites it.
        if (str2 != null && str2.length() != 0) {
            bundle.putString("page_name", str2);
        }
        if (map != null) {
            Iterator<? extends Map.Entry<String, ? extends Object>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, ? extends Object> next = it.next();
                Object value = next.getValue();
                if (value instanceof Integer) {
                    bundle.putInt(next.getKey(), ((Number) value).intValue());
                } else if (value instanceof Float) {
                    bundle.putFloat(next.getKey(), ((Number) value).floatValue());
                } else if (value instanceof Long) {
                    bundle.putLong(next.getKey(), ((Number) value).longValue());
                } else if (value instanceof Double) {
                    bundle.putDouble(next.getKey(), ((Number) value).doubleValue());
                } else if (value instanceof String) {
                    bundle.putString(next.getKey(), (String) value);
                } else if (value instanceof Character) {
                    bundle.putChar(next.getKey(), ((Character) value).charValue());
                } else if (value instanceof Boolean) {
                    bundle.putBoolean(next.getKey(), ((Boolean) value).booleanValue());
                } else if (value instanceof Object[]) {
                    // Object arrays of any other element type match none of the inner branches, so
                    // they are left out of the bundle without an exception.
                    if (value instanceof String[]) {
                        bundle.putStringArray(next.getKey(), (String[]) value);
                    } else if (value instanceof Integer[]) {
                        Integer[] integers = (Integer[]) value;
                        int[] ints = new int[integers.length];
                        for (int i = 0; i < integers.length; i++) {
                            ints[i] = integers[i];
                        }
                        bundle.putIntArray(next.getKey(), ints);
                    } else if (value instanceof Double[]) {
                        Double[] boxedDoubles = (Double[]) value;
                        double[] doubles = new double[boxedDoubles.length];
                        for (int i = 0; i < boxedDoubles.length; i++) {
                            doubles[i] = boxedDoubles[i];
                        }
                        bundle.putDoubleArray(next.getKey(), doubles);
                    } else if (value instanceof Parcelable[]) {
                        bundle.putParcelableArray(next.getKey(), (Parcelable[]) value);
                    }
                } else if (value instanceof List) {
                    // Lists are stored by the type all of their items share; other lists are skipped.
                    Iterable iterable = (Iterable) value;
                    boolean allStrings = true;
                    for (Object item : iterable) {
                        if (!(item instanceof String)) {
                            allStrings = false;
                            break;
                        }
                    }
                    // An empty list passes this check, so it is stored as an empty string list.
                    if (allStrings) {
                        bundle.putStringArrayList(next.getKey(), new ArrayList<>((List) value));
                    } else {
                        boolean allIntegers = true;
                        for (Object item : iterable) {
                            if (!(item instanceof Integer)) {
                                allIntegers = false;
                                break;
                            }
                        }
                        if (allIntegers) {
                            bundle.putIntegerArrayList(next.getKey(), new ArrayList<>((List) value));
                        } else {
                            boolean allParcelables = true;
                            for (Object item : iterable) {
                                if (!(item instanceof Parcelable)) {
                                    allParcelables = false;
                                    break;
                                }
                            }
                            if (allParcelables) {
                                // A mixed list, for example one String and one Integer, fails all
                                // three checks and is left out of the bundle.
                                bundle.putParcelableArrayList(next.getKey(), new ArrayList<>((List) value));
                            }
                        }
                    }
                } else if (value instanceof Parcelable) {
                    bundle.putParcelable(next.getKey(), (Parcelable) value);
                } else if (value instanceof Serializable) {
                    bundle.putSerializable(next.getKey(), (Serializable) value);
                } else if (value == null) {
                    bundle.putString(next.getKey(), null);
                } else {
                    // The throw happens while the bundle is being built, so no event is sent,
                    // although startSessionIfExpired has already run.
                    throw new IllegalArgumentException("Unsupported value type for key: " + next.getKey());
                }
            }
        }
        sendEvent(str, true, bundle);
    }

    /**
     * The first String is the deduplication key and the second is the event name. The view's own
     * context is used without unwrapping, so when it is not a FragmentActivity nothing is tracked
     * at all. An exposure inside a fragment is deduplicated against that fragment's lifecycle;
     * otherwise the activity's lifecycle is used.
     */
    protected final void trackExposure(View view, String str, String str2, Map<String, ? extends Object> map, ExposureType exposureType) {
        Context context = view.getContext();
        boolean z10 = context instanceof FragmentActivity;
        if (z10) {
            FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            Fragment findFragmentForView = findFragmentForView(supportFragmentManager, view);
            if (findFragmentForView != null) {
                Lifecycle lifecycle = findFragmentForView.getLifecycle();
                trackExposureOnce(lifecycle, str, str2, map, getFragmentPageName(findFragmentForView), exposureType);
                return;
            }
        }
        if (z10) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            Lifecycle lifecycle2 = fragmentActivity.getLifecycle();
            trackExposureOnce(lifecycle2, str, str2, map, getActivityPageName(fragmentActivity), exposureType);
        }
    }

    /**
     * The search is depth-first. A fragment whose root view is among the view's ancestors is
     * returned before its children are searched, so the outermost matching fragment wins. A
     * fragment with no view never matches.
     */
    private final Fragment findFragmentForView(FragmentManager fragmentManager, View view) {
        Sequence<ViewParent> iterator = ViewKt.getAncestors(view);
        Iterable<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            View view2 = fragment.getView();
            if (SequencesKt.contains(iterator, view2 instanceof ViewParent ? (ViewParent) view2 : null)) {
                return fragment;
            }
            // Only added fragments are searched further, because getChildFragmentManager throws
            // for a fragment that is not attached to a host.
            if (fragment.isAdded()) {
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Fragment findFragmentForView = findFragmentForView(childFragmentManager, view);
                if (findFragmentForView != null) {
                    return findFragmentForView;
                }
            }
        }
        return null;
    }

    /**
     * A blank key disables deduplication. Set.add returns false for a key already present, which
     * suppresses the repeat. For example, with ON_RESUME_ONCE and key "banner_1", the first call
     * logs, a second call before any pause does nothing, and after a pause and resume the next
     * call logs again.
     */
    protected final void trackExposureOnce(Lifecycle lifecycle, String str, String str2, Map<String, ? extends Object> map, String str3, ExposureType exposureType) {
        if (StringsKt.isBlank(str)) {
            logEvent(str2, map, str3);
            return;
        }
        switch (exposureType) {
            case IMMEDIATE:
                logEvent(str2, map, str3);
                return;
            case ON_RESUME_ONCE:
                if (getOrCreateLifecycleExposureState(lifecycle).getResumeOnceKeys().add(str)) {
                    logEvent(str2, map, str3);
                    return;
                }
                return;
            case LIFECYCLE_ONCE:
                if (getOrCreateLifecycleExposureState(lifecycle).getLifecycleOnceKeys().add(str)) {
                    logEvent(str2, map, str3);
                    return;
                }
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * A true flag sends screen_view without view_time. A false flag sends screen_exit, with
     * view_time set to the Long or to 0 when it is null. A bundle passed in by the caller is
     * filled in place and forwarded.
     */
    public final void trackScreen(boolean z10, String str, Long l10, Bundle bundle) {
        startSessionIfExpired();
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (str != null && str.length() != 0) {
            bundle.putString("page_name", str);
        }
        if (!z10) {
            bundle.putLong("view_time", l10 != null ? l10.longValue() : 0L);
        }
        sendEvent(z10 ? "screen_view" : "screen_exit", false, bundle);
    }

    /**
     * Replaces any previous sink; passing null stops delivery, but events are still built and
     * session state still advances.
     */
    public final void setListener(EventTrackApi.EventTrackSink eventTrackSink) {
        this.listener = eventTrackSink;
    }

    /**
     * Chooses how trackExposureOnce deduplicates an exposure: IMMEDIATE never does, ON_RESUME_ONCE
     * does until the next pause, and LIFECYCLE_ONCE does until destroy.
     */
    public enum ExposureType {
        IMMEDIATE,
        ON_RESUME_ONCE,
        LIFECYCLE_ONCE;
        
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    }
}
