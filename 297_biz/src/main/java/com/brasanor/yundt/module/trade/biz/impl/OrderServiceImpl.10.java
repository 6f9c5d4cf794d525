package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStatReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.CombinationEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ExchangeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderItemStockBatchDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IPayQueryApi;
import com.brasanor.yundt.cube.center.trade.ext.api.IOrderBizApi;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.CountItemSalesReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.CountItemSalesRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.module.bitem.biz.util.PageInfoUtil;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.IShoppingCart;
import com.brasanor.yundt.module.trade.api.dto.response.order.PayRecordAppRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

@Service
@RefreshScope
public class OrderServiceImpl implements IOrderService {

    private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private IOrderBizApi orderBizApi;
    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;                // 业务订单查询服务
    @Resource
    private IPayQueryApi payQueryApi;
    @Resource
    private IItemApi itemApi;
    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private IShoppingCart shoppingCart;
    @Resource
    private ITcbjInventoryApi tcbjInventoryApi;

    /**
     * Lists all payment records of an order, optionally filtered by audit status. Returns an empty
     * list, never null, when there are none.
     */
    public List<PayRecordAppRespDto> getPayRecordList(final String orderNo, String auditStatus) {
        List<PayRecordAppRespDto> payRecordAppList = Lists.newArrayList();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", orderNo);
        if (StringUtils.isNotEmpty(auditStatus)) {
            jsonObject.put("auditStatus", auditStatus);
        }
        // Page 1 with size Integer.MAX_VALUE fetches every record in one page.
        RestResponse<PageInfo<PayRecordRespDto>> pageInfoRestResp = payQueryApi.queryByPage(jsonObject.toJSONString(), 1, Integer.MAX_VALUE);
        PageInfo<PayRecordRespDto> payRecordPageInfo = RestResponseHelper.extractData(pageInfoRestResp);
        if (Objects.nonNull(payRecordPageInfo) && CollectionUtils.isNotEmpty(payRecordPageInfo.getList())) {
            for (PayRecordRespDto payRecordRespDto : payRecordPageInfo.getList()) {
                PayRecordAppRespDto payRecordApp = new PayRecordAppRespDto();
                BeanUtils.copyProperties(payRecordRespDto, payRecordApp);
                payRecordApp.setPayMethodName(PayMethodEnum.toName(payRecordApp.getPayMethod()));
                if (StringUtils.isNotEmpty(payRecordRespDto.getExtension())) {
                    // The extension JSON carries payTime and auditTime as epoch milliseconds; each
                    // date is set only when present. auditDesc is copied even when absent, which
                    // leaves it null.
                    JSONObject json = JSONObject.parseObject(payRecordRespDto.getExtension());
                    Long payTime = json.getLong("payTime");
                    Long auditTime = json.getLong("auditTime");
                    String auditDesc = json.getString("auditDesc");
                    if (Objects.nonNull(payTime)) {
                        payRecordApp.setPayTime(new Date(payTime));
                    }
                    if (Objects.nonNull(auditTime)) {
                        payRecordApp.setAuditTime(new Date(auditTime));
                    }
                    payRecordApp.setAuditDesc(auditDesc);
                }
                payRecordAppList.add(payRecordApp);
            }
        }
        return payRecordAppList;
    }

    /**
     * 保存商品销量
     */
    @Override
    public void saveItemSaleCount(CountItemSalesReqDto countItemSalesReqDto) {
        // The request DTO is serialized as the JSON filter for the sales count query.
        String filter = JSON.toJSONString(countItemSalesReqDto);
        List<CountItemSalesRespDto> countItemSalesRespDtos = orderBizQueryApi.countItemSales(filter).getData();
        if (CollectionUtils.isNotEmpty(countItemSalesRespDtos)) {
            for (CountItemSalesRespDto item : countItemSalesRespDtos) {
                // A failure on one item is logged and the loop goes on, so the other items still
                // get their counts.
                try {
                    // Sales counts are written only for items that are currently on shelf.
                    if (isOnshelf(item.getItemId())) {
                        ItemStatReqDto itemStatReqDto = new ItemStatReqDto();
                        itemStatReqDto.setItemId(item.getItemId());
                        itemStatReqDto.setInstanceId(item.getInstanceId());
                        itemStatReqDto.setTenantId(item.getTenantId());
                        itemStatReqDto.setSalesCount(item.getSaleCount());
                        itemApi.addOrModifyItemSalesCount(itemStatReqDto);
                    }
                } catch (Exception e) {
                    logger.error("更新商品销量失败,itemId={}", item.getItemId(), e);
                }

            }
        }
    }


