/*
 * Consumes a message carrying a quality-inspection report as JSON, parses it into a
 * QualityInspectionReqDto and records it through the inspection-release operate-log service. A
 * message with no data gets SUCCESS and nothing is recorded. A parse or save failure is logged at
 * error level and rethrown as a RuntimeException.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.QualityInspectionReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionReleaseOperateLogService;

import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 接收导入质检报告
 * </p>
 *
 */
@Component
@MQDesc(topic = "SINGLE_TOPIC", tag = "IMPORT_QUALITY_INSPECTION_REPORT")
public class ImportInspectionReportProcess implements IMessageProcessor<MessageVo> {
    private static final Logger log = LoggerFactory.getLogger(ImportInspectionReportProcess.class);
    private final static Logger LOGGER = LoggerFactory.getLogger(ImportInspectionReportProcess.class);

    @Resource
    private IInspectionReleaseOperateLogService inspectionReleaseOperateLogService;

    @Override
    public MessageResponse process(MessageVo message) {
        LOGGER.info("接收导入质检报告信息：{}", JSON.toJSONString(message.getData()));
        Object object = message.getData();
        if (Objects.isNull(object)) {
            LOGGER.info("导入质检报告信息为空");
            // Empty data counts as done, not as an error, so the handler reports success for it
            // without calling the service.
            return MessageResponse.SUCCESS;
        }
        try {
            // toString is used because the data is typed as Object; it must yield JSON text for
            // the parse to succeed.
            QualityInspectionReqDto qualityInspectionDto = JSON.parseObject(object.toString(), QualityInspectionReqDto.class);
            inspectionReleaseOperateLogService.addOperateLog(qualityInspectionDto);
        } catch (Exception e) {
            LOGGER.error("导入质检报告消息信息处理异常:{}", e.getMessage(), e);
            throw new RuntimeException(e);
        }

        return MessageResponse.SUCCESS;
    }
}
