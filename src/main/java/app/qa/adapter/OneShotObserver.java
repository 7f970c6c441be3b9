/*
 * Forwards the first value arriving after registering is cleared to the wrapped observer, then
 * removes itself from the LiveData. Values arriving earlier are dropped.
 */
package app.qa.adapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class OneShotObserver<T> implements Observer<T> {
    final Observer<T> observer;
    final LiveData<T> data;
    boolean registering = true;

    OneShotObserver(Observer<T> observer, LiveData<T> data) {
        this.observer = observer;
        this.data = data;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(T value) {
        if (registering) {
            return;
        }
        this.observer.onChanged(value);
        this.data.removeObserver(this);
    }
}
