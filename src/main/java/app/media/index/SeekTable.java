/*
 * Deprecated seek index for one track: parallel arrays hold a byte offset and a time value per
 * entry, and ExoPlayer seek queries are answered from them. The constructor derives two int tags
 * from a stream index and a type of 1 or 2, and allocates 512 slots per array.
 */
package app.media.index;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

@Deprecated
public final class SeekTable {

  public int entryCount;
  public int lastSyncSample;
  public int lastMediaTime;
  public int currentOffset;
  public int currentSample;
  public final long timescale;
  public final int sampleDuration;
  public final TrackOutput output;
  public final int tag;
  public final int altTag;
  public long[] sampleOffsets;
  public int[] sampleSizes;

  public SeekTable(int index, int type, long timescale, int sampleDuration, TrackOutput output) {

    Assertions.checkArgument(type == 1 || type == 2);

    this.timescale = timescale;
    this.sampleDuration = sampleDuration;
    this.output = output;

    int base = type == 2 ? 1667497984 : 1651965952;
    int tens = index / 10;
    // the two ASCII digits of the index, combined with the type suffix
    int digits = (index % 10 + 48) << 8 | (tens + 48);
    this.tag = base | digits;
    // Type 1 has no alternative tag and uses -1.
    this.altTag = type == 2 ? (digits | 0x62640000) : -1;
    this.sampleOffsets = new long[512];
    this.sampleSizes = new int[512];
  }

  /**
   * Returns a {@link SeekPosition} for the given index.
   *
   * @param index The index of the seek point to return.
   * @return The corresponding {@link SeekPosition}.
   */
  public final SeekPoint getSeekPoint(int index) {
    // Time is the entry's sampleSizes value times timescale / sampleDuration, divided first; for
    // timescale 1000 and duration 10, value 5 gives 500.
    long timeUs = this.timescale * 1 / sampleDuration * this.sampleSizes[index];
    long position = this.sampleOffsets[index];
    return new SeekPoint(timeUs, position);
  }

  public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
    // timescale must be at least sampleDuration, or the divisor is zero and the division throws.
    int timeIndexLow = (int) (timeUs / (this.timescale * 1 / this.sampleDuration));
    // Needs sampleSizes sorted ascending; the floor search stays in bounds, so a time before the
    // first entry maps to index 0.
    int startIndex = Util.binarySearchFloor(this.sampleSizes, timeIndexLow, true, true);
    if (this.sampleSizes[startIndex] == timeIndexLow) {
      SeekPoint seekPoint = this.getSeekPoint(startIndex);
      return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }
    SeekPoint firstSeekPoint = this.getSeekPoint(startIndex);
    int secondSampleIndex = startIndex + 1;
    if (secondSampleIndex < this.sampleOffsets.length) {
      return new SeekMap.SeekPoints(firstSeekPoint, this.getSeekPoint(secondSampleIndex));
    } else {
      return new SeekMap.SeekPoints(firstSeekPoint, firstSeekPoint);
    }
  }

}
