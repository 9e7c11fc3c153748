// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database, not
// served by Maven Central): one in-memory tree per process, with no server behind it. What is set
// is kept, and the child listeners of a node are called on the main looper, as the real client
// calls them, with what was added, changed or removed below it. It needs no FirebaseApp.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class FirebaseDatabase {
  private static final String PUSH_CHARS =
      "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

  private static FirebaseDatabase instance;

  /** null (empty), a leaf (String, Boolean, Long, Double) or a SortedMap of children. */
  private Object root;
  private final Map<List<String>, List<ChildEventListener>> listeners = new HashMap<>();
  private long lastPushTime;
  private long pushSequence;

  private FirebaseDatabase() {
  }

  public static synchronized FirebaseDatabase getInstance() {
    if (instance == null) {
      instance = new FirebaseDatabase();
    }
    return instance;
  }

  public DatabaseReference getReference() {
    return new DatabaseReference(this, Collections.emptyList());
  }

  /** 8 characters of time, then 12 of a counter, in an alphabet whose order is ASCII order. */
  synchronized String pushKey() {
    long now = Math.max(System.currentTimeMillis(), lastPushTime);
    lastPushTime = now;
    long sequence = pushSequence++;
    char[] key = new char[20];
    for (int i = 7; i >= 0; i--) {
      key[i] = PUSH_CHARS.charAt((int) (now % 64));
      now /= 64;
    }
    for (int i = 19; i >= 8; i--) {
      key[i] = PUSH_CHARS.charAt((int) (sequence % 64));
      sequence /= 64;
    }
    return new String(key);
  }

  void addChildEventListener(List<String> path, ChildEventListener listener) {
    SortedMap<String, Object> children;
    synchronized (this) {
      listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
      children = BeanMapper.children(find(path));
    }
    String previous = null;
    for (Map.Entry<String, Object> child : children.entrySet()) {
      DataSnapshot snapshot = new DataSnapshot(child.getValue());
      String previousChildName = previous;
      post(() -> listener.onChildAdded(snapshot, previousChildName));
      previous = child.getKey();
    }
  }

  synchronized void removeChildEventListener(List<String> path, ChildEventListener listener) {
    List<ChildEventListener> registered = listeners.get(path);
    if (registered != null) {
      registered.remove(listener);
    }
  }

  Task<Void> setValue(List<String> path, Object value) {
    Object stored = BeanMapper.toStored(value);
    List<Runnable> events = new ArrayList<>();
    synchronized (this) {
      // Only listeners on the written path, above it or below it can see a change.
      Map<List<String>, SortedMap<String, Object>> before = new HashMap<>();
      for (List<String> listened : listeners.keySet()) {
        if (isPrefix(listened, path) || isPrefix(path, listened)) {
          before.put(listened, BeanMapper.children(find(listened)));
        }
      }
      root = write(root, path, 0, stored);
      for (Map.Entry<List<String>, SortedMap<String, Object>> entry : before.entrySet()) {
        SortedMap<String, Object> after = BeanMapper.children(find(entry.getKey()));
        addEvents(events, listeners.get(entry.getKey()), entry.getValue(), after);
      }
    }
    for (Runnable event : events) {
      post(event);
    }
    TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
    post(() -> completion.setResult(null));
    return completion.getTask();
  }

  private static void addEvents(List<Runnable> events, List<ChildEventListener> targets,
      SortedMap<String, Object> before, SortedMap<String, Object> after) {
    for (Map.Entry<String, Object> old : before.entrySet()) {
      if (!after.containsKey(old.getKey())) {
        DataSnapshot snapshot = new DataSnapshot(old.getValue());
        for (ChildEventListener listener : targets) {
          events.add(() -> listener.onChildRemoved(snapshot));
        }
      }
    }
    String previous = null;
    for (Map.Entry<String, Object> now : after.entrySet()) {
      String previousChildName = previous;
      previous = now.getKey();
      boolean added = !before.containsKey(now.getKey());
      if (!added && before.get(now.getKey()).equals(now.getValue())) {
        continue;
      }
      DataSnapshot snapshot = new DataSnapshot(now.getValue());
      for (ChildEventListener listener : targets) {
        events.add(added
            ? () -> listener.onChildAdded(snapshot, previousChildName)
            : () -> listener.onChildChanged(snapshot, previousChildName));
      }
    }
  }

  private Object find(List<String> path) {
    Object node = root;
    for (String segment : path) {
      if (!(node instanceof Map)) {
        return null;
      }
      node = ((Map<?, ?>) node).get(segment);
    }
    return node;
  }

  /** The node with value set at path; a node left without children disappears, as in Firebase. */
  @SuppressWarnings("unchecked")
  private static Object write(Object node, List<String> path, int depth, Object value) {
    if (depth == path.size()) {
      return value;
    }
    SortedMap<String, Object> children =
        node instanceof SortedMap ? (SortedMap<String, Object>) node : BeanMapper.newNode();
    String key = path.get(depth);
    Object child = write(children.get(key), path, depth + 1, value);
    if (child == null) {
      children.remove(key);
    } else {
      children.put(key, child);
    }
    return children.isEmpty() ? null : children;
  }

  private static boolean isPrefix(List<String> prefix, List<String> path) {
    return prefix.size() <= path.size() && path.subList(0, prefix.size()).equals(prefix);
  }

  private static void post(Runnable event) {
    new Handler(Looper.getMainLooper()).post(event);
  }
}
