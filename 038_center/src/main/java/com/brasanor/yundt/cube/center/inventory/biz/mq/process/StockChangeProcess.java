/*
 * Applies stock change messages to database stock at most once per message id, using a cache key
 * as a claim. setIfAbsent takes the claim, updateDbStock applies the change, and setCache then
 * marks the key processed. If the claim or the update fails, the key is deleted and ERROR is
 * returned.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.process;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.StockChangeDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.impl.StockDsl;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>Title: StockChangeProcess</p>
 * <p>Description: 库存改变消息</p>
 */
@Component
@MQDesc(topic = "${STOCK_CHANGE_TOPIC:STOCK_CHANGE_TOPIC}"
        ,tag = "${STOCK_CHANGE_TAG:STOCK_CHANGE_TAG}")
public class StockChangeProcess implements IMessageProcessor<StockChangeDto> {

    @Resource
    private ICacheService cacheService;

    @Resource
    private StockDsl stockDsl;

    private static final Logger logger = LoggerFactory.getLogger(StockChangeProcess.class);

    @Override
    public MessageResponse process(StockChangeDto dto) {
        //幂等判断
        String processKey = "stockChangeProcess:"+ dto.getMessageId();
        try {
            // The expiry 10*24*60*60 evaluates to 864000, the number of seconds in ten days.
            boolean success = cacheService.setIfAbsent(processKey, "processing",10*24*60*60);
            // A false result means the id is already claimed or processed, so the duplicate is
            // acknowledged without touching stock.
            if (!success ) {
                return MessageResponse.SUCCESS;
            }
        } catch (Throwable e) {
            // Failures while deleting the key are swallowed, so ERROR is still returned.
            try {
                cacheService.delCache(processKey);
            } catch (Throwable e2) {
                //删除缓存失败，忽略
            }
            logger.error("判断消息幂等处理出错:", e);
            return MessageResponse.ERROR;
        }
        //处理消息
        try {
            stockDsl.updateDbStock(dto);
        } catch(Exception e){
            // On an update error the claim is dropped and ERROR is returned, so a redelivery
            // can handle this message again.
            logger.error("处理库存更变出错:",e);
            try {
                cacheService.delCache(processKey);
            } catch (Throwable e2) {
                //删除缓存失败，忽略
            }
            return MessageResponse.ERROR;
        }
        // The value changes from "processing" to "processed" only after a successful update.
        cacheService.setCache(processKey, "processed");
        return MessageResponse.SUCCESS;
    }
}
