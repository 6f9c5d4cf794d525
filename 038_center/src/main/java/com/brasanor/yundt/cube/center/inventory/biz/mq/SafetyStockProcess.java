/*
 * Consumes publish-style messages on the inventorySafetyStockMessage tag and answers each with
 * SUCCESS without reading the message, so every delivery on that tag is reported to the message
 * framework as handled.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq;

import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.data.api.query.IDictQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IRefWarehouseService;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.RefWarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 安全库存消息消费者，当前直接返回成功
 */
@Service
@MQDesc(tag = "inventorySafetyStockMessage", consumer = "inventorySafetyStockMessage", msgType = "publish")
public class SafetyStockProcess implements IMessageProcessor<MessageVo> {

    private static Logger logger = LoggerFactory.getLogger(NewInventoryCountProcess.class);

    private static Map<String, String> inventorySettingDtoMap = new HashMap<>();

    @Resource
    private ICacheService cacheService;

    @Resource
    private CargoDas cargoDas;

    @Resource
    private IDictQueryApi dictQueryApi;

    @Resource
    private IRefWarehouseService refWarehouseService;

    @Resource
    private WarehouseDas warehouseDas;

    @Resource
    private RefWarehouseDas refWarehouseDas;

    /**
     * The body does no reads or writes, so the transaction opened for this call has nothing to
     * commit or roll back. Returning SUCCESS is the whole outcome, whatever the message holds,
     * including a null one.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public MessageResponse process(MessageVo message) {
        return MessageResponse.SUCCESS;
    }
}
