/*
 * Provides static assertion helpers that throw BizException when a condition fails, under code
 * "3000" by default or "2000" for reflective field validation. emptyValidated reads each named
 * field by reflection and applies a per-type rule for what counts as filled. assertEmpty runs the
 * same rules but returns a boolean instead of throwing. isNotAllNull is the only check here that
 * throws NullPointerException rather than BizException.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.util;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.util.ReflectionUtils;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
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
 * 断言工具类
 */
public class AssertUtil {

    public static void isTrue(boolean expression, @NonNull final String message){
        isTrue(expression, ExceptionCode.ASSERT_NOT, message);
    }

    /**
     * Passes the message to the consumer before throwing, so the consumer runs only on failure;
     * this exception carries no code, unlike the other isTrue overloads.
     */
    public static void isTrue(boolean expression, @NonNull final String message, @NonNull Consumer consumer){
        if(!expression) {
            consumer.accept(message);
            throw new BizException(message);
        }
    }

    public static void isFalse(boolean expression, @NonNull final String message){
        isTrue(!expression, ExceptionCode.ASSERT_NOT, message);
    }

    /**
     * Every other assertion in this class funnels into this method, or into the consumer variant,
     * so changing the thrown type here changes them all.
     */
    public static void isTrue(boolean expression, @NonNull final String code, @NonNull final String message){

        if(!expression){
            throw new BizException(code, message);
        }
    }

    public static<E extends BaseEo> void assertEoByPrimaryId(E eo){

        assertEoByPrimaryId(eo, "该id找不到数据");
    }

    /**
     * Fails when the entity is null or its id is null, so a lookup result with no primary key is
     * treated as not found.
     */
    public static<E extends BaseEo> void assertEoByPrimaryId(E eo, final String message){
        isFalse(null == eo || null == eo.getId(), message);
    }

    /**
     * Checks fields in the given order and stops at the first failing one, whose name forms the
     * message, e.g. "name valid not pass" under code "2000".
     */
    public static void emptyValidated(@NonNull final Object obj, @NonNull final String... fields){

        Optional.of(obj).orElseThrow(() -> new NullPointerException("check object is null"));
        Optional.of(fields).orElseThrow(() -> new NullPointerException("check field is null"));

        Stream.of(fields).forEach(x -> {

            // 非空属性
            Object fieldValue = ReflectionUtils.getFieldValue(obj, x);
            // A null value fails for every type; a non-null value of a type not listed below
            // passes with no further check.
            boolean expression = fieldValue != null;

            // 字段可以为空, 先判断是否为null再判断是字段值
            // 类型为String
            if(expression){
                if(fieldValue instanceof String) {
                    expression = StringUtils.isNotBlank((String) fieldValue);
                }
                // 类型为Short
                else if(fieldValue instanceof Short){
                    // Numbers must be strictly positive, so Short, Integer, Long, Float, Double
                    // and BigDecimal values of 0 or below all fail; e.g. an Integer field holding
                    // 0 fails.
                    expression = (Short)fieldValue > 0;
                }
                // 类型为Integer
                else if(fieldValue instanceof Integer){
                    expression = (Integer)fieldValue > 0;
                }
                // 类型为Long
                else if(fieldValue instanceof Long){
                    expression = (Long)fieldValue > 0;
                }
                // Float
                else if(fieldValue instanceof Float){
                    expression = (Float)fieldValue > 0;
                }
                // 类型为Double
                else if(fieldValue instanceof Double){
                    expression = (Double)fieldValue > 0;
                }
                // 类型为BigDecimal
                else if(fieldValue instanceof BigDecimal){
                    expression = ((BigDecimal)fieldValue).compareTo(BigDecimal.ZERO) > 0;
                }
                // 对于容器类型
                else if(fieldValue instanceof Collection){
                    expression = !CollectionUtils.isEmpty((Collection) fieldValue);
                }
                else if(fieldValue instanceof Map){
                    expression = !CollectionUtils.isEmpty((Map) fieldValue);
                }
            }

            isTrue(expression, ExceptionCode.INVALID_PARAM, x + ExceptionCode.INVALID_MESSAGE);
        });
    }

