// Stand-in for the platform class AbstractBundleSyncService: stores each bundle report of one kind, then runs the post step.
package com.brasanor.cube.starter.bundle.materiel.consumer.service.impl;

import com.brasanor.cube.starter.bundle.dto.BundleBaseDto;
import com.brasanor.cube.starter.bundle.enums.BundleDataTypeEnum;
import com.brasanor.cube.starter.bundle.materiel.consumer.service.IBundlePostProcessService;
import com.brasanor.cube.starter.bundle.materiel.consumer.service.IBundleProcessService;
import com.brasanor.cube.starter.bundle.materiel.consumer.service.IBundleSyncService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractBundleSyncService<T extends BundleBaseDto> implements IBundleSyncService<T> {

    private static final Logger logger = LoggerFactory.getLogger(AbstractBundleSyncService.class);

    protected final IBundleProcessService<T> bundleProcessService;
    protected final IBundlePostProcessService bundlePostProcessService;

    protected AbstractBundleSyncService(IBundleProcessService<T> bundleProcessService,
                                        IBundlePostProcessService bundlePostProcessService) {
        this.bundleProcessService = bundleProcessService;
        this.bundlePostProcessService = bundlePostProcessService;
    }

    /** Stores one bundle's content; bundleCode is its artifact id. */
    public abstract void refreshBundleData(T bundleDesc, String bundleCode);

    @Override
    public void handle(List<T> bundleDescs, BundleDataTypeEnum dataType) {
        if (bundleDescs == null) {
            return;
        }
        for (T bundleDesc : bundleDescs) {
            logger.info("同步功能包{}:{}:{}的{}", bundleDesc.getGroupId(), bundleDesc.getArtifactId(), bundleDesc.getVersion(), dataType);
            refreshBundleData(bundleDesc, bundleDesc.getArtifactId());
        }
        if (bundlePostProcessService != null) {
            bundlePostProcessService.after();
        }
    }
}
