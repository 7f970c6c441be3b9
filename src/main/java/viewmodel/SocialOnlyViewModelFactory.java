/*
 * Builds ShareViewModel around a single SocialRepository.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.qa.SocialRepository;

/**
 * ShareViewModel工厂
 */
public final class SocialOnlyViewModelFactory implements ViewModelProvider.Factory {
    private final SocialRepository socialRepository;

    public SocialOnlyViewModelFactory(SocialRepository socialRepository) {
        this.socialRepository = socialRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only ShareViewModel or one of its supertypes is accepted; any other requested class
        // raises IllegalArgumentException instead of returning a wrong type.
        if (modelClass.isAssignableFrom(ShareViewModel.class)) {
            return (T) new ShareViewModel(this.socialRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
