// Stand-in for the platform class ICubeParam: a business parameter whose value is read from its setting.
package com.brasanor.cube.enhance.param;

public interface ICubeParam<T> {

    /** The configured value, else the declared default, else null. */
    T getValue();

    default String description() {
        return null;
    }
}
