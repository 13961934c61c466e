/*
 * Static helpers for argument and state checks, tri-state boolean byte coding, sRGB-correct color
 * blending and hex formatting, a MediaStore URI test, an MP4 structure probe and a frame header
 * parser over a BitReader. The instance methods answer callback and module interfaces with fixed
 * or settings-based results. The class also holds the constant tables those parsers index and
 * several shared helper singletons.
 */
package app.tasks;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;

import app.ads.BitReader;
import app.ads.ByteReader;
import app.ads.DefaultsProvider;
import app.ads.EventRelay;
import app.ads.EventRouter;
import app.ads.FrameInfo;
import app.ads.PeekableInput;
import app.ads.ValueProvider;

import app.maps.util.CommonUtils;
import app.maps.util.MapBundleHelper;
import app.maps.util.Module;
import app.util.ViewStateHelpers;

import app.config.Callback;
import app.config.Logger;
import app.config.Logging;

import app.settings.MapsSettings;

import app.async.PendingResult;
import app.async.PendingResults;
import app.async.ResultContinuation;

import app.graphics.DrawSurface;
import app.service.ServiceContext;

public class MediaUtils implements Callback, Module, ResultContinuation {

    public MediaUtils() { }

    public MediaUtils(ServiceContext service) { }

    public void draw(DrawSurface command, float x, float y, float z) {
        throw null;
    }

    @Override
    public PendingResult apply(Object input) {
        // The input is ignored; every call yields a result already completed with true.
        Void arg = (Void) input;
        return PendingResults.completed(true);
    }

    @Override
    public Object getVersion() {
        Logger logger = Logging.DEFAULT;
        // Returns the current value from MapsSettings.instance, narrowed to int and boxed.
        return (int) MapsSettings.instance.get().value();
    }

    /**
     * Encodes null as -1, false as 0 and true as 1; byteToBoolean reverses this.
     */
    public static byte booleanToByte(Boolean value) {
        int i = -1;
        if (value != null) {
            i = value ? 1 : 0;
        }
        return (byte) i;
    }

    public static Boolean byteToBoolean(byte value) {
        // Only 0 and 1 map to a Boolean; -1 and every other byte give null.
        if (value != 0) {
            if (value != 1) {
                return null;
            }
            return true;
        }
        return false;
    }

    /**
     * Standard sRGB encoding: a linear segment up to 0.0031308, else 1.055 * input^(1/2.4) -
     * 0.055, so linear 0.214 gives about 0.5.
     */
    public static float linearToSrgb(float input) {
        if (input <= 0.0031308f) {
            return input * 12.92f;
        }
        return (float) (Math.pow(input, 0.4166666567325592f) * 1.0549999475479126f - 0.054999999701976776f);
    }

    /**
     * Inverse of linearToSrgb: 0.5 gives ((0.5 + 0.055) / 1.055)^2.4, about 0.214, and 0.02 gives
     * about 0.00155.
     */
    public static float srgbToLinear(float input) {
        if (input <= 0.04045f) {
            return input / 12.92f;
        }
        return (float) Math.pow((input + 0.055f) / 1.055f, 2.4000000953674316f);
    }

