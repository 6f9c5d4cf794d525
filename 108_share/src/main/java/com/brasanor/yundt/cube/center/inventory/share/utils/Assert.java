/*
 * Extends a shared Assert with checks that raise BizException using codes prefixed by the module
 * string "inventory.share-". Most checks test one condition and, on failure, delegate to
 * throwException, which joins the prefix with an InventoryShareExceptionCode's code and builds the
 * text from its message plus any extra text. The string overload of isTrue instead uses
 * ExceptionCode.FAIL's code with the caller's message. emptyValidated reads named fields by
 * reflection and treats null, blank strings, non-positive numbers and empty collections or maps as
 * invalid.
 */
package com.brasanor.yundt.cube.center.inventory.share.utils;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.ExceptionCode;
import com.brasanor.util.ReflectionUtils;
import com.brasanor.yundt.cube.center.inventory.share.exception.InventoryShareExceptionCode;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * 基础assert 本地重写方法, 添加异常码控制.
 *
 */
public class Assert extends com.brasanor.cube.biz.commons.utils.Assert {
    /**
     * 模块命名前缀.
     */
    public final static String CODE = "inventory.share-";

    /**
     * 断言表达式expression为true,否则抛出自定义异常
     *
     * @param expression
     * @param inventoryExceptionCode
     */
    public static void isTrue(boolean expression, InventoryShareExceptionCode inventoryExceptionCode) {
        if (!expression) {
            throwException(inventoryExceptionCode);
        }
    }

    /**
     * 断言表达式expression为true,否则抛出自定义异常
     *
     * @param expression
     * @param message    异常中的额外描述
     */
    public static void isTrue(boolean expression, String message) {
        if (!expression) {
            // The caller's message is used as-is, with no enum message in front of it.
            throw new BizException(CODE + ExceptionCode.FAIL.getCode(), message);
        }
    }

    /**
     * 断言表达式object不能为null,否则抛出自定义异常
     *
     * @param object
     * @param inventoryExceptionCode
     */
    public static void notNull(@Nullable Object object, InventoryShareExceptionCode inventoryExceptionCode) {
        // Passes an empty extra message, so the exception text is just the code's own message.
        notNull(object, inventoryExceptionCode, "");
    }

    /**
     * 断言表达式object不能为null,否则抛出自定义异常(第三个参数为异常的具体描述内容)
     *
     * @param object
     * @param inventoryExceptionCode
     * @param extMsg
     */
    public static void notNull(@Nullable Object object, InventoryShareExceptionCode inventoryExceptionCode, String extMsg) {
        if (object == null) {
            throwException(inventoryExceptionCode, extMsg);
        }
    }


    /**
     * 断言表达式object不能为 blank字符串,否则抛出自定义异常
     *
     * @param inventoryExceptionCode
     */
    public static void notBlank(@Nullable String object, InventoryShareExceptionCode inventoryExceptionCode) {
        // StringUtils.isBlank treats null, empty and whitespace-only strings alike, so "  " fails
        // this check.
        if (StringUtils.isBlank(object)) {
            throwException(inventoryExceptionCode);
        }
    }


    /**
     * 断言表达式object不能为空集合,否则抛出自定义异常
     *
     * @param coll
     * @param inventoryExceptionCode
     */
    public static void notEmpty(@Nullable Collection<?> coll, InventoryShareExceptionCode inventoryExceptionCode) {
        // A null collection counts as empty here and fails.
        if (CollectionUtils.isEmpty(coll)) {
            throwException(inventoryExceptionCode);
        }
    }


    /**
     * 断言表达式object不能为非 空集合,否则抛出自定义异常
     *
     * @param coll
     * @param inventoryExceptionCode
     */
    public static void isEmpty(@Nullable Collection<?> coll, InventoryShareExceptionCode inventoryExceptionCode) {
        // Inverse of notEmpty: a null or empty collection passes, and any element makes it fail.
        if (CollectionUtils.isNotEmpty(coll)) {
            throwException(inventoryExceptionCode);
        }
    }

