/*
 * Guard helpers that throw a runtime exception carrying a StatusCode message when a condition
 * holds: a parameter error, a null value, a missing record, lack of permission or a system error.
 * Each check comes in two forms. One throws CommonBusinessRuntimeException, and the other throws a
 * caller-chosen subclass built reflectively by throwException. The null and boolean forms delegate
 * to badRequestIf or notFoundIf. The message therefore depends on the overload chosen: PARAM_NULL
 * for null parameter checks and PARAM_ERROR for plain boolean checks.
 */
package com.brasanor.yundt.commons.utils;

import com.brasanor.yundt.commons.constant.enums.StatusCode;
import com.brasanor.yundt.commons.exception.CommonBusinessRuntimeException;

/**
 * 校验类
 */
public final class BusinessValidationUtil {


    /**
     * 使用前检查参数不能为空
     *
     * @param obj
     */
    public static void badRequestIfNull(Object obj) {
        // A null obj fails with PARAM_NULL's message; any other value returns without effect.
        badRequestIf(null == obj, StatusCode.PARAM_NULL.getResultMsg());
    }



    /**
     * 使用前检查参数，如果为true，将抛出参数检查异常
     *
     * @param test
     */
    public static void badRequestIf(boolean test) {
        badRequestIf(test, StatusCode.PARAM_ERROR.getResultMsg());
    }

    /**
     * 使用前检查参数，如果为true，将抛出参数检查异常
     *
     * @param test
     * @param businessErrorMsg
     */
    public static void badRequestIf(boolean test, String businessErrorMsg) {
        if (test) {
            throw new CommonBusinessRuntimeException(businessErrorMsg);
        }
    }

    /**
     * 检验权限
     *
     * @param obj
     */
    public static void forbiddenIfNull(Object obj) {
        if (null == obj) {
            forbidden();
        }
    }

    /**
     * 检测是否为null
     *
     * @param obj
     */
    public static void notFoundIfNull(Object obj) {
        notFoundIf(null == obj);

    }

    /**
     * 检测是否为null
     *
     * @param test
     */
    public static void notFoundIf(boolean test) {
        if (test) {
            notFound();
        }
    }

    /**
     * @param obj
     * @param statusCode
     */
    public static void notFoundIfNull(Object obj, StatusCode statusCode) {
        // Unlike the other null checks, the message comes from the StatusCode passed in.
        if (null == obj) {
            throw new CommonBusinessRuntimeException(statusCode.getResultMsg());
        }
    }

    /**
     * 抛出找不到的异常信息
     */
    public static void notFound() {
        throw new CommonBusinessRuntimeException(StatusCode.NOT_FOUND.getResultMsg());
    }

    /**
     * 抛出权限不够的异常信息
     */
    public static void forbidden() {
        throw new CommonBusinessRuntimeException(StatusCode.FORBIDDEN.getResultMsg());
    }



    /**
     * 抛出系统异常信息
     */
    public static void systemError() {
        throw new CommonBusinessRuntimeException(StatusCode.SYS_ERROR.getResultMsg());
    }


    /**
     * 使用前检查参数不能为空
     *
     * @param obj
     */
    public static <T extends CommonBusinessRuntimeException> void badRequestIfNull(Object obj, Class<T> clz) {
        badRequestIf(null == obj, StatusCode.PARAM_NULL.getResultMsg(), clz);
    }



    /**
     * 使用前检查参数，如果为true，将抛出参数检查异常
     *
     * @param test
     */
    public static <T extends CommonBusinessRuntimeException> void badRequestIf(boolean test, Class<T> clz) {
        badRequestIf(test, StatusCode.PARAM_ERROR.getResultMsg(), clz);
    }

    /**
     * 使用前检查参数，如果为true，将抛出参数检查异常
     *
     * @param test
     * @param businessErrorMsg
     */
    public static <T extends CommonBusinessRuntimeException> void badRequestIf(boolean test, String businessErrorMsg, Class<T> clz) {
        // A true test throws an instance of clz with the given message; false returns normally.
        if (test) {
            throwException(businessErrorMsg, clz);
        }
    }

    /**
     * 检验权限
     *
     * @param obj
     */
    public static <T extends CommonBusinessRuntimeException> void forbiddenIfNull(Object obj, Class<T> clz) {
        if (null == obj) {
            forbidden(clz);
        }
    }

    /**
     * 抛出权限不够的异常信息
     */
    public static <T extends CommonBusinessRuntimeException> void forbidden(Class<T> clz) {
        throwException(StatusCode.FORBIDDEN.getResultMsg(), clz);
    }

    /**
     * 检测是否为null
     *
     * @param obj
     */
    public static <T extends CommonBusinessRuntimeException> void notFoundIfNull(Object obj, Class<T> clz) {
        notFoundIf(null == obj, clz);

    }

    /**
     * 检测是否为null
     *
     * @param test
     */
    public static <T extends CommonBusinessRuntimeException> void notFoundIf(boolean test, Class<T> clz) {
        if (test) {
            throwException(StatusCode.NOT_FOUND.getResultMsg(), clz);
        }
    }

    /**
     * 抛出系统异常信息
     */
    public static <T extends CommonBusinessRuntimeException> void systemError(Class<T> clz) {

        throwException(StatusCode.SYS_ERROR.getResultMsg(), clz);
    }

    /**
     * Needs a public constructor taking a single String, since getConstructor finds only public
     * ones.
     */
    public static <T extends CommonBusinessRuntimeException> void throwException(String businessErrorMsg, Class<T> clz) {
        T ex = null;
        try {
            ex = clz.getConstructor(String.class).newInstance(businessErrorMsg);
        } catch (Exception e) {
            // If the exception cannot be built, systemError throws the base exception type with
            // the SYS_ERROR message instead, so the throw below is reached only with a constructed
            // exception.
            systemError();
        }
        throw ex;
    }

}
