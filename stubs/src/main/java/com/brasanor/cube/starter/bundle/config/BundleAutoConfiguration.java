// Stand-in for the platform's configuration of the bundle report consumer.
package com.brasanor.cube.starter.bundle.config;

import com.brasanor.cube.starter.bundle.api.PullBundleDescriptionApi;
import com.brasanor.cube.starter.bundle.dto.request.BundleDescReqDto;
import com.brasanor.cube.starter.bundle.dto.response.BundleDescRespDto;
import com.brasanor.cube.starter.bundle.enums.BundleDataTypeEnum;
import com.brasanor.cube.starter.bundle.materiel.consumer.mq.AbstractBundleBootMqProcess;
import com.brasanor.cube.starter.bundle.materiel.consumer.service.impl.BundleBaseSettingSyncService;
import com.brasanor.rest.RestResponse;

import org.springframework.beans.factory.ListableBeanFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import java.util.List;

/**
 * Declares the Feign timeout defaults unless one exists, the base-setting sync service, and a
 * consumer for BASE_SETTING reports. That consumer pulls through PullBundleDescriptionApi.list, is
 * skipped when the consumer config turns base settings off, and takes its report mode from the
 * base-setting entry.
 */
@Configuration(proxyBeanMethods = false)
public class BundleAutoConfiguration {

    @Bean("bundleFeignClientConfig")
    @ConditionalOnMissingBean(FeignClientConfig.class)
    public FeignClientConfig bundleFeignClientConfig() {
        return new FeignClientConfig();
    }

    @Bean("bundleBaseSettingSyncService")
    public BundleBaseSettingSyncService bundleBaseSettingSyncService(ListableBeanFactory beanFactory) {
        return new BundleBaseSettingSyncService(beanFactory);
    }

    /** The consumer of reported bundles' base settings (settings, options, dependencies, APIs), handed to the sync service above. */
    @Bean("bundleBaseSettingMqProcess")
    public AbstractBundleBootMqProcess<BundleDescRespDto> bundleBaseSettingMqProcess(BundleBaseSettingSyncService syncService) {
        return new AbstractBundleBootMqProcess<BundleDescRespDto>(syncService, BundleDataTypeEnum.BASE_SETTING) {
            @Override
            public BundleDescRespDto newBeanInstance() {
                return new BundleDescRespDto();
            }

            @Override
            public RestResponse<List<BundleDescRespDto>> restCall(PullBundleDescriptionApi api, BundleDescReqDto param) {
                return api.list(param);
            }

            @Override
            public boolean ignoreConsumer() {
                return !bundleBootMqConsumerConfig.isBaseSetting();
            }

            @Override
            public int reportMode() {
                return bundleReportModeConfig.getBaseSetting();
            }
        };
    }
}
