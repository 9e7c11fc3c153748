// Stand-in for com.mapbox.bindgen.RecordUtils (Mapbox bindgen runtime, not served by Maven
// Central), which the committed com.mapbox.maps record classes use for their toString: one field
// as text, a list item by item.
package com.mapbox.bindgen;

import java.util.List;
import java.util.StringJoiner;

public final class RecordUtils {
  private RecordUtils() {
  }

  public static String fieldToString(Object field) {
    if (field instanceof List) {
      StringJoiner items = new StringJoiner(", ", "[", "]");
      for (Object item : (List<?>) field) {
        items.add(fieldToString(item));
      }
      return items.toString();
    }
    return String.valueOf(field);
  }
}
