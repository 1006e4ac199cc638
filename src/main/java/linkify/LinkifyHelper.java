package linkify;

import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.webkit.WebView;

import shared.StringJoin;

import util.ReferenceStrengths;

import java.util.ArrayList;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LinkifyHelper {

    /**
     * Finds the first address in the given text.
     *
     * @param s the text to be scanned
     * @return the address, or null if none was found
     */
    public static String findAddress(String s) {
        if (Build.VERSION.SDK_INT >= 28) {
            return WebView.findAddress(s);
        }
        final Pattern houseNumberPattern = AddressPatterns.HOUSE_NUMBER;
        final Matcher matcher = houseNumberPattern.matcher(s);
        int searchFrom = 0;
        while (matcher.find(searchFrom)) {
            if (!AddressPatterns.isValidHouseNumber(matcher.group(0))) {
                searchFrom = matcher.end();
                continue;
            }
            final int start = matcher.start();
            int end = matcher.end();
            final Pattern wordPattern = AddressPatterns.WORD;
            final Matcher wordMatcher = wordPattern.matcher(s);
            String lastWord = "";
            int restartPos = -1;
            int numLines = 1;
            int wordCount = 1;
            boolean consecutiveHouseNumbers = true;
            boolean foundLocationName = false;
            // Positive: end of the address; otherwise the negated position to resume searching from.
            int result = -1;
            while (true) {
                if (end < s.length()) {
                    if (!wordMatcher.find(end)) {
                        result = -s.length();
                        break;
                    }
                    if (wordMatcher.end() - wordMatcher.start() > 25) {
                        result = -wordMatcher.end();
                        break;
                    }
                    while (end < wordMatcher.start()) {
                        if ("\n\u000b\f\r\u0085\u2028\u2029".indexOf(s.charAt(end++)) != -1) {
                            numLines++;
                        }
                    }
                    if (numLines <= 5 && ++wordCount <= 14) {
                        MatchResult houseNumber = null;
                        if (end <= 0
                                || ":,\"'\t \u00a0\u1680\u2000\u2001\u2002\u2003\u2004\u2005\u2006\u2007\u2008\u2009\u200a\u202f\u205f\u3000\n\u000b\f\r\u0085\u2028\u2029"
                                .indexOf(s.charAt(end - 1)) != -1) {
                            final Matcher houseMatcher = houseNumberPattern.matcher(s).region(end, s.length());
                            if (houseMatcher.lookingAt()) {
                                final MatchResult candidate = houseMatcher.toMatchResult();
                                if (AddressPatterns.isValidHouseNumber(candidate.group(0))) {
                                    houseNumber = candidate;
                                }
                            }
                        }
                        if (houseNumber != null) {
                            if (consecutiveHouseNumbers && numLines > 1) {
                                result = -end;
                                break;
                            }
                            if (restartPos == -1) {
                                restartPos = end;
                            }
                            lastWord = wordMatcher.group(0);
                            end = wordMatcher.end();
                            continue;
                        }
                        if (AddressPatterns.LOCATION_NAME.matcher(wordMatcher.group(0)).matches()) {
                            consecutiveHouseNumbers = false;
                            foundLocationName = true;
                            lastWord = wordMatcher.group(0);
                            end = wordMatcher.end();
                            continue;
                        }
                        if (wordCount == 5 && !foundLocationName) {
                            end = wordMatcher.end();
                        } else {
                            if (!foundLocationName || wordCount <= 4) {
                                consecutiveHouseNumbers = false;
                                lastWord = wordMatcher.group(0);
                                end = wordMatcher.end();
                                continue;
                            }
                            MatchResult state = null;
                            if (end <= 0
                                    || ",*\u2022\t \u00a0\u1680\u2000\u2001\u2002\u2003\u2004\u2005\u2006\u2007\u2008\u2009\u200a\u202f\u205f\u3000\n\u000b\f\r\u0085\u2028\u2029"
                                    .indexOf(s.charAt(end - 1)) != -1) {
                                final Matcher stateMatcher = AddressPatterns.STATE.matcher(s).region(end, s.length());
                                if (stateMatcher.lookingAt()) {
                                    state = stateMatcher.toMatchResult();
                                }
                            }
                            if (state == null) {
                                consecutiveHouseNumbers = false;
                                lastWord = wordMatcher.group(0);
                                end = wordMatcher.end();
                                continue;
                            }
                            if (!lastWord.equals("et") || !state.group(0).equals("al")) {
                                final Matcher zipMatcher = wordPattern.matcher(s);
                                if (zipMatcher.find(state.end())) {
                                    final String zip = zipMatcher.group(0);
                                    // Index of the highest matched state group, minus one.
                                    int stateIndex = state.groupCount();
                                    while (stateIndex > 0) {
                                        stateIndex--;
                                        if (state.group(stateIndex + 1) != null) {
                                            break;
                                        }
                                    }
                                    boolean validZip = false;
                                    if (AddressPatterns.ZIP_CODE.matcher(zip).matches()) {
                                        final AddressPatterns.ZipRange range = AddressPatterns.ZIP_RANGES[stateIndex];
                                        final int prefix = Integer.parseInt(zip.substring(0, 2));
                                        validZip = range.low <= prefix && prefix <= range.high
                                                || prefix == range.exception1 || prefix == range.exception2;
                                    }
                                    if (validZip) {
                                        result = zipMatcher.end();
                                        break;
                                    }
                                } else {
                                    result = state.end();
                                }
                                consecutiveHouseNumbers = false;
                                lastWord = wordMatcher.group(0);
                                end = wordMatcher.end();
                                continue;
                            }
                            end = state.end();
                        }
                    }
                }
                if (result <= 0) {
                    if (restartPos <= 0) {
                        restartPos = end;
                    }
                    result = -restartPos;
                }
                break;
            }
            if (result > 0) {
                return s.substring(start, result);
            }
            searchFrom = -result;
        }
        return null;
    }

    public static final class LinkMatch {
        public URLSpan span;
        public String text;
        public int start;
        public int end;
    }

    public static final MatchOrder ORDER = new MatchOrder();

    public static void addLinks(ArrayList links, SpannableStringBuilder s, Pattern pattern,
                                String[] schemes, Linkify.MatchFilter matchFilter) {
        final Matcher matcher = pattern.matcher(s);

        while (matcher.find()) {
            final int start = matcher.start();
            final int end = matcher.end();
            String url = matcher.group(0);
            if (matchFilter != null && !matchFilter.acceptMatch(s, start, end) || url == null) {
                continue;
            }

            LinkifyHelper.LinkMatch linkMatch = new LinkifyHelper.LinkMatch();
            boolean schemeFound = false;
            int schemeCount = schemes.length;

            for (int i = 0; i < schemeCount; ++i) {
                String scheme = schemes[i];
                if (url.regionMatches(true, 0, scheme, 0, scheme.length())) {
                    schemeFound = true;
                    if (!url.regionMatches(false, 0, scheme, 0, scheme.length())) {
                        url = ReferenceStrengths.builderOf(scheme).append(url.substring(scheme.length())).toString();
                    }
                    break;
                }
            }

            if (!schemeFound && schemes.length > 0) {
                url = StringJoin.join(new StringBuilder(), schemes[0], url);
            }

            linkMatch.text = url;
            linkMatch.start = start;
            linkMatch.end = end;
            links.add(linkMatch);
        }
    }

}
