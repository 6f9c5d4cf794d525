// Stand-in for the platform class com.brasanor.huieryun.oss.api.IObjectStorageService.
package com.brasanor.huieryun.oss.api;

import java.io.InputStream;
import java.util.Map;

/** Objects kept by bucket and key; put answers the object's URL. */
public interface IObjectStorageService {

    String put(String bucketName, String key, InputStream content);

    String put(String bucketName, String key, byte[] content);

    boolean exists(String bucketName, String key);

    /** The URL of a key in the default bucket. */
    String getFileUrl(String key);

    /** Where a client puts uploads: host (the default bucket's URL), dir and expire (epoch seconds). */
    Map<String, String> createPolicy();
}
