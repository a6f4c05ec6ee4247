/*
 * Stand-in for the Firebase Realtime Database SDK (not served by any registry): an immutable copy
 * of the data at a location, mapped onto a class by its public fields and setters, with
 * @PropertyName giving the key and @Exclude leaving a member out.
 */
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        return (T) convert(value, type);
    }

    private static Object convert(Object value, Type type) {
        if (value == null) return null;
        Class<?> raw = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        // Asked for Object, the real SDK returns array-like data (keys running mostly from 0
        // upward) as a List; this stub always returns a map keyed by strings.
        if (raw == Object.class || Map.class.isAssignableFrom(raw)) return FirebaseDatabase.copy(value);
        if (raw == String.class) return expect(value, String.class, raw);
        if (raw == boolean.class || raw == Boolean.class) return expect(value, Boolean.class, raw);
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            Number number = (Number) expect(value, Number.class, raw);
            if (raw == int.class || raw == Integer.class) {
                if (number.longValue() != number.intValue() && number instanceof Long) {
                    // The real SDK signals conversion failures with DatabaseException; this stub
                    // throws IllegalArgumentException here and in expect.
                    throw new IllegalArgumentException("Number " + number + " does not fit an int");
                }
                return number.intValue();
            }
            if (raw == long.class || raw == Long.class) return number.longValue();
            if (raw == float.class || raw == Float.class) return number.floatValue();
            return number.doubleValue();
        }
        if (List.class.isAssignableFrom(raw)) {
            Type item = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List<Object> list = new ArrayList<>();
            Iterable<?> items = value instanceof Map ? ((Map<?, ?>) value).values() : (List<?>) value;
            for (Object element : items) list.add(convert(element, item));
            return list;
        }
        return toObject((Map<?, ?>) expect(value, Map.class, raw), raw);
    }

    private static Object expect(Object value, Class<?> expected, Class<?> target) {
        if (!expected.isInstance(value)) {
            throw new IllegalArgumentException("Failed to convert a value of type "
                    + value.getClass().getSimpleName() + " to " + target.getSimpleName());
        }
        return value;
    }

    private static Object toObject(Map<?, ?> data, Class<?> type) {
        Object object;
        try {
            // The real mapper also accepts a non-public no-argument constructor; this stub needs a
            // public one.
            object = type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName() + " needs a public no-argument constructor", e);
        }
        for (Field field : type.getFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                    || field.isAnnotationPresent(Exclude.class)) continue;
            PropertyName name = field.getAnnotation(PropertyName.class);
            Object value = data.get(name != null ? name.value() : field.getName());
            if (value == null) continue;
            try {
                field.set(object, convert(value, field.getGenericType()));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        for (Method method : type.getMethods()) {
            String methodName = method.getName();
            if (!methodName.startsWith("set") || methodName.length() == 3 || method.getParameterCount() != 1
                    || Modifier.isStatic(method.getModifiers()) || method.isAnnotationPresent(Exclude.class)) {
                continue;
            }
            PropertyName name = method.getAnnotation(PropertyName.class);
            String property = name != null ? name.value()
                    : Character.toLowerCase(methodName.charAt(3)) + methodName.substring(4);
            Object value = data.get(property);
            if (value == null) continue;
            try {
                method.invoke(object, convert(value, method.getGenericParameterTypes()[0]));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return object;
    }
}
