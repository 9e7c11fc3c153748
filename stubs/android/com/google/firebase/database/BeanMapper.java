// Part of the stand-in for Firebase Realtime Database (not served by Maven Central): how values go
// into the in-memory tree and come out of a DataSnapshot. Stored forms are String, Boolean, Long,
// Double and SortedMap (children by key: integer keys first, in numeric order, then the others in
// string order). A bean is stored as its properties (public getters, or public fields), under the
// names @PropertyName gives them, and read back through a no-argument constructor and its setters
// or public fields.
package com.google.firebase.database;

import android.util.Log;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

final class BeanMapper {
  private static final Comparator<String> KEY_ORDER = (a, b) -> {
    Integer x = asInt(a);
    Integer y = asInt(b);
    if (x != null && y != null) {
      return x.compareTo(y);
    }
    if (x != null || y != null) {
      return x != null ? -1 : 1;
    }
    return a.compareTo(b);
  };

  private BeanMapper() {
  }

  static SortedMap<String, Object> newNode() {
    return new TreeMap<>(KEY_ORDER);
  }

  /** A copy of the node's children; none for an empty node or a leaf. */
  static SortedMap<String, Object> children(Object node) {
    SortedMap<String, Object> copy = newNode();
    if (node instanceof Map) {
      for (Map.Entry<?, ?> child : ((Map<?, ?>) node).entrySet()) {
        copy.put((String) child.getKey(), node(child.getValue()));
      }
    }
    return copy;
  }

  private static Object node(Object value) {
    return value instanceof Map ? children(value) : value;
  }

