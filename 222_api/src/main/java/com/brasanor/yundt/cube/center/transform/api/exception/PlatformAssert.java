/*
 * Static guards that each throw the exception built by code.buildBizException(formats) when a
 * value fails its check, so callers can validate in one line.
 */
package com.brasanor.yundt.cube.center.transform.api.exception;

import java.util.Collection;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * 平台订单校验
 */
public final class PlatformAssert {

    private PlatformAssert() {
    }

    public static void notNull(Object object, PlatformExceptionCode code, Object... formats) {
        if (object == null) {
            throw code.buildBizException(formats);
        }
    }

    public static void notBlank(String value, PlatformExceptionCode code, Object... formats) {
        // isBlank also rejects null, "" and whitespace-only text such as "  ".
        if (StringUtils.isBlank(value)) {
            throw code.buildBizException(formats);
        }
    }

    public static void notEmpty(Collection<?> collection, PlatformExceptionCode code, Object... formats) {
        if (collection == null || collection.isEmpty()) {
            throw code.buildBizException(formats);
        }
    }

    public static void needEquals(Object actual, Object expected, PlatformExceptionCode code, Object... formats) {
        // Objects.equals passes when both values are null and fails for Long 1 against Integer 1.
        if (!Objects.equals(actual, expected)) {
            throw code.buildBizException(formats);
        }
    }
}
