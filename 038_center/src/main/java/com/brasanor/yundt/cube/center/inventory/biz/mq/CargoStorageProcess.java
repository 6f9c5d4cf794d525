/*
 * Consumes cargo storage change messages for the cargo_storage6 tag. Each message's data is parsed
 * as JSON into a CargoStorageChangeVo, and its change list and status go to
 * ICargoStorageService.modifyStorageChange inside one transaction. A cache key acts as a lock, so
 * two deliveries with the same key are not handled at once, and the key is removed when handling
 * ends.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.CargoStorageChangeVo;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoStorageService;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageChangeLogEo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>Description: 货品库存变更消息处理</p>
 */
@Service
@MQDesc(tag = "cargo_storage6",
		consumer = "cargo_storage6",
		msgType = "publish"
)
public class CargoStorageProcess implements IMessageProcessor<MessageVo> {

    private Logger logger = LoggerFactory.getLogger(CargoStorageProcess.class);


    @Resource
    private ICacheService cacheService;
    @Resource
	ICargoStorageService cargoStorageService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public MessageResponse process(MessageVo messageVo) {
        String messageStr = JSON.toJSONString(messageVo);
        this.logger.info("获取到库存中心消息：{}", messageStr);
        String cacheKey = null;
        // A null message is logged and answered with SUCCESS. The serialization above already
        // accepts null.
        if (messageVo == null) {
            this.logger.error("mq消息体为空");
            return MessageResponse.SUCCESS;
        }
        JSONObject cargoStorageChangeMsg = JSON.parseObject(String.valueOf(messageVo.getData()));
        CargoStorageChangeVo cargoStorageChangeVo = JSONObject.toJavaObject(cargoStorageChangeMsg,CargoStorageChangeVo.class);
        List<StorageChangeLogEo> storageChangeList = cargoStorageChangeVo.getStorageChangeList();
        // 无变更明细时无需处理
        if (CollectionUtils.isEmpty(storageChangeList)) {
            return MessageResponse.SUCCESS;
        }
        // The key joins status, the first entry's order number and its change type with no
        // separator. Status 2, order number "SO1" and change type 3 give
        // "change_order_no_mq2SO13". Only the first change entry shapes the key.
        cacheKey = "change_order_no_mq" +cargoStorageChangeVo.getStatus()+ storageChangeList.get(0).getOrderNo()+storageChangeList.get(0).getChangeType();
        // A true result is taken to mean this call set the key, so only one delivery with a given
        // key enters the block.
        boolean isNotExit = cacheService.add(cacheKey, "1");
        if (isNotExit) {
            try {
				if(CollectionUtils.isNotEmpty(storageChangeList)){
					// 修改库存
					cargoStorageService.modifyStorageChange(storageChangeList,cargoStorageChangeVo.getStatus());
				}
            } catch (Exception e) {
                this.logger.error(e.getMessage(), e);
                return MessageResponse.ERROR;
            } finally {
                // The key is deleted whether the update succeeds or throws, so a later delivery
                // with the same key is handled again.
                cacheService.delCache(cacheKey);
            }
            return MessageResponse.SUCCESS;
        }
        this.logger.info("消息已经处理过了");


        // When the key is already present, nothing is changed and the delivery is still answered
        // with SUCCESS.
        return MessageResponse.SUCCESS;
    }
}
