/*
 * Works out how much gift quota the current user's customer can use for an order and how that
 * quota is split over the gift lines. queryGiftQuota finds the customer and loads its gift balance
 * account. If the account's give flag is on, it adds quota earned by the purchased lines:
 * calculateTotalGiveQuota asks the config service which SKUs are configured and sums
 * calculateGiveQuota for each matching line. calculateDeductAmount then spreads the combined pool
 * over the gift lines under the all-deduct or part-deduct rule from the base config. The gift line
 * objects get their deduct amounts set in place and are returned in the response.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GiftConfigTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GiftExcludeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GivePriceTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GiveTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.ItemSkuListQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftConfigBaseRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.ItemSkuListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftBalanceQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftConfigQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.response.GiftRebateRespDto;
import com.brasanor.yundt.module.trade.biz.IGiftBalanceService;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 赠品额度balance service
 */
@Service
public class GiftBalanceServiceImpl implements IGiftBalanceService {

    /**
     * Maps the context user to customer ids; only the first id is used.
     */
    @Autowired
    private ICustomerExtQueryApi customerExtQueryApi;

    /**
     * Supplies the current user id that starts the lookup.
     */
    @Autowired
    private IContext context;

    /**
     * Loads the customer's gift balance account: usable balance, give flag and give settings.
     */
    @Autowired
    private IGiftBalanceQueryApi giftBalanceQueryApi;

    /**
     * Used twice: for the configured SKU list when earning quota, and for the base config that
     * picks the deduction rule.
     */
    @Autowired
    private IGiftConfigQueryApi giftConfigQueryApi;

    @Override
    public RestResponse<GiftRebateRespDto> queryGiftQuota(List<OrderItemInfoDto> itemList, List<OrderItemInfoDto> giftItems) {
        // Only returns early when both lists are empty; if one of them has entries the calculation
        // goes on.
        if (CollectionUtils.isEmpty(itemList) && CollectionUtils.isEmpty(giftItems)) {
            return new RestResponse<>();
        }

        List<Long> customerIds = RestResponseHelper.extractData(customerExtQueryApi.queryCustomerIdsByUserId(context.userId()));
        if (CollectionUtils.isEmpty(customerIds)) {
            return new RestResponse<>();
        }
        BalanceQueryReqDto balanceQueryReqDto = new BalanceQueryReqDto();
        // With several customer ids for the user, only the first one's account is read.
        balanceQueryReqDto.setCustomerId(customerIds.get(0));
        BalanceDetailRespDto balanceDetailRespDto = RestResponseHelper.extractData(giftBalanceQueryApi.queryByCustomerId(balanceQueryReqDto));
        // A missing account, or one without an id, yields an empty response rather than an error.
        if (balanceDetailRespDto == null || balanceDetailRespDto.getId() == null) {
            return new RestResponse<>();
        }

        BigDecimal totalGiveQuota = BigDecimal.ZERO;
        // 送额度
        if (Objects.equals("01", balanceDetailRespDto.getGiveFlag())) {
            // Quota is earned only when the give flag equals "01"; otherwise the earned quota
            // stays zero.
            totalGiveQuota = calculateTotalGiveQuota(itemList, balanceDetailRespDto);
        }

        GiftRebateRespDto giftRebateRespDto = new GiftRebateRespDto();
        // The deduction pool is the stored usable balance plus the earned quota, e.g. 100 + 15 =
        // 115.
        BigDecimal totalUsableBalance = balanceDetailRespDto.getUsableBalance().add(totalGiveQuota);
        calculateDeductAmount(giftItems, totalUsableBalance, giftRebateRespDto);

        giftRebateRespDto.setTotalUsableBalance(totalUsableBalance);
        giftRebateRespDto.setUsableBalance(balanceDetailRespDto.getUsableBalance());
        giftRebateRespDto.setTotalGiveQuota(totalGiveQuota);
        // These are the caller's own objects, now carrying the deduct amounts set in
        // calculateDeductAmount.
        giftRebateRespDto.setGiftItems(giftItems);

        return new RestResponse<>(giftRebateRespDto);
    }

