/*
 * Adjusts virtual stock in the item center for orders. It builds one ItemStorageReqDto per order
 * line and sends all lines as a single batch through IItemStorageApi, with opt ADD to give stock
 * back and SUB to take it. Lines come either from the stored trade items of an order number or
 * straight from an order request's items. Each response goes to RestResponseHelper.checkOrThrow
 * and its data is not read. The userItemCenter switch gates only rollbackVirStock(OrderEo).
 */
package com.brasanor.yundt.cube.center.trade.biz.service.extl.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.item.api.base.IItemStorageApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BatchItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BatchItemStorageRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IExtlOrderStockService;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: 扩展订单库存服务
 */
@Service
public class ExtlOrderStockServiceImpl implements IExtlOrderStockService {
    private static Logger logger = LoggerFactory.getLogger(ExtlOrderStockServiceImpl.class);
    @Resource
    private IItemStorageApi itemStorageApi;
    @Resource
    private ITradeItemService tradeItemService;

    /**
     * Defaults to true when the property item.storage.userItemCenter is absent; when false,
     * rollbackVirStock(OrderEo) changes no stock.
     */
    @Value("${item.storage.userItemCenter:true}")
    private boolean userItemCenter;

    @Resource
    private ITcbjInventoryApi iTcbjInventoryApi;

    @Override
    public void rollbackVirStock(OrderEo orderEo) {
        // With the switch off, no batch is sent and the two log lines only record the order
        // number.
        if (userItemCenter) {
            rollbackForVirStock(orderEo);
        } else {
            logger.info("取消占用接口局请求参数,reqDto----:" + JSONObject.toJSONString(orderEo.getOrderNo()));
            logger.info("[取消占用接口请求参数],reqDto----:" + JSONObject.toJSONString(orderEo.getOrderNo()));
        }
    }

    private void rollbackForVirStock(OrderEo orderEo) {
        // Trade items are read from storage by order number, so the rollback reflects what was
        // saved for the order, not any request the caller holds.
        String orderNo = orderEo.getOrderNo();
        List<TradeItemRespDto> orderItemList = tradeItemService.queryDtoByTradeNo(orderNo);
        // Each trade item becomes one positive balance entry, e.g. itemNum 3 gives balance 3.
        // getItemNum().intValue() narrows to int before widening to long, so a count beyond the
        // int range wraps, and a null itemNum throws before any request is sent.
        List<ItemStorageReqDto> storageReqDtos = orderItemList.stream().map(tradeItem -> {
            ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
            // 数量需要加回去
            itemStorageReqDto.setBalance((long) tradeItem.getItemNum().intValue());
            itemStorageReqDto.setOrderNo(orderNo);
            itemStorageReqDto.setShopId(Long.valueOf(tradeItem.getShopId()));
            itemStorageReqDto.setItemType(tradeItem.getItemType());
            itemStorageReqDto.setSkuId(Long.valueOf(tradeItem.getSkuSerial()));
            return itemStorageReqDto;
        }).collect(Collectors.toList());

        // All lines go out in one remote call, and there is no empty check here: an order with no
        // stored items still sends a batch with an empty list.
        BatchItemStorageReqDto batchItemStorageReqDto = new BatchItemStorageReqDto();
        batchItemStorageReqDto.setItemStorageReqDtoList(storageReqDtos);
        // ADD with positive balances is the give-back direction shared by all three rollbacks in
        // this class.
        batchItemStorageReqDto.setOpt(BatchItemStorageReqDto.ADD);
        logger.info("订单号{},回滚虚拟库存{}", orderEo.getOrderNo(), JSON.toJSONString(batchItemStorageReqDto));

        RestResponse<BatchItemStorageRespDto> batchItemStorageRespDtoRestResponse = itemStorageApi.batchOperatingItemStorage(batchItemStorageReqDto);
        // Any exception from this check propagates to the caller, after the remote call has
        // already been made.
        RestResponseHelper.checkOrThrow(batchItemStorageRespDtoRestResponse);
    }

