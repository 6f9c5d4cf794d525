// Stand-in for the platform class IBundleSyncService: stores the bundle reports of one kind.
package com.brasanor.cube.starter.bundle.materiel.consumer.service;

import com.brasanor.cube.starter.bundle.enums.BundleDataTypeEnum;

import java.util.List;

public interface IBundleSyncService<T> {
    void handle(List<T> bundleDescs, BundleDataTypeEnum dataType);
}
