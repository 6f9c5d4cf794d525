/*
 * Applies stored storage change log records to the item storage table when a message lists their
 * ids, then brings the bundle items built from each changed SKU into line. For each log id,
 * process reads the log and finds its storage row, narrowed by effective date when one is given.
 * It adds the log's appending and balance deltas through a conditional update that is retried on
 * conflict, marks the log done, and calls updateBundleItemVirStorage. The whole message runs in
 * one transaction, so any exception rolls back every log it covers.
 */
package com.brasanor.yundt.cube.center.item.biz.base.mq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.item.biz.base.mq.vo.StorageChangeLogMessageVo;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemStorageService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemBundleRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemStorageDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.StorageChangeLogDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemBundleRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemStorageEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemBundleRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StorageChangeLogEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Component
@MQDesc(tag = "ITEM_STORAGE_CHANGE_LOG")
public class StorageChangeLogProcess implements IMessageProcessor {

    private Logger logger = LoggerFactory.getLogger(StorageChangeLogProcess.class);

    @Resource
    private StorageChangeLogDas storageChangeLogDas;
    @Resource
    private ItemStorageDas itemStorageDas;

    @Resource
    private ShelfDas shelfDas;

    @Resource
    private ItemBundleRelationDas itemBundleRelationDas;

    @Resource
    private IItemStorageService itemStorageService;

    /**
     * Value written under the stage key of a log's extension once its deltas are applied; later
     * deliveries use it to skip that log.
     */
    private String done = "done";

