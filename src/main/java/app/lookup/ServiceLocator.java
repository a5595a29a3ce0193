/*
 * Lookup contract: resolve takes a Provider callback and returns a value of its type.
 */
package app.lookup;

public interface ServiceLocator {

    interface Provider<T> {
        T provide();
    }

    <T> T resolve(Provider<T> provider);
}
