package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerViewModelFactory(
    /**
     * The initializers this factory creates view models with, matched by view model class.
     */
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    /**
     * Unsupported: this factory can only create view models when creation extras are passed.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Always throws, so callers must use the overload that takes extras.
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory" +
                    " requires `CreationExtras` to be passed into `create` method.")
    }
    /**
     * Creates a [ViewModel] for the given [modelClass] with the last initializer registered for it.
     *
     * @param modelClass that instances will be created for.
     *
     * @return an instance of a viewModel created for [modelClass].
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: ViewModel? = null
        // The loop never breaks, so when several initializers share a class, the last one
        // registered wins.
        for (initializer in initializers) {
            // Matches the exact class only; an initializer for a superclass or subclass is not
            // used.
            if (initializer.viewModelClass == modelClass) {
                viewModel = initializer.initializer(extras) as? ViewModel
            }
        }
        // The cast is unchecked; null means no initializer matched, and that throws instead.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T?
            ?: throw IllegalArgumentException(
                "No initializer set for given class ${modelClass.name}"
            )
    }
}
