/*
 * Consumes publish messages carrying bundle flow data by filling in the hooks of
 * AbstractBundleBootMqProcess for BundleFlowsRespDto. The topic and tag come from properties and
 * fall back to the defaults in the annotation. The base class receives the flow sync service and
 * the FLOW data type, and calls back here for new beans, the enable flag, the report mode and the
 * REST pull of flow lists.
 */
package com.brasanor.yundt.cube.center.flow.biz.mq;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.cube.starter.bundle.api.PullBundleDescriptionApi;
import com.brasanor.cube.starter.bundle.dto.request.BundleDescReqDto;
import com.brasanor.cube.starter.bundle.dto.response.BundleFlowsRespDto;
import com.brasanor.cube.starter.bundle.enums.BundleDataTypeEnum;
import com.brasanor.cube.starter.bundle.materiel.consumer.mq.AbstractBundleBootMqProcess;
import com.brasanor.cube.starter.bundle.materiel.consumer.service.IBundleSyncService;
import com.brasanor.rest.RestResponse;

import java.util.List;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
@MQDesc(topic = "${brasanor.bundle.mq.bundle_flow.topic:PUBLISH_TOPIC}" , tag = "${brasanor.bundle.mq.bundle_flow.tag:BUNDLE_FLOW_TAG}", msgType = "publish")
public class BundleBootFlowsProcess extends AbstractBundleBootMqProcess<BundleFlowsRespDto> {

    /**
     * The qualifier picks the bean named bundleFlowsSyncService, so the base class syncs through
     * that implementation.
     */
    public BundleBootFlowsProcess(@Qualifier("bundleFlowsSyncService") IBundleSyncService bundleSyncService) {
        super(bundleSyncService, BundleDataTypeEnum.FLOW);
    }

    @Override
    public BundleFlowsRespDto newBeanInstance() {
        return new BundleFlowsRespDto();
    }

    @Override
    public boolean ignoreConsumer() {
        // Consumption is skipped whenever the flow flag in the consumer config is false.
        return !this.bundleBootMqConsumerConfig.isFlow();
    }

    @Override
    public int reportMode() {
        // The flow entry of the report mode config is returned as is; what each value means is up
        // to the base class.
        return this.bundleReportModeConfig.getFlow();
    }

    @Override
    public RestResponse<List<BundleFlowsRespDto>> restCall(PullBundleDescriptionApi pullBundleDescriptionApi,
                                                              BundleDescReqDto param) {
        // Fetches the flow list for the given request through the bundle description API.
        return pullBundleDescriptionApi.flowList(param);
    }
}
