// Stand-in for the platform class com.brasanor.cube.utils.codec.SecretUtils: encrypts and decrypts
// the @Secret String fields of an object with AES-GCM (Base64 text). With no key given, the
// application's cube.secret.key setting is used.
package com.brasanor.cube.utils.codec;

import com.brasanor.util.ReflectUtil;
import com.brasanor.util.SpringBeanUtil;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

public class SecretUtils {

    private static final SecureRandom RANDOM = new SecureRandom();

    public static Object encryptSecretField(Class<?> clazz, Object obj, String key) {
        return transform(clazz, obj, key, true);
    }

    public static Object decryptSecretField(Class<?> clazz, Object obj, String key) {
        return transform(clazz, obj, key, false);
    }

    private static Object transform(Class<?> clazz, Object obj, String key, boolean encrypt) {
        if (obj == null) {
            return null;
        }
        try {
            SecretKeySpec secretKey = secretKey(key);
            for (Field field : ReflectUtil.getAllFields(clazz)) {
                if (!field.isAnnotationPresent(Secret.class) || field.getType() != String.class) {
                    continue;
                }
                field.setAccessible(true);
                String value = (String) field.get(obj);
                if (value != null) {
                    field.set(obj, encrypt ? encrypt(value, secretKey) : decrypt(value, secretKey));
                }
            }
            return obj;
        } catch (Exception e) {
            throw new IllegalStateException("secret field " + (encrypt ? "encryption" : "decryption") + " failed", e);
        }
    }

    private static SecretKeySpec secretKey(String key) throws Exception {
        String text = key != null ? key
                : SpringBeanUtil.getApplicationContext().getEnvironment().getRequiredProperty("cube.secret.key");
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }

    private static String encrypt(String value, SecretKeySpec key) throws Exception {
        byte[] iv = new byte[12];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array());
    }

    private static String decrypt(String value, SecretKeySpec key) throws Exception {
        byte[] all = Base64.getDecoder().decode(value);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, all, 0, 12));
        return new String(cipher.doFinal(all, 12, all.length - 12), StandardCharsets.UTF_8);
    }
}
