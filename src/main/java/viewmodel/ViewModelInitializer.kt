package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * An initializer definition, used in combination of other [ViewModelInitializer] to define a
 * [InitializerViewModelFactory] that will know how to create instances of given [ViewModel]
 * matching individual [viewModelClass] with a specific initializer function of type signature of
 * [initializer] that has a [CreationExtras] as parameter and a desired [ViewModel]
 * as return type.
 *
 * @param viewModelClass of the [ViewModel] that will be created. Returned by an
 * [InitializerViewModelFactory.create] call.
 * @param initializer that represent the actual callback which is received when the
 * [InitializerViewModelFactory.create] is called
 */
class ViewModelInitializer<T : ViewModel>(
    val viewModelClass: Class<T>,
    val initializer: Function1<CreationExtras, T>
)
