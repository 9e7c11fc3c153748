// Stand-in for com.mapbox.maps.PerfSamplerOptions (Mapbox Maps SDK, not served by Maven Central),
// the items of the committed PerfStatsCollectionOptions' list: the options of one performance
// sampler, held as an engine Value and compared by it, in the form of its committed siblings.
package com.mapbox.maps;

import com.mapbox.bindgen.RecordUtils;
import com.mapbox.bindgen.Value;

import java.io.Serializable;
import java.util.Objects;

public final class PerfSamplerOptions implements Serializable {
  private final Value options;

  public PerfSamplerOptions(Value options) {
    this.options = options;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    PerfSamplerOptions that = (PerfSamplerOptions) o;
    return Objects.equals(options, that.options);
  }

  @Override
  public int hashCode() {
    return Objects.hash(options);
  }

  @Override
  public String toString() {
    return "[" + "options: " + RecordUtils.fieldToString(options) + "]";
  }
}
