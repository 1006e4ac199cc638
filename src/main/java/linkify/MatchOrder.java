/*
 * Orders link matches by start ascending and, at equal starts, by end descending, so a longer
 * match sorts before a shorter one at the same position.
 */
package linkify;

import java.util.Comparator;

public final class MatchOrder implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        LinkifyHelper.LinkMatch left = (LinkifyHelper.LinkMatch) first;
        LinkifyHelper.LinkMatch right = (LinkifyHelper.LinkMatch) second;
        if (left.start < right.start) {
            return -1;
        } else if (left.start > right.start) {
            return 1;
        } else {
            // For example, with (3,10) and (3,7) the ends compare 10 > 7, which gives -1, so
            // (3,10) comes first.
            return left.end < right.end ? 1 : (left.end == right.end ? 0 : -1);
        }
    }
}
