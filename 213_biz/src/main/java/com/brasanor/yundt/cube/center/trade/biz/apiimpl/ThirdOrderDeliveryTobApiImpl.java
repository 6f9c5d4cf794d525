/*
 * Accepts a third-party delivery request, stamps it with the caller's instance, tenant and user
 * from the context, and sends it as a single MQ message under a fixed tag.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IThirdOrderDeliveryTobApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ThirdDeliveryReqDto;
import com.brasanor.yundt.module.context.api.IContext;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("thirdOrderDeliveryTobApi")
public class ThirdOrderDeliveryTobApiImpl implements IThirdOrderDeliveryTobApi {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private ICommonsMqService commonsMqService;

    @Resource
    private IContext context;

    @Override
    public RestResponse deliver(ThirdDeliveryReqDto thirdDeliveryReqDto) {
        logger.info("第三方生成发货单请求信息：{}", JSON.toJSONString(thirdDeliveryReqDto));
        // 设置上下文信息
        thirdDeliveryReqDto.setInstanceId(context.instanceId());
        thirdDeliveryReqDto.setTenantId(context.tenantId());
        thirdDeliveryReqDto.setUserId(context.userId());

        MessageVo messageVo = new MessageVo();
        messageVo.setData(thirdDeliveryReqDto);
        logger.info("第三方生成发货单请求信息，开始发送mq消息生成发货单信息");
        // Consumers pick the message up by this tag, so changing it breaks the link to them.
        commonsMqService.sendSingleMessage("THIRD_CREATE_DELIVERY_TAG", messageVo);
        return RestResponse.SUCCEED;
    }

}
