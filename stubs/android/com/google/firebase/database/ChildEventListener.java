// Stand-in for com.google.firebase.database.ChildEventListener (Firebase Realtime Database, not
// served by Maven Central): what DatabaseReference.addChildEventListener calls, on the main looper,
// for the children of the node it listens to.
package com.google.firebase.database;

public interface ChildEventListener {
  void onChildAdded(DataSnapshot snapshot, String previousChildName);

  void onChildChanged(DataSnapshot snapshot, String previousChildName);

  void onChildRemoved(DataSnapshot snapshot);

  void onChildMoved(DataSnapshot snapshot, String previousChildName);

  void onCancelled(DatabaseError error);
}
