/*
 * Gathers static helpers and default implementations of several factory, registry and parser
 * interfaces in one class. The helpers cover null-first comparison, padded log lines, rounded
 * duration text, result wrapping, tag metadata peeking, seek table reading and C-style byte
 * escaping. The static block fills three Android attribute arrays and then builds two shared
 * instances.
 */
package app.http.core;

import java.util.Arrays;

import internal.ByteReader;
import internal.ByteSequence;
import internal.InputSource;
import internal.TagMetadata;
import internal.TagPeeker;

import app.cast.ExtensionRegistry;
import app.cast.NullChecks;

public class HttpUtils implements CallFactory, state.StateFactory, ExtensionRegistry, parser.ValueParser {

    /**
     * Filled once in the static block; each attribute's position in its array is its index, so the
     * order matters.
     */
    public static final int[] stateAttrs;

    public static final int[] idDrawableAttrs;

    public static final int[] transitionAttrs;

    /** The verifier of one of SessionState's fields, named in its schema. */
    public static final ExtensionRegistry sessionStateVerifier;

    public static final HttpUtils instance;

    public HttpUtils() {
    }

    public HttpUtils(state.StateSource source) {
    }

    /**
     * Identical references, including two nulls, give 0; otherwise null sorts before any value, so
     * compareNullable(null, 5) is -1.
     */
    public static final int compareNullable(Comparable first, Comparable second) {
        return first == second ? 0 : first == null ? -1 : second == null ? 1 : first.compareTo(second);
    }

    public static final void logFine(work.WorkItem item, work.WorkQueue queue, String label) {
        // Left-aligns the label in 22 columns so that item names line up across log lines.
        String padded = String.format("%-22s", label);
        NullChecks.checkValue(padded, "java.lang.String.format(format, *args)");
        work.WorkRunner.logger.fine(queue.name + ' ' + padded + ": " + item.name);
    }


    /**
     * Rounds half away from zero to µs, ms or s and right-aligns the result in six columns; each
     * threshold sits at x999.5 so a value that would round to 1000 moves up a unit, e.g. 999_499
     * ns gives "999 µs" and 999_500 ns gives "  1 ms".
     */
    public static final String formatDuration(long nanos) {

        String text;
        // Negative values subtract the half unit because integer division truncates toward zero;
        // this keeps the rounding away from zero, e.g. -1_500_000 ns gives -2 ms.
        if (nanos <= -999500000) {
            text = (nanos - 500000000) / 1000000000 + " s ";
        } else if (nanos <= -999500) {
            text = (nanos - 500000) / 1000000 + " ms";
        } else if (nanos <= 0) {
            text = (nanos - 500) / 1000 + " µs";
        } else if (nanos < 999500) {
            text = (nanos + 500) / 1000 + " µs";
        } else if (nanos < 999500000) {
            text = (nanos + 500000) / 1000000 + " ms";
        } else {
            text = (nanos + 500000000) / 1000000000 + " s ";
        }
        String formatted = String.format("%6s", text);
        NullChecks.checkValue(formatted, "java.lang.String.format(format, *args)");
        return formatted;
    }


    public static boolean isNullOrEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    /**
     * A FailedResult is replaced by a failure object built from its cause; any other result passes
     * through unchanged.
     */
    public static final Object unwrapResult(Object result, resume.Resumable resumable) {
        return result instanceof results.FailedResult ? failures.Failures.create(((results.FailedResult) result).cause) : result;
    }

    /**
     * An error found in the result takes precedence and becomes a FailedResult; without an error,
     * the result is wrapped with the callback only when one is given, else it is returned as is.
     */
    public static final Object wrapResult(Object result, functions.UnaryFunction callback) {
        Throwable error = outcome.Outcomes.exceptionOf(result);
        if (error == null) {
            if (callback != null) {
                result = new results.HandledResult(result, callback);
            }
        } else {
            result = new results.FailedResult(error, false, 2);
        }
        return result;
    }

    /**
     * When unfiltered is true, the peek runs with no frame filter; a null result and one with no
     * entries are both folded into null, so callers test one case.
     */
    public static TagMetadata parseBody(InputSource input, boolean unfiltered) {
        frames.FrameFilter filter = unfiltered ? null : frames.FrameFilter.DEFAULT;
        TagMetadata metadata = new TagPeeker().peek(input, filter);
        if (metadata != null && metadata.entries.length != 0) {
            return metadata;
        }
        return null;
    }


    @Override
    public Object createEmptyState() {
        return new state.StateContainer<>();
    }

    @Override
    public ConfigEntry newCall(HttpRequest request, ConfigSection configSection) {
        return null;
    }

