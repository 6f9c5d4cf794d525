/*
 * Consumes shop change messages and refreshes that shop's shelved items. The message data is read
 * as JSON into a shop change DTO, and its shop id becomes the only field of a shelf request passed
 * to the item service.
 */
package com.brasanor.yundt.cube.center.item.biz.base.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.shop.api.dto.message.ShopChangeMessageDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 店铺区域变更消息处理
 * </p>
 */
@Service
@MQDesc(tag = "SHOP_CHANGE")
public class ShopChangeProcess implements IMessageProcessor<MessageVo> {

    private Logger logger = LoggerFactory.getLogger(ShopChangeProcess.class);

    @Resource
    private IItemService itemService;

    @Override
    public MessageResponse process(MessageVo message) {
        logger.info("收到店铺区域变更消息:{}", JSON.toJSONString(message));
        try {
            // getData() is rendered with toString() before parsing, so it must print as a JSON
            // object; null data or an unparsable shop id throws and is caught below.
            ShopChangeMessageDto shopChangeMessageDto = JSON.parseObject(message.getData().toString(), ShopChangeMessageDto.class);
            Long shopId = Long.valueOf(shopChangeMessageDto.getShopId());
            ShelfReqDto shelfReqDto = new ShelfReqDto();
            shelfReqDto.setShopId(shopId);
            // 按店铺刷新商品上架
            itemService.refresh(shelfReqDto);
        }catch (Exception e){
            logger.error("店铺区域变更消息重新上架商品处理失败", e);
        }
        // SUCCESS is returned whether or not the refresh worked; a failure is only logged.
        return MessageResponse.SUCCESS;
    }
}
