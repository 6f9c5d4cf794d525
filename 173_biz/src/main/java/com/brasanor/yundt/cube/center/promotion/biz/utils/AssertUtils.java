/*
 * Static guard checks that each test one condition and raise a BizException with the given message
 * when it fails. Overloads with trailing values build the message with String.format first, so the
 * message argument is the format pattern. For example, notNull(x, "%s missing", "shop") gives
 * "shop missing". Every check goes through throwException.
 */
package com.brasanor.yundt.cube.center.promotion.biz.utils;

import com.brasanor.cube.commons.exceptions.BizException;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * 断言工具类
 */
public class AssertUtils {

    /**
     * 校验参数是否为空
     * @param target
     * @param args
     */
    public static void notBlank(String target, String args){
        // Blank means null, empty or whitespace only.
        if(StringUtils.isBlank(target)){
            throw throwException(args);
        }
    }

    public static void isBlank(String target, String args){
        // The reverse check: it fails when the string has any non-whitespace character.
        if(StringUtils.isNotBlank(target)){
            throw throwException(args);
        }
    }

    /**
     * 校验目标值不能为空
     * @param target 要校验的目标值
     * @param args 校验失败的所需要拼接的参数
     * @param values 校验失败所需要拼接的参数
     */
    public static void notBlank(String target, String args, Object... values){
        if(StringUtils.isBlank(target)){
            String msg = String.format(args, values);
            throw throwException(msg);
        }
    }

    /**
     * 断言字符串不为空
     * @param target
     * @param args
     */
    public static void notEmpty(String target, String args){
        // Looser than notBlank: only null or "" fails, so a string of spaces passes.
        if(StringUtils.isEmpty(target)){
            throw throwException(args);
        }
    }


    /**
     * 断言对象不为空
     * @param target
     * @param args
     */
    public static void notNull(Object target, String args){
        if(target == null){
            throw throwException(args);
        }
    }

    public static void isNull(Object target, String args){
        if(target != null){
            throw throwException(args);
        }
    }

    /**
     *
     * @param target 目标对象
     * @param args 需要抛出的异常信息（占位符）
     * @param vaules 需要抛出的异常信息（占位符真实参数）
     */
    public static void notNull(Object target, String args, Object... vaules){
        if(target == null){
            String exceptionMessage = String.format(args, vaules);
            throw throwException(exceptionMessage);
        }
    }

    public static void notEquals(Object target, Object source, String args, Object... vaules){
        // Fails when the two objects differ by target.equals, so target must not be null.
        if(!target.equals(source)){
            String exceptionMessage = String.format(args, vaules);
            throw throwException(exceptionMessage);
        }
    }

    public static void cannotEquals(Object target, Object source, String args, Object... vaules){
        // Fails when target equals source; target must not be null here either.
        if(target.equals(source)){
            String exceptionMessage = String.format(args, vaules);
            throw throwException(exceptionMessage);
        }
    }

    public static void notIn(Object target, Set<Object> source, String args, Object... vaules){
        // Fails when the set does not contain target.
        if(!source.contains(target)){
            String exceptionMessage = String.format(args, vaules);
            throw throwException(exceptionMessage);
        }
    }

    public static <T> void notInMap(T target, Map<T,?> source, String args, Object... vaules){
        // Fails when target is not a key of the map; a key mapped to null still passes.
        if(!source.containsKey(target)){
            String exceptionMessage = String.format(args, vaules);
            throw throwException(exceptionMessage);
        }
    }

    public static void notEmpty(Collection<?> collection, String args){
        // Spring's CollectionUtils treats null and empty the same, so both fail.
        if (CollectionUtils.isEmpty(collection)){
            throw throwException(args);
        }
    }

    public static void notEmpty(Collection<?> collection, String args, Object... values){
        if (CollectionUtils.isEmpty(collection)){
            String msg = String.format(args, values);
            throw throwException(msg);
        }
    }

    public static void isTrue(boolean expression, String message) {
        if (!expression) {
            throw throwException(message);
        }
    }

    /**
     * Declares the checked Exception, so callers must handle or declare it even though only
     * BizException is thrown.
     */
    public static void isFalse(boolean expression, String message) throws Exception {
        if (expression) {
            throw throwException(message);
        }
    }

    /**
     * Throws the exception itself instead of returning it, so the throw at each call site is never
     * reached.
     */
    private static BizException throwException(String message){
        throw new BizException(message);
    }
}
