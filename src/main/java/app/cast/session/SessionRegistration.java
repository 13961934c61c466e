/*
 * Holds an AppContext and a Class token bound to SessionCallbacks subtypes; both are set once in
 * the constructor and never change.
 */
package app.cast.session;

import app.context.AppContext;
import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class SessionRegistration<T extends SessionCallbacks> extends SessionFactoryBase {
    @NotOnlyInitialized
    public final AppContext context;
    public final Class<T> sessionClass;

    public SessionRegistration(AppContext appContext, Class<T> cls) {
        this.context = appContext;
        this.sessionClass = cls;
    }
}
