// Stand-in for the platform class BundleBaseSettingSyncService: stores the settings, APIs and dependencies of reported bundles.
package com.brasanor.cube.starter.bundle.materiel.consumer.service.impl;

import com.brasanor.cube.starter.bundle.dto.response.BundleApisRespDto;
import com.brasanor.cube.starter.bundle.dto.response.BundleDescRespDto;
import com.brasanor.cube.starter.bundle.materiel.consumer.service.IApiUpdateService;
import com.brasanor.cube.starter.bundle.materiel.consumer.service.IBundleDependencyUpdateService;
import com.brasanor.cube.starter.bundle.materiel.consumer.service.ISettingUpdateService;

import org.springframework.aop.scope.ScopedProxyUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.ListableBeanFactory;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class BundleBaseSettingSyncService extends AbstractBundleSyncService<BundleDescRespDto> {

    private final ListableBeanFactory beanFactory;

    public BundleBaseSettingSyncService(ListableBeanFactory beanFactory) {
        super(null, null);
        this.beanFactory = beanFactory;
    }

    @Override
    public void refreshBundleData(BundleDescRespDto bundleDesc, String bundleCode) {
        beans(ISettingUpdateService.class)
                .forEach(service -> service.addOrUpdateSetting(bundleDesc, bundleCode, null));
        BundleApisRespDto apis = new BundleApisRespDto();
        BeanUtils.copyProperties(bundleDesc, apis);
        beans(IApiUpdateService.class)
                .forEach(service -> service.addOrUpdateBundleApi(apis, bundleCode, null, null));
        beans(IBundleDependencyUpdateService.class)
                .forEach(service -> service.addOrUpdateBundleDependencies(bundleDesc.getDependencies(), bundleCode,
                        bundleDesc.getGroupId(), bundleDesc.getArtifactId(), bundleDesc.getVersion(), null));
    }

    /** The beans of a type, each once: a refresh-scoped bean's target is left to its proxy. */
    private <T> List<T> beans(Class<T> type) {
        return beanFactory.getBeansOfType(type).entrySet().stream().filter(e -> !ScopedProxyUtils.isScopedTarget(e.getKey()))
                .map(Map.Entry::getValue).collect(Collectors.toList());
    }
}