    /**
     * 计算可用送额度
     *
     * @param itemList            商品列表
     * @param balanceDetailRespDto 赠品余额信息
     * @return 送额度
     */
    private BigDecimal calculateTotalGiveQuota(List<OrderItemInfoDto> itemList, BalanceDetailRespDto balanceDetailRespDto){
        // An empty purchase list earns nothing and skips the remote query.
        BigDecimal totalGiveQuota = BigDecimal.ZERO;
        if (CollectionUtils.isEmpty(itemList)) {
            return totalGiveQuota;
        }
        // Keyed by SKU id to collect the distinct SKUs to query; every line with a SKU still
        // earns quota below.
        Map<Long, OrderItemInfoDto> giftItemGroup = itemList.stream().collect(Collectors.toMap(OrderItemInfoDto::getSkuId, e -> e, (e1, e2) -> e1));

        ItemSkuListQueryReqDto itemSkuListQueryReqDto = new ItemSkuListQueryReqDto();
        // The shop id of the first line is used for every SKU in the query.
        itemSkuListQueryReqDto.setShopId(itemList.get(0).getShopId());
        itemSkuListQueryReqDto.setOutSkuIds(new ArrayList<>(giftItemGroup.keySet()));

        // 查询赠品额度配置是否存在
        PageInfo<ItemSkuListRespDto> pageInfo = RestResponseHelper.extractData(giftConfigQueryApi.getSkuList(itemSkuListQueryReqDto, 1, itemList.size()));
        // Page 1 was asked for with a size equal to the line count, which is at least the number
        // of SKUs sent, so one page covers them; only SKUs not marked excluded earn quota.
        for (ItemSkuListRespDto itemSkuListRespDto : pageInfo.getList()) {
            // 判断商品是否在赠品额度配置里排除
            if (!GiftExcludeEnum.EXCLUDE.getCode().equals(itemSkuListRespDto.getGiftExclude())) {
                // A returned SKU with no matching line adds nothing.
                for (OrderItemInfoDto orderItemInfoDto : itemList) {
                    // When one SKU appears on several lines, each of those lines adds its own
                    // quota.
                    if (Objects.equals(orderItemInfoDto.getSkuId(), itemSkuListRespDto.getSkuId())) {
                        totalGiveQuota = totalGiveQuota.add(calculateGiveQuota(orderItemInfoDto, balanceDetailRespDto));
                    }
                }
            }
        }
        return totalGiveQuota;
    }

    private BigDecimal calculateGiveQuota(OrderItemInfoDto orderItemInfoDto, BalanceDetailRespDto balanceDetailRespDto) {
        BigDecimal giveQuota = BigDecimal.ZERO;
        // A null line earns zero.
        if (orderItemInfoDto == null) {
            return giveQuota;
        }

        // The percentage is turned into an exact ratio, e.g. 15 becomes 0.15
        // and 12.345 becomes 0.12345.
        BigDecimal giveProportion = balanceDetailRespDto.getGiveProportion().divide(BigDecimal.valueOf(100));
        // 计算方式：按金额
        if (GiveTypeEnum.AMOUNT_OF_MONEY.getCode().equals(balanceDetailRespDto.getGiveType())) {
            // 送额度时金额
            if (GivePriceTypeEnum.ORIGINAL_PRICE.getCode().equals(balanceDetailRespDto.getGivePriceType())) {
                // Original-price mode: price × ratio × count, e.g. price 50, proportion 10 and 3
                // units give 50 × 0.1 × 3 = 15.0.
                giveQuota = orderItemInfoDto.getSellPrice().multiply(giveProportion).multiply(BigDecimal.valueOf(orderItemInfoDto.getItemNum()));
            } else {
                // Otherwise the line discount is taken off the price first, e.g. (50 − 10) × 0.1 ×
                // 3 = 12.0.
                giveQuota = orderItemInfoDto.getSellPrice().subtract(orderItemInfoDto.getDiscountAmount()).multiply(giveProportion).multiply(BigDecimal.valueOf(orderItemInfoDto.getItemNum()));
            }
        } else {
            // 按数量比例
            BigDecimal scale = balanceDetailRespDto.getQuantityScaleAmount().divide(balanceDetailRespDto.getQuantityScaleSum(), 2, BigDecimal.ROUND_HALF_UP);

            // By-quantity mode: the scale is amount ÷ sum rounded half-up to 2 places, e.g. 10 ÷ 3
            // = 3.33, so 4 units at proportion 50 earn 4 × 0.5 × 3.33 = 6.660.
            giveQuota = BigDecimal.valueOf(orderItemInfoDto.getItemNum()).multiply(giveProportion).multiply(scale);
        }
        return giveQuota;
    }

