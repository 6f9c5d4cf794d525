/*
 * Functional interface turning a value of type T into a BigDecimal, usable as a lambda.
 */
package com.brasanor.yundt.cube.center.inventory.utils;

import java.math.BigDecimal;

/**
 * <p>  将对象转换为BigDecimal的函数 </p>
 */
@FunctionalInterface
public interface ToBigDecimalFunction<T> {
    BigDecimal applyAsBigDecimal(T value);
}