    // Blends the two colors channel by channel in linear color space.
    public static int interpolateColor(float factor, int color1, int color2) {
        // Equal colors return unchanged, skipping the float round trip and its rounding.
        if (color1 == color2) {
            return color1;
        }
        // Alpha is kept as a plain fraction, while red, green and blue are converted to linear
        // before blending.
        float a1 = ((color1 >> 24) & 255) / 255.0f;
        float r1 = srgbToLinear(((color1 >> 16) & 255) / 255.0f);
        float g1 = srgbToLinear(((color1 >> 8) & 255) / 255.0f);
        float b1 = srgbToLinear((color1 & 255) / 255.0f);
        float r2 = srgbToLinear(((color2 >> 16) & 255) / 255.0f);
        float g2 = srgbToLinear(((color2 >> 8) & 255) / 255.0f);
        float b2 = srgbToLinear((color2 & 255) / 255.0f);
        float a2 = ((color2 >> 24) & 255) / 255.0f;
        float a = ViewStateHelpers.mapLinear(a2, a1, factor, a1);
        float r = ViewStateHelpers.mapLinear(r2, r1, factor, r1);
        float g = ViewStateHelpers.mapLinear(g2, g1, factor, g1);
        float b = ViewStateHelpers.mapLinear(b2, b1, factor, b1);
        float srgbR = linearToSrgb(r) * 255.0f;
        float srgbG = linearToSrgb(g) * 255.0f;
        float srgbB = linearToSrgb(b) * 255.0f;
        // Channels are rounded and packed as ARGB bytes; an opaque alpha sets the sign bit, so
        // opaque results are negative ints.
        int alpha = Math.round(a * 255.0f) << 24;
        int red = Math.round(srgbR) << 16;
        int blue = Math.round(srgbB);
        int green = Math.round(srgbG) << 8;
        return alpha | (red | (green | blue));
    }

