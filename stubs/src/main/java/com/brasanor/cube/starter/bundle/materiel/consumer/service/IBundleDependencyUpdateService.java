// Stand-in for the platform class IBundleDependencyUpdateService: stores the bundles a bundle depends on.
package com.brasanor.cube.starter.bundle.materiel.consumer.service;

import com.brasanor.cube.starter.bundle.dto.BundleBaseDto;

import java.util.List;

public interface IBundleDependencyUpdateService {
    void addOrUpdateBundleDependencies(List<BundleBaseDto> dependencies, String bundleCode, String bundleGroupId,
                                       String bundleArtifactId, String bundleVersion, String dbBundleVersion);
}