    /**
     * 计算赠品抵扣金额
     *
     * @param giftItems            赠商品列表
     * @param totalUsableBalance   可用销售额度
     * @param giftRebateRespDto    抵扣结果
     */
    private void calculateDeductAmount(List<OrderItemInfoDto> giftItems, BigDecimal totalUsableBalance, GiftRebateRespDto giftRebateRespDto) {
        // 计算赠品总额
        BigDecimal totalGiftAmount = BigDecimal.ZERO;
        // The gift total is the sum of price × count over all gift lines, before any deduction.
        for (OrderItemInfoDto giftItem : giftItems) {
            totalGiftAmount = totalGiftAmount.add(giftItem.getSellPrice().multiply(BigDecimal.valueOf(giftItem.getItemNum())));
        }

        BigDecimal totalDeductAmount = BigDecimal.ZERO;
        BigDecimal usabledDeductAmount = BigDecimal.ZERO;
        BigDecimal usabledSellPrice = BigDecimal.ZERO;
        BigDecimal remainingBalance = totalUsableBalance;
        Integer totalDeductItemNum = 0;
        // The base config decides which deduction rule applies below.
        GiftConfigBaseRespDto giftConfigBaseRespDto = RestResponseHelper.extractData(giftConfigQueryApi.queryBase());
        // 降序
        giftItems = giftItems.stream().sorted(Comparator.comparing(OrderItemInfoDto::getSellPrice).reversed()).collect(Collectors.toList());

        // All-deduct goes from the most expensive gift down, and each line takes as many whole
        // units as the remaining balance covers, up to its count. For example, with a balance of
        // 250, a price-100 line of 3 units takes 2 (200, leaving 50). A price-40 line of 5 units
        // then takes 1 (40, leaving 10).
        if (GiftConfigTypeEnum.ALL_DEDUCT.equals(giftConfigBaseRespDto.getGiftConfigTypeEnum())) {
            for (OrderItemInfoDto giftItem : giftItems) {
                // 遍历每一个赠品项 计算
                BigDecimal sellPrice = giftItem.getSellPrice();
                // 可用额度大于0的情况下 可抵扣数量
                BigDecimal num = remainingBalance.divide(sellPrice, 0, RoundingMode.DOWN);

                BigDecimal singleDeductAmount = BigDecimal.ZERO;
                if (BigDecimal.ZERO.compareTo(num) <= 0) {
                    if (giftItem.getItemNum() - num.intValue() > 0){
                        totalDeductItemNum = totalDeductItemNum + num.intValue();
                        singleDeductAmount = sellPrice.multiply(num);
                    } else {
                        totalDeductItemNum = totalDeductItemNum + giftItem.getItemNum();
                        singleDeductAmount = sellPrice.multiply(BigDecimal.valueOf(giftItem.getItemNum()));
                    }
                    // The sorted list holds the same objects, so this sets the amount on the
                    // caller's gift line.
                    giftItem.setDeductAmount(singleDeductAmount);

                    // 扣减剩余额度
                    remainingBalance = remainingBalance.subtract(singleDeductAmount);
                    // 累加总抵扣金额
                    totalDeductAmount = totalDeductAmount.add(singleDeductAmount);
                }
            }

        } else if (GiftConfigTypeEnum.PART_DEDUCT.equals(giftConfigBaseRespDto.getGiftConfigTypeEnum())) {
            // 部分抵扣，即抵扣不完为止
            if (totalUsableBalance.compareTo(totalGiftAmount) >= 0) {
                // The deduction is the smaller of the pool and the gift total, e.g. pool 150 and
                // gifts 300 give 150.
                totalDeductAmount = totalGiftAmount;
            } else {
                totalDeductAmount = totalUsableBalance;
            }

            for (int i = 0; i < giftItems.size(); i++) {
                // 遍历每一个赠品项 计算
                OrderItemInfoDto giftItem = giftItems.get(i);
                // In part-deduct every gift unit counts toward the deducted item number, whether
                // or not it is fully covered.
                totalDeductItemNum = totalDeductItemNum + giftItem.getItemNum();
                // 单个赠品项的抵扣金额 = (该赠品项金额 / 总赠品项金额) * 总抵扣金额
                // 如果是最后一个赠品项，则直接取剩余的抵扣金额
                if (i == giftItems.size() - 1) {
                    // The last item takes what is left, so the item amounts add up exactly to
                    // totalDeductAmount despite the rounded amounts.
                    giftItem.setDeductAmount(totalDeductAmount.subtract(usabledDeductAmount));
                } else {
                    BigDecimal totalSellPrice = giftItem.getSellPrice().multiply(BigDecimal.valueOf(giftItem.getItemNum()));
                    // The running amount is rounded to 2 places after multiplying and the item gets
                    // its increase, so no item gets a negative amount. For example, with a gift
                    // total of 300, items of 200 and 100, and a deduction of 150: 150 times 200
                    // divided by 300 gives 100.00, and the last item gets 50.00.
                    usabledSellPrice = usabledSellPrice.add(totalSellPrice);
                    BigDecimal singleDeductAmount = totalDeductAmount.multiply(usabledSellPrice).divide(totalGiftAmount, 2, BigDecimal.ROUND_HALF_UP).subtract(usabledDeductAmount);
                    giftItem.setDeductAmount(singleDeductAmount);
                    usabledDeductAmount = usabledDeductAmount.add(singleDeductAmount);
                }
            }
        }

        // The response gets the deducted unit count, the deducted amount and the undiscounted gift
        // total.
        giftRebateRespDto.setTotalDeductItemNum(totalDeductItemNum);
        giftRebateRespDto.setTotalDeductAmount(totalDeductAmount);
        giftRebateRespDto.setTotalGiftAmount(totalGiftAmount);
    }

    public static void main(String[] args) {
    }
}
