/*
 * Turns one storage change request into an InventoryCountDto and publishes it twice. The first
 * message carries the available quantity and goes out as an inventory change. The second carries
 * the original available quantity and goes out as a safety stock change.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.producer;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InventoryCountDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageChangeReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.mq.util.TradeUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>Title:NewInventoryCountProducer</p>
 * <p>Description: 库容调整库存变动通知消息生产者</p>
 */
@Component
public class NewInventoryCountProducer {

    private static final Logger logger = LoggerFactory.getLogger(NewInventoryCountProducer.class);

    @Resource
    private ICommonsMqService commonsMqService;

    public void sendChangeMq(StorageChangeReqDto storageChangeReqDto) {
        InventoryCountDto dto = new InventoryCountDto();
        dto.setWarehouseId(storageChangeReqDto.getWarehouseId());
        dto.setCargoId(storageChangeReqDto.getCargoId());
        dto.setNum(storageChangeReqDto.getAvailable());
        // The trade number is generated from the cargo id's string form.
        dto.setNo(TradeUtil.generateTradeNo(storageChangeReqDto.getCargoId().toString()));
        List<InventoryCountDto> inventoryCountDtos = new ArrayList<>();
        // A one-element list is sent because the message data is a list of counts.
        inventoryCountDtos.add(dto);

        MessageVo changeMessage = new MessageVo();
        changeMessage.setData(inventoryCountDtos);
        commonsMqService.publishMessage("inventoryChangeInMessagetest", changeMessage);
        logger.info("发送库存调整内部消息：{}", JSON.toJSONString(changeMessage));

        // The same dto and list are reused, and only num is overwritten. Both messages therefore
        // share the warehouse, cargo and trade number.
        dto.setNum(storageChangeReqDto.getOriAvailable());
        MessageVo oriMessage = new MessageVo();
        oriMessage.setData(inventoryCountDtos);
        commonsMqService.publishMessage("inventorySafetyStockMessage", oriMessage);
        logger.info("发送安全库存比例变动内部消息：{}", JSON.toJSONString(oriMessage));
    }

}
