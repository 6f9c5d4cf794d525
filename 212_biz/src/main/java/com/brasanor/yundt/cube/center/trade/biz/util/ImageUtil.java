package com.brasanor.yundt.cube.center.trade.biz.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Reads an image, from a URL or a file path, as bytes.
 */
public class ImageUtil {

    public static byte[] image2byte(String path) throws IOException {
        if (path.contains("://")) {
            try (InputStream in = new URL(path).openStream()) {
                return in.readAllBytes();
            }
        }
        return Files.readAllBytes(Paths.get(path));
    }
}
