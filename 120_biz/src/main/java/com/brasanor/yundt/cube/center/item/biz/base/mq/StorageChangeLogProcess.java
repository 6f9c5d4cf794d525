/*
 * Applies stored stock change-log records to the item stock table. A message names a list of
 * change-log ids, and each id may map to an inventory effective date. For each log the matching
 * stock row is read, and the log's locked-stock and balance deltas are added to it. The update is
 * a compare-and-set on the values just read, retried up to four times. On success the log's
 * extension is tagged with stage "done". The whole message runs in one transaction. A missing
 * stock row ends the message early with success, and any exception marks the transaction for
 * rollback and returns ERROR.
 */
package com.brasanor.yundt.cube.center.item.biz.base.mq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.item.biz.base.mq.vo.StorageChangeLogMessageVo;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemStorageDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.StorageChangeLogDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemStorageEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StorageChangeLogEo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 *
 * <p>商品库存变更记录同步库存消息</p>
 */
@Component
@MQDesc(tag = "ITEM_STORAGE_CHANGE_LOG")
public class StorageChangeLogProcess implements IMessageProcessor {
    private Logger logger = LoggerFactory.getLogger(StorageChangeLogProcess.class);
    @Resource
    private StorageChangeLogDas storageChangeLogDas;
    @Resource
    private ItemStorageDas itemStorageDas;

    /**
     * Marker written into a log's extension as the stage value. It is also searched for in the
     * extension to recognise a log that was already applied.
     */
    private String done = "done";

