/*
 * Consumes trade order status messages and settles the stock preempted for the order. process
 * parses the message data, loads the storage change logs matching the order number, instance and
 * tenant, and for each preempted log reads the item storage of its shelf. A wait_delivery status
 * confirms the preemption by deducting both balance and pending amounts. A cancel_delivery status
 * releases the pending amount and returns the quantity through ItemStorageUtils. All updates share
 * one transaction, which is marked rollback-only when an exception is caught.
 */
package com.brasanor.yundt.cube.center.item.biz.base.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.item.api.base.constants.StorageChangeLogStatusEnum;
import com.brasanor.yundt.cube.center.item.biz.base.mq.vo.TradeOrderMessageVo;
import com.brasanor.yundt.cube.center.item.biz.base.util.ItemStorageUtils;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemStorageDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.StorageChangeLogDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemStorageEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StorageChangeLogEo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Component
@MQDesc(tag = "VIRTUAL_TRADE_ORDER_STORAGE_CHANGE")
public class TradeOrderStatusProcess implements IMessageProcessor {
    private Logger logger = LoggerFactory.getLogger(TradeOrderStatusProcess.class);

    @Resource
    private StorageChangeLogDas storageChangeLogDas;
    @Resource
    private ItemStorageDas virStorageDas;
    @Resource
    private ItemStorageUtils itemStorageUtils;

    /**
     * Matched literally against orderStatus; any other status changes neither storage nor logs.
     */
    private String wait = "wait_delivery";
    private String cancel = "cancel_delivery";

    /**
     * Unparseable messages, unknown orders and already-settled logs return SUCCESS; only a caught
     * exception returns ERROR.
     */
    @Transactional(rollbackFor = Exception.class)
    public MessageResponse process(Object message) {
        logger.info("获取到交易中心mq消息:{}", JSON.toJSONString(message));
        // A non-MessageVo argument throws here, outside the try, so it escapes the method instead
        // of producing ERROR.
        MessageVo messageVo = (MessageVo) message;
        try {
            TradeOrderMessageVo tradeOrderMessageVo = JSON.parseObject(String.valueOf(messageVo.getData()), TradeOrderMessageVo.class);
            if (tradeOrderMessageVo == null) {
                logger.info("无法解析出交易中心的mq消息内容");
                return MessageResponse.SUCCESS;
            }

            StorageChangeLogEo storageChangeLogEo = new StorageChangeLogEo();
            storageChangeLogEo.setOrderNo(tradeOrderMessageVo.getOrderNo());
            storageChangeLogEo.setInstanceId(tradeOrderMessageVo.getInstanceId());
            storageChangeLogEo.setTenantId(tradeOrderMessageVo.getTenantId());
            List<StorageChangeLogEo> storageChangeLogEoList = storageChangeLogDas.select(storageChangeLogEo);
            if (CollectionUtils.isEmpty(storageChangeLogEoList)) {
                logger.info("不存在交易订单号:{},实例:{},租户:{}的商品库存变更记录数据", tradeOrderMessageVo.getOrderNo(), tradeOrderMessageVo.getInstanceId(), tradeOrderMessageVo.getTenantId());
                return MessageResponse.SUCCESS;
            }
            for (StorageChangeLogEo changeLogEo : storageChangeLogEoList) {
                // The first log not in PREEMPTION status returns SUCCESS at once, and later logs
                // in the list are not processed; logs handled below end as CONFIRM or CANCEL, so a
                // repeated message whose first log was settled stops here.
                if (!changeLogEo.getStatus().equals(StorageChangeLogStatusEnum.PREEMPTION.getStatus())) {
                    return MessageResponse.SUCCESS;
                }
                ItemStorageEo itemStorageEo = new ItemStorageEo();
                itemStorageEo.setShelfId(changeLogEo.getShelfId());
                itemStorageEo.setInstanceId(changeLogEo.getInstanceId());
                itemStorageEo.setTenantId(changeLogEo.getTenantId());
                // A missing storage row skips only this log, which stays in PREEMPTION.
                itemStorageEo = virStorageDas.selectOne(itemStorageEo);
                if (itemStorageEo == null) {
                    logger.info("查询不到商品库存数据");
                    continue;
                }
                ItemStorageEo storageUpdateEo = new ItemStorageEo();
                storageUpdateEo.setId(itemStorageEo.getId());
                StorageChangeLogEo changeUpdateEo = new StorageChangeLogEo();
                changeUpdateEo.setId(changeLogEo.getId());
                if (wait.equals(tradeOrderMessageVo.getOrderStatus())) {
                    // Example: balance 10, appending 3 and a log appending of 2 give balance 8 and
                    // appending 1.
                    storageUpdateEo.setBalance(itemStorageEo.getBalance() - changeLogEo.getAppending());
                    storageUpdateEo.setAppending(itemStorageEo.getAppending() - changeLogEo.getAppending());
                    changeUpdateEo.setStatus(StorageChangeLogStatusEnum.CONFIRM.getStatus());
                } else if (cancel.equals(tradeOrderMessageVo.getOrderStatus())) {
                    //取消了，加回库存
                    storageUpdateEo.setAppending(itemStorageEo.getAppending() - changeLogEo.getAppending());
                    // Same example: appending becomes 1 while balance is unchanged here; the
                    // quantity goes back by shop and SKU through addItemStorage.
                    changeUpdateEo.setStatus(StorageChangeLogStatusEnum.CANCEL.getStatus());
                    logger.info("订单取消商品库存回滚开始");
                    // The result is only logged; false does not stop the updates below.
                    boolean result = itemStorageUtils.addItemStorage(changeLogEo.getShopId(), changeLogEo.getSkuId(), changeLogEo.getAppending());
                    logger.info("订单取消商品库存回滚结束，回滚结果：{}", result);
                } else {
                    continue;
                }
                // Selective updates of entities that hold only the id and the changed fields.
                virStorageDas.updateSelective(storageUpdateEo);
                storageChangeLogDas.updateSelective(changeUpdateEo);
            }

        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // The exception is swallowed, so without this the updates from earlier loop passes
            // would commit.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return MessageResponse.ERROR;
        }
        return MessageResponse.SUCCESS;
    }
}
