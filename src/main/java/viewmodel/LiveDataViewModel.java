/*
 * Base ViewModel that keeps loading and result state in MutableLiveData. Observers read them
 * through the LiveData-typed getters, while subclasses update them through the protected mutable
 * getters, which return the same objects.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
public class LiveDataViewModel extends ViewModel {
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Unit carries no data, so setting it only signals that a result arrived.
     */
    private final MutableLiveData<Unit> result = new MutableLiveData<>();
    private final MutableLiveData<Boolean> success = new MutableLiveData<>();

    /**
     * 获取只读的Result
     */
    public final LiveData<Unit> getResult() {
        return result;
    }

    /**
     * 获取只读的Loading
     */
    public final LiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * 获取可变的Result（用于内部更新）
     */
    protected final MutableLiveData<Unit> getMutableResult() {
        return result;
    }

    /**
     * 获取可变的Loading（用于内部更新）
     */
    protected final MutableLiveData<Boolean> getMutableLoading() {
        return loading;
    }
}
