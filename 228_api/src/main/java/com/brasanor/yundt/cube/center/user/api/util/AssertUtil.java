/*
 * Static assertion helpers that throw BizException when a check fails. Most of them end up in
 * isTrue(boolean, code, message), which attaches code 3000 to plain assertions. emptyValidated
 * reads fields by name through ReflectionUtils, applies a per-type emptiness rule to each, and
 * fails with code 2000. assertEmpty turns that check into a boolean and logs through LoggerUtil.
 * compareZero is separate from the rest and reports the sign of any Number.
 */
package com.brasanor.yundt.cube.center.user.api.util;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.CheckReturnValue;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * <p> 断言工具类 </p>
 *
 */
public class AssertUtil {

    //打印方式
    private static final BiConsumer<String, LoggerUtil.Level> ERROR_LOG = LoggerUtil::printLog;

    /**
     * Uses the generic assertion code 3000 (ExceptionCode.ASSERT_NOT) for the thrown BizException.
     */
    public static void isTrue(boolean expression, @NonNull final String message) {
        isTrue(expression, AssertUtil.ExceptionCode.ASSERT_NOT, message);
    }

    /**
     * On failure, the callback runs before the throw, so it can release or record state. If the
     * callback itself throws, that exception escapes instead of the BizException. This overload
     * builds the BizException from the message alone, with no code.
     */
    public static void isTrue(boolean expression,
                              @NonNull final String message, @NonNull Consumer consumer) {
        if (!expression) {
            //校验失败时先执行回调逻辑
            consumer.accept();
            //消息抛出
            throw new BizException(message);
        }
    }

    /**
     * Inverts the condition, so a true expression fails with code 3000.
     */
    public static void isFalse(boolean expression, @NonNull final String message) {
        isTrue(!expression, AssertUtil.ExceptionCode.ASSERT_NOT, message);
    }

    /**
     * Every code-carrying assertion funnels here, and the BizException gets both the code and the
     * message.
     */
    public static void isTrue(boolean expression,
                              @NonNull final String code,
                              @NonNull final String message) {
        if (!expression) {
            throw new BizException(code, message);
        }
    }

    public static <E extends BaseEo> void assertEoByPrimaryId(E eo) {
        assertEoByPrimaryId(eo, "该id找不到数据");
    }

    /**
     * Fails when the entity is missing or has no id, so it suits the result of a lookup by primary
     * key.
     */
    public static <E extends BaseEo> void assertEoByPrimaryId(E eo, final String message) {
        isFalse(null == eo || null == eo.getId(), message);
    }

    /**
     * Checks each named field in order and stops at the first failure, because the exception
     * escapes the forEach. A null field always fails. Strings must be non-blank, the numeric
     * wrappers and BigDecimal must be strictly greater than zero, and collections and maps must be
     * non-empty. Any other type passes as long as it is non-null. A null object or a null fields
     * array ends in a NullPointerException.
     */
    public static void emptyValidated(@NonNull final Object obj,
                                      @NonNull final String... fields) {
        Optional.of(obj).orElseThrow(() -> new NullPointerException("check object is null"));
        Optional.of(fields).orElseThrow(() -> new NullPointerException("check field is null"));
        Stream.of(fields).forEach(x -> {
            Object fieldValue = ReflectionUtils.getFieldValue(obj, x );
            boolean expression = fieldValue != null;
            if (expression) {
                if (fieldValue instanceof String) {
                    expression = StringUtils.isNotBlank((String) fieldValue);
                } else if (fieldValue instanceof Short) {
                    // Zero and negative values count as empty: a Short or Integer of 0 or -1
                    // fails, while 1 passes.
                    expression = ((Short) fieldValue) > 0;
                } else if (fieldValue instanceof Integer) {
                    expression = ((Integer) fieldValue) > 0;
                } else if (fieldValue instanceof Long) {
                    expression = ((Long) fieldValue) > 0L;
                } else if (fieldValue instanceof Float) {
                    expression = ((Float) fieldValue) > 0.0F;
                } else if (fieldValue instanceof Double) {
                    expression = ((Double) fieldValue) > 0.0;
                } else if (fieldValue instanceof BigDecimal) {
                    expression = (((BigDecimal) fieldValue).compareTo(BigDecimal.ZERO) > 0);
                } else if (fieldValue instanceof Collection) {
                    expression = !CollectionUtils.isEmpty((Collection<?>) fieldValue);
                } else if (fieldValue instanceof Map) {
                    expression = !CollectionUtils.isEmpty((Map<?, ?>) fieldValue);
                }
            }
            // For a failing field "name", the message becomes "name valid not pass" with code
            // 2000.
            isTrue(expression, AssertUtil.ExceptionCode.INVALID_PARAM, x + AssertUtil.ExceptionCode.INVALID_MESSAGE);
        });
    }

