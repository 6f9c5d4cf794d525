/*
 * Works out the gift amount each ordinary line (item type 1) earns and sums the line amounts into
 * info.addAmount. Nothing happens when the account's give flag is OFF. Otherwise a line qualifies
 * if its sku is not in the shop's blocked sku list from the gift config API. When the config range
 * includes RANGE_SECTION, its sku must also not appear in any line's comma-separated giftSkuIds.
 * Qualifying lines are priced either by their share of quantity or by their price, both times the
 * give percentage.
 */
package com.brasanor.yundt.module.trade.biz.impl.action;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GiftConfigRangeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GivePriceTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GiveTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.SwitchEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.ItemSkuListQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftConfigBaseRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.ItemSkuListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftConfigQueryApi;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.response.GiftInfoRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * @description 赠金赠送action
 */
public class GiveAction extends AbstractAction {

    private final IGiftConfigQueryApi giftConfigQueryApi;

    public GiveAction() {
        // The query API is looked up through SpringBeanUtil when the action is built, not injected
        // into a field.
        this.giftConfigQueryApi = SpringBeanUtil.getBean(IGiftConfigQueryApi.class);
    }

    @Override
    protected void start(ActionContext actionContext) {
        BalanceDetailRespDto account = getAccount(actionContext);
        // When the flag is OFF, no line amounts are set and info.addAmount keeps its current
        // value.
        if (Objects.equals(SwitchEnum.OFF.getCode(), account.getGiveFlag())) {
            return;
        }
        GiftConfigBaseRespDto configBase = getConfigBase(actionContext);
        // 获取赠送详情
        GiftInfoRespDto info = getInfo(actionContext);
        // 获取屏蔽商品信息
        ItemSkuListQueryReqDto dto = new ItemSkuListQueryReqDto();
        // The shop id is null if no SHOP entry was added to the context.
        dto.setShopId(actionContext.getContentData(ActionContext.SHOP, Long.class));
        List<OrderItemInfoDto> item = getItem(actionContext);
        Set<Long> set = Sets.newHashSet();
        item.forEach(x -> {
            if (StringUtils.isNotBlank(x.getGiftSkuIds())) {
                // Ids from all lines go into one set. Long.valueOf throws NumberFormatException
                // for an empty piece (for example "1,,2") or for spaces around a comma.
                Stream.of(x.getGiftSkuIds().split(",")).forEach(y -> set.add(Long.valueOf(y)));
            }
        });
        // Only the first page of up to 1000 blocked skus is read, so blocked skus past that page
        // are not excluded.
        PageInfo<ItemSkuListRespDto> skuList = RestResponseHelper.extractData(giftConfigQueryApi.getSkuList(dto, 1, 1000));
        List<Long> items = item.stream()
                .filter(x -> Objects.equals(1, x.getItemType()))
                .filter(x -> {
                    // A null page or an empty list blocks nothing.
                    if (Objects.nonNull(skuList) && CollectionUtils.isNotEmpty(skuList.getList())) {
                        for (ItemSkuListRespDto itemSkuListRespDto : skuList.getList()) {
                            if (Objects.equals(itemSkuListRespDto.getSkuId(), x.getSkuId())) {
                                return false;
                            }
                        }
                    }
                    return true;
                })
                .filter(x -> {
                    // Without RANGE_SECTION, the giftSkuIds set has no effect.
                    if (CollectionUtils.isNotEmpty(configBase.getRebateRangeList())
                            && configBase.getRebateRangeList().contains(GiftConfigRangeEnum.RANGE_SECTION.getCode())) {
                        return !set.contains(x.getSkuId());
                    }
                    return true;
                })
                .map(OrderItemInfoDto::getSkuId)
                .collect(Collectors.toList());
        // When no line qualifies, no amounts are set and info.addAmount keeps its current value.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        // Example: quantity 3 and scale amount 10 give 30, divided by a scale sum of 4 gives
        // 7.5000; times a proportion of 20 gives 150.00, and divided by 100 gives 1.50.
        if (Objects.equals(account.getGiveType(), GiveTypeEnum.PROPORTION.getCode())) {
            // Matching is by skuId and itemType 1, so only eligible lines get an amount.
            item.stream().filter(x -> Objects.equals(1, x.getItemType()) && items.contains(x.getSkuId()))
                    .forEach(x -> x.setAddAmount(BigDecimal.valueOf(x.getItemNum().intValue())
                            .multiply(account.getQuantityScaleAmount())
                            .setScale(4, BigDecimal.ROUND_HALF_DOWN)
                            .divide(account.getQuantityScaleSum(), 4, BigDecimal.ROUND_HALF_DOWN)
                            .multiply(account.getGiveProportion())
                            .setScale(2, BigDecimal.ROUND_HALF_DOWN)
                            .divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_DOWN)));
        } else {
            // In price mode each qualifying line is valued at its gross price, reduced as set out
            // below.
            item.stream().filter(x -> Objects.equals(1, x.getItemType()) && items.contains(x.getSkuId()))
                    .forEach(x -> {
                        boolean discountFlag = Objects.equals(account.getGivePriceType(), GivePriceTypeEnum.DISCOUNT_PRICE.getCode());
                        boolean selectDiscount = CollectionUtils.isNotEmpty(configBase.getRebateRangeList())
                                && configBase.getRebateRangeList().contains(GiftConfigRangeEnum.RANGE_THREE.getCode());
                        // discountPrice is subtracted when the price type is DISCOUNT_PRICE or the
                        // range contains RANGE_THREE.
                        boolean discount = discountFlag || selectDiscount;
                        BigDecimal totalPrice = x.getSellPrice().multiply(BigDecimal.valueOf(x.getItemNum().intValue())).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        if (discount) {
                            totalPrice = totalPrice.subtract(Optional.ofNullable(x.getDiscountPrice()).orElse(BigDecimal.ZERO));
                        }
                        // RANGE_FRIST also subtracts discountTotalAmount. Example: 20 times 2
                        // gives 40.00, minus a discountPrice of 5 and a discount total of 3 gives
                        // 32; at proportion 10 that is 3.20.
                        if (CollectionUtils.isNotEmpty(configBase.getRebateRangeList())
                                && configBase.getRebateRangeList().contains(GiftConfigRangeEnum.RANGE_FRIST.getCode())) {
                            totalPrice = totalPrice.subtract(Optional.ofNullable(x.getDiscountTotalAmount()).orElse(BigDecimal.ZERO));
                        }
                        x.setAddAmount(totalPrice.multiply(account.getGiveProportion())
                                .setScale(2, BigDecimal.ROUND_HALF_DOWN)
                                .divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_DOWN));
                    });
        }
        BigDecimal totalAmount = BigDecimal.ZERO;
        // Every line with a non-null addAmount counts, not only the lines set above.
        for (OrderItemInfoDto orderItemInfoDto : item) {
            if (Objects.nonNull(orderItemInfoDto.getAddAmount())) {
                totalAmount = totalAmount.add(orderItemInfoDto.getAddAmount());
            }
        }
        // This overwrites any earlier value. DiscountAction later reads it as the gift earned in
        // this order.
        info.setAddAmount(totalAmount);
    }
}
