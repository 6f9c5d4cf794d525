/*
 * Consumes messages tagged ORGANIZATION_INFO_TAG and upserts customer organization info. process
 * parses the JSON string payload into a CustomerOrgInfoDto and looks up an existing record by its
 * id. It adds the DTO when none exists and updates otherwise. Every path that returns normally
 * reports SUCCESS.
 */
package com.brasanor.yundt.cube.center.user.biz.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.user.api.dto.CustomerOrgInfoDto;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationInfoService;

import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@MQDesc(tag = "ORGANIZATION_INFO_TAG")
public class OrganizationInfoProcessor implements IMessageProcessor {

    private static Logger logger = LoggerFactory.getLogger(OrganizationInfoProcessor.class);

    @Resource
    private IOrganizationInfoService organizationInfoService;

    @Override
    public MessageResponse process(Object msg) {
        logger.debug("收到组织信息新增或修改事件，同步新增或修改组织信息..");
        // A null message is acknowledged as success and not processed.
        if(msg==null){
            return MessageResponse.SUCCESS;
        }
        // The payload is expected to be a String; any other type fails this cast.
        String message = (String) msg;
        logger.debug("消息内容：" + message);
        CustomerOrgInfoDto dto = JSON.parseObject(message, CustomerOrgInfoDto.class);
        // Without an id there is no key for the lookup, so the message is dropped with a warning
        // but still acknowledged.
        if(dto==null || dto.getId()==null){
            logger.warn("组织信息缺失，不处理");
            return MessageResponse.SUCCESS;
        }
        CustomerOrgInfoDto orgInfo = organizationInfoService.queryCustomerOrgInfoById(dto.getId());

        // The id lookup picks the branch: for id 10, no stored record leads to add, and an
        // existing one leads to update with the incoming DTO.
        if(Objects.isNull(orgInfo)){
            organizationInfoService.addCustomerOrgInfo(dto);
        }else{
            organizationInfoService.updateCustomerOrgInfo(dto);
        }
        return MessageResponse.SUCCESS;
    }
}
