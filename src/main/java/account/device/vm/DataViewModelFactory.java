/*
 * Supplies a ViewModelProvider with a BindThirdPartyViewModel built around the one
 * BindingCenterRepository this factory receives when it is constructed.
 */
package account.device.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import country.BindingCenterRepository;

import kotlin.jvm.internal.Intrinsics;
public final class DataViewModelFactory implements ViewModelProvider.Factory {
    private final BindingCenterRepository repository;

    public DataViewModelFactory(BindingCenterRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom passes for BindThirdPartyViewModel or any of its supertypes, so a
        // request for ViewModel.class also gets a new BindThirdPartyViewModel. Any other class
        // reaches the exception.
        if (modelClass.isAssignableFrom(BindThirdPartyViewModel.class)) {
            return (T) new BindThirdPartyViewModel(repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
