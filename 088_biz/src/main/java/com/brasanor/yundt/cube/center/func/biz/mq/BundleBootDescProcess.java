/*
 * Receives bundle description messages and fans each one out to the injected
 * AbstractBundleBootMqProcess beans by data type. When a type-0 message arrives with empty
 * content, it first pulls the descriptions through readData and keys them by group, artifact and
 * version. Then, for each processor of a known type, it copies the message into a new
 * BundleDescDto of that type, with entries converted to the processor's own DTO class. It stops at
 * the first processor that answers ERROR. The newMode flag is true only while pulling, and its
 * current value is handed to each processor.
 */
package com.brasanor.yundt.cube.center.func.biz.mq;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.cube.starter.bundle.api.PullBundleDescriptionApi;
import com.brasanor.cube.starter.bundle.common.BundleDescConstants;
import com.brasanor.cube.starter.bundle.dto.BundleBaseDto;
import com.brasanor.cube.starter.bundle.dto.BundleDescDto;
import com.brasanor.cube.starter.bundle.dto.request.BundleDescReqDto;
import com.brasanor.cube.starter.bundle.dto.response.BundleDescRespDto;
import com.brasanor.cube.starter.bundle.enums.BundleDataTypeEnum;
import com.brasanor.cube.starter.bundle.materiel.consumer.mq.AbstractBundleBootMqProcess;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.rest.RestResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@MQDesc(topic = "${brasanor.bundle.mq.bundle_description.topic:PUBLISH_TOPIC}",
        tag = "${brasanor.bundle.mq.bundle_description.tag:BUNDLE_DESCRIPTION_TAG}", msgType = "publish")
public class BundleBootDescProcess extends AbstractBundleBootMqProcess<BundleDescRespDto> {


    /**
     * Filled with every AbstractBundleBootMqProcess bean in the context; process(message) walks
     * them in list order.
     */
    @Autowired
    private List<AbstractBundleBootMqProcess<?>> abstractBundleBootMqProcesses;

    public BundleBootDescProcess() {
        super(null, null);
    }

    @Override
    public BundleDescRespDto newBeanInstance() {
        return new BundleDescRespDto();
    }

    @Override
    public RestResponse<List<BundleDescRespDto>> restCall(PullBundleDescriptionApi pullBundleDescriptionApi, BundleDescReqDto param) {
        return pullBundleDescriptionApi.list(param);
    }

    @Override
    public boolean ignoreConsumer() {
        return false;
    }

    @Override
    public int reportMode() {
        return 0;
    }

    /**
     * Builds a typed copy of the message for one processor. The target's type is captured first
     * and restored afterwards, because copyProperties overwrites it with the message's type.
     */
    public <T extends BundleBaseDto> MessageResponse process(AbstractBundleBootMqProcess<T> abstractBundleBootMqProcess, BundleDescDto<Map<String, T>> target, BundleDescDto<Map<String, BundleDescRespDto>> message) {
        int type = target.getType();
        BeanUtils.copyProperties(message, target);
        // Replaces the content reference that copyProperties took from the message, so converted
        // entries never land in the message's own map.
        target.setContent(new HashMap<>(16));
        message.getContent().forEach((key, value) -> {
            T instance = abstractBundleBootMqProcess.newBeanInstance();
            BeanUtils.copyProperties(value, instance);
            target.getContent().put(key, instance);
        });
        target.setType(type);

        // Hands the current newMode value to the processor before it handles target.
        abstractBundleBootMqProcess.setNewMode(newMode);
        return abstractBundleBootMqProcess.process(target);
    }

    @Override
    public MessageResponse process(BundleDescDto<Map<String, BundleDescRespDto>> message) {
        // 内容为空时拉取描述信息
        if (message.getType() == 0) {
            if (MapUtils.isEmpty(message.getContent())) {
                // The message IP is saved here and put back in finally, so whatever readData
                // leaves in it is undone even on failure.
                String originalIp = message.getIp();
                // newMode is true only while readData runs; finally resets it to false, also when
                // readData throws.
                newMode = true;
                try {
                    List<BundleDescRespDto> dataList = readData(message);
                    Map<String, BundleDescRespDto> content = new HashMap<>();
                    // Entries with the same group, artifact and version key overwrite earlier
                    // ones, so the last one in dataList wins.
                    for (BundleDescRespDto data : dataList) {
                        content.put(BundleDescConstants.getBundleKey(data.getGroupId(), data.getArtifactId(), data.getVersion()), data);
                    }
                    message.setContent(content);
                } finally {
                    newMode = false;
                    message.setIp(originalIp);
                }
            }
        }
        // The raw type lets one loop pass processors of differing DTO types to the generic process
        // helper.
        for (AbstractBundleBootMqProcess abstractBundleBootMqProcess : abstractBundleBootMqProcesses) {
            BundleDataTypeEnum bundleDataTypeEnum = abstractBundleBootMqProcess.getBundleDataType();
            MessageResponse messageResponse = null;
            // Each known data type gets a fresh BundleDescDto carrying that type's key; any other
            // type leaves messageResponse null, and the processor is skipped.
            switch (bundleDataTypeEnum) {
                case BASE_SETTING:
                    messageResponse = process(abstractBundleBootMqProcess, new BundleDescDto(BundleDataTypeEnum.BASE_SETTING.getKey()), message);
                    break;
                case API:
                    messageResponse = process(abstractBundleBootMqProcess, new BundleDescDto(BundleDataTypeEnum.API.getKey()), message);
                    break;
                case DTO:
                    messageResponse = process(abstractBundleBootMqProcess, new BundleDescDto(BundleDataTypeEnum.DTO.getKey()), message);
                    break;
                case FLOW:
                    messageResponse = process(abstractBundleBootMqProcess, new BundleDescDto(BundleDataTypeEnum.FLOW.getKey()), message);
                    break;
                default:
                    ;
            }
            // Failure is detected by comparing result messages with ERROR's, so a failing
            // processor ends the loop and later processors never receive the message.
            if (messageResponse != null && MessageResponse.ERROR.getResultMsg().equals(messageResponse.getResultMsg())) {
                return MessageResponse.ERROR;
            }
        }
        return MessageResponse.SUCCESS;
    }

}
