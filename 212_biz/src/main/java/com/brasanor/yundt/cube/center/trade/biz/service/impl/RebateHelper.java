/*
 * Splits a total pre-deduction amount across order items and rewrites each item's rebate amount,
 * payable total and unit price in place. apportionmentAmount resolves the shop from the order's
 * shop id and then the apportionment config from that shop's organization id, throwing
 * BizException if either is missing. A SCALE apportion type goes to proportional splitting; any
 * other type goes to priority splitting, which fills items group by group in the sub-type order
 * from parseApportionContents until the amount runs out. Both modes measure an item by
 * getTotalPrice, which is market price times quantity minus its discount total.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.rebate.SubTypeRelApportionContentEnums;
import com.brasanor.yundt.cube.center.trade.api.dto.rebate.RebateApportionContenDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderPreviewReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.rebate.api.dto.response.DiscountApportionConfigRespDto;
import com.yx.tcbj.center.rebate.api.enums.ApportionPriorityEnum;
import com.yx.tcbj.center.rebate.api.enums.ApportionTypeEnum;
import com.yx.tcbj.center.rebate.api.query.IDiscountApportionConfigQueryApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 获取预减金额
 * 同一分组内按金额占比分摊，走优先级模式就按照顺序优先分摊
 *
 */
@Component
public class RebateHelper {
    private static Logger logger = LoggerFactory.getLogger(RebateHelper.class);
    /**
     * Config source for apportionment; queried only by organization id in apportionmentAmount.
     */
    @Autowired
    private IDiscountApportionConfigQueryApi discountApportionConfigQueryApi;
    /**
     * Used only to turn the order's shop id into the organization id that keys the config lookup.
     */
    @Autowired
    private IShopQueryApi shopQueryApi;

    /**
     * 获取预减金额
     *
     * @param order                   下单信息
     * @param totalRebateAmount       预减总金额
     * @param joinApportionmentItems  参与分摊的商品订单
     */
    public void apportionmentAmount(OrderPreviewReqDto order,
                                           BigDecimal totalRebateAmount,
                                           List<TradeItemReqDto> joinApportionmentItems) {
        // The shop matters here only for its organization id, which the config query below needs.
        ShopBaseDto shopBaseDto = RestResponseHelper.extractData(shopQueryApi.queryBaseById(Long.valueOf(order.getShopId())));
        if (shopBaseDto == null) {
            throw new BizException("店铺信息为空：" + order.getShopId());
        }

        // 获取分摊配置
        DiscountApportionConfigRespDto discountApportionConfigRespDto = RestResponseHelper.extractData(
                discountApportionConfigQueryApi.queryByOrgId(shopBaseDto.getOrganizationId()));
        logger.info("折扣分摊金额配置：{}", JSON.toJSONString(discountApportionConfigRespDto));
        if (discountApportionConfigRespDto == null) {
            throw new BizException("折扣分摊配置为空");
        }

        // A null apportion type fails this equals check and falls through to priority mode.
        if (ApportionTypeEnum.SCALE.getType().equals(discountApportionConfigRespDto.getApportionType())) {
            this.calculateApportionmentByScale(
                    totalRebateAmount, joinApportionmentItems, discountApportionConfigRespDto);
            // Returning here keeps the priority pass from also running over the same items and
            // deducting a second time.
            return;
        }

        // 确定分摊金额分发顺序后，依次按商品单维度累计分摊预减金额
        this.calculateApportionmentByPriority(
                totalRebateAmount, joinApportionmentItems, discountApportionConfigRespDto);
    }