    @Override
    public void rollbackVirStockByActivity(OrderEo oldOrder) {
        String orderNo = oldOrder.getOrderNo();
        List<TradeItemRespDto> orderItemList = tradeItemService.queryDtoByTradeNo(orderNo);
        // Keeps only lines whose activityIds is null or empty, so stock for lines tied to an
        // activity is left alone here.
        List<ItemStorageReqDto> storageReqDtos = orderItemList.stream().filter(o -> StringUtils.isEmpty(
                o.getActivityIds())).map(tradeItem -> {
            ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
            // 数量需要加回去
            itemStorageReqDto.setBalance((long) tradeItem.getItemNum().intValue());
            itemStorageReqDto.setOrderNo(orderNo);
            itemStorageReqDto.setShopId(Long.valueOf(tradeItem.getShopId()));
            itemStorageReqDto.setItemType(tradeItem.getItemType());
            itemStorageReqDto.setSkuId(Long.valueOf(tradeItem.getSkuSerial()));
            return itemStorageReqDto;
        }).collect(Collectors.toList());

        // Returns early when every line belongs to an activity or the order has no items, so no
        // empty batch is sent, unlike the other two rollbacks.
        if (CollectionUtils.isEmpty(storageReqDtos)) {
            return;
        }

        BatchItemStorageReqDto batchItemStorageReqDto = new BatchItemStorageReqDto();
        batchItemStorageReqDto.setItemStorageReqDtoList(storageReqDtos);
        batchItemStorageReqDto.setOpt(BatchItemStorageReqDto.ADD);
        logger.info("订单号{},回滚虚拟库存{}", oldOrder.getOrderNo(), JSON.toJSONString(batchItemStorageReqDto));

        RestResponse<BatchItemStorageRespDto> batchItemStorageRespDtoRestResponse = itemStorageApi.batchOperatingItemStorage(batchItemStorageReqDto);
        RestResponseHelper.checkOrThrow(batchItemStorageRespDtoRestResponse);
    }

    @Override
    public void rollbackVirStock(OrderReqDto orderReqDto) {
        // Builds lines from the request's own items instead of stored trade items, so no trade
        // item query is made; a null item list throws NullPointerException at stream().
        List<ItemStorageReqDto> storageReqDtos = orderReqDto.getOrderItems().stream().map(tradeItem -> {
            ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
            // 数量需要加回去
            itemStorageReqDto.setBalance((long) tradeItem.getItemNum().intValue());
            // Every line takes the request-level order number, not a per-item one.
            itemStorageReqDto.setOrderNo(orderReqDto.getOrderNo());
            itemStorageReqDto.setShopId(Long.valueOf(tradeItem.getShopId()));
            itemStorageReqDto.setItemType(tradeItem.getItemType());
            itemStorageReqDto.setSkuId(Long.valueOf(tradeItem.getSkuSerial()));
            return itemStorageReqDto;
        }).collect(Collectors.toList());

        // Like rollbackForVirStock, this sends the batch even when the request carries no items.
        BatchItemStorageReqDto batchItemStorageReqDto = new BatchItemStorageReqDto();
        batchItemStorageReqDto.setItemStorageReqDtoList(storageReqDtos);
        batchItemStorageReqDto.setOpt(BatchItemStorageReqDto.ADD);
        logger.info("订单号{},回滚虚拟库存{}", orderReqDto.getOrderNo(), JSON.toJSONString(batchItemStorageReqDto));

        RestResponse<BatchItemStorageRespDto> batchItemStorageRespDtoRestResponse = itemStorageApi.batchOperatingItemStorage(batchItemStorageReqDto);
        RestResponseHelper.checkOrThrow(batchItemStorageRespDtoRestResponse);
    }

    /**
     * Deducts stock for every request item in one SUB batch, without logging the request. The
     * item center commits the deduction on its own (as it does as a separate service), so the
     * order create's compensation (rollbackVirStock) is what gives it back when the order fails.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void subVirStock(OrderReqDto orderReqDto) {
        // Same mapping as the rollbacks, but with the balance negated, e.g. itemNum 3 becomes
        // balance -3. Through the Spring proxy, REQUIRES_NEW suspends any caller transaction while
        // this method runs in its own transaction.
        List<ItemStorageReqDto> storageReqDtos = orderReqDto.getOrderItems().stream().map(tradeItem -> {
            ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
            // 数量需要扣减
            itemStorageReqDto.setBalance(-Long.valueOf(tradeItem.getItemNum().intValue()));
            itemStorageReqDto.setOrderNo(orderReqDto.getOrderNo());
            itemStorageReqDto.setShopId(Long.valueOf(tradeItem.getShopId()));
            itemStorageReqDto.setItemType(tradeItem.getItemType());
            itemStorageReqDto.setSkuId(Long.valueOf(tradeItem.getSkuSerial()));
            return itemStorageReqDto;
        }).collect(Collectors.toList());

        BatchItemStorageReqDto batchItemStorageReqDto = new BatchItemStorageReqDto();
        batchItemStorageReqDto.setItemStorageReqDtoList(storageReqDtos);
        // Pairs SUB with the negative balances, the reverse of the ADD batches used by the
        // rollbacks.
        batchItemStorageReqDto.setOpt(BatchItemStorageReqDto.SUB);

        RestResponse<BatchItemStorageRespDto> batchItemStorageRespDtoRestResponse = itemStorageApi.batchOperatingItemStorage(batchItemStorageReqDto);
        RestResponseHelper.checkOrThrow(batchItemStorageRespDtoRestResponse);
    }
}
