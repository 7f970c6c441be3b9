/*
 * Creates HomeSearchViewModel with no constructor arguments.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * 简单ViewModel工厂（不需要依赖注入）
 */
public final class SimpleViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Requests for HomeSearchViewModel or a supertype succeed, and any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(HomeSearchViewModel.class)) {
            return (T) new HomeSearchViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
