/*
 * Keeps a list of transcoder entries and answers which resource classes a data class can be
 * transcoded to. A match needs the entry's data class to accept the requested data class and the
 * requested resource class to accept the entry's output.
 */
package app.codec;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    public final List<TranscoderEntry<?,?>> entries = new ArrayList();

    /**
     * Returns only resourceClass: once for a direct match, once per matching entry, so duplicates
     * are possible, or an empty list when nothing matches.
     */
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
            Class<Z> dataClass, Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        if (resourceClass.isAssignableFrom(dataClass)) {
            // the data class already is a resource class
            result.add(resourceClass);
            return result;
        }
        for (TranscoderEntry<?, ?> entry : entries) {
            if (entry.handles(dataClass, resourceClass)) {
                result.add(resourceClass);
            }
        }
        return result;
    }

    public static final class TranscoderEntry<Z, R> {

        public final Class<Z> dataClass;
        public final Class<R> resourceClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> dataClass, Class<R> resourceClass,
                               ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }

        /**
         * Matches by widening on both sides. For example, an entry from Drawable to byte[] handles
         * a request from BitmapDrawable to Object.
         */
        public boolean handles(Class<?> dataClass, Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
