// Stand-in for the platform class BundleBaseSettingSyncService: stores the settings, APIs and dependencies of reported bundles.
package com.brasanor.cube.starter.bundle.materiel.consumer.service.impl;

import com.brasanor.cube.starter.bundle.dto.response.BundleApisRespDto;
import com.brasanor.cube.starter.bundle.dto.response.BundleDescRespDto;
import com.brasanor.cube.starter.bundle.materiel.consumer.service.IApiUpdateService;
import com.brasanor.cube.starter.bundle.materiel.consumer.service.IBundleDependencyUpdateService;
import com.brasanor.cube.starter.bundle.materiel.consumer.service.ISettingUpdateService;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.ListableBeanFactory;

public class BundleBaseSettingSyncService extends AbstractBundleSyncService<BundleDescRespDto> {

    private final ListableBeanFactory beanFactory;

    public BundleBaseSettingSyncService(ListableBeanFactory beanFactory) {
        super(null, null);
        this.beanFactory = beanFactory;
    }

    @Override
    public void refreshBundleData(BundleDescRespDto bundleDesc, String bundleCode) {
        beanFactory.getBeansOfType(ISettingUpdateService.class).values()
                .forEach(service -> service.addOrUpdateSetting(bundleDesc, bundleCode, null));
        BundleApisRespDto apis = new BundleApisRespDto();
        BeanUtils.copyProperties(bundleDesc, apis);
        beanFactory.getBeansOfType(IApiUpdateService.class).values()
                .forEach(service -> service.addOrUpdateBundleApi(apis, bundleCode, null, null));
        beanFactory.getBeansOfType(IBundleDependencyUpdateService.class).values()
                .forEach(service -> service.addOrUpdateBundleDependencies(bundleDesc.getDependencies(), bundleCode,
                        bundleDesc.getGroupId(), bundleDesc.getArtifactId(), bundleDesc.getVersion(), null));
    }
}
