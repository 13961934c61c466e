/*
 * Option store that exposes a delegate store and redeclares option lookup, key listing, value
 * reading and value writing; the ViewStateHelpers methods forward their calls through
 * getDelegate().
 */
package app.util;

import java.util.Set;

public interface OptionStore2 extends OptionStore {


    public OptionStore getDelegate();

    @Override
    public OptionStore.OptionResult getOption(final OptionStore.OptionKey<?> key) ;

    @Override
    public <ValueT> ValueT getValue(final OptionStore.OptionKey<ValueT> key);

    @Override
    public Set<OptionStore.OptionKey<?>> getAllKeys();

    @Override
    public <ValueT> ValueT putValue(final OptionStore.OptionKey<ValueT> key, final ValueT newValue);
}
