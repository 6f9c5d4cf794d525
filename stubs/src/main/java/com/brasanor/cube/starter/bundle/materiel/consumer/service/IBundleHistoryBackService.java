// Stand-in for the platform class IBundleHistoryBackService: converts stored bundles for their history.
package com.brasanor.cube.starter.bundle.materiel.consumer.service;

import com.brasanor.cube.starter.bundle.materiel.consumer.eo.BundleEo;

public interface IBundleHistoryBackService<T> {
    T convert(BundleEo bundleEo);

    void bundleBackUp(String groupId, String artifactId, String version, T bundle);
}
