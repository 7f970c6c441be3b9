/*
 * Supplies CommentNotificationViewModel with the comment and social repositories given to the
 * constructor.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.qa.CommentRepository;
import app.qa.SocialRepository;

/**
 * 评论仓库和社交仓库ViewModel工厂
 */
public final class CommentSocialViewModelFactory implements ViewModelProvider.Factory {
    private final CommentRepository commentRepository;
    private final SocialRepository socialRepository;

    public CommentSocialViewModelFactory(CommentRepository commentRepository, SocialRepository socialRepository) {
        this.commentRepository = commentRepository;
        this.socialRepository = socialRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Whatever modelClass is asked for, this builds a CommentNotificationViewModel and casts
        // it unchecked to T, so a request for another type fails only where the caller uses the
        // result.
        return (T) new CommentNotificationViewModel(commentRepository, socialRepository);
    }
}
