// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database, not served
// by Maven Central): a copy of one node of the in-memory tree (FirebaseDatabase), read into a class
// by getValue(Class).
package com.google.firebase.database;

public class DataSnapshot {
  private final Object value;

  DataSnapshot(Object value) {
    this.value = value;
  }

  /** The node's value mapped to the class (bean-style, see BeanMapper); null when the node is empty. */
  public <T> T getValue(Class<T> valueType) {
    return BeanMapper.convert(value, valueType);
  }
}
