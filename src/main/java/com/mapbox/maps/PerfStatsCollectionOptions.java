/*
 * Holds a list of sampler options and how many frames make up one sample. Value equality and
 * hashing use both fields.
 */
package com.mapbox.maps;

import com.mapbox.bindgen.RecordUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class PerfStatsCollectionOptions implements Serializable {
  private final List<PerfSamplerOptions> samplerOptions;
  private final int framesPerSample;

  public PerfStatsCollectionOptions(List<PerfSamplerOptions> samplerOptions, int framesPerSample) {
    this.samplerOptions = samplerOptions;
    this.framesPerSample = framesPerSample;
  }

  /**
   * With no count given, a sample covers 120 frames. So new PerfStatsCollectionOptions(list)
   * equals new PerfStatsCollectionOptions(list, 120).
   */
  public PerfStatsCollectionOptions(List<PerfSamplerOptions> samplerOptions) {
    this.samplerOptions = samplerOptions;
    this.framesPerSample = 120;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The class is not final, so the exact getClass match keeps a subclass instance from ever
    // equalling a base instance.
    if (o == null || getClass() != o.getClass()) return false;
    PerfStatsCollectionOptions that = (PerfStatsCollectionOptions) o;
    // List equality is element by element in order, so the same sampler options in a different
    // order do not match.
    if (!Objects.equals(samplerOptions, that.samplerOptions)) return false;
    if (framesPerSample != that.framesPerSample) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return Objects.hash(samplerOptions, framesPerSample);
  }

  @Override
  public String toString() {
    return "[" + "samplerOptions: " + RecordUtils.fieldToString(samplerOptions) + ", " + "framesPerSample: " + RecordUtils.fieldToString(framesPerSample) + "]";
  }

  public int getFramesPerSample() {
    return framesPerSample;
  }

  public List<PerfSamplerOptions> getSamplerOptions() {
    return samplerOptions;
  }
}