    /**
     * 按比例分摊
     *
     * @param totalRebateAmount             预减总金额
     * @param joinApportionmentItems  参与折扣分摊的商品订单
     * @param discountApportionConfigRespDto
     */
    private void calculateApportionmentByScale(BigDecimal totalRebateAmount,
                                               List<TradeItemReqDto> joinApportionmentItems,
                                               DiscountApportionConfigRespDto discountApportionConfigRespDto) {
        // In scale mode with PRIORITY_PROPORTION, groups take the amount one after another in
        // configured order, and items inside a group split it proportionally. Otherwise the whole
        // list is treated as one proportional group.
        if (ApportionPriorityEnum.PRIORITY_PROPORTION.getType().equals(discountApportionConfigRespDto.getApportionPriority())) {
            List<Integer> subTypes = this.parseApportionContents(discountApportionConfigRespDto.getApportionContents());

            // Collectors.groupingBy throws NullPointerException for an item whose sub type is
            // null. Items whose sub type is not in the config are never rebated.
            Map<Integer, List<TradeItemReqDto>> orderItemGroup = joinApportionmentItems.stream().collect(
                    Collectors.groupingBy(TradeItemReqDto::getSubType));

            for (Integer subType : subTypes) {
                List<TradeItemReqDto> tradeItemReqDtos = orderItemGroup.get(subType);
                if (CollectionUtils.isNotEmpty(tradeItemReqDtos)) {
                    BigDecimal totalAmount = tradeItemReqDtos.stream().map(this::getTotalPrice)
                            .collect(Collectors.reducing(BigDecimal.ZERO, BigDecimal::add));

                    // Caps a group's share at its own value. For example, with 100 remaining and a
                    // group worth 60, the group gets 60 and 40 is carried to the next group.
                    BigDecimal canUseMaxRebateAmount = totalRebateAmount.min(totalAmount);
                    // A zero-valued group is skipped so the proportional split never divides by
                    // zero. Its share is then zero when the remaining amount is positive, so
                    // nothing is deducted from the remainder.
                    if (totalAmount.compareTo(BigDecimal.ZERO) != 0) {
                        this.calculateBySacle(canUseMaxRebateAmount, totalAmount, tradeItemReqDtos);
                    }
                    totalRebateAmount = totalRebateAmount.subtract(canUseMaxRebateAmount);
                }

                // Runs even for sub types with no items, so the loop stops as soon as the amount
                // is used up.
                if(BigDecimal.ZERO.compareTo(totalRebateAmount) >= 0) {
                    break;
                }
            }
        } else {
            // One pool over every participating item, with no per-group cap and no zero check on
            // the total.
            BigDecimal totalAmount = joinApportionmentItems.stream().map(this::getTotalPrice)
                    .collect(Collectors.reducing(BigDecimal.ZERO, BigDecimal::add));
            this.calculateBySacle(totalRebateAmount, totalAmount, joinApportionmentItems);
        }
    }

    /**
     * Gives every item except the last its share rebate × itemValue ÷ total, rounded HALF_DOWN to
     * 2 decimals. The last item takes whatever is left, so the shares always add up to exactly
     * totalRebateAmount. For example, a rebate of 10 over three items worth 1 each, total 3, gives
     * 3.33, 3.33 and then 10 − 6.66 = 3.34.
     */
    private void calculateBySacle(BigDecimal totalRebateAmount, BigDecimal totalAmount, List<TradeItemReqDto> joinApportionmentItems) {
        BigDecimal sumRebateAmount = BigDecimal.ZERO;
        for (int i = 0; i < joinApportionmentItems.size(); i++) {
            TradeItemReqDto tradeItemReqDto = joinApportionmentItems.get(i);
            BigDecimal rebateAmount = BigDecimal.ZERO;

            // The last position absorbs the rounding difference; with a single item it receives
            // the whole amount.
            if (i == (joinApportionmentItems.size() - 1)) {
                // 最后一笔分摊剩余的
                rebateAmount = totalRebateAmount.subtract(sumRebateAmount);
            } else {
                BigDecimal itemTotalPrice = getTotalPrice(tradeItemReqDto);
                rebateAmount = totalRebateAmount.multiply(itemTotalPrice)
                        .divide(totalAmount, 2, BigDecimal.ROUND_HALF_DOWN);
            }
            tradeItemReqDto.setRebateAmount(rebateAmount);
            sumRebateAmount = sumRebateAmount.add(tradeItemReqDto.getRebateAmount());

            // The payable total is floored at zero so a rebate larger than the remaining payable
            // cannot make it negative.
            tradeItemReqDto.setPayTotalAmount(BigDecimal.ZERO.max(tradeItemReqDto.getPayTotalAmount().subtract(tradeItemReqDto.getRebateAmount())));
            // The unit price is recomputed from the reduced payable and truncated to 2 decimals,
            // so 10.00 over 3 pieces gives 3.33. A zero quantity makes BigDecimal.divide throw
            // ArithmeticException.
            BigDecimal unitPrice = tradeItemReqDto.getPayTotalAmount().divide(BigDecimal.valueOf(tradeItemReqDto.getItemNum().intValue()), 2, BigDecimal.ROUND_DOWN);
            tradeItemReqDto.setItemPrice(unitPrice);

            logger.info("new_unitPrice_after: {}", JSON.toJSONString(tradeItemReqDto));
        }
    }

