/*
 * Holds one length rule: a parameter name plus minimum and maximum lengths. It is built either
 * from a "name,min,max" string through generate or through the constructors and setters.
 */
package com.brasanor.yundt.commons.utils;

import java.util.Objects;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 入参格式为：
 *
 * {属性名},{最小长度},{最大长度}
 */
public class ValidationRule {

    private String paramName;

    /**
     * The bounds are boxed, so the no-argument constructor leaves them null until they are set.
     */
    private Integer minLength;

    private Integer maxLength;

    public ValidationRule() {}

    public ValidationRule(final String paramName, int minLength, int maxLength) {
        this.paramName = paramName;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    /**
     * For example, "userName,1,20" gives name userName, min 1 and max 20. Tokens are not trimmed,
     * so "a, 1,2" fails in parseInt.
     */
    public static ValidationRule generate(String str) {

        Objects.requireNonNull(str);

        String[] rules = StringUtils.split(str, ",");

        // StringUtils.split drops empty tokens, so "name,,5" yields two tokens and is rejected
        // here, not passed to parseInt.
        if (ArrayUtils.getLength(rules) != 3) {
            throw new RuntimeException("参数配置错误，无法解析校验规则。 [" + str + "]");
        }

        return new ValidationRule(rules[0], Integer.parseInt(rules[1]), Integer.parseInt(rules[2]));
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public Integer getMinLength() {
        return minLength;
    }

    public void setMinLength(Integer minLength) {
        this.minLength = minLength;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }
}
