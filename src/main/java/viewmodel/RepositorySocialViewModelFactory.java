/*
 * Creates SecondCommentViewModel from a comment repository and a social repository.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.qa.CommentRepository;
import app.qa.SocialRepository;

/**
 * 仓库和社交仓库ViewModel工厂
 */
public final class RepositorySocialViewModelFactory implements ViewModelProvider.Factory {
    private final CommentRepository repository;
    private final SocialRepository socialRepository;

    public RepositorySocialViewModelFactory(CommentRepository repository, SocialRepository socialRepository) {
        this.repository = repository;
        this.socialRepository = socialRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts SecondCommentViewModel or any supertype of it, such as
        // ViewModel itself; any other class gets IllegalArgumentException.
        if (modelClass.isAssignableFrom(SecondCommentViewModel.class)) {
            return (T) new SecondCommentViewModel(this.repository, this.socialRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
