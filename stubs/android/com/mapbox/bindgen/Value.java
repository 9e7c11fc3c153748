// Stand-in for com.mapbox.bindgen.Value (Mapbox bindgen runtime, not served by Maven Central),
// which the committed com.mapbox.maps.PerfStatsCollected holds: a value of the maps engine, kept
// as the Java object it wraps and compared by it.
package com.mapbox.bindgen;

import java.io.Serializable;
import java.util.Objects;

public final class Value implements Serializable {
  private final Object contents;

  public Value(Object contents) {
    this.contents = contents;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    return Objects.equals(contents, ((Value) o).contents);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(contents);
  }

  @Override
  public String toString() {
    return RecordUtils.fieldToString(contents);
  }
}
