/*
 * Gathers unrelated helpers in one class: MiscUtil implements seven interfaces, each override
 * forwarding to a single other call, while its companion holds preset instances and static helpers
 * for camera rotation, transport-stream timestamps, copying collections into arrays, random ints,
 * range-checked casts, Binder identity retries, time conversion and an X25519-style key exchange.
 * The helpers share no mutable state; EMPTY_ARRAY is the one value reused, returned by
 * collectionToArray for empty input. derivePublicKey feeds a fixed base point to scalarMultiply,
 * which checks its inputs, runs the ladder, inverts, checks the result and only then encodes it.
 */
package util

import android.content.Context
import android.net.Uri
import android.os.Binder
import android.os.Handler
import bc.d_2
import bc.l_2
import com.google.android.gms.common.api.Status
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import d7.q_2
import f9.n2_2
import f9.p2_2
import java.security.InvalidKeyException
import java.security.SecureRandom
import java.util.Date
import java.util.TreeMap
import app.ads.b92
import app.ads.d72
import app.ads.ds2
import app.ads.fu1
import app.ads.gf0
import app.ads.gs2
import app.ads.hs2
import app.ads.k31
import app.ads.kq0
import app.ads.lc0
import app.ads.ll
import app.ads.mm1
import app.ads.n82
import app.ads.o2_2
import app.ads.p62
import app.ads.r3_2
import app.ads.z02
import app.ads.zg0
import app.maps.util.d5_2
import ua.c_2
import w8.f5_2
import w8.zb_2
import x8.w3_2
import app.tasks.n1_2

/**
 * Declares no fields, so every instance behaves the same and only differs by identity.
 */
class MiscUtil() : l_2, n2_2, g6.e_2, hs2, kq0, d5_2, ua.e_2 {

    constructor(context: Context, handler: Handler, listener: d72) : this() {
        context.applicationContext
        p62(this, handler, listener)
    }

    constructor(factory: d_2) : this()

    override fun b(uri: Uri, map: Map<*, *>): Array<ds2> {
        gs2.a
        return createExtractors()
    }

    override fun zza(): Any? {
        p2_2.b
        return zb_2.s.zza().g()
    }

    override fun a(container: c_2): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    /**
     * A null argument or one of any other type than w3_2 makes the cast throw before e() is
     * reached.
     */
    override fun apply(o: Any?): Any? {
        return (o as w3_2).e()
    }

    override fun d(o: Any?) {
        (o as q_2).a()
    }

    /**
     * Each call returns a new empty TreeMap with natural ordering, so keys later put in it must be
     * mutually comparable.
     */
    override fun h(): Any {
        return TreeMap<Any, Any>()
    }

    /**
     * Each call builds a new two-element array with new r3_2 and o2_2 objects, so callers never
     * share extractor instances.
     */
    fun createExtractors(): Array<ds2> {
        lc0.M
        return arrayOf(r3_2(0), o2_2(0))
    }

