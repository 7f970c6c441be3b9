/*
 * Builds AnswerDetailViewModel from the answer detail, comment and social repositories held since
 * construction; each create call returns a new instance that shares those repositories.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.qa.AnswerDetailRepository;
import app.qa.CommentRepository;
import app.qa.SocialRepository;

/**
 * ViewModel工厂类
 */
public final class CommentViewModelFactory implements ViewModelProvider.Factory {
    private final AnswerDetailRepository repository;
    private final CommentRepository commentRepository;
    private final SocialRepository socialRepository;

    public CommentViewModelFactory(AnswerDetailRepository repository, CommentRepository commentRepository, SocialRepository socialRepository) {
        this.repository = repository;
        this.commentRepository = commentRepository;
        this.socialRepository = socialRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not checked, so a request for another class throws ClassCastException only
        // where the caller uses the result of the unchecked cast.
        return (T) new AnswerDetailViewModel(this.repository, this.commentRepository, this.socialRepository);
    }
}