    public static void main(String[] args) {
        ArrayList<Integer> list = Lists.newArrayList(1,3);

        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                System.out.println(list.get(i));
            }
        }
    }
    /**
     * 分摊金额分发按商品顺序累计分摊（先到先分摊，余额用完则无法继续分摊）
     *  @param totalRebateAmount             预减总金额
     * @param joinApportionmentItems  参与折扣分摊的商品订单
     * @param discountApportionConfigRespDto
     */
    private void calculateApportionmentByPriority(BigDecimal totalRebateAmount,
                                                  List<TradeItemReqDto> joinApportionmentItems,
                                                  DiscountApportionConfigRespDto discountApportionConfigRespDto) {
        // 获取优先级顺序
        List<Integer> subTypes = this.parseApportionContents(discountApportionConfigRespDto.getApportionContents());

        // groupingBy keeps the list's encounter order inside each group, so items in one sub type
        // are served in the order they were passed in.
        Map<Integer, List<TradeItemReqDto>> orderItemGroup = joinApportionmentItems.stream().collect(
                Collectors.groupingBy(TradeItemReqDto::getSubType));

        // Sub types are visited by ascending configured level, so the highest-priority group
        // drains the amount first.
        for (Integer subType : subTypes) {
            List<TradeItemReqDto> tradeItemReqDtos = orderItemGroup.get(subType);
            if (CollectionUtils.isNotEmpty(tradeItemReqDtos)) {
                for (TradeItemReqDto tradeItemReqDto : tradeItemReqDtos) {
                    // Once the amount reaches zero the method returns, and the items not yet
                    // reached keep whatever rebate and prices they already had.
                    if (BigDecimal.ZERO.compareTo(totalRebateAmount) >= 0) {
                        return;
                    }
                    // Each item takes as much as it can, up to its own value. With 50 remaining
                    // and items worth 30 and 40, the first gets 30, the second gets 20, and a
                    // third item is left untouched.
                    BigDecimal rebateAmount = totalRebateAmount.min(getTotalPrice(tradeItemReqDto));
                    tradeItemReqDto.setRebateAmount(rebateAmount);
                    totalRebateAmount = totalRebateAmount.subtract(rebateAmount);
                    tradeItemReqDto.setPayTotalAmount(BigDecimal.ZERO.max(tradeItemReqDto.getPayTotalAmount().subtract(rebateAmount)));
                    // Same truncated unit-price rule as the proportional path; a zero quantity
                    // throws ArithmeticException.
                    BigDecimal unitPrice = tradeItemReqDto.getPayTotalAmount().divide(BigDecimal.valueOf(tradeItemReqDto.getItemNum().intValue()), 2, BigDecimal.ROUND_DOWN);

                    tradeItemReqDto.setItemPrice(unitPrice);
                    logger.info("new_unitPrice_after: {}", JSON.toJSONString(tradeItemReqDto));
                }
            }
        }
    }

    /**
     * 解析优先级顺序
     *
     * @param apportionContents 分摊优先级配置
     * @return
     */
    private List<Integer> parseApportionContents(String apportionContents) {
        // A blank config string is rejected, because without it there is no sub-type order to
        // apportion by.
        if (StringUtils.isBlank(apportionContents)) {
            throw new BizException("折扣分摊配置为空");
        }

        // 组装java对象
        Map<String, Integer> apportionContentMap = JSON.parseObject(apportionContents, TreeMap.class);
        // The JSON object maps a content-type key to a priority level. Parsing it into a TreeMap
        // makes forEach visit the keys in sorted order, and each key is converted to a sub type
        // through SubTypeRelApportionContentEnums.toSubType.
        List<RebateApportionContenDto> list = Lists.newArrayList();
        apportionContentMap.forEach((k, v) -> {
            RebateApportionContenDto rebateApportionContenDto = new RebateApportionContenDto();
            rebateApportionContenDto.setRebateContenType(k);
            rebateApportionContenDto.setLevel(v);
            rebateApportionContenDto.setSubType(SubTypeRelApportionContentEnums.toSubType(k));
            list.add(rebateApportionContenDto);
        });

        // 按优先顺序从小到大排序
        List<Integer> subTypeSortedList =  list.stream().sorted(new Comparator<RebateApportionContenDto>() {
            @Override
            public int compare(RebateApportionContenDto o1, RebateApportionContenDto o2) {
                // Sorts ascending by level, so a smaller level means higher priority. The stream
                // sort is stable, so equal levels keep the TreeMap's key order, and a null level
                // throws NullPointerException.
                return o1.getLevel().compareTo(o2.getLevel());
            }
        }).map(RebateApportionContenDto::getSubType).collect(Collectors.toList());;
        logger.info("折扣分摊配置排序后优先级：{}", subTypeSortedList);
        // The returned list can repeat a sub type if two content keys map to the same one, and
        // that group is then visited twice.
        return subTypeSortedList;
    }

    /**
     * 重新计算item单品的价格
     *  @param succApportionmentItems 分摊成功后的订单
     *
     */
    private void recalculateItemPrice(OrderPreviewReqDto order,
                                             List<TradeItemReqDto> succApportionmentItems) {
        // 单商品（非兑换、非组合装）
        Map<String, TradeItemReqDto> skuItemMap = succApportionmentItems.stream()
                .filter(e -> e.getIfExchange().intValue() == 0 && e.getIsCombinedPackage().intValue() == 0)
                .collect(Collectors.toMap(
                        e -> e.getShopId() + "#" + e.getSkuSerial() + "#" + e.getGift(),
                        item -> item, (v1, v2) -> v2));

        // 兑换商品
        Map<String, TradeItemReqDto> exchangeSkuItemMap = succApportionmentItems.stream().filter(e -> e.getIfExchange().intValue() == 1)
                .collect(Collectors.toMap(
                        e -> e.getShopId() + "#" + e.getSkuSerial() + "#" + e.getGift() + "#" + e.getIfExchange() + "#" + e.getExchangeActivityId(),
                        item -> item, (v1, v2) -> v2));

        // 组合装商品
        Map<String, TradeItemReqDto> combinationSkuMap = succApportionmentItems.stream().filter(e -> e.getIsCombinedPackage().intValue() == 1)
                .collect(Collectors.toMap(
                        e -> e.getShopId() + "#" + e.getSkuSerial() + "#" + e.getGift() + "#" + e.getIsCombinedPackage() + "#" + e.getCombinedPackageActivityId(),
                        item -> item, (v1, v2) -> v2));

        // 重算商品单价、付款金额
        for (TradeItemReqDto orderItem : order.getOrderItems()) {
            TradeItemReqDto itemReqDto = null;
            if (orderItem.getIfExchange().intValue() == 1) {
                // 兑换商品
                itemReqDto = exchangeSkuItemMap.get(orderItem.getShopId() + "#" + orderItem.getSkuSerial() + "#"
                        + orderItem.getGift() + "#" + orderItem.getIfExchange() + "#" + orderItem.getExchangeActivityId());
            } else if (orderItem.getIsCombinedPackage().intValue() == 1) {
                // 组合装
                itemReqDto = combinationSkuMap.get(orderItem.getShopId() + "#" + orderItem.getSkuSerial() + "#"
                        + orderItem.getGift() + "#" + orderItem.getIsCombinedPackage() + "#" + orderItem.getCombinedPackageActivityId());
            } else {
                itemReqDto = skuItemMap.get(orderItem.getShopId() + "#" + orderItem.getSkuSerial() + "#"
                        + orderItem.getGift());
            }

            if (Objects.nonNull(itemReqDto) && null != itemReqDto.getRebateAmount() && BigDecimal.ZERO.compareTo(itemReqDto.getRebateAmount()) <= 0) {
                orderItem.setRebateAmount(itemReqDto.getRebateAmount());
                orderItem.setPayTotalAmount(BigDecimal.ZERO.max(orderItem.getPayTotalAmount().subtract(orderItem.getRebateAmount())));
                BigDecimal unitPrice = orderItem.getPayTotalAmount().divide(BigDecimal.valueOf(orderItem.getItemNum().intValue()), 2, BigDecimal.ROUND_DOWN);
                orderItem.setItemPrice(unitPrice);
                logger.info("new_unitPrice_after: {}", JSON.toJSONString(orderItem));
            }
        }
    }

    /**
     * Base value used by both modes: market price × quantity − discount total, where a null
     * discount counts as zero. For example, 12.50 × 4 − 5 = 45.00. The result is not floored, so a
     * discount larger than the gross amount gives a negative base.
     */
    private BigDecimal getTotalPrice(TradeItemReqDto tradeItem) {
        return tradeItem.getItemMarketPrice().multiply(BigDecimal.valueOf(tradeItem.getItemNum().intValue()))
                .subtract(Optional.ofNullable(tradeItem.getDiscountTotalAmount()).orElse(BigDecimal.ZERO));
    }

    /**
     * Maps 1, 2 and 3 to PRODUCT, GIFT and MATERIAL, and any other value to ALL. A null argument
     * throws NullPointerException when it is unboxed for the first comparison.
     */
    public static String subTypeInteger2String(Integer type) {
        if (1 == type) {
            return "PRODUCT";
        } else if (2 == type) {
            return "GIFT";
        } else if (3 == type) {
            return "MATERIAL";
        }

        return "ALL";
    }
}
