/*
 * Builds QuestionDetailViewModel from a question detail repository, a social repository and an
 * edit/ask repository given at construction.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.qa.QaEditAskRepository;
import app.qa.QuestionDetailRepository;
import app.qa.SocialRepository;

/**
 * 问题详情ViewModel工厂（包含3个仓库）
 */
public final class QaEditViewModelFactory implements ViewModelProvider.Factory {
    private final QuestionDetailRepository repository;
    private final SocialRepository socialRepository;
    private final QaEditAskRepository qaEditAskRepository;

    public QaEditViewModelFactory(QuestionDetailRepository repository, SocialRepository socialRepository, QaEditAskRepository qaEditAskRepository) {
        this.repository = repository;
        this.socialRepository = socialRepository;
        this.qaEditAskRepository = qaEditAskRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The repositories go through in constructor order: detail, social, then edit/ask.
        // modelClass is ignored and the result is cast unchecked to T.
        return (T) new QuestionDetailViewModel(this.repository, this.socialRepository, this.qaEditAskRepository);
    }
}
