package com.brasanor.yundt.cube.center.inventory.biz.utils;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryExceptionCode;

import java.util.Collection;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

public class Assert extends com.brasanor.cube.biz.commons.utils.Assert {

    /**
     * Prefix added to every enum code, so an enum code "X" is thrown as BizException code
     * "inventory-X".
     */
    public static final String CODE = "inventory-";

    /**
     * Check if an expression is true / false and throw an exceptionCode if false.
     */
    public static void isTrue(boolean expression, CsInventoryExceptionCode inventoryExceptionCode) {
        if (!expression) {
            throwException(inventoryExceptionCode);
        }
    }

    /**
     * Check whether an object is null and throw an exceptionCode if it is.
     *
     * @param object an abstract object to check
     */
    public static void notNull(@Nullable Object object, CsInventoryExceptionCode inventoryExceptionCode) {
        if (null == object) {
            throwException(inventoryExceptionCode);
        }
    }

    /**
     * 公用判断异常
     *
     * @param object                       检查对象
     * @param inventoryExceptionCode    异常码
     */
    public static void notBlank(@Nullable String object, CsInventoryExceptionCode inventoryExceptionCode) {
        // Blank covers null, empty and whitespace-only strings.
        if (StringUtils.isBlank(object)) {
            throwException(inventoryExceptionCode);
        }
    }

    public static void notEmpty(@Nullable Collection<?> coll, CsInventoryExceptionCode inventoryExceptionCode) {
        if (CollectionUtils.isEmpty(coll)) {
            throwException(inventoryExceptionCode);
        }
    }

    /**
     * Inverse of notEmpty: throws when the collection has any element, while null or empty passes.
     */
    public static void isEmpty(@Nullable Collection<?> coll, CsInventoryExceptionCode inventoryExceptionCode) {
        if (CollectionUtils.isNotEmpty(coll)) {
            throwException(inventoryExceptionCode);
        }
    }

    /**
     * Always throws BizException and never returns; the String return type lets a caller write
     * return throwException(...) where a value is expected.
     */
    public static String throwException(CsInventoryExceptionCode inventoryExceptionCode) {
        String code = CODE + inventoryExceptionCode.getCode();
        throw new BizException(code, inventoryExceptionCode.getMsg());
    }

}