    public static final String toHexString(int color) {
        // Masking with 16777215 drops alpha and %06x pads to six lowercase digits: -1 gives
        // #ffffff and 255 gives #0000ff.
        String format = String.format("#%06x", Arrays.copyOf(new Object[]{Integer.valueOf(color & 16777215)}, 1));
        CommonUtils.requireNonNullWithMessage(format, "java.lang.String.format(format, *args)");
        return format;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // True only for a non-null URI whose scheme is content and whose authority is media.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    // Writes a 7-byte header: 0xAC 0x40 0xFF 0xFF followed by the value as 24 bits.
    public static void writeMp4Header(int errorCode, ByteReader buffer) {
        // Only the low 24 bits of the value are written: for 16777221, bytes 4 to 6 become 0, 0,
        // 5.
        buffer.reset(7);
        buffer.data[0] = -84;
        buffer.data[1] = 64;
        buffer.data[2] = -1;
        buffer.data[3] = -1;
        buffer.data[4] = (byte) ((errorCode >> 16) & 255);
        buffer.data[5] = (byte) ((errorCode >> 8) & 255);
        buffer.data[6] = (byte) (errorCode & 255);
    }

    public static int checkIndex(int bufferId, int state) {
        // Accepts 0 to state - 1: checkIndex(2, 3) returns 0, while checkIndex(3, 3) and
        // checkIndex(-1, 3) throw IndexOutOfBoundsException.
        if (bufferId < 0 || bufferId >= state) {
            throw new IndexOutOfBoundsException();
        }
        return 0;
    }

    // Peeks at the top-level boxes and checks the ftyp brand list against SUPPORTED_BRANDS.
    public static boolean checkMp4Structure(PeekableInput input, boolean isProgressive, boolean reserved) {
        long streamSize = input.getLength();
        long lengthUnset = -1;
        // The scan budget is 4096 bytes, or the stream length when known and smaller: length 1000
        // gives 1000, while unknown (-1) or 10000 gives 4096.
        int atomsToScan = (int) ((streamSize == lengthUnset || streamSize > 4096) ? 4096 : streamSize);
        ByteReader buffer = new ByteReader(64);
        int bytesRead = 0;
        boolean progressiveBrandsMatched = false;
        boolean mdatFound;
        while (true) {
            if (bytesRead < atomsToScan) {
                buffer.reset(8);
                // Peeks the 8-byte atom header of size and type; when this peek returns false the
                // loop ends with mdatFound false.
                if (input.peekFully(buffer.data, 0, 8, true)) {
                    long atomSize = buffer.readUnsignedInt();
                    int atomType = buffer.readInt();
                    int headerSize = 16;
                    // Size 1 means a 64-bit size follows in the next 8 bytes, making the header 16
                    // bytes.
                    if (atomSize == 1) {
                        input.peekFully(buffer.data, 8, 8);
                        buffer.setLimit(16);
                        atomSize = buffer.readUnsignedLong();
                    } else {
                        // Size 0 means the atom runs to the end of the stream, and the + 8 adds
                        // back the header already peeked past; with an unknown length the size
                        // stays 0 and fails the check below.
                        if (atomSize == 0) {
                            long streamLength = input.getLength();
                            if (streamLength != lengthUnset) {
                                atomSize = (streamLength - input.getPeekPosition()) + 8;
                            }
                        }
                        headerSize = 8;
                    }
                    // A size smaller than its own header rejects the whole stream.
                    if (atomSize < headerSize) {
                        return false;
                    }
                    bytesRead += headerSize;
                    // This type is entered rather than skipped: its size extends the budget,
                    // capped at a known stream length, and only its header counts toward
                    // bytesRead, so its children are scanned next.
                    if (atomType == 1836019574) {
                        atomsToScan += (int) atomSize;
                        if (streamSize != -1 && atomsToScan > streamSize) {
                            atomsToScan = (int) streamSize;
                        }
                        continue;
                    }
                    if (atomType == 1836019558 || atomType == 1836475768) {
                        mdatFound = true;
                        break;
                    }
                    // An atom that would reach past the budget ends the scan with mdatFound false,
                    // just as running out of budget does.
                    if (bytesRead + atomSize - headerSize < atomsToScan) {
                        int atomSizeInt = (int) (atomSize - (long) headerSize);
                        bytesRead += atomSizeInt;
                        // This atom's body is read as 4-byte entries; a body shorter than 8 bytes
                        // fails the check.
                        if (atomType == 1718909296) {
                            if (atomSizeInt < 8) {
                                return false;
                            }
                            buffer.reset(atomSizeInt);
                            input.peekFully(buffer.data, 0, atomSizeInt);
                            int brands = atomSizeInt >> 2;
                            for (int brandsIndex = 0; brandsIndex < brands; brandsIndex++) {
                                // Entry 1 is skipped and never counts as a brand.
                                if (brandsIndex == 1) {
                                    buffer.skipBytes(4);
                                    continue;
                                }
                                int currentBrand = buffer.readInt();
                                // A brand whose top 24 bits equal 3368816 matches whatever its
                                // last byte is; otherwise it must appear among SUPPORTED_BRANDS.
                                if (currentBrand >>> 8 == 3368816) {
                                    progressiveBrandsMatched = true;
                                    break;
                                }
                                if (currentBrand == 1751476579) {
                                    currentBrand = 1751476579;
                                }
                                boolean found = false;
                                for (int patternIndex = 0; patternIndex < 29; patternIndex++) {
                                    if (SUPPORTED_BRANDS[patternIndex] == currentBrand) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (found) {
                                    progressiveBrandsMatched = true;
                                    break;
                                }
                            }
                            // A brand-list atom with no matching entry rejects the stream at once.
                            if (!progressiveBrandsMatched) {
                                return false;
                            }
                        } else if (atomSizeInt != 0) {
                            // Any other atom is skipped by moving the peek position over its body.
                            input.advancePeekPosition(atomSizeInt);
                        }
                        continue;
                    }
                }
            }
            mdatFound = false;
            break;
        }
        // Passes only if a brand matched and whether the scan stopped at one of the two stop types
        // agrees with isProgressive; a matched stream that ran out of budget passes only when
        // isProgressive is false.
        return progressiveBrandsMatched && isProgressive == mdatFound;
    }

    // Reads the frame header fields from the bit stream.
    public static FrameInfo parseAdtsHeader(BitReader bits) {
        int headerSize;
        int channel;
        // The first 16 bits only decide, below, whether two extra bytes are counted.
        int frameLength = bits.readBits(16);
        int frameLengthExtra = bits.readBits(16);
        // An all-ones 16-bit length means a 24-bit length follows and the header grows from 4 to 7
        // bytes: a length of 1000 gives totalLength 1004, or 1006 when the first field is 44097.
        if (frameLengthExtra == 65535) {
            frameLengthExtra = bits.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalLength = frameLengthExtra + headerSize;
        if (frameLength == 44097) {
            totalLength += 2;
        }
        int profile = bits.readBits(2);
        // Value 3 is followed by 2-bit groups, each followed by a bit that says whether another
        // group comes.
        if (profile == 3) {
            do {
                bits.readBits(2);
            } while (bits.readBit());
        }
        int codec = bits.readBits(10);
        // The 3-bit count is read only when the flag bit is set, and 2 more bits are skipped only
        // when that count is above 0.
        if (bits.readBit() && bits.readBits(3) > 0) {
            bits.skipBits(2);
        }
        if (!bits.readBit()) {
            channel = 44100;
        } else {
            channel = 48000;
        }
        int sampleRate = bits.readBits(4);
        int result = 0;
        label84:
        {
            // At 44100 only index 13 gives a table value, 2048; any other index leaves result 0.
            if (channel == 44100 && sampleRate == 13) {
                result = RESOLUTION_TABLE[13];
            } else if (channel == 48000 && sampleRate < 14) {
                result = RESOLUTION_TABLE[sampleRate];
                switch (codec % 5) {
                    case 2:
                        if (sampleRate == 8 || sampleRate == 11) {
                            result++;
                        }
                        break label84;
                    case 1:
                    case 3:
                        if (sampleRate == 3 || sampleRate == 8) {
                            result++;
                        }
                        break label84;
                    case 4:
                        if (sampleRate == 3 || sampleRate == 8 || sampleRate == 11) {
                            result++;
                        }
                        break label84;
                    default:
                        break label84;
                }
            }
        }
        // FrameInfo receives the 44100 or 48000 value, the byte total and the table result, in
        // that order.
        return new FrameInfo(channel, totalLength, result);
    }

    public static String checkNotEmpty(String format) {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both throw, while a
        // string of spaces passes.
        if (TextUtils.isEmpty(format)) {
            throw new IllegalArgumentException();
        }
        return format;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean condition, Object errorMessage) {
        if (!condition) {
            // errorMessage is cast to String, so it must be a String or null.
            throw new IllegalArgumentException((String) errorMessage);
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean condition, Object errorMessage) {
        if (!condition) {
            throw new IllegalStateException((String) errorMessage);
        }
    }

    public static final MediaUtils INSTANCE = new MediaUtils();
    /**
     * Holds 29 entries, matching the fixed loop bound in checkMp4Structure; adding an entry needs
     * that bound raised too.
     */
    public static final int[] SUPPORTED_BRANDS = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789,
            1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938,
            862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176,
            1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686};
    public static final EventRouter erHelper = new EventRouter(0);
    public static final EventRelay wgHelper = new EventRelay(2);
    public static final DefaultsProvider vaHelper = new DefaultsProvider();
    public static final ValueProvider fzHelper = new ValueProvider(1);

    /**
     * Indexed by a 4-bit value in parseAdtsHeader; only indices 0 to 13 exist, which the bound
     * checks there enforce.
     */
    public static final int[] RESOLUTION_TABLE = {
            2002, 2000, 1920, 1601, 1600,
            1001, 1000, 960, 800, 800,
            480, 400, 400, 2048
    };

    public static final Module INSTANCE_ONE = new MediaUtils();

    public static final Module INSTANCE_TWO = new MediaUtils();

    /**
     * Integer.MIN_VALUE in either dimension fails, as does a width over 512 or a height over 384:
     * 512 by 384 passes, 513 by 1 fails.
     */
    public static boolean isValidSize(int width, int height) {
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
    }

    public static final MapBundleHelper helper = new MapBundleHelper();

    public static final byte[] BASE64_ALPHABET = {
            65, 66, 67, 68, 69, 70, 71, 72,
            73, 74, 75, 76, 77, 78, 79, 80,
            81, 82, 83, 84, 85, 86, 87, 88,
            89, 90, 97, 98, 99, 100, 101, 102,
            103, 104, 105, 106, 107, 108, 109, 110,
            111, 112, 113, 114, 115, 116, 117, 118,
            119, 120, 121, 122, 48, 49, 50, 51,
            52, 53, 54, 55, 56, 57, 43, 47
    };
}