    /**
     * Every MiscUtil field here is a separate object from the no-argument constructor, so
     * INSTANCE, SHARED, DEFAULT, GLOBAL, COMMON, CONVERTER and FALLBACK_CONVERTER are never
     * identical by ===.
     */
    companion object {
        @JvmField
        val INSTANCE = MiscUtil()

        @JvmField
        val SHARED = MiscUtil()

        @JvmField
        val DEFAULT = MiscUtil()

        @JvmField
        val ZERO_VALUE = gf0(0)

        @JvmField
        val GLOBAL = MiscUtil()

        @JvmField
        val ONE_VALUE = zg0(1)

        @JvmField
        val DEFAULT_VALUE = mm1()

        @JvmField
        val CONVERTER: d5_2 = MiscUtil()

        @JvmField
        val FALLBACK_CONVERTER: d5_2 = MiscUtil()

        @JvmField
        val COMMON = MiscUtil()

        /**
         * Zero-length, so sharing it between callers cannot leak written elements.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

        // a status that carries a resolution becomes the resolvable variant
        @JvmStatic
        fun toApiException(status: Status): y7.b_2 {
            // The declared return type is y7.b_2, so y7.g_2 must be a subtype of it for this
            // branch to compile.
            if (status.u != null) {
                return y7.g_2(status)
            }
            return y7.b_2(status)
        }

        @JvmStatic
        fun getRelativeImageRotation(destRotationDegrees: Int, sourceRotationDegrees: Int, isOppositeFacing: Boolean): Int {
            // Inputs are expected in 0 to 359, where the added 360 keeps the opposite-facing
            // difference non-negative; e.g. dest 90, source 270 gives (270 - 90 + 360) % 360 = 180
            // when opposite-facing and (270 + 90) % 360 = 0 otherwise.
            val result = (if (isOppositeFacing) sourceRotationDegrees - destRotationDegrees + 360 else sourceRotationDegrees + destRotationDegrees) % 360
            // The message is only formatted when n1_2.d returns true for the tag, so the
            // String.format cost is skipped otherwise.
            if (n1_2.d("CameraOrientationUtil")) {
                n1_2.a(
                    "CameraOrientationUtil",
                    String.format(
                        "getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s",
                        destRotationDegrees, sourceRotationDegrees, isOppositeFacing, result
                    ),
                    null
                )
            }
            return result
        }

        @JvmStatic
        @Throws(InvalidKeyException::class)
        fun scalarMultiply(privateKey: ByteArray, publicKey: ByteArray): ByteArray {
            // The private key length is checked before any copying; any length other than 32
            // throws before work starts.
            if (privateKey.size != 32) {
                throw InvalidKeyException("Private key must have 32 bytes.")
            }
            val result = LongArray(11)
            // clamp the scalar
            val clampedKey = privateKey.copyOf(32)
            // Works on a copy, so the caller's array keeps its bytes; byte 0 loses its three low
            // bits, e.g. 0xFF becomes 0xF8, and byte 31 loses bit 7 and gains bit 6, e.g. 0x00
            // becomes 0x40.
            clampedKey[0] = (clampedKey[0].toInt() and 0xf8).toByte()
            val topByte = clampedKey[31].toInt() and 0x7f
            clampedKey[31] = topByte.toByte()
            clampedKey[31] = (topByte or 0x40).toByte()
            // The public key is checked only after the private key has been copied, so a bad
            // private key is reported first when both are wrong.
            if (publicKey.size != 32) {
                throw InvalidKeyException("Public key length is not 32-byte")
            }
            val maskedPublicKey = publicKey.copyOf(32)
            // Clearing bit 7 of the last byte makes two keys that differ only there behave
            // identically in the banned-key check and in unpacking.
            maskedPublicKey[31] = (maskedPublicKey[31].toInt() and 0x7f).toByte()
            // Each of the first seven entries of n82.a is passed with the masked key to ll.p, and
            // a true result stops with InvalidKeyException naming that entry.
            for (i in 0 until 7) {
                val bannedKeys = n82.a
                if (ll.p(bannedKeys[i], maskedPublicKey)) {
                    throw InvalidKeyException("Banned public key: " + z02.c(bannedKeys[i]))
                }
            }
            // unpack the public key into field limbs
            val publicU = LongArray(10)
            // Each of the ten limbs reads four bytes from offset ll.y[i], low byte first, shifts
            // right by ll.z[i] and masks with ll.A[i and 1], so even and odd limbs alternate
            // between the two masks.
            for (i in 0 until 10) {
                val offset = ll.y[i]
                val low = (maskedPublicKey[offset].toLong() and 0xffL) or
                    ((maskedPublicKey[offset + 1].toLong() and 0xffL) shl 8) or
                    ((maskedPublicKey[offset + 2].toLong() and 0xffL) shl 16)
                publicU[i] = ((((maskedPublicKey[offset + 3].toLong() and 0xffL) shl 24) or low) shr ll.z[i]) and ll.A[i and 1].toLong()
            }
            // The ladder starts with x2 = 1, z2 = 0 and x3 = the unpacked key, z3 = 1; only the
            // first ten of the 19 slots are copied between arrays.
            var x3 = LongArray(19)
            var z3 = LongArray(19)
            z3[0] = 1L
            var x2 = LongArray(19)
            x2[0] = 1L
            var z2 = LongArray(19)
            var nextX3 = LongArray(19)
            var nextZ3 = LongArray(19)
            nextZ3[0] = 1L
            var nextX2 = LongArray(19)
            var nextZ2 = LongArray(19)
            nextZ2[0] = 1L
            System.arraycopy(publicU, 0, x3, 0, 10)
            // Montgomery ladder over the scalar bits, most significant first
            for (byteIndex in 0 until 32) {
                // byteIndex 0 reads clampedKey[31] and bitIndex 0 reads bit 7, so the 256 ladder
                // steps go from the top bit of the scalar down to bit 0 of byte 0.
                val scalarByte = clampedKey[32 - byteIndex - 1].toInt() and 0xff
                for (bitIndex in 0 until 8) {
                    val bit = (scalarByte shr (7 - bitIndex)) and 1
                    // The same bit goes to n82.a for both pairs before the step and again after
                    // it, so these two calls and the two after the step must stay paired with the
                    // same bit.
                    n82.a(x2, x3, bit)
                    n82.a(z2, z3, bit)
                    // x2 is overwritten by the next call while the call after it still needs its
                    // old first ten limbs, so they are kept here; savedX3 does the same for x3.
                    val savedX2 = x2.copyOf(10)
                    val scaledE = LongArray(19)
                    val aa = LongArray(19)
                    val bb = LongArray(19)
                    val cb = LongArray(19)
                    val da = LongArray(19)
                    val diffSquared = LongArray(19)
                    val sumSquared = LongArray(19)
                    ll.E(x2, x2, z2)
                    ll.D(z2, savedX2, z2)
                    val savedX3 = x3.copyOf(10)
                    ll.E(x3, x3, z3)
                    ll.D(z3, savedX3, z3)
                    ll.n(cb, x3, z2)
                    ll.n(da, x2, z3)
                    ll.z(cb)
                    ll.u(cb)
                    ll.z(da)
                    ll.u(da)
                    // savedX3 is reused to hold cb before cb is overwritten, because the following
                    // ll.D call needs its previous value.
                    System.arraycopy(cb, 0, savedX3, 0, 10)
                    ll.E(cb, cb, da)
                    ll.D(da, savedX3, da)
                    ll.B(sumSquared, cb)
                    ll.B(diffSquared, da)
                    ll.n(da, diffSquared, publicU)
                    ll.z(da)
                    ll.u(da)
                    System.arraycopy(sumSquared, 0, nextX3, 0, 10)
                    System.arraycopy(da, 0, nextZ3, 0, 10)
                    ll.B(aa, x2)
                    ll.B(bb, z2)
                    ll.n(nextX2, aa, bb)
                    ll.z(nextX2)
                    ll.u(nextX2)
                    // bb now holds aa - bb
                    ll.D(bb, aa, bb)
                    scaledE.fill(0L, 10, 18)
                    // Only limbs 0 to 9 of bb are scaled, each by 121665, before ll.u runs on the
                    // scaled array.
                    for (limb in 0 until 10) {
                        scaledE[limb] = bb[limb] * 121665L
                    }
                    ll.u(scaledE)
                    ll.E(scaledE, scaledE, aa)
                    ll.n(nextZ2, bb, scaledE)
                    ll.z(nextZ2)
                    ll.u(nextZ2)
                    n82.a(nextX2, nextX3, bit)
                    n82.a(nextZ2, nextZ3, bit)

                    // Swapping references makes the new values current and hands the old arrays
                    // back as the next outputs, so these four pairs are not reallocated on any of
                    // the 256 steps.
                    val oldX3 = x3
                    x3 = nextX3
                    nextX3 = oldX3
                    val oldZ2 = z2
                    z2 = nextZ2
                    nextZ2 = oldZ2
                    val oldX2 = x2
                    x2 = nextX2
                    nextX2 = oldX2
                    val oldZ3 = z3
                    z3 = nextZ3
                    nextZ3 = oldZ3
                }
            }
            // invert z2 by exponentiation
            val inverseZ = LongArray(10)
            val zSquared = LongArray(10)
            val zPow9 = LongArray(10)
            val zPow11 = LongArray(10)
            val chain5 = LongArray(10)
            val chain10 = LongArray(10)
            val chain20 = LongArray(10)
            val chain50 = LongArray(10)
            val chain100 = LongArray(10)
            val temp0 = LongArray(10)
            val temp1 = LongArray(10)
            ll.B(zSquared, z2)
            ll.B(temp1, zSquared)
            ll.B(temp0, temp1)
            ll.g(zPow9, temp0, z2)
            ll.g(zPow11, zPow9, zSquared)
            ll.B(temp0, zPow11)
            ll.g(chain5, temp0, zPow9)
            ll.B(temp0, chain5)
            ll.B(temp1, temp0)
            ll.B(temp0, temp1)
            ll.B(temp1, temp0)
            ll.B(temp0, temp1)
            ll.g(chain10, temp0, chain5)
            ll.B(temp0, chain10)
            ll.B(temp1, temp0)
            // With i from 2 stepping by 2 while below 10 the loop runs four times, so with the two
            // calls before it ll.B runs ten times in a row; the later loops give 20, 10, 50, 100
            // and 50 calls the same way.
            var i = 2
            while (i < 10) {
                ll.B(temp0, temp1)
                ll.B(temp1, temp0)
                i += 2
            }
            ll.g(chain20, temp1, chain10)
            ll.B(temp0, chain20)
            ll.B(temp1, temp0)
            i = 2
            while (i < 20) {
                ll.B(temp0, temp1)
                ll.B(temp1, temp0)
                i += 2
            }
            ll.g(temp0, temp1, chain20)
            ll.B(temp1, temp0)
            ll.B(temp0, temp1)
            i = 2
            while (i < 10) {
                ll.B(temp1, temp0)
                ll.B(temp0, temp1)
                i += 2
            }
            ll.g(chain50, temp0, chain10)
            ll.B(temp0, chain50)
            ll.B(temp1, temp0)
            i = 2
            while (i < 50) {
                ll.B(temp0, temp1)
                ll.B(temp1, temp0)
                i += 2
            }
            ll.g(chain100, temp1, chain50)
            ll.B(temp1, chain100)
            ll.B(temp0, temp1)
            i = 2
            while (i < 100) {
                ll.B(temp1, temp0)
                ll.B(temp0, temp1)
                i += 2
            }
            ll.g(temp1, temp0, chain100)
            ll.B(temp0, temp1)
            ll.B(temp1, temp0)
            i = 2
            while (i < 50) {
                ll.B(temp0, temp1)
                ll.B(temp1, temp0)
                i += 2
            }
            ll.g(temp0, temp1, chain50)
            ll.B(temp1, temp0)
            ll.B(temp0, temp1)
            ll.B(temp1, temp0)
            ll.B(temp0, temp1)
            ll.B(temp1, temp0)
            ll.g(inverseZ, temp1, zPow11)
            // result is 11 long while the factors are 10 long; its encoded form is what the method
            // returns.
            ll.g(result, x2, inverseZ)

            // verify the ladder result before returning it
            val product = LongArray(10)
            val sum = LongArray(10)
            val lhs = LongArray(11)
            val rhs = LongArray(11)
            val sumTimesX3 = LongArray(11)
            ll.g(product, publicU, result)
            ll.E(sum, publicU, result)
            val curveA = LongArray(10)
            // Only limb 0 of curveA is set, so it holds the single value 486662 in the same
            // ten-limb layout as the key.
            curveA[0] = 486662L
            ll.E(rhs, sum, curveA)
            ll.g(rhs, rhs, z3)
            ll.E(rhs, rhs, x3)
            ll.g(rhs, rhs, product)
            ll.g(rhs, rhs, x3)
            for (limb in 0 until 10) {
                // lhs is rhs with each of its first ten limbs times four, followed by ll.u.
                lhs[limb] = rhs[limb] * 4L
            }
            ll.u(lhs)
            ll.g(rhs, product, z3)
            ll.D(rhs, rhs, z3)
            ll.g(sumTimesX3, sum, x3)
            ll.E(rhs, rhs, sumTimesX3)
            ll.B(rhs, rhs)
            // Both sides go through ll.F before ll.p compares them; a mismatch throws with the
            // caller's public key as passed in, before masking.
            if (!ll.p(ll.F(lhs), ll.F(rhs))) {
                throw IllegalStateException("Arithmetic error in curve multiplication with the public key: " + z02.c(publicKey))
            }
            // The same ll.F encoding used in the check above produces the returned bytes.
            return ll.F(result)
        }

        @JvmStatic
        fun readPacketTimestamp(packet: k31, startOfPacket: Int, pid: Int): Long {
            // Every rejection below returns the same constant, so callers cannot tell which check
            // failed.
            packet.f(startOfPacket)
            if (packet.i() < 5) {
                return -9223372036854775807L
            }
            val tsf = packet.k()
            if (0x800000 and tsf != 0) { // transport_error_indicator
                return -9223372036854775807L
            }

            // Bits 8 to 20 of tsf form the PID, e.g. tsf 0x012345 gives 0x123, which must equal
            // pid.
            if (tsf shr 8 and 0x1fff != pid) { // PID
                return -9223372036854775807L
            }

            // Bit 0x20 of tsf must be set and the flags tested through packet.p() must have 0x10
            // set, otherwise no timestamp is read.
            val adaptationFieldExists = tsf and 0x20 != 0
            return if (adaptationFieldExists && packet.p() >= 7
                && packet.i() >= 7 && packet.p() and 0x10 == 0x10
            ) {
                // program clock reference base
                val pcrBytes = ByteArray(6)
                // Six bytes are copied and packet.b advances by six, so later reads start after
                // them.
                System.arraycopy(packet.a, packet.b, pcrBytes, 0, 6)
                packet.b += 6
                // byte3 + byte3 is byte3 shifted left by one, so the 33-bit value takes 8 bits
                // each from bytes 0 to 3 and the top bit of byte 4; e.g. bytes 00 00 00 01 80 give
                // 2 + 1 = 3.
                val byte3 = pcrBytes[3].toLong() and 0xffL
                ((pcrBytes[1].toLong() and 0xffL) shl 17) or
                    ((pcrBytes[0].toLong() and 0xffL) shl 25) or
                    ((pcrBytes[2].toLong() and 0xffL) shl 9) or
                    (byte3 + byte3) or
                    ((pcrBytes[4].toLong() and 0xffL) shr 7)
            } else {
                -9223372036854775807L
            }
        }

        @JvmStatic
        fun surfaceRotationToDegrees(rotation: Int): Int {
            // Maps the four quarter-turn codes 0 to 3 to degrees; any other value throws
            // IllegalArgumentException.
            return when (rotation) {
                0 -> 0
                1 -> 90
                2 -> 180
                3 -> 270
                else -> throw IllegalArgumentException("Unsupported surface rotation: $rotation")
            }
        }

        // copies the collection, growing the array if the iterator yields more than size() reported
        @JvmStatic
        fun collectionToArray(collection: Collection<*>): Array<Any?> {
            // size is only the first guess at the array length; the iterator decides the final
            // length.
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result = arrayOfNulls<Any>(size)
                    var index = 0
                    while (true) {
                        val next = index + 1
                        result[index] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Growth is about one and a half times, e.g. next 4 gives (13) ushr 1
                            // = 6; if next * 3 + 1 overflows the result is at most next, so the
                            // size is capped at 2147483645, and past that OutOfMemoryError is
                            // thrown.
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // Trims when the iterator yields fewer than size, e.g. size 5 with
                            // three elements returns a copy of length 3.
                            return result.copyOf(next)
                        }
                        index = next
                    }
                }
            }
            // Reached for size 0 and also when size is non-zero but the iterator is already empty.
            return EMPTY_ARRAY
        }

        // copies the collection into the given array when it fits, else into a new one of the same type
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun collectionToTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var index = 0
            if (size == 0) {
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    // The caller's array is filled in place when it is long enough; otherwise a
                    // new array of its component type is made by reflection, so the element types
                    // stay the same.
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        // The cast is unchecked; array.javaClass.componentType sets the runtime
                        // element type.
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = index + 1
                        result[index] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // Filled in place with room left, so the slot after the last element
                            // is set to null and later slots keep their old values; e.g. array
                            // length 5 with three elements sets array[3] and leaves array[4].
                            if (result === array) {
                                array[next] = null
                                return array
                            }
                            return result.copyOf(next)
                        }
                        index = next
                    }
                }
                // Size was non-zero but the iterator yielded nothing, so the same null marker as
                // for an empty collection is written.
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            }
            return array
        }

        // random positive non-zero int
        @JvmStatic
        fun newRandomNonZeroInt(): Int {
            // A new SecureRandom is made on each call, and nothing is kept between calls.
            val random = SecureRandom()
            val bytes = ByteArray(4)
            var value = 0
            while (value == 0) {
                random.nextBytes(bytes)
                // Masking byte 0 with 0x7f clears the sign bit, so values lie in 1 to 2147483647
                // once the loop rejects 0.
                value = ((bytes[0].toInt() and 0x7f) shl 24) or
                    ((bytes[1].toInt() and 0xff) shl 16) or
                    ((bytes[2].toInt() and 0xff) shl 8) or
                    (bytes[3].toInt() and 0xff)
            }
            return value
        }

        @JvmStatic
        fun checkedCast(value: Long): Int {
            // Truncates to the low 32 bits, e.g. 2147483648 becomes -2147483648, which differs
            // from the input and so throws.
            val result = value.toInt()
            if (result.toLong() != value) {
                throw IllegalArgumentException(fu1.b("Out of range: %s", value))
            }
            return result
        }

        // retries with the calling identity cleared when the first call is refused
        @JvmStatic
        fun callWithClearedIdentity(supplier: f5_2): Any? {
            // Any exception other than SecurityException on the first call propagates with no
            // retry.
            return try {
                supplier.zza()
            } catch (e: SecurityException) {
                // The retry runs with the calling identity cleared; a second SecurityException
                // propagates to the caller.
                val callingIdentity = Binder.clearCallingIdentity()
                try {
                    supplier.zza()
                } finally {
                    // finally restores the saved identity even when the retry throws.
                    Binder.restoreCallingIdentity(callingIdentity)
                }
            }
        }

        // converts seconds since 1904-01-01 to a Date
        @JvmStatic
        fun secondsSince1904ToDate(seconds: Long): Date {
            // Subtracting the constant shifts to the Unix epoch before scaling to milliseconds,
            // e.g. 2082844800 seconds gives Date(0).
            return Date((seconds + -2082844800L) * 1000L)
        }

        @JvmStatic
        fun generatePrivateKey(): ByteArray {
            val privateKey = b92.a(32)

            privateKey[0] = (privateKey[0].toInt() or 7).toByte()
            val topByte = privateKey[31].toInt() and 0x3f
            privateKey[31] = topByte.toByte()
            privateKey[31] = (topByte or 0x80).toByte()

            return privateKey
        }

        @JvmStatic
        @Throws(InvalidKeyException::class)
        fun derivePublicKey(privateKey: ByteArray): ByteArray {
            // The same length check also runs inside scalarMultiply; here it fails before the base
            // point array is built.
            if (privateKey.size != 32) {
                throw InvalidKeyException("Private key must have 32 bytes.")
            }
            // A 32-byte array with byte 0 set to 9 is the u value 9 read low byte first, as the
            // unpacking in scalarMultiply reads it.
            val nineArray = ByteArray(32)
            nineArray[0] = 9
            return scalarMultiply(privateKey, nineArray)
        }
    }
}
