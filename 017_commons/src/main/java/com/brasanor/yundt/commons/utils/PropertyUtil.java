/*
 * Looks up keys in the classpath resource /validation.properties. The resource is loaded lazily on
 * the first lookup and kept in a static Properties for later calls.
 */
package com.brasanor.yundt.commons.utils;

import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 属性工具类
 */
public class PropertyUtil {

    private static final Logger logger = LoggerFactory.getLogger(PropertyUtil.class);

    private static final String VALIDATION_FILE_PATH = "/validation.properties";

    private static Properties prop;

    private static void init() {
        try {
            prop = new Properties();
            try (InputStream in = PropertyUtil.class.getResourceAsStream(VALIDATION_FILE_PATH)) {
                prop.load(in);
            }
        } catch (Exception e) {
            // A missing resource or read error is only logged. prop stays an empty Properties, so
            // lookups then return null instead of throwing.
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * 根据key获取属性值
     *
     * @param key
     * @return
     */
    public static String getPropertyByKey(String key) {
        if (prop == null) {
            init();
        }
        return prop.getProperty(key);
    }

}
