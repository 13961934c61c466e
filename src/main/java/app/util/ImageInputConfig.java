/*
 * Declares the input-format option key, built once from a fixed id string with int as its value
 * class, plus a getter for the format.
 */
package app.util;

public interface ImageInputConfig extends OptionStore2 {

    OptionStore.OptionKey<Integer> OPTION_INPUT_FORMAT = createInputFormatKey();

    static OptionStore.OptionKey<Integer> createInputFormatKey() {
        Class valueClass = int.class;
        return new OptionKeyImpl<>("camerax.core.imageInput.inputFormat", valueClass, null);
    }

    int getInputFormat();
}
