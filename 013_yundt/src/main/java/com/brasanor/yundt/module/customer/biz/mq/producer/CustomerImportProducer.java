/*
 * Queues a saved import task for background processing. It first checks that the import type is
 * known and the task id is present, then sends the whole DTO to the customer or supplier import
 * topic according to the type. The supplier branch uses the same topic placeholder and tag that
 * the supplier import processor subscribes to.
 */
package com.brasanor.yundt.module.customer.biz.mq.producer;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerImportSaveReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.enmus.ImportTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerBusinessRuntimeException;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerExceptionCode;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * @description: 客户批量导入生产者
 */
@Component
public class CustomerImportProducer {

    private static Logger logger = LoggerFactory.getLogger(CustomerImportProducer.class);

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private Environment environment;

    public void sendCustomerImportMq(CustomerImportSaveReqDto customerImportSaveReqDto) {
        logger.info("Mq发送计算批量导入客户信息事件:{},类型[{}]", customerImportSaveReqDto.getId(), ImportTypeEnum.toName(customerImportSaveReqDto.getImportType()));
        //判断导入类型是否合法
        if (ImportTypeEnum.toName(customerImportSaveReqDto.getImportType()) == null) {
            throw new CustomerBusinessRuntimeException(CustomerExceptionCode.SYS_OBJ_NOT_FOUND, "导入类型" + customerImportSaveReqDto.getImportType());
        }
        //判断导入主键id是否为空
        if (customerImportSaveReqDto.getId() == null) {
            logger.info("Mq发送计算批量导入客户信息事件失败原因:id[{}]为空", customerImportSaveReqDto.getId());
            throw new CustomerBusinessRuntimeException(CustomerExceptionCode.SYS_OBJ_NOT_FOUND, "导入任务不存在");
        }
        // A recognised type that is neither CUSTOMER nor SUPPLIER passes both checks but sends
        // nothing.
        if (ImportTypeEnum.fromCode(customerImportSaveReqDto.getImportType()) == ImportTypeEnum.CUSTOMER) {
            commonsMqService.sendSingleMessage(
                    environment.resolvePlaceholders("${icomb.common.topic.customer.import:CUSTOMER_INFO_IMPORT_TOPIC}"),
                    "CUSTOMER_INFO_IMPORT_TAG",
                    customerImportSaveReqDto);
        } else if (ImportTypeEnum.fromCode(customerImportSaveReqDto.getImportType()) == ImportTypeEnum.SUPPLIER) {
            // This topic and tag must stay equal to the supplier processor's subscription, or its
            // messages are never consumed.
            commonsMqService.sendSingleMessage(
                    environment.resolvePlaceholders("${icomb.common.topic.supplier.import:SUPPLIER_INFO_IMPORT_TOPIC}"),
                    "SUPPLIER_INFO_IMPORT_TAG",
                    customerImportSaveReqDto);
        }
    }
}
