/*
 * Writes the object graph to an in-memory byte buffer and reads it straight back, turning every
 * failure into an unchecked IllegalStateException.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A deep copy of a serializable object, through Java serialization.
 */
public final class SerializableCopyUtil {

    private SerializableCopyUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T copy(T source) {
        if (source == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Closing the stream through try-with-resources flushes its buffered block data into
            // bytes; reading toByteArray before the close could miss the tail.
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(source);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (T) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            // If any object in the graph is not Serializable, the NotSerializableException it
            // raises is an IOException and ends up here too.
            throw new IllegalStateException("copy failed: " + source.getClass().getName(), e);
        }
    }
}
