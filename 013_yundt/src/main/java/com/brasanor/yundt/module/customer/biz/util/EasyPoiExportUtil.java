package com.brasanor.yundt.module.customer.biz.util;

import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.util.SpringBeanUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class EasyPoiExportUtil {

    /** Opens the uploaded file at the address; only files of the file storage are read. */
    public static InputStream getInputStream(String fileUrl) throws IOException {
        if (!fileUrl.startsWith(SpringBeanUtil.getBean(OssRegistryVo.class).getEndpoint() + "/") || URLDecoder.decode(fileUrl, StandardCharsets.UTF_8).contains("/..")) {
            throw new IOException("导入的文件地址不是文件存储的地址: " + fileUrl);
        }
        return new URL(fileUrl).openStream();
    }

    /** Writes the rows as a sheet of type xls or xlsx, stores it and returns its download address. */
    public static String getExportUrl(List<?> list, Class<?> clazz, String title, String fileName, String type) {
        return com.brasanor.cube.biz.commons.utils.EasyPoiExportUtil.getExportUrl(list, clazz, title, fileName, type);
    }
}
