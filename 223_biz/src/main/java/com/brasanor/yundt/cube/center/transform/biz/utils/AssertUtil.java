/*
 * Static precondition checks that throw BizException with a code from ExceptionCode when a
 * condition fails. The assert* methods use the INVALID_PARAM code, while the message-only isTrue
 * and isFalse use FAIL. emptyValidated reads named fields by reflection and rejects null values,
 * blank strings, non-positive numbers and empty collections or maps. assertEmpty wraps
 * emptyValidated to return a boolean instead of throwing. isEquals and notEquals compare two
 * values without failing on null.
 */
package com.brasanor.yundt.cube.center.transform.biz.utils;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.ExceptionCode;
import com.brasanor.util.ReflectionUtils;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

public class AssertUtil {
    /**
     * Assert a boolean expression, throwing {@code BizException} if the
     * test result is {@code false}.
     *
     * @param expression a boolean expression
     * @param message    the exception message to use if the assertion fails
     * @throws BizException if {@code expression} is {@code false}
     */
    public static void isTrue(boolean expression, String message) {
        // Delegates with the FAIL code, so callers of this form get FAIL rather than the
        // INVALID_PARAM code used by the assert* methods.
        isTrue(expression, ExceptionCode.FAIL.getCode(), message);
    }

    public static void isFalse(boolean expression, String message) {
        // Negates the expression, so this throws when the expression is true.
        isTrue(!expression, ExceptionCode.FAIL.getCode(), message);
    }

    public static void isTrue(boolean expression, String code, String message) {
        if (!expression) {
            throw new BizException(code, message);
        }
    }

    /**
     * 验证字段是否为空
     *
     * @param obj    实体对象
     * @param fields 要校验字段名称、不能为空
     */
    public static void emptyValidated(Object obj, String... fields) {
        // A null object is rejected before any reflection, with the plain INVALID_PARAM message
        // and no field name in it.
        isTrue(Objects.nonNull(obj), ExceptionCode.INVALID_PARAM.getCode(), ExceptionCode.INVALID_PARAM.getMsg());
        for (String field : fields) {
            // Fields are checked one at a time in the order given, and the first failing field
            // throws, so later fields are not read.
            Object fieldValue = ReflectionUtils.getFieldValue(obj, field);
            // Starts as true, so a non-null value of any type not listed below, such as a Boolean
            // or an array, always passes.
            boolean expression = true;
            if (Objects.nonNull(fieldValue)) {
                if (fieldValue instanceof String) {
                    expression = StringUtils.isNotBlank((String) fieldValue);
                } else if (fieldValue instanceof Short) {
                    // Numeric fields must be strictly positive: an Integer 0 or -3 counts as empty
                    // and fails, while 1 passes.
                    expression = (Short) fieldValue > 0;
                } else if (fieldValue instanceof Integer) {
                    expression = (Integer) fieldValue > 0;
                } else if (fieldValue instanceof Long) {
                    expression = (Long) fieldValue > 0L;
                } else if (fieldValue instanceof Float) {
                    expression = (Float) fieldValue > 0;
                } else if (fieldValue instanceof Double) {
                    expression = (Double) fieldValue > 0.0D;
                } else if (fieldValue instanceof BigDecimal) {
                    // compareTo ignores scale, so 0 and 0.00 both fail and 0.01 passes.
                    expression = ((BigDecimal) fieldValue).compareTo(BigDecimal.ZERO) > 0;
                } else if (fieldValue instanceof Collection) {
                    expression = !CollectionUtils.isEmpty((Collection<?>) fieldValue);
                } else if (fieldValue instanceof Map) {
                    expression = !CollectionUtils.isEmpty((Map<?, ?>) fieldValue);
                }
            } else {
                expression = false;
            }
            // The field name is put in front of the INVALID_PARAM message, so a failing field
            // "name" produces "name" followed by that message.
            isTrue(expression, ExceptionCode.INVALID_PARAM.getCode(), field + ExceptionCode.INVALID_PARAM.getMsg());
        }
    }

    public static <E> boolean isEquals(E e1, E e2) {
        // Both null gives true. Otherwise equals is tried from each non-null side: isEquals(null,
        // "a") evaluates "a".equals(null) and returns false. The result is true if either
        // direction reports equality.
        return (Objects.isNull(e1) && Objects.isNull(e2))
                || (Objects.nonNull(e1) && e1.equals(e2))
                || (Objects.nonNull(e2) && e2.equals(e1));
    }

    public static <E> boolean notEquals(E e1, E e2) {
        return !isEquals(e1, e2);
    }

    public static void assertNotBlank(String s, String errorMessage) {
        // A string that is null, empty or whitespace only fails.
        if (StringUtils.isBlank(s)) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertNotCollection(Collection<?> list, String errorMessage) {
        // Both null and an empty collection fail this check.
        if (CollectionUtil.isEmpty(list)) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertTrue(boolean b, String errorMessage) {
        if (!b) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertMaxLength(String s, int maxLength, String errorMessage) {
        // A null string passes. Only a length above the limit fails, so with maxLength 10, ten
        // characters pass and eleven fail.
        if (s != null && s.length() > maxLength) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertNonnegativeInt(int n, String errorMessage) {
        if (n < 0) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertGreaterThanOrEqual(int a, int b, String errorMessage) {
        // Passes when a equals b; only a strictly smaller a fails.
        if (a < b) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertEqual(int a, int b, String errorMessage) {
        if (a != b) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertEqual(long a, long b, String errorMessage) {
        if (a != b) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertGreaterThanOrEqual(long a, long b, String errorMessage) {
        if (a < b) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertGreaterThanZero(int n, String errorMessage) {
        // Written as n < 1, so zero and negatives fail and 1 is the smallest value that passes.
        if (n < 1) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertGreaterThanZero(long n, String errorMessage) {
        if (n < 1) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertNotNull(Object o, String errorMessage) {
        if (o == null) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertNotEmpty(@Nullable Collection<?> collection, String errorMessage) {

        // The null check runs first with the same message, so null and empty inputs give the same
        // exception.
        assertNotNull(collection, errorMessage);

        if (CollectionUtils.isEmpty(collection)) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertNotEmpty(@Nullable Map<?, ?> map, String errorMessage) {

        assertNotNull(map, errorMessage);

        if (CollectionUtils.isEmpty(map)) {

            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertNotEmpty(@Nullable Object[] array, String errorMessage) {

        assertNotNull(array, errorMessage);
        // A zero-length array fails here, after the null check above.
        if (ObjectUtils.isEmpty(array)) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertHHmm(String str, String errorMessage) {
        // A null message is replaced by a default text describing the expected HH:mm format.
        if (errorMessage == null) {
            errorMessage = "时间格式错误[HH:mm]";
        }
        if (str == null) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
        // Requires exactly two digits for hours 00–23 and two for minutes 00–59: "09:30" and
        // "23:59" pass, while "9:30" and "24:00" fail.
        if (!Pattern.matches("^(20|21|22|23|[0-1]\\d):[0-5]\\d$", str)) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    /**
     * Returns true only when every named field passes emptyValidated. Any exception raised during
     * validation, not just BizException, is caught and gives false.
     */
    public static boolean assertEmpty(Object obj, String... fields) {
        try {
            AssertUtil.emptyValidated(obj, fields);
            return true;
        } catch (Exception ignore) {
            return false;
        }
    }
}
