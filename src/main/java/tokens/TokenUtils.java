/*
 * Static helpers: collecting a serial descriptor's element names into a set, turning a descriptor
 * list into an array, and shifting mutable Range bounds after an edit at a position. As a
 * TokenProvider it reports LINE_COMMENT, BLOCK_COMMENT_START and BLOCK_COMMENT_END.
 */
package tokens;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import ranges.Range;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.CachedNames;

public final class TokenUtils implements TokenProvider {

    public static final SerialDescriptor[] EMPTY = new SerialDescriptor[0];

    public static final Set toSet(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        if (descriptor instanceof CachedNames) {
            // Returns the stored name set directly, skipping the loop below.
            return ((CachedNames) descriptor).getSerialNames();
        }
        HashSet set = new HashSet(descriptor.getElementsCount());
        int count = descriptor.getElementsCount();
        for (int i = 0; i < count; i++) {
            set.add(descriptor.getElementName(i));
        }
        return set;
    }

    /**
     * Null and empty lists both return the shared EMPTY array.
     */
    public static final SerialDescriptor[] toArray(List list) {
        SerialDescriptor[] descriptors = null;
        if (list != null && !list.isEmpty()) {
            descriptors = (SerialDescriptor[]) list.toArray(new SerialDescriptor[0]);
        }
        if (descriptors == null) {
            return EMPTY;
        }
        return descriptors;
    }

    /**
     * Moves each bound at or after position by delta and drops ranges left empty or inverted, e.g.
     * position 8, delta -3 turns [5,8] into [5,5], which is removed, and [2,10] into [2,7].
     */
    public static void shiftRanges(int position, int delta, List list) {
        // A zero delta returns before the scan, so already-empty ranges survive.
        if (delta == 0) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Range range = (Range) it.next();
            int remove = 1;
            int start = range.start;
            if (start >= position) {
                range.start = start + delta;
            }
            int end = range.end;
            if (end >= position) {
                range.end = end + delta;
            }
            if (range.start < range.end) {
                remove = 0;
            }
            if (remove != 0) {
                it.remove();
            }
        }
    }

    @Override // tokens.TokenProvider
    public final String[] getTokenNames() {
        return new String[]{"LINE_COMMENT", "BLOCK_COMMENT_START", "BLOCK_COMMENT_END"};
    }
}
