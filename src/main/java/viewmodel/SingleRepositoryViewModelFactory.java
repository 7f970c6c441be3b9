/*
 * Builds RecommendsViewModel around the single RecommendsRepository given at construction.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.qa.RecommendsRepository;

/**
 * 单一仓库ViewModel工厂
 */
public final class SingleRepositoryViewModelFactory implements ViewModelProvider.Factory {
    private final RecommendsRepository repository;

    public SingleRepositoryViewModelFactory(RecommendsRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not consulted; each call returns a new RecommendsViewModel that shares the
        // same repository.
        return (T) new RecommendsViewModel(repository);
    }
}
