// Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database, not served
// by Maven Central). The in-memory database never cancels a listener, so it makes none of these;
// the type is there for ChildEventListener.onCancelled.
package com.google.firebase.database;

public class DatabaseError {
  private final String message;

  DatabaseError(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