    /**
     * 使用异常码, 构造 BizException.
     *
     * @param inventoryExceptionCode 当前模块的异常码
     * @return java.lang.String
     */
    public static String throwException(InventoryShareExceptionCode inventoryExceptionCode) {
        // Never returns normally, since the two-argument overload always throws; the String return
        // type lets the call appear where a value is expected.
        return throwException(inventoryExceptionCode, "");
    }

    /**
     * 使用异常码, 构造 BizException.
     *
     * @param inventoryExceptionCode 当前模块的异常码
     * @param extMsg                 额外描述信息
     * @return java.lang.String
     */
    public static String throwException(InventoryShareExceptionCode inventoryExceptionCode, String extMsg) {
        // A code whose getCode() is "X" yields "inventory.share-X".
        String code = CODE + inventoryExceptionCode.getCode();
        // extMsg is concatenated directly after the code's message with no separator, so callers
        // supply any spacing, and an empty extMsg leaves the message unchanged.
        throw new BizException(code, inventoryExceptionCode.getMsg() + extMsg);
    }


    /**
     * 针对已声明  @NotNull , @NotBlank 等不能直接使用 工具类  Assert(com.brasanor.cube.biz.commons.utils.Assert)的的校验逻辑进行
     * 参数自定义错误码封装
     *
     * @param obj    校验对象，注意：taget不能是基本数据类型，仅传封装好的类实例
     * @param fields 校验的字段属性名
     */
    public static void emptyValidated(Object obj, String... fields) {
        // 对象本身空  校验
        isTrue(obj != null, ExceptionCode.INVALID_PARAM.getCode(), ExceptionCode.INVALID_PARAM.getMsg());

        // 遍历每个字段的 空值 校验
        for (String field : fields) {
            // Fields are checked in the given order; the name of each is put ahead of the
            // INVALID_PARAM message passed for a failing check.
            Object fieldValue = ReflectionUtils.getFieldValue(obj, field);

            // Null is invalid for every type; a non-null value of a type not listed below, such as
            // a Boolean, passes without further checks.
            boolean expression = fieldValue != null;
            if (expression) {
                if (fieldValue instanceof String) {
                    expression = StringUtils.isNotBlank((String) fieldValue);
                } else if (fieldValue instanceof Short) {
                    // Numeric wrappers must be strictly positive, so zero and negatives fail: an
                    // Integer 0 gives false and 5 gives true.
                    expression = ((Short) fieldValue).shortValue() > 0;
                } else if (fieldValue instanceof Integer) {
                    expression = ((Integer) fieldValue).intValue() > 0;
                } else if (fieldValue instanceof Long) {
                    expression = ((Long) fieldValue).longValue() > 0;
                } else if (fieldValue instanceof Float) {
                    expression = ((Float) fieldValue).floatValue() > 0;
                } else if (fieldValue instanceof Double) {
                    expression = ((Double) fieldValue).doubleValue() > 0;
                } else if (fieldValue instanceof BigDecimal) {
                    // compareTo ignores scale, so both 0.00 and 0 count as zero and fail, while
                    // 0.01 passes.
                    expression = ((BigDecimal) fieldValue).compareTo(BigDecimal.ZERO) > 0;
                } else if (fieldValue instanceof Collection) {
                    // Spring's CollectionUtils.isEmpty is true for null or empty; the value is
                    // already non-null here, so only emptiness matters.
                    expression = !org.springframework.util.CollectionUtils.isEmpty((Collection) fieldValue);
                } else if (fieldValue instanceof Map) {
                    expression = !org.springframework.util.CollectionUtils.isEmpty((Map) fieldValue);
                }
            }
            // 判断字段值Valid  /非空值
            isTrue(expression, ExceptionCode.INVALID_PARAM.getCode(), field + ExceptionCode.INVALID_PARAM.getMsg());
        }


    }
}
