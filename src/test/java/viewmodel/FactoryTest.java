/*
 * Checks that InitializerViewModelFactory uses the last initializer registered for a class and
 * passes it the creation extras. It also checks that the factory rejects a class with no
 * initializer and creation without extras.
 */
package viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.junit.Test;

public class FactoryTest {
    public static class Named extends ViewModel {
        final String name;

        public Named(String name) {
            this.name = name;
        }
    }

    public static class Other extends ViewModel {
    }

    @Test
    public void createsFromTheLastMatchingInitializer() {
        CreationExtras.Key<String> key = new CreationExtras.Key<String>() {
        };
        // Two initializers for Named: the later one wins, so the name comes from the extras rather
        // than being "first".
        InitializerViewModelFactory factory = new InitializerViewModelFactory(
                new ViewModelInitializer<>(Named.class, extras -> new Named("first")),
                new ViewModelInitializer<>(Named.class, extras -> new Named(extras.get(key))));
        MutableCreationExtras extras = new MutableCreationExtras();
        // The map accessor is a Kotlin internal member, so Java calls it by its mangled name.
        extras.getMap$lifecycle_viewmodel_release().put(key, "from extras");
        // copies start with the given entries
        Named model = new ViewModelProvider(new ViewModelStore(), factory, new MutableCreationExtras(extras)).get(Named.class);
        assertEquals("from extras", model.name);
        try {
            // No initializer is registered for Other, so the factory throws
            // IllegalArgumentException.
            factory.create(Other.class, extras);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            // The create overload without extras throws UnsupportedOperationException.
            factory.create(Named.class);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }
}
