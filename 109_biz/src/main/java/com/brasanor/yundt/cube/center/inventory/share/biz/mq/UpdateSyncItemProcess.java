/*
 * Listens for published item-sync messages whose data is a JSON array of item updates. It passes
 * the parsed list to the calc service to update SKU names by SKU code. The request id is put only
 * into the logging MDC. Failures are logged, and the message is acknowledged with SUCCESS either
 * way.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.mq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.UpdateItemDto;
import com.ralrorix.dg.base.center.share.service.calc.ICalcInventoryService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@MQDesc(tag = "PCP_PUBLIC_SYNC_ITEM", msgType = "publish")
@Component
public class UpdateSyncItemProcess implements IMessageProcessor<MessageVo> {
    private static final Logger logger = LoggerFactory.getLogger(UpdateSyncItemProcess.class);

    @Autowired
    ICalcInventoryService calcInventoryService;

    @Override
    public MessageResponse process(MessageVo message) {
        //请求流水号
        String requestId = RequestId.createReqId();
        MDC.put("yes.req.requestId", requestId);

        logger.info("监听商品信息同步，更新商品名称等相关信息：{}", JSON.toJSONString(message));

        try {
            // The data is turned into a string before parsing, so it can be any object whose
            // string form is a JSON array; null data throws and is caught below.
            List<UpdateItemDto> updateItemDtoList = JSONArray.parseArray(message.getData().toString(), UpdateItemDto.class);

            calcInventoryService.updateSkuNameBySkuCode(updateItemDtoList);

        } catch (Exception e) {
            logger.error("监听商品信息同步，更新商品名称等相关信息异常");
            logger.error(e.getMessage(), e);
        }

        // This is returned even after an exception, so a failed update is never reported as ERROR.
        return MessageResponse.SUCCESS;
    }
}
