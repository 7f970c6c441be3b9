/*
 * Builds QaEditViewModel from an edit/ask repository and a word list repository, both fixed at
 * construction.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.qa.QaEditAskRepository;
import app.qa.WordListRepository;

/**
 * 单独的WordListRepository ViewModel工厂
 */
public final class WordListViewModelFactory implements ViewModelProvider.Factory {
    private final QaEditAskRepository repository;
    private final WordListRepository wordListRepository;

    public WordListViewModelFactory(QaEditAskRepository repository, WordListRepository wordListRepository) {
        this.repository = repository;
        this.wordListRepository = wordListRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Any modelClass yields a QaEditViewModel, so a request for another type fails only where
        // the caller uses the unchecked cast.
        return (T) new QaEditViewModel(repository, wordListRepository);
    }
}
