// Stand-in for the platform class AbstractBundleBootMqProcess: consumes the bundle reports of one kind and stores them.
package com.brasanor.cube.starter.bundle.materiel.consumer.mq;

import com.brasanor.cube.starter.bundle.api.PullBundleDescriptionApi;
import com.brasanor.cube.starter.bundle.common.BundleDescConstants;
import com.brasanor.cube.starter.bundle.config.BundleBootMqConsumerConfig;
import com.brasanor.cube.starter.bundle.config.BundleReportModeConfig;
import com.brasanor.cube.starter.bundle.config.FeignClientConfig;
import com.brasanor.cube.starter.bundle.dto.BundleBaseDto;
import com.brasanor.cube.starter.bundle.dto.BundleDescDto;
import com.brasanor.cube.starter.bundle.dto.request.BundleDescReqDto;
import com.brasanor.cube.starter.bundle.enums.BundleDataTypeEnum;
import com.brasanor.cube.starter.bundle.materiel.consumer.service.IBundleSyncService;
import com.brasanor.cube.starter.bundle.rest.FeignClientApiCaller;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.rest.RestResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractBundleBootMqProcess<T extends BundleBaseDto> implements IMessageProcessor<BundleDescDto<Map<String, T>>> {

    private static final Logger logger = LoggerFactory.getLogger(AbstractBundleBootMqProcess.class);

    protected final IBundleSyncService<T> bundleSyncService;
    protected final BundleDataTypeEnum bundleDataType;
    /** True while the report's content is being pulled from the application. */
    protected boolean newMode;

    @Autowired(required = false)
    protected BundleBootMqConsumerConfig bundleBootMqConsumerConfig = new BundleBootMqConsumerConfig();
    @Autowired(required = false)
    protected BundleReportModeConfig bundleReportModeConfig = new BundleReportModeConfig();
    @Autowired(required = false)
    protected FeignClientConfig feignClientConfig = new FeignClientConfig();

    protected AbstractBundleBootMqProcess(IBundleSyncService<T> bundleSyncService, BundleDataTypeEnum bundleDataType) {
        this.bundleSyncService = bundleSyncService;
        this.bundleDataType = bundleDataType;
    }

    public abstract T newBeanInstance();

    public abstract RestResponse<List<T>> restCall(PullBundleDescriptionApi pullBundleDescriptionApi, BundleDescReqDto param);

    public abstract boolean ignoreConsumer();

    public abstract int reportMode();

    public BundleDataTypeEnum getBundleDataType() {
        return bundleDataType;
    }

    public void setNewMode(boolean newMode) {
        this.newMode = newMode;
    }

    /** Pulls the report's content from the application that sent it. */
    protected List<T> readData(BundleDescDto<Map<String, T>> message) {
        String ip = message.getIp() != null && message.getIp().contains("/") ? message.getIp().split("/")[1] : message.getIp();
        BundleDescReqDto param = new BundleDescReqDto();
        param.setServiceId(message.getServiceId());
        param.setApplicationVersion(message.getApplicationVersion());
        RestResponse<List<T>> response = new FeignClientApiCaller<List<T>, PullBundleDescriptionApi>()
                .process(api -> restCall(api, param), ip, message.getPort(), PullBundleDescriptionApi.class, feignClientConfig);
        return response == null || response.getData() == null ? new ArrayList<>() : response.getData();
    }

    @Override
    public MessageResponse process(BundleDescDto<Map<String, T>> message) {
        if (ignoreConsumer()) {
            return MessageResponse.SUCCESS;
        }
        try {
            if (message.getContent() == null || message.getContent().isEmpty()) {
                Map<String, T> content = new HashMap<>();
                readData(message).forEach(data -> content.put(BundleDescConstants.getBundleKey(data.getGroupId(), data.getArtifactId(), data.getVersion()), data));
                message.setContent(content);
            }
            bundleSyncService.handle(new ArrayList<>(message.getContent().values()), bundleDataType);
            return MessageResponse.SUCCESS;
        } catch (RuntimeException e) {
            logger.error("功能包{}上报处理失败", bundleDataType, e);
            return MessageResponse.ERROR;
        }
    }
}
