/*
 * Turns an order stock-rollback message into virtual stock additions. The JSON message is parsed
 * and each item's detail is fetched, so bundle (COMB_ITEM) lines can be told apart, and bundle
 * compositions are fetched for those. All lines are then folded into one storage request per sku
 * and sent as a single batch ADD to the storage service. The work runs in one transaction, and any
 * failure is logged with the order number and rethrown as a BizException carrying the stack trace.
 */
package com.brasanor.yundt.cube.center.item.biz.mq;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.shade.com.google.common.base.Throwables;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BatchItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemType;
import com.brasanor.yundt.cube.center.item.api.dto.request.OrderRollBackDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.TobRollBackStockReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemTradeRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemStorageService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Topic and tag are given as placeholders, each with the default value after the colon.
 */
@Service
@MQDesc(topic = "${yundt.cube.trade.topic:B2B_TOPIC}",
        tag = "${yundt.cube.trade.tag.rollback.stock:B2B_ORDER_ROLLBACK_STOCK_TOPIC}")
public class ItemStorageProcess implements IMessageProcessor<String> {

    protected Logger logger = LoggerFactory.getLogger(this.getClass());
    @Resource
    private ILockService lockService;
    @Resource
    private IItemStorageService itemStorageService;
    @Resource
    private IItemService itemService;

    @Resource
    private IItemExtService itemExtService;

