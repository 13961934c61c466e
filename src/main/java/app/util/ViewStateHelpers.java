/*
 * Groups helpers that forward option store calls to an OptionStore2's delegate, small arithmetic
 * mappers, a serialize-and-write step for a paperdb Book, and shortcuts for logging and failing a
 * completer, plus the visibility codes for fragment special effects. Those codes tie four methods
 * together: toViewVisibility and getEffectVisibility turn a View's state into 2, 3 or 4,
 * applyVisibilityEffect applies a code to a view, and effectStateName names it.
 */
package app.util;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import camera.CameraErrors;
import completion.Completer;
import io.paperdb.Book;
import io.paperdb.Paper;
import storage.BookSerializer;
import text.StringFormatter;

import java.util.Set;

/* Option store delegation, view state and small formatting helpers. */
public final class ViewStateHelpers {

    // Returns whether the option store contains a key.
    public static boolean contains(final OptionStore2 o, final OptionStore.OptionKey k) {
        // Each option method here passes its arguments straight to o.getDelegate() and returns
        // what the delegate returns, so a null delegate throws NullPointerException.
        return o.getDelegate().containsOption(k);
    }

    // Looks up options by a string and reports them to the callback.
    public static void putOption(final OptionStore2 o, final String k, final OptionStore.OptionCallback cb) {
        // This only searches: the delegate finds options matching k and reports them to cb.
        o.getDelegate().findOptions(k, cb);
    }

    // Returns an option result.
    public static OptionStore.OptionResult getOption(final OptionStore2 o, final OptionStore.OptionKey k) {
        return o.getDelegate().getOption(k);
    }

    // Returns a set for a key.
    public static Set getSubKeys(final OptionStore2 o, final OptionStore.OptionKey k) {
        return o.getDelegate().getKeySet(k);
    }

    // Returns all keys.
    public static Set getAllKeys(final OptionStore2 o) {
        return o.getDelegate().getAllKeys();
    }

    // Returns a raw value.
    public static Object getValue(final OptionStore2 o, final OptionStore.OptionKey k) {
        return o.getDelegate().getValue(k);
    }

    // Returns a value for a key, given a second value.
    public static Object replaceValue(final OptionStore2 o, final OptionStore.OptionKey k, final Object v) {
        // Stores v under k through the delegate's putValue and returns what putValue returns.
        return o.getDelegate().putValue(k, v);
    }

    // Returns a value for a key and an option result.
    public static Object computeValue(final OptionStore2 o, final OptionStore.OptionKey k, final OptionStore.OptionResult r) {
        return o.getDelegate().getValueFor(k, r);
    }

    // Scales the difference of the first two values and adds an offset.
    public static float mapLinear(final float value, final float startValue, final float endValue,
            final float startTime) {
        // For value 5, startValue 2, endValue 1 and startTime 3 the result is (5 - 2) * 3 + 1 =
        // 10.
        return (value - startValue) * startTime + endValue;
    }

    // Multiplies, divides and adds an offset.
    public static int scaleRatio(final int value, final int scale, final int divisor, final int offset) {
        // Integer math multiplies before dividing, so 7, 3, 2, 1 gives 21 / 2 = 10, plus 1 is 11;
        // a zero divisor throws ArithmeticException and a large product can overflow before the
        // division.
        return value * scale / divisor + offset;
    }

    //保存
    public static Book saveToBook(BookSerializer BookSerializer,String content,Book book,String fileName) {

        // Serializes content, writes it to the passed book under fileName, then returns
        // Paper.book() rather than the book argument.
        Object longUrl = BookSerializer.serialize(content);
        book.write(fileName, longUrl);
        return Paper.book();
    }

    //写日志
    public static void logDebug(String d, int size, String jpg) {

        // Logs at debug level with jpg as the tag and d followed by size as the message, so "count
        // " and 3 give "count 3".
        Log.d(jpg, d + size);
    }

    //完成错误
    public static void completeWithError(String mSurfaceNotInOrthoModeMessage, Completer.CompleterHandle completer){
        // Fails the completer with a CameraException carrying the given message.
        completer.setException(new CameraErrors.CameraException( mSurfaceNotInOrthoModeMessage));
    }

    /**
     * Names the effect codes used by applyVisibilityEffect; codes outside 1 to 4 give the text
     * "null".
     */
    public static String effectStateName(final int op) {
        if (op == 1) {
            return "REMOVED";
        }
        if (op == 2) {
            return "VISIBLE";
        }
        if (op == 3) {
            return "GONE";
        }
        if (op == 4) {
            return "INVISIBLE";
        }
        return "null";
    }

    // 1 removes the view from its parent, 2, 3 and 4 make it visible, gone or invisible.
    public static void applyVisibilityEffect(final int effectVisibility, final View view) {
        switch (effectVisibility) {
            case 0:
                // Code 0 throws NullPointerException, and codes above 4 fall to the empty default
                // and leave the view unchanged.
                throw new NullPointerException();
            case 1:
                // A view without a parent is left as it is; a parent that is not a ViewGroup
                // throws ClassCastException at this cast.
                final ViewGroup container = (ViewGroup) view.getParent();
                if (container != null) {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: " + "Removing view " + view + " from container " + container);
                    }
                    container.removeView(view);
                }
                break;
            case 2:
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager",
                            "SpecialEffectsController: " + "Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(view.VISIBLE);
                break;
            case 3:
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager",
                            "SpecialEffectsController: " + "Setting view " + view + " to GONE");
                }
                view.setVisibility(view.GONE);
                break;
            case 4:
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: " + "Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(view.INVISIBLE);
                break;
            default:
        }
    }

    public static int toViewVisibility(final int effectVisibility) {
        switch (effectVisibility) {
            // Maps View.VISIBLE to 2, INVISIBLE to 4 and GONE to 3, the codes
            // applyVisibilityEffect uses; any other value throws IllegalArgumentException.
            case android.view.View.VISIBLE:
                return 2;
            case android.view.View.INVISIBLE:
                return 4;
            case android.view.View.GONE:
                return 3;
            default:
                throw new IllegalArgumentException(StringFormatter.concat("Unknown visibility ", effectVisibility));
        }
    }

    public static int getEffectVisibility(final View view) {
        // A fully transparent view that is still VISIBLE counts as 4, INVISIBLE; otherwise the
        // code comes from its visibility.
        if (view.getAlpha() == 0 && view.getVisibility() == android.view.View.VISIBLE) {
            return 4;
        }
        return toViewVisibility(view.getVisibility());
    }

    public static String cameraStateName(final int op) {
        // Names camera states 1 through 8; any other code gives the text "null".
        if (op == 1) {
            return "UNINITIALIZED";
        }
        if (op == 2) {
            return "INITIALIZED";
        }
        if (op == 3) {
            return "GET_SURFACE";
        }
        if (op == 4) {
            return "OPENING";
        }
        if (op == 5) {
            return "OPENED";
        }
        if (op == 6) {
            return "CLOSED";
        }
        if (op == 7) {
            return "RELEASING";
        }
        if (op == 8) {
            return "RELEASED";
        }
        return "null";
    }

}
