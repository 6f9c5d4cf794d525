/*
 * Consumes item-update messages from a fixed SAP topic and tag and hands each request to the item
 * extension service. Unlike the stock rollback consumer, it has no transaction and does not
 * rethrow.
 */
package com.brasanor.yundt.cube.center.item.biz.mq;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtUpdateBySapReqDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@MQDesc(topic = "ITEM_CENTER_SAP_TOPIC", tag = "ITEM_CENTER_SAP_UPDATE_TAG")
public class UpdateItemFromSapProcess implements IMessageProcessor<ItemExtUpdateBySapReqDto> {

    private static final Logger logger = LoggerFactory.getLogger(UpdateItemFromSapProcess.class);

    @Resource
    private IItemExtService itemExtService;


    /**
     * The request is logged as JSON before the update. Any exception thrown by the update, checked
     * or runtime, is caught and logged at info level, and ERROR is returned to the messaging
     * framework in place of the exception. SUCCESS is returned only when the update returns
     * normally.
     */
    @Override
    public MessageResponse process(ItemExtUpdateBySapReqDto itemExtUpdateBySapReqDto) {
        logger.info("UpdateItemFromSapProcess：{}", JacksonUtil.toJson(itemExtUpdateBySapReqDto));
        try {
            itemExtService.updateItemExtBySap(itemExtUpdateBySapReqDto);
        } catch (Exception e) {
            logger.info("sap更新物料信息失败，失败信息：{}，e：{}", e.getMessage(), e);
            return MessageResponse.ERROR;
        }

        return MessageResponse.SUCCESS;
    }
}