    /**
     * Returns SUCCESS only after the batch call has completed or nothing needed rolling back.
     * Otherwise the exception escapes, and since the transaction rolls back on any Exception, all
     * of its work is undone.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public MessageResponse process(String message) {
        logger.info("订单库存回滚消息：{}", message);
        // 消息转换
        TobRollBackStockReqDto tobRollBackStockReqDto = JSON.parseObject(message, TobRollBackStockReqDto.class);
        // Parsing runs before the try, so a malformed message fails with the parser's own
        // exception and not a wrapped BizException.
        try {
            List<OrderRollBackDto> orderItemList = tobRollBackStockReqDto.getOrderItemList();

            //商品详情Map itemId, ItemDetailRespDto
            List<Long> itemIdList = orderItemList.stream().map(OrderRollBackDto::getItemId).collect(Collectors.toList());
            // Details are keyed by item id, so an item id on two order lines is queried twice and
            // kept once.
            Map<Long, ItemDetailRespDto> itemDetails = queryItemDetails(itemIdList);

            // 组合商品
            List<Long> bundleItemIdList = orderItemList.stream().filter(tradeItem->{
                // A line is a bundle when its item's type equals the COMB_ITEM status code; only
                // these ids are sent to the bundle lookup.
                Long itemId = tradeItem.getItemId();
                ItemDetailRespDto itemDetailRespDto = itemDetails.get(itemId);
                Integer itemType = itemDetailRespDto.getItem().getType();
                return ItemType.COMB_ITEM.getStatus().equals(itemType);
            }).map(tradeItem->(tradeItem.getItemId())).collect(Collectors.toList());


            // 组合商品 itemId -> ItemTradeRespDto
            Map<Long, ItemTradeRespDto> bundleItemsMap = queryBundleInfoByItemIds(bundleItemIdList);

            // 虚拟库存map
            Map<Long, ItemStorageReqDto> itemStorageReqDtoMap = new HashMap<>();
            // Quantities are summed per sku id. A bundle is expanded into its sub items, each
            // getting order num × bundle num; an order num of 2 for a bundle holding 3 of a sub
            // item adds 6.
            for (OrderRollBackDto orderRollBackDto : orderItemList) {
                Long itemId = orderRollBackDto.getItemId();
                ItemDetailRespDto itemDetailRespDto = itemDetails.get(itemId);
                // Bundle lines never reach the plain branch below, so the bundle's own sku gets no
                // stock back, only its component skus do.
                if (ItemType.COMB_ITEM.getStatus().equals(itemDetailRespDto.getItem().getType())) {
                    //组合 虚拟库存
                    ItemTradeRespDto itemTradeRespDto = bundleItemsMap.get(itemId);
                    List<RItemBundleRespDto> bundleRespDtos = itemTradeRespDto.getBundleRespDtos();
                    for (RItemBundleRespDto itemBundleRespDto : bundleRespDtos) {
                        Long subItemId = itemBundleRespDto.getSubItemId();
                        Long subSkuId = itemBundleRespDto.getSubSkuId();
                        Integer num = itemBundleRespDto.getNum();

                        // Sub skus share keys with plain lines, so a bundle component and a plain
                        // line for the same sku merge into one entry. That entry keeps the shop
                        // and item type of the first line seen.
                        ItemStorageReqDto itemStorageReq = itemStorageReqDtoMap.get(subSkuId);
                        if(itemStorageReq != null){
                            // Existing balance 4, order num 2 and bundle num 3 give 4 + 2 × 3 =
                            // 10.
                            itemStorageReq.setBalance(itemStorageReq.getBalance() + orderRollBackDto.getNum() * num);
                            itemStorageReqDtoMap.put(subSkuId, itemStorageReq);
                            continue;
                        }
                        ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
                        // Long.valueOf widens the order num first, so the product is computed as a
                        // long.
                        itemStorageReqDto.setBalance(Long.valueOf(orderRollBackDto.getNum()) * num);
                        itemStorageReqDto.setShopId(orderRollBackDto.getShopId());
                        // Shop and item type come from the bundle's order line, not from the sub
                        // item.
                        itemStorageReqDto.setItemType(orderRollBackDto.getItemType());
                        itemStorageReqDto.setSkuId(subSkuId);
                        itemStorageReqDtoMap.put(subSkuId, itemStorageReqDto);

                    }
                    // Skips the plain-line handling once every component of this bundle has been
                    // added.
                    continue;
                }

                // Plain lines key on their own sku id and add the order num unchanged.
                ItemStorageReqDto itemStorageReq = itemStorageReqDtoMap.get(orderRollBackDto.getSkuId());
                if(itemStorageReq != null){
                    itemStorageReq.setBalance(itemStorageReq.getBalance() + orderRollBackDto.getNum());
                    itemStorageReqDtoMap.put(orderRollBackDto.getSkuId(), itemStorageReq);
                    continue;
                }
                ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
                itemStorageReqDto.setBalance((long) orderRollBackDto.getNum());
                itemStorageReqDto.setShopId(orderRollBackDto.getShopId());
                itemStorageReqDto.setItemType(orderRollBackDto.getItemType());
                itemStorageReqDto.setSkuId(orderRollBackDto.getSkuId());

                itemStorageReqDtoMap.put(orderRollBackDto.getSkuId(), itemStorageReqDto);
            }
            // List order follows HashMap iteration, not the order of the lines in the message.
            List<ItemStorageReqDto> rollBackList = new ArrayList<>(itemStorageReqDtoMap.values());
            logger.info("库存回滚tradeNo = {},rollBackList = {}", tobRollBackStockReqDto.getOrderNo(), JSON.toJSONString(rollBackList));
            // An empty order item list leaves the map empty, so no storage call is made, yet
            // SUCCESS is still returned.
            if (CollectionUtils.isNotEmpty(rollBackList)) {
                BatchItemStorageReqDto batchItemStorageReqDto = new BatchItemStorageReqDto();
                batchItemStorageReqDto.setItemStorageReqDtoList(rollBackList);
                // ADD puts each summed balance back into stock instead of deducting it.
                batchItemStorageReqDto.setOpt(BatchItemStorageReqDto.ADD);
                itemStorageService.batchOperatingItemStorage(batchItemStorageReqDto);
                logger.info("[商品虚拟库存操作成功：batchItemStorageReqDto={}]", JSON.toJSONString(batchItemStorageReqDto));
            }

        } catch (Exception e) {
            logger.error("tradeNo={},库存回滚失败", tobRollBackStockReqDto.getOrderNo(), e);
            // The stack trace is turned into text and becomes the exception message, and
            // rethrowing lets the transaction roll back.
            throw new BizException(Throwables.getStackTraceAsString(e));
        }
        return MessageResponse.SUCCESS;
    }

    /**
     * Returns an empty map for a null or empty list. Otherwise it calls queryItemDetail once per
     * id, asking for attributes, sku and medias, and a later duplicate id overwrites the earlier
     * entry.
     */
    public Map<Long, ItemDetailRespDto> queryItemDetails(List<Long> itemIdList){
        Map<Long, ItemDetailRespDto> itemDetailMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(itemIdList)) {
            return itemDetailMap;
        }

        itemIdList.forEach(itemId -> {
            ItemDetailRespDto itemDetailRespDto = itemService.queryItemDetail(itemId, "attributes,sku,medias", null);
            itemDetailMap.put(itemId, itemDetailRespDto);

        });

        return itemDetailMap;
    }

    /**
     * 根据商品id 组合商品信息
     */
    public Map<Long, ItemTradeRespDto> queryBundleInfoByItemIds(List<Long> itemIds) {
        // One queryById call per bundle item id; an empty list yields an empty map without any
        // calls.
        Map<Long, ItemTradeRespDto> result = new HashMap<>();
        for (Long itemId : itemIds) {
            ItemTradeRespDto itemTradeRespDto = this.itemExtService.queryById(itemId);
            result.put(itemId, itemTradeRespDto);
        }
        return result;
    }

}
