package com.brasanor.yundt.module.customer.biz.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class EasyPoiExportUtil {

    /** Opens the uploaded file at the address. */
    public static InputStream getInputStream(String fileUrl) throws IOException {
        return new URL(fileUrl).openStream();
    }

    /** Writes the rows as a sheet of type xls or xlsx, stores it and returns its download address. */
    public static String getExportUrl(List<?> list, Class<?> clazz, String title, String fileName, String type) {
        return com.brasanor.cube.biz.commons.utils.EasyPoiExportUtil.getExportUrl(list, clazz, title, fileName, type);
    }
}
