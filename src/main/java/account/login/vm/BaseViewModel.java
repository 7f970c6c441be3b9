/*
 * Holds the screen state that login view models share, in six LiveData slots: loading, refreshing,
 * message, error, navigation and completion. Observers get read-only LiveData from the public
 * getters, and subclasses post through the protected mutable getters. The message slot is the
 * exception, because its mutable getter is public and outside callers can post to it too. Each
 * mutable getter returns the same object as its read-only partner.
 */
package account.login.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.Postcard;

import app.event.LiveEvent;

public class BaseViewModel extends ViewModel {
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshingState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> completedState = new MutableLiveData<>();
    private final MutableLiveData<String> messageData = new MutableLiveData<>();
    private final MutableLiveData<String> errorData = new MutableLiveData<>();
    /**
     * Each navigation value is a LiveEvent that wraps an ARouter Postcard.
     */
    private final MutableLiveData<LiveEvent<Postcard>> navigationData = new MutableLiveData<>();

    public final LiveData<Boolean> getLoading() {
        return loadingState;
    }

    public final LiveData<Boolean> getRefreshing() {
        return refreshingState;
    }

    public final LiveData<String> getMessage() {
        return messageData;
    }

    public final LiveData<String> getError() {
        return errorData;
    }

    public final LiveData<LiveEvent<Postcard>> getNavigation() {
        return navigationData;
    }

    /**
     * The job of the screen is done: it closes.
     */
    public final LiveData<Boolean> getSuccess() {
        return completedState;
    }

    protected final MutableLiveData<Boolean> getLoadingMutable() {
        return loadingState;
    }

    protected final MutableLiveData<Boolean> getRefreshingMutable() {
        return refreshingState;
    }

    public final MutableLiveData<String> getMessageMutable() {
        return messageData;
    }

    protected final MutableLiveData<String> getErrorMutable() {
        return errorData;
    }

    protected final MutableLiveData<LiveEvent<Postcard>> getNavigationMutable() {
        return navigationData;
    }

    protected final MutableLiveData<Boolean> getSuccessMutable() {
        return completedState;
    }

    /**
     * A route path to open, after which the screen closes; observed through getError.
     */
    protected final MutableLiveData<String> getRouteMutable() {
        // Returns the same errorData object as getErrorMutable, so routes and errors share one
        // stream, and an observer of getError must tell a route path from an error text.
        return errorData;
    }
}