    @Override
    @Transactional(rollbackFor = Exception.class)
    public MessageResponse process(Object messageObj) {

        try {
            // The message is a JSON string with change log ids and a params map from log id to an
            // inventory effective date.
            String messageStr = (String)messageObj;
            logger.info("商品库存变更记录同步到商品库存表接收到me消息:{}", messageStr);
            StorageChangeLogMessageVo storageChangeLogMessageVo = JSON.parseObject(messageStr, StorageChangeLogMessageVo.class);
            // A message that parses to nothing or lists no log ids is acknowledged with SUCCESS.
            if (storageChangeLogMessageVo == null || CollectionUtils.isEmpty(storageChangeLogMessageVo.getChangeLogIdList())) {
                logger.info("无法解析出mq消息内容");
                return MessageResponse.SUCCESS;
            }
            String date = null;
            for (Long changeLogId : storageChangeLogMessageVo.getChangeLogIdList()) {
                StorageChangeLogEo storageChangeLogEo = storageChangeLogDas.selectByPrimaryKey(changeLogId);
                // The date is looked up per log, so logs can target different effective dates; a
                // missing entry gives null and adds no date filter.
                date = storageChangeLogMessageVo.getParams().get(changeLogId);
                if(storageChangeLogEo == null){
                    logger.error("商品库存变更记录id:{}不存在", changeLogId);
                    continue;
                }
                //同步完成如果存在部分报错 此处可以跳过业务直接提交mq消息
                if (storageChangeLogEo.getExtension().indexOf(done) > 0) {
                    continue;
                }
                ItemStorageEo itemStorageEo = new ItemStorageEo();
                itemStorageEo.setShelfId(storageChangeLogEo.getShelfId());
                itemStorageEo.setItemId(storageChangeLogEo.getItemId());
                itemStorageEo.setSkuId(storageChangeLogEo.getSkuId());
                itemStorageEo.setShopId(storageChangeLogEo.getShopId());
                if(StringUtils.isNotBlank(date)){
                    List<SqlFilter> sqlFilterList  = new ArrayList<>();
                    sqlFilterList.add(SqlFilter.eq("inventory_effective_date", date));
                    itemStorageEo.setSqlFilters(sqlFilterList);
                }
                // storageQueryEo keeps the lookup keys, while itemStorageEo is reassigned on each
                // attempt to the row just read.
                ItemStorageEo storageQueryEo = itemStorageEo;

                Long balance = 0L;
                // The loop runs while count is above 1, so at most four attempts are made (count
                // 5, 4, 3, 2); if none updates a row, the log stays unmarked and the bundle step
                // still runs.
                int count = 5;
                // 按原库存值做条件更新，失败时重新查询后重试
                while (count > 1) {
                    itemStorageEo = itemStorageDas.selectOne(storageQueryEo);
                    // A missing storage row ends the whole message with SUCCESS, so later log ids
                    // in the list are not processed.
                    if (itemStorageEo == null) {
                        logger.error("商品中心数据问题，扣减库存时未检测是否存在商品库存信息");
                        return MessageResponse.SUCCESS;
                    }

                    ItemStorageEo storageUpdateEo = new ItemStorageEo();
                    storageUpdateEo.setId(itemStorageEo.getId());
                    // A null stored appending counts as 0, so a log appending of -1 on a null
                    // value writes -1.
                    if (storageChangeLogEo.getAppending() != null) {
                            if (itemStorageEo.getAppending() == null) {
                                itemStorageEo.setAppending(0L);
                            }
                            storageUpdateEo.setAppending(itemStorageEo.getAppending() + storageChangeLogEo.getAppending());
                        }

                    if (StringUtils.isNotEmpty(storageChangeLogEo.getExtension())) {
                        // getLongValue yields 0 when the extension has no balance key, which
                        // leaves the stored balance unchanged.
                        JSONObject jsonObject = JSON.parseObject(storageChangeLogEo.getExtension());
                        balance = jsonObject.getLongValue("balance");
                        if (balance != null) {
                            if (itemStorageEo.getBalance() == null) {
                                itemStorageEo.setBalance(0L);
                            }
                            logger.info("变更库存itemId={},skuId={},storeId={},balance={}", storageChangeLogEo.getSkuId(), storageChangeLogEo.getItemId(), storageUpdateEo.getId(), Long.valueOf(balance.toString()));
                            // Example: a stored balance of 10 and a log balance of -3 write 7.
                            storageUpdateEo.setBalance(itemStorageEo.getBalance() + balance);
                        }
                    }
                    // The update matches only if id, balance and appending still equal the values
                    // just read, so a concurrent change leaves zero rows updated and forces a
                    // fresh read. Where a null was replaced with 0 above, the filter compares
                    // against 0.
                    List<SqlFilter> sqlFilters = new ArrayList<>();
                    sqlFilters.add(SqlFilter.eq("id", itemStorageEo.getId()));
                    sqlFilters.add(SqlFilter.eq("balance", itemStorageEo.getBalance()));
                    sqlFilters.add(SqlFilter.eq("appending", itemStorageEo.getAppending()));
                    storageUpdateEo.setSqlFilters(sqlFilters);
                    if (itemStorageDas.updateSelectiveSqlFilter(storageUpdateEo) > 0) {
                        // The log is marked by adding stage=done to its extension while keeping
                        // the other extension keys.
                        StorageChangeLogEo updateStorageChangeLogEo = new StorageChangeLogEo();
                        updateStorageChangeLogEo.setId(changeLogId);
                        if (StringUtils.isNotEmpty(storageChangeLogEo.getExtension())) {
                            Map<String, Object> map = JSON.parseObject(storageChangeLogEo.getExtension());
                            map.put("stage", done);
                            updateStorageChangeLogEo.setExtension(JSON.toJSONString(map));
                        }else{
                            Map<String, Object> map = new HashMap<>();
                            map.put("stage", done);
                            updateStorageChangeLogEo.setExtension(JSON.toJSONString(map));
                        }
                        storageChangeLogDas.updateSelective(updateStorageChangeLogEo);

                        break;
                    }
                    count --;
                }
                // The bundle items built from this SKU follow its storage, then the next log is applied.
                updateBundleItemVirStorage(itemStorageEo.getId(), storageChangeLogEo.getShopId(), storageChangeLogEo.getItemId(), storageChangeLogEo.getSkuId(), balance);
            }

        }catch (Exception e){
            logger.error(e.getMessage(),e);
            // Rollback-only undoes this message's storage updates and done markers while still
            // letting the method return ERROR rather than throw.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return MessageResponse.ERROR;
        }
        return MessageResponse.SUCCESS;
    }