    @Override
    @Transactional(rollbackFor = java.lang.Exception.class)
    public MessageResponse process(Object messageObj) {

        try {
            String messageStr = (String) messageObj;
            logger.info("商品库存变更记录同步到商品库存表接收到me消息:{}", messageStr);
            StorageChangeLogMessageVo storageChangeLogMessageVo = JSON.parseObject(messageStr, StorageChangeLogMessageVo.class);
            // A message that cannot be parsed, or that has no ids, is acknowledged as SUCCESS with
            // nothing changed.
            if (storageChangeLogMessageVo == null || CollectionUtils.isEmpty(storageChangeLogMessageVo.getChangeLogIdList())) {
                logger.info("无法解析出mq消息内容");
                return MessageResponse.SUCCESS;
            }
            String date = null;
            for (Long changeLogId : storageChangeLogMessageVo.getChangeLogIdList()) {
                StorageChangeLogEo storageChangeLogEo = storageChangeLogDas.selectByPrimaryKey(changeLogId);
                // params maps a change-log id to an inventory effective date string. This value is
                // reassigned for every log, so a blank or absent date leaves the date filter off
                // for that log.
                date = (String) storageChangeLogMessageVo.getParams().get(changeLogId);
                if (storageChangeLogEo == null) {
                    logger.error("商品库存变更记录id:{}不存在", changeLogId);
                    continue;
                }
                // A log whose extension already contains "done" after its first character is
                // skipped. This keeps a redelivered message from applying the same delta twice.
                if (StringUtils.isNotEmpty(storageChangeLogEo.getExtension()) && storageChangeLogEo.getExtension().indexOf(done) > 0) {
                    continue;
                }
                //查询是否存在商品库存信息
                ItemStorageEo itemStorageEo = new ItemStorageEo();
                itemStorageEo.setShelfId(storageChangeLogEo.getShelfId());
                itemStorageEo.setItemId(storageChangeLogEo.getItemId());
                itemStorageEo.setSkuId(storageChangeLogEo.getSkuId());
                itemStorageEo.setShopId(storageChangeLogEo.getShopId());
                // With a date, the lookup narrows to the stock row whose inventory_effective_date
                // equals it. Without one, the lookup uses only shelf, item, SKU, shop, instance
                // and tenant.
                if (StringUtils.isNotBlank(date)) {
                    List<SqlFilter> sqlFilterList = new ArrayList<>();
                    sqlFilterList.add(SqlFilter.eq("inventory_effective_date",date));
                    itemStorageEo.setSqlFilters(sqlFilterList);
                }
                itemStorageEo.setInstanceId(storageChangeLogEo.getInstanceId());
                itemStorageEo.setTenantId(storageChangeLogEo.getTenantId());
                ItemStorageEo storageQueryEo = itemStorageEo;
                // The loop runs while count is above 1. Starting at 5, this allows at most four
                // update attempts: 5, 4, 3 and 2.
                int count = 5;
                while (count > 1) {
                    // The stock row is re-read on every attempt, so a retry computes its delta
                    // from the latest balance and appending values.
                    itemStorageEo = itemStorageDas.selectOne(storageQueryEo);
                    // This returns SUCCESS for the whole message, so later ids in the list are not
                    // processed. Updates already made for earlier ids stay in the transaction.
                    if (itemStorageEo == null) {
                        logger.error("商品中心数据问题，扣减库存时未检测是否存在商品库存信息");
                        return MessageResponse.SUCCESS;
                    }
                    ItemStorageEo storageUpdateEo = new ItemStorageEo();
                    storageUpdateEo.setId(itemStorageEo.getId());
                    //锁定库存变更
                    if (storageChangeLogEo.getAppending() != null) {
                        if (itemStorageEo.getAppending() == null) {
                            itemStorageEo.setAppending(0L);
                        }
                        // Locked stock is stored as the current value plus the log's delta, with a
                        // null current value treated as 0. For example, 5 plus a delta of -2 gives
                        // 3.
                        storageUpdateEo.setAppending(itemStorageEo.getAppending() + storageChangeLogEo.getAppending());
                    }
                    //实际库存变更
                    if (StringUtils.isNotEmpty(storageChangeLogEo.getExtension())) {
                        JSONObject jsonObject = JSON.parseObject(storageChangeLogEo.getExtension());
                        Object balance = jsonObject.get("balance");
                        if (balance != null) {
                            if (itemStorageEo.getBalance() == null) {
                                itemStorageEo.setBalance(0L);
                            }
                            logger.info("变更库存itemId={},skuId={},storeId={},balance={}",storageChangeLogEo.getSkuId(), storageChangeLogEo.getItemId(), storageUpdateEo.getId(), Long.valueOf(balance.toString()));
                            // The balance delta comes from the "balance" key of the log's
                            // extension JSON. It is added to the current balance, so a current
                            // value of 10 and a delta of -3 give 7.
                            storageUpdateEo.setBalance(itemStorageEo.getBalance() + Long.valueOf(balance.toString()));
                        }
                    }
                    // The update matches only if id, balance and appending still equal the values
                    // just read. If another writer changed the row in between, no row is updated.
                    List<SqlFilter> sqlFilters = new ArrayList<>();
                    sqlFilters.add(SqlFilter.eq("id", itemStorageEo.getId()));
                    sqlFilters.add(SqlFilter.eq("balance", itemStorageEo.getBalance()));
                    sqlFilters.add(SqlFilter.eq("appending", itemStorageEo.getAppending()));
                    storageUpdateEo.setSqlFilters(sqlFilters);
                    int record = itemStorageDas.updateSelectiveSqlFilter(storageUpdateEo);
                    // Any count other than exactly one updated row is treated as a lost race: one
                    // attempt is used up and the row is read again.
                    if (record == 1) {
                    } else {
                        count--;
                        continue;
                    }
                    //修改变更记录状态
                    StorageChangeLogEo updateStorageChangeLogEo = new StorageChangeLogEo();
                    updateStorageChangeLogEo.setId(changeLogId);
                    // The existing extension keys, including balance, are kept and only "stage" is
                    // added or overwritten. A log with no extension gets a new map holding just
                    // the stage.
                    if (StringUtils.isNotEmpty(storageChangeLogEo.getExtension())) {
                        Map<String, Object> map = JSON.parseObject(storageChangeLogEo.getExtension());
                        map.put("stage", done);
                        updateStorageChangeLogEo.setExtension(JSON.toJSONString(map));
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("stage", done);
                        updateStorageChangeLogEo.setExtension(JSON.toJSONString(map));
                    }
                    storageChangeLogDas.updateSelective(updateStorageChangeLogEo);
                    // Leaving the loop here keeps count above 1, so the exhausted-retries check
                    // below does not fire.
                    break;
                }
                // count reaches 1 only after four failed compare-and-set attempts. The exception
                // thrown here is caught below, which rolls back the whole message.
                if (count <= 1) {
                    throw new IllegalStateException("商品库存更新重试次数已用完,changeLogId=" + changeLogId);
                }
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // Marking the transaction rollback-only undoes every stock and log update made for
            // this message, including those from ids processed earlier in the list.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return MessageResponse.ERROR;
        }
        // Reached once every log in the list has been applied, skipped or found missing.
        return MessageResponse.SUCCESS;
    }

}
