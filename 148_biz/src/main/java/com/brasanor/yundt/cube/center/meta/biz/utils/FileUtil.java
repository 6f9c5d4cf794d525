/*
 * Static helpers for writing UTF-8 text, collecting file names under a directory tree and reading
 * a whole file; the private constructor blocks instances.
 */
package com.brasanor.yundt.cube.center.meta.biz.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** 文件读写工具 */
public final class FileUtil {

    private FileUtil() {
    }

    /** 把文本写入文件（UTF-8），目录不存在时先建目录 */
    public static void writeTxt(String content, String filePath) throws IOException {
        File file = new File(filePath);
        // getParentFile is null for a bare name such as "out.txt"; the file is then written
        // relative to the working directory.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // Null content writes an empty file and an existing file is overwritten from the start; if
        // mkdirs could not make the directory, Files.write throws the IOException.
        Files.write(file.toPath(), (content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
    }

    /** 目录（含子目录）下所有文件的文件名，加入 fileNames 后返回 */
    public static List<String> getAllFileName(String path, List<String> fileNames) {
        // listFiles returns null when the path is not a directory or cannot be read; fileNames
        // then comes back unchanged.
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    getAllFileName(file.getPath(), fileNames);
                } else {
                    // Only bare names are kept, so an a.txt in two subdirectories is added twice.
                    fileNames.add(file.getName());
                }
            }
        }
        return fileNames;
    }

    public static byte[] getBytesByFile(String filePath) throws IOException {
        return Files.readAllBytes(new File(filePath).toPath());
    }
}
