/*
 * Splits a parent order into one child order per shop id found among its items. splitOrder groups
 * the items by shop id and leaves the request untouched when only one shop is present. Otherwise
 * it builds one child per shop from a copy of the parent's properties, setting the shop fields,
 * item list, item count, point deductions and that shop's remark and invoice, and stores the
 * children on the request. isSplitOrder applies the same grouping to decide whether splitting
 * applies.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.split;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderExtInfoDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSplitReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 按照店铺 拆单
 */
@CubeExtImpl(name = "拆单拓展", descr = "拆单拓展")
@Service(value = "splitOrderByShopService")
public class SplitOrderByShopServiceExtImpl implements ISplitServiceExtension {

    public String getName() {
        return "按照店铺拆单";
    }

    public String getDesc() {
        return "按照店铺拆单，如果需要其他的拆单，直接替换这个接口即可";
    }

    /**
     * 拆单
     */
    @Override
    public void splitOrder(OrderSplitReqDto orderSplitReqDto) {
        // groupingBy below rejects a null shop id, and a null item list fails on stream(), so
        // every item must carry a shop id.
        OrderReqDto order = orderSplitReqDto.getParentOrderReqDto();
        List<OrderReqDto> childrenOrderList = new ArrayList<>();
        List<TradeItemReqDto> orderItems = order.getOrderItems();
        //订单分组
        Map<String, List<TradeItemReqDto>> tradeItemReqDtoMap = orderItems.stream()
                .collect(Collectors.groupingBy(TradeItemReqDto::getShopId));
        Set<String> shopIdSet = tradeItemReqDtoMap.keySet();
        //判断是否可以拆
        if (shopIdSet.size() == 1) {
            // With a single shop the child list on the request is left as it was, so callers see
            // no children.
            return;
        }
        // An empty item list gives no groups, so this loop never runs and an empty child list is
        // stored. For items from shops A, A and B, two children are built: one with both A items
        // and one with the B item.
        for (String shopId : shopIdSet) {
            OrderReqDto orderReqDto = new OrderReqDto();
            // Spring's copyProperties copies references, so list and object fields on the child
            // start out shared with the parent until they are replaced below.
            BeanUtils.copyProperties(order, orderReqDto);
            orderReqDto.setParentOrderNo(order.getTradeNo());
            List<TradeItemReqDto> tradeItemReqDtos = tradeItemReqDtoMap.get(shopId);
            BigDecimal payAmount = new BigDecimal(0.0);
            BigDecimal totalAmount = new BigDecimal(0.0);
            Integer itemNum = 0;
            BigDecimal pointAmount = BigDecimal.ZERO;
            Integer points = 0;
            // Sums the item counts, so items with counts 2 and 3 give 5. A null count fails when
            // it is unboxed. Cash-out amounts and points are summed only when the parent uses
            // point deduction, and null values are skipped.
            for (TradeItemReqDto tradeItemReqDto : tradeItemReqDtos) {
                //算出商品数量
                itemNum += tradeItemReqDto.getItemNum();
                //有积分抵扣情况下
                if (order.isUsePointDeduct()) {
                    if (tradeItemReqDto.getCashOutAmount() != null) {
                        pointAmount = pointAmount.add(tradeItemReqDto.getCashOutAmount());
                    }
                    if (tradeItemReqDto.getCashOutPoint() != null) {
                        points = points + tradeItemReqDto.getCashOutPoint();
                    }
                }
            }
            // Each group holds at least one item, so index 0 exists. Seller and shop type are
            // taken from the group's first item.
            String sellerId = tradeItemReqDtos.get(0).getSellerId();
            String shopType = tradeItemReqDtos.get(0).getShopType();
            orderReqDto.setPayAmount(payAmount);
            orderReqDto.setTotalAmount(totalAmount);
            orderReqDto.setTotalItemNum(itemNum);
            orderReqDto.setShopId(shopId);
            orderReqDto.setSellerId(sellerId);
            orderReqDto.setShopType(shopType);
            orderReqDto.setOrderItems(tradeItemReqDtos);
            //传递积分抵扣和现金抵扣
            if (order.isUsePointDeduct()) {
                orderReqDto.setTotalCashOutPoint(points);
                orderReqDto.setTotalCashOutAmount(pointAmount);
            } else {
                orderReqDto.setTotalCashOutPoint(0);
                orderReqDto.setTotalCashOutAmount(BigDecimal.ZERO);
            }
            // These ext infos come from the parent copy, so every child scans the same list and
            // keeps only entries for its own shop. If several entries match, the last one sets the
            // remark and the invoice.
            if (CollectionUtils.isNotEmpty(orderReqDto.getExtInfos())) {
                //传递订单扩展信息
                for (OrderExtInfoDto extInfoDto : orderReqDto.getExtInfos()) {
                    if (shopId.equals(extInfoDto.getShopId())) {
                        orderReqDto.setBuyerRemark(extInfoDto.getBuyerRemark());
                        JSONObject extenJson = null;
                        // An empty extension starts a fresh JSON object. Otherwise the existing
                        // keys are parsed and kept, and only "invoice" is overwritten.
                        if (StringUtils.isEmpty(orderReqDto.getExtension())) {
                            extenJson = new JSONObject();
                        } else {
                            extenJson = JSONObject.parseObject(orderReqDto.getExtension());
                        }
                        extenJson.put("invoice", Long.valueOf(extInfoDto.getInvoice()));
                        orderReqDto.setExtension(extenJson.toJSONString());
                    }
                }
            }
            childrenOrderList.add(orderReqDto);
        }

        orderSplitReqDto.setChildrenOrderList(childrenOrderList);

    }

    @Override
    public Boolean isSplitOrder(OrderReqDto orderReqDto) {
        List<TradeItemReqDto> orderItems = orderReqDto.getOrderItems();

        return isSplitOrder(orderItems);
    }

    /**
     * Returns false only when exactly one shop id is present. An empty list gives zero groups and
     * therefore true.
     */
    public Boolean isSplitOrder(List<TradeItemReqDto> orderItems) {
        //订单分组
        Map<String, List<TradeItemReqDto>> tradeItemReqDtoMap = orderItems.stream()
                .collect(Collectors.groupingBy(TradeItemReqDto::getShopId));
        if (tradeItemReqDtoMap.size() == 1) {
            return false;
        }
        return true;
    }
}
