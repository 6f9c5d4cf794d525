// Stand-in for the platform's object storage: objects are files under root/bucket/key, and an
// object's URL is its file URL.
package com.brasanor.huieryun.oss.api;

import com.brasanor.huieryun.oss.vo.OssRegistryVo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

public class FolderObjectStorageService implements IObjectStorageService {

    private final Path root;
    private final OssRegistryVo registry;

    public FolderObjectStorageService(Path root, OssRegistryVo registry) {
        this.root = root.toAbsolutePath().normalize();
        this.registry = registry;
    }

    /** The bucket folder, as the default bucket's endpoint. */
    public static String bucketUrl(Path root, String bucketName) {
        String url = root.toAbsolutePath().normalize().resolve(bucketName).toUri().toString();
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    private Path file(String bucketName, String key) {
        return root.resolve(bucketName).resolve(key.startsWith("/") ? key.substring(1) : key);
    }

    @Override
    public String put(String bucketName, String key, InputStream content) {
        Path file = file(bucketName, key);
        try {
            Files.createDirectories(file.getParent());
            Files.copy(content, file, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot store " + key, e);
        }
        return file.toUri().toString();
    }

    @Override
    public String put(String bucketName, String key, byte[] content) {
        return put(bucketName, key, new ByteArrayInputStream(content));
    }

    @Override
    public boolean exists(String bucketName, String key) {
        return Files.isRegularFile(file(bucketName, key));
    }

    @Override
    public String getFileUrl(String key) {
        return file(registry.getBucketName(), key).toUri().toString();
    }

    @Override
    public Map<String, String> createPolicy() {
        Map<String, String> policy = new HashMap<>();
        policy.put("host", registry.getEndpoint());
        policy.put("dir", registry.getDir());
        policy.put("expire", String.valueOf(System.currentTimeMillis() / 1000 + 1800));
        return policy;
    }
}
