// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database, not
// served by Maven Central): a path into the in-memory tree that FirebaseDatabase keeps.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference {
  private final FirebaseDatabase database;
  private final List<String> path;

  DatabaseReference(FirebaseDatabase database, List<String> path) {
    this.database = database;
    this.path = path;
  }

  /** The node at pathString ("a" or "a/b") below this one. */
  public DatabaseReference child(String pathString) {
    List<String> childPath = new ArrayList<>(path);
    for (String segment : pathString.split("/")) {
      if (!segment.isEmpty()) {
        childPath.add(segment);
      }
    }
    return new DatabaseReference(database, Collections.unmodifiableList(childPath));
  }

  /** A new child under a unique key; keys made later sort after earlier ones. */
  public DatabaseReference push() {
    return child(database.pushKey());
  }

  /**
   * Stores the value here (a bean is stored as its properties, null removes the node) and tells
   * the child listeners of this node's ancestors and descendants what was added, changed or removed.
   * The task succeeds on the main looper after those calls.
   */
  public Task<Void> setValue(Object value) {
    return database.setValue(path, value);
  }

  /** The listener gets onChildAdded for each child present now, then for each change. */
  public ChildEventListener addChildEventListener(ChildEventListener listener) {
    database.addChildEventListener(path, listener);
    return listener;
  }

  /** The listener gets no more calls for this node. */
  public void removeEventListener(ChildEventListener listener) {
    database.removeChildEventListener(path, listener);
  }
}