  /** The stored form of value; null for null and for what holds nothing. */
  static Object toStored(Object value) {
    if (value == null || value instanceof String || value instanceof Boolean) {
      return value;
    }
    if (value instanceof Character || value instanceof Enum) {
      return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
    }
    if (value instanceof Double || value instanceof Float) {
      return ((Number) value).doubleValue();
    }
    if (value instanceof Number) {
      return ((Number) value).longValue();
    }
    Map<String, Object> entries = new LinkedHashMap<>();
    if (value instanceof Map) {
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        entries.put(String.valueOf(entry.getKey()), entry.getValue());
      }
    } else if (value instanceof Collection) {
      int index = 0;
      for (Object item : (Collection<?>) value) {
        entries.put(String.valueOf(index++), item);
      }
    } else if (value.getClass().isArray()) {
      throw new IllegalArgumentException("Arrays are not stored, use a List: " + value.getClass());
    } else {
      for (Property property : properties(value.getClass()).values()) {
        if (property.getter != null || property.isPublicField()) {
          entries.put(property.name, property.get(value));
        }
      }
    }
    SortedMap<String, Object> node = newNode();
    for (Map.Entry<String, Object> entry : entries.entrySet()) {
      Object stored = toStored(entry.getValue());
      if (stored != null) {
        node.put(entry.getKey(), stored);
      }
    }
    return node.isEmpty() ? null : node;
  }

  @SuppressWarnings("unchecked")
  static <T> T convert(Object stored, Class<T> type) {
    if (stored == null) {
      return null;
    }
    Class<?> boxed = box(type);
    if (boxed == Object.class) {
      // For Object.class this stub always gives nested LinkedHashMaps, even for children keyed 0,
      // 1, 2 and so on, whereas the Firebase client turns such array-like data into a List.
      return (T) plain(stored);
    }
    if (boxed == String.class || boxed == Boolean.class) {
      if (!boxed.isInstance(stored)) {
        throw mismatch(stored, type);
      }
      return (T) stored;
    }
    if (Number.class.isAssignableFrom(boxed)) {
      return (T) number(stored, boxed);
    }
    if (type.isEnum()) {
      return (T) Enum.valueOf(type.asSubclass(Enum.class), convert(stored, String.class));
    }
    if (!(stored instanceof Map)) {
      throw mismatch(stored, type);
    }
    Map<String, Object> children = (Map<String, Object>) stored;
    if (type.isAssignableFrom(HashMap.class)) {
      return (T) plain(stored);
    }
    if (type.isAssignableFrom(ArrayList.class)) {
      return (T) new ArrayList<>(((Map<String, Object>) plain(stored)).values());
    }
    return bean(children, type);
  }

  private static <T> T bean(Map<String, Object> children, Class<T> type) {
    T bean;
    try {
      Constructor<T> constructor = type.getDeclaredConstructor();
      constructor.setAccessible(true);
      bean = constructor.newInstance();
    } catch (NoSuchMethodException e) {
      throw new IllegalArgumentException(
          "Class " + type.getName() + " does not define a no-argument constructor", e);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    Map<String, Property> properties = properties(type);
    for (Map.Entry<String, Object> child : children.entrySet()) {
      Property property = properties.get(child.getKey());
      if (property != null && (property.setter != null || property.isPublicField())) {
        property.set(bean, child.getValue());
      } else if (!type.isAnnotationPresent(IgnoreExtraProperties.class)) {
        Log.w("BeanMapper",
            "No setter/field for " + child.getKey() + " found on class " + type.getName());
      }
    }
    return bean;
  }

  /** Stored children as a HashMap in key order, leaves as they are. */
  private static Object plain(Object stored) {
    if (!(stored instanceof Map)) {
      return stored;
    }
    Map<String, Object> map = new LinkedHashMap<>();
    for (Map.Entry<?, ?> child : ((Map<?, ?>) stored).entrySet()) {
      map.put((String) child.getKey(), plain(child.getValue()));
    }
    return map;
  }

  private static Object number(Object stored, Class<?> boxed) {
    if (!(stored instanceof Number)) {
      throw mismatch(stored, boxed);
    }
    Number number = (Number) stored;
    if (boxed == Double.class) {
      return number.doubleValue();
    }
    if (boxed == Float.class) {
      return number.floatValue();
    }
    if (!(stored instanceof Long)) {
      throw mismatch(stored, boxed);
    }
    long value = number.longValue();
    if (boxed == Long.class) {
      return value;
    }
    if (boxed == Integer.class && value == (int) value) {
      return (int) value;
    }
    if (boxed == Short.class && value == (short) value) {
      return (short) value;
    }
    if (boxed == Byte.class && value == (byte) value) {
      return (byte) value;
    }
    throw mismatch(stored, boxed);
  }

  /**
   * Mapping failures here surface as IllegalArgumentException or IllegalStateException, whereas
   * the Firebase client reports them as DatabaseException.
   */
  private static IllegalArgumentException mismatch(Object stored, Class<?> type) {
    return new IllegalArgumentException("Failed to convert value of type "
        + stored.getClass().getName() + " to " + type.getName());
  }

  private static Class<?> box(Class<?> type) {
    if (!type.isPrimitive()) {
      return type;
    }
    if (type == int.class) return Integer.class;
    if (type == long.class) return Long.class;
    if (type == double.class) return Double.class;
    if (type == float.class) return Float.class;
    if (type == boolean.class) return Boolean.class;
    if (type == short.class) return Short.class;
    if (type == byte.class) return Byte.class;
    return Character.class;
  }

  private static Integer asInt(String key) {
    try {
      return Integer.valueOf(key);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /** The class's properties by stored name. */
  private static Map<String, Property> properties(Class<?> type) {
    // Only static, transient and synthetic fields are skipped here; the Firebase client also
    // leaves out members marked @Exclude, which this stub never looks at.
    Map<String, Property> byJavaName = new LinkedHashMap<>();
    for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        int modifiers = field.getModifiers();
        if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
          byJavaName.computeIfAbsent(field.getName(), Property::new).field = field;
        }
      }
    }
    for (Method method : type.getMethods()) {
      String name = method.getName();
      if (Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class) {
        continue;
      }
      int parameters = method.getParameterCount();
      if (parameters == 0 && method.getReturnType() != void.class) {
        String javaName = accessorName(name, name.startsWith("is") ? "is" : "get");
        if (javaName != null) {
          byJavaName.computeIfAbsent(javaName, Property::new).getter = method;
        }
      } else if (parameters == 1) {
        String javaName = accessorName(name, "set");
        if (javaName != null) {
          byJavaName.computeIfAbsent(javaName, Property::new).setter = method;
        }
      }
    }
    Map<String, Property> byName = new LinkedHashMap<>();
    for (Property property : byJavaName.values()) {
      property.name = property.storedName();
      byName.put(property.name, property);
    }
    return byName;
  }

  private static String accessorName(String methodName, String prefix) {
    if (methodName.length() <= prefix.length() || !methodName.startsWith(prefix)
        || !Character.isUpperCase(methodName.charAt(prefix.length()))) {
      return null;
    }
    String rest = methodName.substring(prefix.length());
    return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
  }

  private static final class Property {
    String name;
    Field field;
    Method getter;
    Method setter;

    Property(String javaName) {
      this.name = javaName;
    }

    String storedName() {
      for (AnnotatedElement element : new AnnotatedElement[] {field, getter, setter}) {
        PropertyName annotation = element == null ? null : element.getAnnotation(PropertyName.class);
        if (annotation != null) {
          return annotation.value();
        }
      }
      return name;
    }

    boolean isPublicField() {
      return field != null && Modifier.isPublic(field.getModifiers());
    }

    Object get(Object bean) {
      try {
        return getter != null ? getter.invoke(bean) : field.get(bean);
      } catch (IllegalAccessException | InvocationTargetException e) {
        throw new IllegalStateException("Could not read " + name, e);
      }
    }

    void set(Object bean, Object stored) {
      Class<?> type = setter != null ? setter.getParameterTypes()[0] : field.getType();
      Object value = convert(stored, type);
      if (value == null && type.isPrimitive()) {
        return;
      }
      try {
        if (setter != null) {
          setter.invoke(bean, value);
        } else {
          field.set(bean, value);
        }
      } catch (IllegalAccessException | InvocationTargetException e) {
        throw new IllegalStateException("Could not set " + name, e);
      }
    }
  }
}
