package com.brasanor.yundt.cube.center.customer.biz.utils;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.CustomerExceptionCode;

import java.util.Collection;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * @Description: 自定义异常抛出类
 */
public class Assert extends com.brasanor.cube.biz.commons.utils.Assert {

    /**
     * Prefix added to every CustomerExceptionCode code before throwing. For example, a code of
     * 1001 becomes "customer-1001" in the BizException.
     */
    public static final String CODE = "customer-";

    /**
     * Assert a boolean expression, throwing <code>BizException</code>
     * if the test result is <code>false</code>.
     * <p>为true通过判断，否则抛出以msg格式化异常信息的异常</p>
     *
     * @param expression 断言表达式
     * @param customerExceptionCode 异常枚举编码
     * @param msg 追加信息
     * @throws BizException 当不满足条件时，返回异常信息
     */
    public static void isTrue(boolean expression, CustomerExceptionCode customerExceptionCode, String msg) {
        // The code's message is used as a String.format template, with msg as its only argument.
        if (!expression) {
            throwException(customerExceptionCode,msg);
        }
    }

    /**
     * Assert a boolean expression, throwing <code>BizException</code>
     * if the test result is <code>false</code>.
     *
     * <pre class="code">Assert.isTrue(i &gt; 0, CustomerExceptionCode.SHOW_MSG);</pre>
     *
     * <p>为true通过判断，否则返回CustomerExceptionCode对应的异常信息
     *
     * @param expression 断言表达式
     * @param customerExceptionCode 异常枚举编码
     * @throws BizException 当不满足条件时，返回异常信息
     */
    public static void isTrue(boolean expression, CustomerExceptionCode customerExceptionCode) {
        if (!expression) {
            throwException(customerExceptionCode);
        }
    }

    /**
     * 验证对象不为null, 为null则抛出异常<br/>
     * Assert that an object is not {@code null} .
     *
     * <pre class="code">Assert.notNull(clazz, CustomerExceptionCode.SHOW_MSG);</pre>
     *
     * @param object the object to check
     * @param customerExceptionCode 异常枚举编码
     * @throws BizException 当不满足条件时，返回异常信息
     */
    public static void notNull(@Nullable Object object, CustomerExceptionCode customerExceptionCode) {
        if (object == null) {
            throwException(customerExceptionCode);
        }
    }

    /**
     * Fails on null, empty and whitespace-only strings alike, which is stricter than notNull.
     */
    public static void notBlank(@Nullable String object, CustomerExceptionCode customerExceptionCode) {
        if (StringUtils.isBlank(object)) {
            throwException(customerExceptionCode);
        }
    }

    /**
     * Assert that a collection is not empty.
     *
     * <pre class="code">Assert.notEmpty(list, CustomerExceptionCode.SHOW_MSG);</pre>
     *
     * @param coll  the collection to check
     * @param customerExceptionCode 异常枚举编码
     * @throws BizException 当不满足条件时，返回异常信息
     */
    public static void notEmpty(@Nullable Collection coll, CustomerExceptionCode customerExceptionCode) {
        // A null collection fails the same way as an empty one.
        if (CollectionUtils.isEmpty(coll)) {
            throwException(customerExceptionCode);
        }
    }

    /**
     * 抛出异常<br/>
     * <p>抛出异常信息到全局异常</p>
     *
     * @param customerExceptionCode 异常枚举编码
     * @throws BizException 统一异常
     */
    private static String throwException(CustomerExceptionCode customerExceptionCode) {
        // Always throws, so the declared String result is never actually returned to a caller.
        String code = CODE + customerExceptionCode.getCode();
        throw new BizException(code, customerExceptionCode.getMsg());
    }

    /**
     * 抛出异常<br/>
     * <p>抛出异常信息到全局异常</p>
     *
     * @param customerExceptionCode 异常枚举编码
     * @param msg 追加信息
     * @throws BizException 统一异常
     */
    private static String throwException(CustomerExceptionCode customerExceptionCode,String msg) {
        // String.format ignores msg if the template has no placeholder. It throws if the template
        // needs more than one argument.
        String code = CODE + customerExceptionCode.getCode();
        throw new BizException(code, String.format(customerExceptionCode.getMsg(),msg));
    }
}