    public void completeOrder(String tradeNo) {
        RestResponse restResponse = orderBizApi.completeOrder(tradeNo, "");
        // Throws before the sync when completion fails, so shipping is pulled only for orders that
        // completed.
        RestResponseHelper.checkOrThrow(restResponse);
        // Sync errors are caught inside and only logged, so they never make a completed order look
        // failed.
        syncDropshipShippingAfterComplete(tradeNo);
    }

    /**
     * 订单完成后拉取一件代发发货结果，失败只记录日志
     */
    private void syncDropshipShippingAfterComplete(String orderNo) {
        try {
            // Only the delivery part of the order detail is requested.
            List<OrderQueryEnum> attrs = Lists.newArrayList(OrderQueryEnum.DELIVERY);
            OrderDetailRespDto orderData = RestResponseHelper.extractData(
                    orderBizQueryApi.getOrderDetail(orderNo, StringUtils.join(attrs, ",")));
            syncDropshipShippingQuietly(orderNo, OrderTradeStatusEnum.FINISH.getCode(), orderData);
        } catch (Exception e) {
            logger.warn("一件代发订单完成后自动拉取发货结果失败，orderNo={}", orderNo, e);
        }
    }


    private boolean isOnshelf(Long itemId) {
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        // Page size 1 is enough because only the presence of an on-shelf record matters.
        PageInfo<ItemShelfRespDto> pageInfo = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto), 1, 1).getData();
        return null != pageInfo && CollectionUtils.isNotEmpty(pageInfo.getList());

    }

    /**
     * Builds the display lines for an order's items. Returns null when the order has no items.
     * Every numeric unit id found is added to the caller's unitIds set.
     */
    private List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> getItemDtoList(OrderDetailRespDto orderData, Set<Long> unitIds) {
        com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto itemRespDto = null;
        List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemList = null;
        //组装订单商品明细信息
        if (CollectionUtils.isNotEmpty(orderData.getOrderItems())) {
            itemList = new ArrayList<>();
            //查询商品信息
            Set<Long> itemIdList = orderData.getOrderItems().stream().map(item -> Long.valueOf(item.getItemSerial())).collect(Collectors.toSet());
            Set<Long> shopIdList = orderData.getOrderItems().stream().map(item -> Long.valueOf(item.getShopId())).collect(Collectors.toSet());
            ItemSearchRespDto itemSearchRespDto = shoppingCart.queryItemESByItemIdsAndShopIds(itemIdList, shopIdList);
            logger.info("es查询结果>>>{}", JSON.toJSONString(itemSearchRespDto));
            Map<String, ItemShelfRespDto> itemShelfMap = new HashMap<>();
            Map<Long, ItemSkuRespDto> skuMap = new HashMap<>();
            if (Objects.nonNull(itemSearchRespDto) && PageInfoUtil.isNotEmpty(itemSearchRespDto.getPageInfo())) {
                List<ItemRespDto> itemRespDtos = itemSearchRespDto.getPageInfo().getList();
                List<ItemShelfRespDto> itemShelfRespDtos = Lists.newArrayList();
                List<ItemSkuRespDto> itemSkuRespDtos = Lists.newArrayList();
                Set<Long> itemIds = Sets.newHashSet();
                for (ItemRespDto itemDto : itemRespDtos) {
                    if (CollectionUtils.isNotEmpty(itemDto.getItemShelfInfoList())) {
                        itemShelfRespDtos.addAll(itemDto.getItemShelfInfoList());
                    }
                    // The same itemId can come back more than once; its SKUs are taken only from
                    // the first occurrence.
                    if(itemIds.add(itemDto.getItemId())){
                        itemSkuRespDtos.addAll(itemDto.getItemSkuList());
                    }
                }
                // The key concatenates shopId and skuId with no separator, for example shop 12 and
                // sku 345 give "12345". The lookup below must build it the same way. On a
                // duplicate key the first entry is kept, so toMap never throws.
                itemShelfMap = itemShelfRespDtos.stream()
                        .collect(Collectors.toMap(item -> item.getShopId() + item.getSkuId().toString(), item -> item, (e1, e2) -> e1));
                skuMap = itemSkuRespDtos.stream()
                        .collect(Collectors.toMap(ItemSkuRespDto::getId, sku -> sku, (e1, e2) -> e1));
            }
            logger.info("上下架信息itemShelfMap>>>{}", JSON.toJSONString(itemShelfMap));
            logger.info("sku信息skuMap>>>{}", JSON.toJSONString(skuMap));
            logger.info("订单商品明细orderItems>>>{}", JSON.toJSONString(orderData.getOrderItems()));
            Set<String> batchNoSet = Sets.newHashSet();
            for (TradeItemRespDto tradeItem : orderData.getOrderItems()) {
                itemRespDto = new com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto();
                itemRespDto.setItemType(tradeItem.getItemType());
                ItemSkuRespDto skuRespDto = skuMap.get(Long.valueOf(tradeItem.getSkuSerial()));
                if (Objects.nonNull(skuRespDto)) {
                    itemRespDto.setMinPackage(skuRespDto.getMinPackage());
                }
                // This key must match the concatenated shopId+skuId format used to build
                // itemShelfMap.
                ItemShelfRespDto itemShelfRespDto = itemShelfMap.get(tradeItem.getShopId() + tradeItem.getSkuSerial());
                if (Objects.nonNull(itemShelfRespDto)) {
                    itemRespDto.setStockDisplay(itemShelfRespDto.getStockDisplay());
                    itemRespDto.setLimitMin(itemShelfRespDto.getLimitMin());
                    itemRespDto.setLimitMinMode(itemShelfRespDto.getLimitMinMode());
                    itemRespDto.setMultipleStatus(itemShelfRespDto.getMultipleStatus());
                }
                // parseExtInfo runs before the explicit setters below, so any field it also sets
                // is overwritten by them.
                parseExtInfo(itemRespDto, tradeItem);
                itemRespDto.setItemId(Long.valueOf(tradeItem.getItemSerial()));
                itemRespDto.setSkuCode(tradeItem.getSkuCode());
                itemRespDto.setSkuId(Long.valueOf(tradeItem.getSkuSerial()));
                itemRespDto.setGift(tradeItem.getGift());
                itemRespDto.setShopId(tradeItem.getShopId());
                itemRespDto.setItemCode(tradeItem.getItemCode());
                itemRespDto.setSkuName(tradeItem.getSkuDesc());
                itemRespDto.setItemName(tradeItem.getItemName());
                itemRespDto.setBusType(tradeItem.getBusType());
                // Unit price is the paid total over the quantity at 2 decimals, rounded half-up.
                // For example, 100.00 over 3 gives 33.33. This assumes itemNum is non-zero.
                itemRespDto.setItemPrice(tradeItem.getPayTotalAmount().divide(BigDecimal.valueOf(tradeItem.getItemNum().intValue()), 2, BigDecimal.ROUND_HALF_UP));
                itemRespDto.setSellPrice(tradeItem.getItemPrice());
                itemRespDto.setItemOrigPrice(tradeItem.getItemOrigPrice());
                itemRespDto.setItemNum(tradeItem.getItemNum());
                //设置订单商品的已退货数量
                itemRespDto.setReturnedNum(tradeItem.getReturnedNum() == null ? 0 : tradeItem.getReturnedNum().intValue());
                //设置订单商品可退货数量 = 总数量 - 已退货数量
                Integer canReturnedNum = tradeItem.getItemNum().intValue() - itemRespDto.getReturnedNum().intValue();
                itemRespDto.setCanReturnedNum(canReturnedNum);
                // List total is the original unit price times the quantity, for example 19.90 × 3
                // = 59.70.
                itemRespDto.setTotalAmount(tradeItem.getItemOrigPrice().multiply(new BigDecimal(tradeItem.getItemNum().intValue())));
                itemRespDto.setPayAmount(tradeItem.getPayTotalAmount());
                itemRespDto.setRebateAmount(tradeItem.getRebateAmount());
                if (tradeItem.getRebateAmount() != null && tradeItem.getItemNum().intValue() != 0) {
                    //rebateUnitAmount=rebateAmount/商品数量
                    itemRespDto.setRebateUnitAmount(tradeItem.getRebateAmount().divide(new BigDecimal(tradeItem.getItemNum().intValue()), 0).setScale(2, BigDecimal.ROUND_UP));
                }
                itemRespDto.setTradeItemNo(tradeItem.getTradeItemNo());
                itemRespDto.setRemark(tradeItem.getRemark());
                itemRespDto.setUnit((String) tradeItem.getExtFields().get("unit"));
                //活动id
                itemRespDto.setActivityIds(tradeItem.getActivityIds());
                itemRespDto.setCargoSerial(tradeItem.getCargoSerial());
                itemRespDto.setCargoCode(tradeItem.getCargoSerial());
                if (StringUtils.isNotEmpty(itemRespDto.getUnit())) {
                    try {
                        // Only numeric units are collected; a non-numeric unit is logged and the
                        // line is still returned.
                        Long unitId = Long.parseLong(itemRespDto.getUnit());
                        unitIds.add(unitId);
                    } catch (NumberFormatException e) {
                        logger.info("订货单详情返回单位转换出错>>>{}", itemRespDto.getUnit() + itemRespDto.getSkuId());
                    }
                }
                itemRespDto.setIfExchange(tradeItem.getIfExchange());
                itemRespDto.setIsCombinedPackage(tradeItem.getIsCombinedPackage());
                itemRespDto.setActivityId(tradeItem.getCombinedPackageActivityId());
                //商品小计
                itemRespDto.setSubTotal(tradeItem.getPayTotalAmount());
                //零售价
                itemRespDto.setRetailPrice(tradeItem.getItemMarketPrice());
                itemRespDto.setGiftDeductionTotal(tradeItem.getGiftDeduction() == null ? BigDecimal.ZERO : tradeItem.getGiftDeduction());
                //单个商品品券分摊金额
                itemRespDto.setGiftDeduction(tradeItem.getGiftDeduction() == null ? BigDecimal.ZERO :
                        tradeItem.getGiftDeduction().divide(new BigDecimal(itemRespDto.getItemNum().intValue()), 2, BigDecimal.ROUND_DOWN));
                //非赠品时总品券分摊金额
                if (itemRespDto.getGift() == 0) {
                    BigDecimal discountTotalAmount = tradeItem.getDiscountTotalAmount();
                    BigDecimal shareAmount = null;
                    BigDecimal eachShareAmount = null;
                    if (discountTotalAmount != null) {
                        // 非换购且非组合包的商品，品券分摊金额要扣除特价优惠金额
                        if (ExchangeEnum.NO.getType().equals(tradeItem.getIfExchange()) && CombinationEnum.NO.getType().equals(tradeItem.getIsCombinedPackage())) {
                            // 特价优惠金额
                            BigDecimal timeDiscount = tradeItem.getItemMarketPrice().subtract(tradeItem.getItemOrigPrice());
                            shareAmount = discountTotalAmount.subtract(timeDiscount.multiply(new BigDecimal(tradeItem.getItemNum().intValue())));
                            eachShareAmount = shareAmount.divide(BigDecimal.valueOf(tradeItem.getItemNum().intValue()), 2, BigDecimal.ROUND_DOWN);
                        } else {
                            // Exchange items and combined-package items share the full discount
                            // total, with no special-price deduction.
                            shareAmount = discountTotalAmount;
                            eachShareAmount = discountTotalAmount.divide(BigDecimal.valueOf(tradeItem.getItemNum().intValue()), 2, BigDecimal.ROUND_DOWN);
                        }
                        //单个商品品券分摊金额
                        itemRespDto.setEachShareAmount(eachShareAmount);
                        //品券分摊总金额
                        itemRespDto.setShareTotalAmount(shareAmount);
                    }
                }

                //解析订单明细选择的批次及数量,格式为 批次号#数量,多个以逗号分隔
                if (StringUtils.isNotBlank(tradeItem.getBatchNo())) {
                    List<OrderItemStockBatchDto> batchDtos = Lists.newArrayList();
                    String[] split = tradeItem.getBatchNo().split(",");
                    for (String batchAndNums : split) {
                        if (!StringUtils.isBlank(batchAndNums)) {
                            OrderItemStockBatchDto orderItemStockBatchDto = new OrderItemStockBatchDto();
                            // Each entry is split at its last '#', so a batch number may itself
                            // contain '#'. For example, "B01#3,B02#2" yields B01→3 and B02→2.
                            // Every non-blank entry needs a '#', and the part after it must parse
                            // as an Integer.
                            String batch = batchAndNums.substring(0, batchAndNums.lastIndexOf("#"));
                            String num = batchAndNums.substring(batchAndNums.lastIndexOf("#") + 1);
                            orderItemStockBatchDto.setBatch(batch);
                            orderItemStockBatchDto.setNum(Integer.valueOf(num));
                            batchDtos.add(orderItemStockBatchDto);
                            // Batch numbers from all lines are gathered so that inventory is
                            // queried once per order, not once per line.
                            batchNoSet.add(batch);
                        }
                    }
                    itemRespDto.setOrderItemStockBatchs(batchDtos);
                }
                itemRespDto.setTradeItemId(tradeItem.getId());
                itemList.add(itemRespDto);
            }
            // Production and expiry dates are looked up only when some line has a batch. They are
            // matched by batch within the order's warehouse; batches the inventory does not return
            // keep no dates.
            if (CollectionUtils.isNotEmpty(batchNoSet)) {
                logger.info("查询批次号信息入参：{},仓库编码：{}", JSON.toJSONString(batchNoSet), orderData.getWarehouseCode());
                List<CargoStorageDto> cargoStorageDtos = RestResponseHelper.extractData(tcbjInventoryApi.queryCargoStorageByBatchesAndWarehouseCode(new ArrayList<>(batchNoSet), orderData.getWarehouseCode()));
                logger.info("查询批次号信息返回数据：{}", JSON.toJSONString(cargoStorageDtos));
                // A duplicate batch from inventory keeps its first record.
                Map<String, CargoStorageDto> batchDataMap = cargoStorageDtos.stream().collect(Collectors.toMap(CargoStorageDto::getBatch, e1 -> e1, (e1, e2) -> e1));
                logger.info("查询批次号分组信息：{}", JSON.toJSONString(batchDataMap));
                for (com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto respDto : itemList) {
                    if (CollectionUtils.isNotEmpty(respDto.getOrderItemStockBatchs())) {
                        for (OrderItemStockBatchDto orderItemStockBatch : respDto.getOrderItemStockBatchs()) {
                            if (batchDataMap.containsKey(orderItemStockBatch.getBatch())) {
                                CargoStorageDto cargoStorageDto = batchDataMap.get(orderItemStockBatch.getBatch());
                                orderItemStockBatch.setProductionDate(cargoStorageDto.getProduceTime());
                                orderItemStockBatch.setExpiredDate(cargoStorageDto.getExpireTime());
                            }
                        }
                    }
                }
            }
        }
        return itemList;
    }

}
