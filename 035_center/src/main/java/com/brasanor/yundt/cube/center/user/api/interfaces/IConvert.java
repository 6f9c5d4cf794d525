/*
 * Single-method interface that copies or maps data from a source of type S into an existing target
 * of type T. The target comes first in the parameters, and since it is a functional interface a
 * lambda can implement it.
 */
package com.brasanor.yundt.cube.center.user.api.interfaces;

@FunctionalInterface
public interface IConvert<T, S> {

    void convert(T target, S source);
}
