/*
 * Supplies one shared default InternalCameraInfo whose option operations all forward to
 * ViewStateHelpers, passing the instance itself as the first argument.
 */
package app.util;

import java.util.Set;

public class DefaultCameraInfos {

    /**
     * Created once when the class loads and shared by every user of DefaultCameraInfos.
     */
    public static final InternalCameraInfo DEFAULT_INFO = new DefaultCameraInfo();

    public static final class DefaultCameraInfo implements InternalCameraInfo {

        /**
         * Its provideConfig returns null for any argument, so callers get no config from it.
         */
        public final ConfigProvider configProvider = new ConfigProvider() {
            @Override
            public OptionStore provideConfig(ConfigProvider.ConfigArgument configArgument) {
                return null;
            }
        };

        @Override
        public OptionStore getDelegate() {
            // Every instance, DEFAULT_INFO included, reports the same DefaultConfigs.DEFAULT store
            // here.
            return DefaultConfigs.DEFAULT;
        }

        @Override
        public OptionStore.OptionResult getOption(OptionStore.OptionKey key) {
            // The remaining overrides follow the same pattern, each handing this plus its own
            // arguments to the matching ViewStateHelpers method.
            return ViewStateHelpers.getOption(this, key);
        }

        @Override
        public Object getValue(OptionStore.OptionKey key) {
            return ViewStateHelpers.getValue(this, key);
        }

        @Override
        public Set getAllKeys() {
            return ViewStateHelpers.getAllKeys(this);
        }

        @Override
        public Object putValue(OptionStore.OptionKey key, Object value) {
            return ViewStateHelpers.replaceValue(this, key, value);
        }

        @Override
        public Set getSubKeys(OptionStore.OptionKey key) {
            return ViewStateHelpers.getSubKeys(this, key);
        }

        @Override
        public void putOption(String resultMessage, OptionStore.OptionCallback optionCallback) {
            ViewStateHelpers.putOption(this, resultMessage, optionCallback);
        }

        @Override
        public Object computeValue(OptionStore.OptionKey key, OptionStore.OptionResult optionResult) {
            return ViewStateHelpers.computeValue(this, key, optionResult);
        }

        @Override
        public boolean contains(OptionStore.OptionKey key) {
            return ViewStateHelpers.contains(this, key);
        }
    }
}
