/*
 * Supplies a MutableConfig on each call to get.
 */
package app.tasks;

import app.util.MutableConfig;

public interface ResultSupplier<T> {

    MutableConfig get();
}
