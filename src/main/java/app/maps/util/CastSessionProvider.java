/*
 * Session factory whose category string is derived from the cast settings at construction. Each
 * createSession call builds a DeviceSession from the context, that category, the settings and a
 * ClientBridge that wraps the listener. isEnabled reports the settings' enabled flag.
 */
package app.maps.util;

import android.content.Context;

import java.util.List;

import app.cast.session.CastSettings;
import app.cast.session.DeviceSession;
import app.cast.session.SessionCallbacks;
import app.cast.session.SessionFactory;

public final class CastSessionProvider extends SessionFactory {
    public final CastSettings options;
    public final CastListener listener;

    public CastSessionProvider(Context context, CastSettings options, CastListener listener) {
        // The category comes from a static helper because super must run before any instance field
        // is set.
        super(context, buildCategory(options));
        this.options = options;
        this.listener = listener;
    }

    private static String buildCategory(CastSettings settings) {
        String category;
        // With no namespaces the category names only the application id; otherwise the namespace
        // list is passed as well. In both cases a null application id throws
        // IllegalArgumentException.
        if (settings.getNamespaces().isEmpty()) {
            String applicationId = settings.applicationId;
            if (applicationId == null) {
                throw new IllegalArgumentException("applicationId cannot be null");
            }
            category = castintent.CastCategories.build("com.google.android.gms.cast.CATEGORY_CAST", applicationId, null, false, true);
        } else {
            String applicationId = settings.applicationId;
            List<String> namespaces = settings.getNamespaces();
            if (applicationId == null) {
                throw new IllegalArgumentException("applicationId cannot be null");
            }
            if (namespaces == null) {
                throw new IllegalArgumentException("namespaces cannot be null");
            }
            category = castintent.CastCategories.build("com.google.android.gms.cast.CATEGORY_CAST", applicationId, namespaces, false, true);
        }
        return category;
    }

    @Override
    public final SessionCallbacks createSession(String sessionId) {
        Context context = this.context;
        CastSettings options = this.options;
        // A fresh ClientBridge is made for each session, so sessions never share one bridge
        // instance.
        return new DeviceSession(context, category, sessionId, options, new casthelper.ClientBridge(context, options, listener));
    }

    @Override
    public final boolean isEnabled() {
        return options.enabled;
    }
}