    @Override
    public Object parse(tokens.TokenReader reader, float scale) throws tokens.TokenReadException {
        // When peekToken reports 1, the pair is read inside an array that is opened here and
        // closed after any extra values.
        boolean wrapped = reader.peekToken() == 1;
        if (wrapped) {
            reader.beginArray();
        }
        float first = (float) reader.nextDouble();
        float second = (float) reader.nextDouble();
        // Values past the first two are skipped so that endArray finds the reader at the array's
        // end.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (wrapped) {
            reader.endArray();
        }
        // Both numbers are taken as percentages of scale, e.g. [50, 200] with scale 2 gives (1.0,
        // 4.0).
        return new values.ScaleValue((first / 100.0f) * scale, (second / 100.0f) * scale);
    }

    /**
     * After one skipped byte and a 4-byte length, each entry is an 8-byte sample number, an 8-byte
     * offset and 2 skipped bytes; the final skip moves to the position after the length field plus
     * length, so a length of 40 reads 2 entries (36 bytes) and then skips the 4 bytes left over.
     */
    public static seek.SeekTable readSampleTable(ByteReader source) {
        source.skipBytes(1);
        int length = source.readInt();
        long endPosition = (long) source.position + length;
        // 每项 18 字节；读到 -1 时截断
        int count = length / 18;
        long[] sampleNumbers = new long[count];
        long[] offsets = new long[count];
        for (int index = 0; index < count; index++) {
            long value = source.readLong();
            if (value == -1) {
                sampleNumbers = Arrays.copyOf(sampleNumbers, index);
                offsets = Arrays.copyOf(offsets, index);
                break;
            }
            sampleNumbers[index] = value;
            offsets[index] = source.readLong();
            source.skipBytes(2);
        }
        source.skipBytes((int) (endPosition - source.position));
        return new seek.SeekTable(sampleNumbers, offsets);
    }

    static {
        int[] stateValues = new int[6];
        stateValues[0] = android.R.attr.dither;
        stateValues[1] = android.R.attr.visible;
        stateValues[2] = android.R.attr.variablePadding;
        stateValues[3] = android.R.attr.constantSize;
        stateValues[4] = android.R.attr.enterFadeDuration;
        stateValues[5] = android.R.attr.exitFadeDuration;
        stateAttrs = stateValues;
        int[] idDrawableValues = new int[2];
        idDrawableValues[0] = android.R.attr.id;
        idDrawableValues[1] = android.R.attr.drawable;
        idDrawableAttrs = idDrawableValues;
        int[] transitionValues = new int[4];
        transitionValues[0] = android.R.attr.drawable;
        transitionValues[1] = android.R.attr.toId;
        transitionValues[2] = android.R.attr.fromId;
        transitionValues[3] = android.R.attr.reversible;
        transitionAttrs = transitionValues;
        // sessionStateVerifier and instance are two distinct objects, built only after the arrays
        // are filled.
        sessionStateVerifier = new HttpUtils();
        instance = new HttpUtils();
    }

    /**
     * Named escapes cover newline, carriage return, both quote marks, backslash and control codes
     * 7, 8, 9, 11 and 12; printable ASCII from 32 to 126 is copied as is.
     */
    public static String escapeString(ByteSequence bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int value = bytes.byteAt(i);
            if (value == 10) {
                sb.append("\\n");
            } else if (value == 13) {
                sb.append("\\r");
            } else if (value == 34) {
                sb.append("\\\"");
            } else if (value == 39) {
                sb.append("\\'");
            } else if (value == 92) {
                sb.append("\\\\");
            } else {
                switch (value) {
                    case 7:
                        sb.append("\\a");
                        // Each continue jumps straight to the next byte of the for loop.
                        continue;
                    case 8:
                        sb.append("\\b");
                        continue;
                    case 9:
                        sb.append("\\t");
                        continue;
                    case 11:
                        sb.append("\\v");
                        continue;
                    case 12:
                        sb.append("\\f");
                        continue;
                    default:
                        // 不可打印字符转为三位八进制转义
                        if (value < 32 || value > 126) {
                            sb.append('\\');
                            // Example: 200 gives the digits 3, 1 and 0 and is written as \310;
                            // adding 48 turns each digit from 0 to 7 into its ASCII character.
                            sb.append((char) (((value >>> 6) & 3) + 48));
                            sb.append((char) (((value >>> 3) & 7) + 48));
                            value = (value & 7) + 48;
                        }
                        sb.append((char) value);
                        continue;
                }
            }
        }
        return sb.toString();
    }

}
