/* Stand-in for the colour-picker library's swatch shapes. */
package colorshape;

public enum ColorShape {
    SQAURE,
    CIRCLE
}
