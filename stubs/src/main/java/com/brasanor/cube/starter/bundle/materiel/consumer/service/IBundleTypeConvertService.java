// Stand-in for the platform class IBundleTypeConvertService: converts between a stored bundle and its type flags.
package com.brasanor.cube.starter.bundle.materiel.consumer.service;

import com.brasanor.cube.starter.bundle.materiel.consumer.eo.BundleEo;

public interface IBundleTypeConvertService<T> {
    T type2flag(T bundleEo, Boolean isSetFlagWhenZero);

    T convert(BundleEo bundleEo);
}
