/*
 * Consumes customer-edit messages tagged CUSTOMER_UPDATE and copies the customer fields into a
 * credit entity detail request. It sends that request to the credit entity detail API. The outcome
 * goes back to the MQ layer as the returned MessageResponse.
 */
package com.brasanor.yundt.module.credit.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditEntityDetailApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityDetailReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.module.credit.biz.mq.constants.MessageTag;

import java.lang.reflect.Type;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 获取客户信息编辑mq消息
 */
@Component
@MQDesc(tag = MessageTag.CUSTOMER_UPDATE)
public class CustomerUpdateProcess implements IMessageProcessor<CustomerRespDto> {

    private Logger logger = LoggerFactory.getLogger(CustomerUpdateProcess.class);

    @Resource
    private ICreditEntityDetailApi iCreditEntityDetailApi;


    @Override
    public MessageResponse process(CustomerRespDto message) {
        logger.info("获取客户信息编辑mq消息:{}", JSON.toJSONString(message));
        // Any exception from the mapping or the remote update, including one caused by a null
        // message, returns ERROR instead of propagating, which leaves the message layer to handle
        // the failed message.
        try {
            CreditEntityDetailReqDto creditEntityDetailReqDto = this.getCreditEntityDetailReqDto(message);
            iCreditEntityDetailApi.updateCreditEntityDetail(creditEntityDetailReqDto);

        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            logger.info("获取客户信息编辑mq消息失败:{}", e.getMessage());
            return MessageResponse.ERROR;
        }
        return MessageResponse.SUCCESS;
    }

    /**
     * Builds the request field by field. The customer id fills both id and customerId, so the
     * request carries the customer's own id in each, and extension fields pass through as they
     * are.
     */
    private CreditEntityDetailReqDto getCreditEntityDetailReqDto(CustomerRespDto message) {
        CreditEntityDetailReqDto creditEntityDetailReqDto = new CreditEntityDetailReqDto();
        creditEntityDetailReqDto.setId(message.getId());
        creditEntityDetailReqDto.setCode(message.getCode());
        creditEntityDetailReqDto.setName(message.getName());
        creditEntityDetailReqDto.setCustomerTypeName(message.getCustomerTypeName());
        creditEntityDetailReqDto.setCustomerTypeId(message.getCustomerTypeId());
        creditEntityDetailReqDto.setRegionCode(message.getRegionCode());
        creditEntityDetailReqDto.setRegion(message.getRegion());
        creditEntityDetailReqDto.setStatusId(message.getStatusId());
        creditEntityDetailReqDto.setStatusName(message.getStatusName());
        creditEntityDetailReqDto.setCustomerId(message.getId());
        creditEntityDetailReqDto.setId(message.getId());
        creditEntityDetailReqDto.setExtFields(message.getExtFields());
        return creditEntityDetailReqDto;
    }


    @Override
    public boolean isDuplicationMessage(String msgId, CustomerRespDto message) {
        return false;
    }

    public Type getMsgType() {
        return null;
    }
}
