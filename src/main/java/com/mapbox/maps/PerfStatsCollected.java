/*
 * Holds one stats Value together with the Date it was taken. Both fields are set once in the
 * constructor, and equality, hashing and the string form are all built from the pair.
 */
package com.mapbox.maps;

import com.mapbox.bindgen.RecordUtils;
import com.mapbox.bindgen.Value;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public final class PerfStatsCollected implements Serializable {
  private final Value stats;
  private final Date timestamp;

  public PerfStatsCollected(Value stats, Date timestamp) {
    this.stats = stats;
    this.timestamp = timestamp;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    PerfStatsCollected that = (PerfStatsCollected) o;
    // Objects.equals treats two nulls as equal, so records with a null stats or timestamp can
    // still match.
    if (!Objects.equals(stats, that.stats)) return false;
    if (!Objects.equals(timestamp, that.timestamp)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return Objects.hash(stats, timestamp);
  }

  @Override
  public String toString() {
    // A result looks like "[stats: X, timestamp: Y]", with each part formatted by
    // RecordUtils.fieldToString.
    return "[" + "stats: " + RecordUtils.fieldToString(stats) + ", " + "timestamp: " + RecordUtils.fieldToString(timestamp) + "]";
  }

  public Value getStats() {
    return stats;
  }

  public Date getTimestamp() {
    return timestamp;
  }
}