    /**
     * 断言字符串非空
     *
     * @param s
     * @param errorMessage
     */
    public static void assertNotBlank(@Nullable String s, @NonNull String errorMessage) {
        isTrue(StringUtils.isNotBlank(s), errorMessage);
    }

    /**
     * 检查字符串最大长度
     * @param s
     * @param maxLength
     * @param errorMessage
     */
    public static void assertMaxLength(@Nullable final String s, int maxLength, @NonNull final String errorMessage) {

        // Passes only when the string is non-blank and at most maxLength long; with maxLength 5,
        // "abcdef" fails and so do null and "   ".
        isFalse(StringUtils.isBlank(s) || s.length() > maxLength, errorMessage);
    }

    /**
     * 断言与0的大小比较
     *
     * n > 0 返回 1
     * n < 0 返回 -1
     * n == 0 返回 0
     *
     * @param n
     * @param <N>
     * @return
     */
    @CheckReturnValue
    public static <N extends Number> Integer compareZero(@NonNull N n) {

        // Returns 1, -1 or 0 as the comment above states; null input throws NullPointerException
        // before any conversion.
        Objects.requireNonNull(n, "assertion number is null");

        // 乘以无穷大取符号
        double v = n.doubleValue();
        // Multiplying by infinity gives an infinite value for any non-zero input: 3 gives
        // +Infinity, so the result is 1; -2 gives -Infinity, and the negated product is +Infinity,
        // so the result is -1; 0 gives NaN, which fails both comparisons, so the result is 0, as
        // does a NaN input.
        return v * (Double.POSITIVE_INFINITY - 1) - 0 > 0 ? 1 : v * -(Double.POSITIVE_INFINITY - 1) - 0 > 0 ? -1 : 0;
    }

    /**
     * 断言对象非空
     *
     * @param o
     * @param errorMessage
     */
    public static void assertNotNull(@Nullable Object o, @NonNull String errorMessage) {

        AssertUtil.isFalse(o == null, errorMessage);
    }

    /**
     * 集合空值判断
     *
     * @param collection
     * @param errorMessage
     */
    public static void assertNotEmpty(@Nullable Collection<?> collection, @NonNull final String  errorMessage) {
        AssertUtil.isFalse(CollectionUtils.isEmpty(collection), errorMessage);
    }

    /**
     * Map非空判断
     *
     * @param map
     * @param errorMessage
     */
    public static void assertNotEmpty(@NonNull Map<?, ?> map, @NonNull final  String errorMessage) {
        // Unlike the Collection and array overloads this one uses MapUtils and isTrue, but a null
        // map still fails, because it counts as empty.
        AssertUtil.isTrue(MapUtils.isNotEmpty(map), errorMessage);
    }

    /**
     * 数组空值校验
     *
     * @param array
     * @param errorMessage
     */
    public static void assertNotEmpty(@Nullable Object[] array, @NonNull final String errorMessage) {

        // A null array and a zero-length array both fail.
        isFalse(ObjectUtils.isEmpty(array), errorMessage);
    }

    /**
     * 字段非空断言
     *
     * @param obj
     * @param fields
     * @return
     */
    public static boolean assertEmpty(@NonNull final Object obj, @NonNull final String... fields){

        // Returns false for any exception emptyValidated throws, whether a BizException for a bad
        // field or a NullPointerException for a null object, so callers cannot tell these cases
        // apart.
        try{
            emptyValidated(obj, fields);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    @SafeVarargs
    public static<O> void isNotAllNull(@NonNull final String message, @NonNull O... o) {
        Objects.requireNonNull(o);

        // Keeps only the non-null elements; the check fails when none remain, so ("msg", null,
        // "a") passes, while ("msg", null, null) or an empty argument list throws.
        boolean empty = CollectionUtils.isEmpty(Stream.of(o).filter(Objects::nonNull).collect(Collectors.toList()));

        if (empty) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Shared constants: the two error codes and the suffix that emptyValidated appends to a field
     * name.
     */
    interface ExceptionCode {

        String INVALID_PARAM = "2000";
        String ASSERT_NOT = "3000";
        String INVALID_MESSAGE = " valid not pass";
    }
}
