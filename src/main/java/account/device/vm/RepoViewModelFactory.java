/*
 * Supplies a ViewModelProvider with a SelectCountryViewModel built around the one
 * CountryRepository this factory receives when it is constructed.
 */
package account.device.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import country.CountryRepository;

import kotlin.jvm.internal.Intrinsics;
public final class RepoViewModelFactory implements ViewModelProvider.Factory {
    private final CountryRepository repository;

    public RepoViewModelFactory(CountryRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The check passes for SelectCountryViewModel or any of its supertypes, so a request for
        // ViewModel.class also gets one. Every other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(SelectCountryViewModel.class)) {
            return (T) new SelectCountryViewModel(repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