    public static void assertNotBlank(@Nullable String s, @NonNull String errorMessage) {
        isTrue(StringUtils.isNotBlank(s), errorMessage);
    }

    public static void assertMaxLength(@Nullable final String s, int maxLength, @NonNull final String errorMessage) {
        // A blank string fails as well as an overlong one. With maxLength 3, "abc" passes, "abcd"
        // fails, and "  " fails.
        isFalse(StringUtils.isBlank(s) || s.length() > maxLength, errorMessage);
    }

    @CheckReturnValue
    public static <N extends Number> Integer compareZero(@NonNull N n) {
        Objects.requireNonNull(n, "assertion number is null");
        double v = n.doubleValue();
        // The sign comes from multiplying by infinity. For v=5, 5*+inf=+inf>0 gives 1. For v=-5,
        // -5*+inf is not >0, but -5*-inf=+inf>0 gives -1. For v=0 (or NaN), both products are NaN,
        // every comparison is false, and the result is 0.
        return (v * Double.POSITIVE_INFINITY - 0D) > 0 ? 1 : (
                (v * Double.NEGATIVE_INFINITY - 0D) > 0 ? -1 : 0);
    }

    public static void assertNotNull(@Nullable Object o, @NonNull String errorMessage) {
        isFalse(o == null, errorMessage);
    }

    public static void assertNotEmpty(@Nullable Collection<?> collection, @NonNull final String errorMessage) {
        isFalse(CollectionUtils.isEmpty(collection), errorMessage);
    }

    /**
     * A null map fails here too, because MapUtils.isNotEmpty treats null as empty.
     */
    public static void assertNotEmpty(@NonNull Map<?, ?> map, @NonNull final String errorMessage) {
        isTrue(MapUtils.isNotEmpty(map), errorMessage);
    }

    public static void assertNotEmpty(@Nullable Object[] array, @NonNull final String errorMessage) {
        isFalse(ObjectUtils.isEmpty(array), errorMessage);
    }

    /**
     * Returns true only when every listed field passes emptyValidated. Any exception, including a
     * NullPointerException for null arguments, is caught, logged at error level through
     * LoggerUtil, and turned into false.
     */
    public static boolean assertEmpty(@NonNull final Object obj,
                                      @NonNull final String... fields) {
        try {
            emptyValidated(obj, fields);
            return true;
        } catch (Exception e) {
            ERROR_LOG.accept("Assert Empty valid not pass" + e, LoggerUtil.Level.error);
        }
        return false;
    }

    @SafeVarargs
    public static <O> void isNotAllNull(@NonNull final String message, @NonNull O... o) {
        // Throws a NullPointerException with the given message when the array is empty or every
        // element is null. One non-null element is enough to pass.
        Objects.requireNonNull(o);
        boolean empty = CollectionUtils.isEmpty(Stream.of(o).filter(Objects::nonNull).collect(Collectors.toList()));
        if (empty) {
            throw new NullPointerException(message);
        }

    }


    interface ExceptionCode {

        String INVALID_PARAM = "2000";

        String ASSERT_NOT = "3000";

        String INVALID_MESSAGE = " valid not pass";
    }

}
