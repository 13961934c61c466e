/*
 * Converts a resource of type Z into a resource of type R, given options.
 */
package app.codec;

import m4.h_2;

import o4.x_2;

public interface ResourceTranscoder<Z, R> {
    x_2<R> transcode(x_2<Z> resource, h_2 options);
}