    /**
     * 更新子商品对应组合商品的库存
     *
     * @param subItemStorageId  被拆子商品库存ID
     * @param shopId            店铺ID
     * @param itemId            商品ID
     * @param skuId             被拆的子商品SKU
     * @param balance           被拆的子商品库存
     */
    public void updateBundleItemVirStorage(Long subItemStorageId, Long shopId, Long itemId,Long skuId, Long balance) {
        logger.info("更新子商品对应组合商品的库存: shopId={}, itemId={}, skuId={}", shopId, itemId, skuId);
        try {
            // Each relation names a bundle item and SKU built from this sub SKU, and its num
            // divides the sub balance below.
            List<ItemBundleRelationEo> itemBundleRelationEoList = itemBundleRelationDas.getBundleItemBySubItem(itemId, skuId);

            if (CollectionUtils.isNotEmpty(itemBundleRelationEoList)) {
                List<ShelfEo> bundleShelfEoList = shelfDas.selectByParam(Lists.newArrayList(shopId),
                        itemBundleRelationEoList.stream().map(StdItemBundleRelationEo::getItemId).distinct().collect(Collectors.toList()),
                        itemBundleRelationEoList.stream().map(StdItemBundleRelationEo::getSkuId).distinct().collect(Collectors.toList()),
                        null
                );
                // Storage rows are read only for bundles that have shelf records in this shop.
                if (CollectionUtils.isNotEmpty(bundleShelfEoList)) {
                    List<ItemStorageEo> bundleItemStorageEoList = itemStorageDas.selectByParam(Lists.newArrayList(shopId),
                            bundleShelfEoList.stream().map(StdShelfEo::getItemId).distinct().collect(Collectors.toList()),
                            bundleShelfEoList.stream().map(StdShelfEo::getSkuId).distinct().collect(Collectors.toList())
                    );

                    if (CollectionUtils.isNotEmpty(bundleItemStorageEoList)) {
                        // A negative delta means the sub SKU's stock fell; zero or positive goes
                        // to the full recomputation below.
                        if (balance < 0) {
                            // The sub row is read again to get its balance after this log's
                            // update; a missing row or null balance throws and is rethrown below.
                            ItemStorageEo subItemStorageEo = itemStorageDas.selectByPrimaryKey(subItemStorageId);

                            // 子商品库存
                            long subItemBalance = subItemStorageEo.getBalance();
                            // 组合商品id和sku为key-子商品库存可组合的数量为value的map
                            Map<String, Long> itemBundleNumMap = itemBundleRelationEoList.stream().filter(eo -> eo.getNum() != null && eo.getNum() > 0)
                                    .collect(Collectors.toMap(eo -> eo.getItemId() + eo.getSkuId() + "", eo -> subItemBalance / eo.getNum()));

                            //仅处理库存减少的场景
                            bundleItemStorageEoList.forEach(bundleItemStorageEo -> {
                                Long oldBalance = bundleItemStorageEo.getBalance();
                                Long itemBundleNum = itemBundleNumMap.get(bundleItemStorageEo.getItemId() + bundleItemStorageEo.getSkuId() + "");
                                // Only lowers a bundle's balance: with 7 sub units and num 2 the
                                // cap is 3, so 5 becomes 3 while 2 is left alone. Bundles with no
                                // key or a balance of zero or less are skipped.
                                if (oldBalance > 0 && itemBundleNum != null && itemBundleNum < oldBalance) {

                                    logger.info("组合商品的库存减少: shopId={}, bundleItemId={}, bundleSkuId={}", shopId, bundleItemStorageEo.getItemId(), bundleItemStorageEo.getSkuId());
                                    bundleItemStorageEo.setBalance(itemBundleNum);
                                    itemStorageDas.updateSelective(bundleItemStorageEo);
                                }
                            });
                        } else {
                            //逐一更新库存
                            bundleItemStorageEoList.forEach(bundleItemStorageEo -> {
                                logger.info("组合商品的库存增加: shopId={}, bundleItemId={}, bundleSkuId={}", shopId, bundleItemStorageEo.getItemId(), bundleItemStorageEo.getSkuId());
                                // Each bundle balance is replaced outright by the value the
                                // storage service computes for that shop and SKU.
                                Long newBalance = itemStorageService.getBundleItemSkuStorage(bundleItemStorageEo.getShopId(), bundleItemStorageEo.getSkuId());
                                bundleItemStorageEo.setBalance(newBalance);
                                itemStorageDas.updateSelective(bundleItemStorageEo);
                            });
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.error("更新子商品对应组合商品的库存时失败: " + e.getMessage(), e);
            // Rethrowing lets process roll back the whole message instead of committing the sub
            // SKU change without its bundles.
            throw e;
        }
    }
}
