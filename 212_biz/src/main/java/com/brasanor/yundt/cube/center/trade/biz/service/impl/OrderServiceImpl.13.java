package com.brasanor.yundt.cube.center.trade.biz.service.impl;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderCompareQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderExcelDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderItemStockBatchDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderStockBatchDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RemarkOrderTagsReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderAddressDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderInvoiceDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnDas;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAddressEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderInvoiceEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.vo.OrderCompareVo;
import com.brasanor.yundt.cube.center.trade.ext.api.constants.OrderBizStatusTobEnum;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("orderServiceImpl")
@Transactional(rollbackFor = Exception.class)
public class OrderServiceImpl implements IOrderService {

    @Resource
    private OrderDas orderDas;
    @Resource
    private OrderAddressDas orderAddressDas;
    @Resource
    private TradeItemDas tradeItemDas;
    @Resource
    private OrderInvoiceDas orderInvoiceDas;
    @Resource
    private ITradeItemService tradeItemService;
    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;
    @Resource
    private ReturnDas returnDas;
    private void verificationItemInfo(List<OrderExcelDto> orderExcelDtos) {
        orderExcelDtos.forEach(orderExcelDto -> {
            // BigDecimal.equals also compares scale, so 29.00 and 29.0 count as different. For
            // example, price 10.00 times quantity 3 plus adjustment -1.00 gives 29.00, and it
            // matches only a total written with two decimals.
            BigDecimal itemPayTotalAmount = orderExcelDto.getItemOrigPrice().multiply(new BigDecimal(orderExcelDto.getItemNum())).add(orderExcelDto.getAdjustAmount());
            if (!itemPayTotalAmount.equals(orderExcelDto.getPayTotalAmount())) {
                throw new BizException(String.format("第%d行，商品售价*商品数量+调整金额≠商品总实付", orderExcelDto.getIndex()));
            }
        });
        BigDecimal itemAmount = new BigDecimal(0);
        BigDecimal orderAmount = orderExcelDtos.stream().map(OrderExcelDto::getPayTotalAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
        // The rows must not be empty, because the order amount is read from the first row only.
        // The same scale-sensitive equals applies to the sum here.
        if (!orderAmount.equals(orderExcelDtos.get(0).getAllAmount())) {
            throw new BizException(String.format("第%d行所有商品总实付之和需等于订单金额", orderExcelDtos.get(0).getIndex()));
        }
        if (orderExcelDtos.size()>1){
            for(int i = 1; i < orderExcelDtos.size(); i++) {
                // Every later row is checked against the first row, and only the first differing
                // field is reported. A null field on a later row throws NullPointerException
                // instead of a BizException.
                if (!orderExcelDtos.get(i).getPlaceTime().equals(orderExcelDtos.get(0).getPlaceTime())) {
                    throw new BizException(getExceptionMsg(orderExcelDtos, i, "下单时间"));
                } else if (!orderExcelDtos.get(i).getDeliveryName().equals(orderExcelDtos.get(0).getDeliveryName())) {
                    throw new BizException(getExceptionMsg(orderExcelDtos, i, "收货人姓名"));
                } else if (!orderExcelDtos.get(i).getDeliveryMobile().equals(orderExcelDtos.get(0).getDeliveryMobile())) {
                    throw new BizException(getExceptionMsg(orderExcelDtos, i, "收货人手机号"));
                } else if (!orderExcelDtos.get(i).getProvinceName().equals(orderExcelDtos.get(0).getProvinceName())) {
                    throw new BizException(getExceptionMsg(orderExcelDtos, i, "省名称"));
                } else if (!orderExcelDtos.get(i).getCityName().equals(orderExcelDtos.get(0).getCityName())) {
                    throw new BizException(getExceptionMsg(orderExcelDtos, i, "市名称"));
                } else if (!orderExcelDtos.get(i).getAreaName().equals(orderExcelDtos.get(0).getAreaName())) {
                    throw new BizException(getExceptionMsg(orderExcelDtos, i, "区名称"));
                } else if (!orderExcelDtos.get(i).getDetailed().equals(orderExcelDtos.get(0).getDetailed())) {
                    throw new BizException(getExceptionMsg(orderExcelDtos, i, "详细地址"));
                }
            }
        }
    }

    private void verificationOrderInfo(String saleChannelOrderNo, List<OrderExcelDto> orderExcelDtos) {
        OrderEo orderEo = OrderEo.newInstance();
        orderEo.setSaleChannelOrderNo(saleChannelOrderNo);
        OrderEo selectOne = orderDas.selectOne(orderEo);
        if (null != selectOne) {
            throw new BizException(String.format("【渠道单号%s与现有单号重复】",saleChannelOrderNo));
        }
        // The 5000-row limit is checked only after the duplicate channel-number lookup.
        if (orderExcelDtos.size()>5000) {
            throw new BizException("导入限制不能超过5000条");
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrderInfo(OrderAddressEo orderAddressEo, OrderInvoiceEo orderInvoiceEo, List<TradeItemEo> tradeItemEos, OrderEo orderEo) {
        // All four inserts share one transaction, so a failure in any of them rolls back the rest.
        orderAddressDas.insert(orderAddressEo);
        orderInvoiceDas.insert(orderInvoiceEo);
        tradeItemDas.insertBatch(tradeItemEos);
        orderDas.insert(orderEo);
    }

    private String getExceptionMsg(List<OrderExcelDto> orderExcelDtos, int i, String msg) {
        return String.format("【第%d、%d行，%s不一致】", orderExcelDtos.get(0).getIndex(), orderExcelDtos.get(i).getIndex(), msg);
    }

    @Override
    public void batchRemarkOrderTags(RemarkOrderTagsReqDto remarkOrderTagsReqDto) {
        List<String> orderNos = remarkOrderTagsReqDto.getOrderNos();
        String remark = remarkOrderTagsReqDto.getRemark();
        String orderTags = remarkOrderTagsReqDto.getOrderTags();
        OrderEo orderEo = new OrderEo();
        orderEo.setSellerRemark(remark);
        orderEo.setOrderTags(orderTags);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("order_no", orderNos));
        orderEo.setSqlFilters(sqlFilters);
        // One statement sets the remark and tags on every order whose order_no is in the list.
        orderDas.updateSelectiveSqlFilter(orderEo);
    }

    @Override
    public List<OrderCompareVo> selectCompareVos(OrderCompareQueryReqDto dto) {
        List<OrderCompareVo> list = new ArrayList<>(20);
        OrderEo orderEo = new OrderEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        if (dto.getStartTime() != null) {
            sqlFilters.add(SqlFilter.ge("create_time", dto.getStartTime()));
        }
        if (dto.getEndTime() != null) {
            sqlFilters.add(SqlFilter.le("create_time", dto.getEndTime()));
        }
        if (CollectionUtils.isNotEmpty(dto.getChannelCodes())) {
            sqlFilters.add(SqlFilter.in("sale_channel", dto.getChannelCodes()));
        }
        orderEo.setOrderTradeStatus(OrderStatusEnum.COMPLETE.getCode());
        // 只查询父订单
        orderEo.setParentOrderNo(YesNoEnum.NO.getValue().toString());
        orderEo.setSqlFilters(sqlFilters);
        List<OrderEo> orderEos = orderDas.select(orderEo);
        ReturnEo returnEo = new ReturnEo();
        // This reuses the same filter list, so returns are limited by create_time and sale_channel
        // too. The status and parent-order conditions apply to orders only.
        returnEo.setSqlFilters(sqlFilters);
        List<ReturnEo> returnEos = returnDas.select(returnEo);
        if (CollectionUtils.isNotEmpty(orderEos)) {
            orderEos.forEach(o -> {
                OrderCompareVo vo = new OrderCompareVo();
                BeanUtils.copyProperties(o, vo);
                if (CollectionUtils.isNotEmpty(returnEos)) {
                    returnEos.forEach(eo -> {
                        if (o.getOrderNo().equals(eo.getOrderTradeNo())) {
                            // When several returns share one order number, the last one's refund
                            // amount wins. Orders with no return keep the paid amount copied from
                            // the order.
                            vo.setPaidAmount(eo.getRefundAmount());
                        }
                    });
                }
                list.add(vo);
            });
        }
        return list;
    }

    @Override
    @Transactional
    public void logicDeleteOrder(Long orderId) {
        OrderEo orderEo = orderDas.selectByPrimaryKey(orderId);
        Assert.notNull(orderEo, TradeExceptionCode.ORDER_NO_EXIT);
        // Only orders in draft status may be deleted. Any other status fails the assertion.
        Assert.isTrue(OrderBizStatusTobEnum.DRAFT.getCode().equals(orderEo.getOrderTradeStatus()), "仅限草稿状态订单可删除");
        orderDas.logicDeleteById(orderId);
    }

    @Override
    @Transactional
    public Long addStockBatch(OrderStockBatchDto order) {
        // An empty batch list returns the id without checking that the order exists.
        if (CollectionUtils.isEmpty(order.getOrderItemStockBatchDtos())) {
            return order.getOrderId();
        }
        OrderEo orderEo = orderDas.selectByPrimaryKey(order.getOrderId());
        Assert.notNull(orderEo, "该值为空:" + order.getOrderId());
        TradeItemEo eo = new TradeItemEo();
        eo.setTradeItemNo(order.getTradeItemNo());
        List<TradeItemEo> eoList = tradeItemService.queryByTradeItemEo(eo);
        if (CollectionUtils.isEmpty(eoList)) {
            throw new BizException("未找到交易商品流水号");
        }
        // Only the first matching trade item's quantity is used as the limit. For example, with a
        // quantity of 10, batches 4 + 5 pass and 4 + 7 are rejected. A null num in any batch fails
        // on unboxing.
        Integer itemSum = eoList.get(0).getItemNum();
        int reduceNum = order.getOrderItemStockBatchDtos().stream().mapToInt(OrderItemStockBatchDto::getNum)
                .reduce(0, Integer::sum);
        if (reduceNum > itemSum) {
            throw new BizException("发货数量不能大于订单总数");
        }
        // 拼批次号字符串
        List<OrderItemStockBatchDto> orderItemStockBatchDtos = order.getOrderItemStockBatchDtos();
        // SKU ids are turned into strings below so they can be matched against skuSerial.
        Map<Long, List<OrderItemStockBatchDto>> group = orderItemStockBatchDtos.stream().collect(Collectors.groupingBy(OrderItemStockBatchDto::getSkuId, Collectors.toList()));

        HashMap<String, String> batchForSku = new HashMap<>();
        for (Map.Entry<Long, List<OrderItemStockBatchDto>> longListEntry : group.entrySet()) {
            StringBuilder stringBuilder = getStringSort(longListEntry.getValue());
            batchForSku.put(String.valueOf(longListEntry.getKey()), stringBuilder.toString());
        }
        // 查询该订单下商品信息
        TradeItemEo selectItemTradeItem = new TradeItemEo();
        selectItemTradeItem.setTradeNo(orderEo.getOrderNo());
        selectItemTradeItem.setDr(0);
        List<TradeItemEo> tradeItemEos = tradeItemDas.select(selectItemTradeItem);
        // 根据SKU+交易商品流水号匹配
        for (TradeItemEo tradeItemEo : tradeItemEos) {
            // A row is updated only if it has both a matching SKU and the requested trade item
            // number. Other rows of the order keep their batch number.
            if (batchForSku.containsKey(tradeItemEo.getSkuSerial()) && tradeItemEo.getTradeItemNo().equals(order.getTradeItemNo())) {
                tradeItemEo.setBatchNo(batchForSku.get(tradeItemEo.getSkuSerial()));
                tradeItemDas.updateSelective(tradeItemEo);
            }
        }
        return order.getOrderId();
    }

    private List<TradeItemRespDto> getEosToResp(List<TradeItemEo> tradeItemEos) {
        return tradeItemEos.stream().map(eo -> {
            TradeItemRespDto dto = new TradeItemRespDto();
            // cycleValue is left out of the copy because the entity holds a comma-separated string
            // and the DTO holds an Integer array.
            DtoHelper.eo2Dto(eo, dto, new String[]{"cycleValue"});
            if (StringUtils.isNotBlank(eo.getCycleValue())) {
                // StringUtils.split drops empty tokens, so "1,,3" becomes [1, 3]. A non-numeric
                // token throws NumberFormatException.
                Integer[] cycleValue = Stream.of(StringUtils.split(eo.getCycleValue(), ",")).map(Integer::valueOf).toArray(Integer[]::new);
                dto.setCycleValue(cycleValue);
            }
            if (StringUtils.isNotEmpty(eo.getRemark())) {
                dto.setRemark(eo.getRemark());
            }

            // 设置已发货数量
            int completeDeliveryNum = dto.getCompleteDeliveryNum() != null ? dto.getCompleteDeliveryNum() : 0;
            dto.setCompleteDeliveryNum(completeDeliveryNum);
            if (dto.getItemNum() != null) {
                // For example, 10 ordered with 4 delivered gives 6 undelivered. A null delivered
                // count is taken as 0.
                dto.setIncompleteDeliveryNum(dto.getItemNum() - completeDeliveryNum);
            }
            //查询商品成本价
            List<Long> skuId = new ArrayList<>();
            // This makes one remote SKU query per trade item. skuSerial must parse as a long.
            skuId.add(Long.valueOf(eo.getSkuSerial()));
            List<ItemSkuRespDto> itemSkuRespDtoList = itemSkuQueryApi.queryBySkuId(skuId).getData();
            if (!org.springframework.util.CollectionUtils.isEmpty(itemSkuRespDtoList)){
                dto.setItemCostPrice(itemSkuRespDtoList.get(0).getCostPrice());
            }
            return dto;
        }).collect(Collectors.toList());
    }


    /**
     * Batches are sorted by time and then by batch, and joined as "batch#num" with commas. For
     * example, A(time t2, 3) and B(time t1, 2) give "B#2,A#3". A null time or batch throws from
     * the comparator.
     */
    private StringBuilder getStringSort(List<OrderItemStockBatchDto> longListEntry) {
        Comparator<OrderItemStockBatchDto> byTimeASC = Comparator.comparing(OrderItemStockBatchDto::getTime);
        Comparator<OrderItemStockBatchDto> byBatchASC = Comparator.comparing(OrderItemStockBatchDto::getBatch);
        Comparator<OrderItemStockBatchDto> finalComparator = byTimeASC.thenComparing(byBatchASC);
        List<OrderItemStockBatchDto> result = longListEntry.stream().sorted(finalComparator).collect(Collectors.toList());
        StringBuilder stringBuilder = new StringBuilder();
        for (OrderItemStockBatchDto data : result) {
            // The builder is blank only before the first entry, so commas go only between entries.
            if (!StringUtils.isBlank(stringBuilder)) {
                stringBuilder.append(",");
            }
            stringBuilder.append(data.getBatch()).append("#").append(data.getNum());
        }
        return stringBuilder;
    }

    @Override
    public Date getFirstPlaceOrderByCustomerId(Long customerId) {
        return orderDas.getFirstPlaceOrderByCustomerId(customerId);
    }

    @Override
    public void clearTradeItemBatch(String orderNo) {
         orderDas.clearTradeItemBatch(orderNo);
    }
}
