/*
 * Works out how much gift balance each order line earns and stores the total in info. start
 * returns early when the account's give flag is OFF or no line qualifies. A line qualifies when
 * its gift flag is 0, its subtype is 1 and its SKU is not on the customer's exclusion list,
 * fetched from IGiftConfigCustomerQueryApi. Earnings follow the account's give type: by quantity
 * share in proportion mode, otherwise by line price, optionally reduced by the template's rebate
 * ranges. info.addAmount and info.unableAmount both receive the sum.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.action;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GiftConfigRangeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GivePriceTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GiveTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.SwitchEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftConfigCustomerExcludeQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.ItemSkuListQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftConfigBaseRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.ItemSkuCustomerListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftConfigCustomerQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.response.GiftInfoRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class GiveAction extends AbstractAction {

    /**
     * Resolved through SpringBeanUtil each time a GiveAction is constructed.
     */
    private final IGiftConfigCustomerQueryApi giftConfigCustomerQueryApi =
            SpringBeanUtil.getBean(IGiftConfigCustomerQueryApi.class);

    @Override
    protected void start(ActionContext actionContext) {
        BalanceDetailRespDto account = getAccount(actionContext);
        // With giving switched off, no line earns anything and info is left untouched.
        if (Objects.equals(SwitchEnum.OFF.getCode(), account.getGiveFlag())) {
            return;
        }
        Long customerId = getCustomerId(actionContext);
        GiftConfigBaseRespDto configBase = getConfigBase(actionContext);
        GiftInfoRespDto info = getInfo(actionContext);
        ItemSkuListQueryReqDto dto = new ItemSkuListQueryReqDto();
        dto.setGiftExclude(1);
        List<TradeItemRespDto> item = getItem(actionContext);
        // 获取所有赠品字段中的可用商品
        List<TradeItemRespDto> giftItemList = getGiftItem(actionContext);
        // SKU ids linked to gift lines, split on commas without trimming; only the RANGE_SECTION
        // rule below reads them.
        Set<String> itemSet = Sets.newHashSet();
        // 防npe处理
        if (CollectionUtils.isNotEmpty(giftItemList)) {
            giftItemList.stream().forEach(x -> {
                if (StringUtils.isNotBlank(x.getGiftSkuIds())) {
                    itemSet.addAll(Arrays.asList(x.getGiftSkuIds().split(",")));
                }
            });
        }
        LOGGER.info("赠品关联的商品" + JSON.toJSONString(itemSet));
        List<Long> collect = item.stream().filter(e -> Objects.equals(Integer.valueOf(1), e.getSubType())).map(e -> Long.parseLong(e.getSkuSerial())).distinct().collect(Collectors.toList());

        GiftConfigCustomerExcludeQueryReqDto customerExcludeQueryReqDto = new GiftConfigCustomerExcludeQueryReqDto();
        customerExcludeQueryReqDto.setCustomerId(customerId);
        customerExcludeQueryReqDto.setGiftExclude(1);
        // Only the first page, of at most 10000 exclusions, is read.
        customerExcludeQueryReqDto.setPageNum(Integer.valueOf("1"));
        customerExcludeQueryReqDto.setPageSize(Integer.valueOf("10000"));
        PageInfo<ItemSkuCustomerListRespDto> pageInfo = RestResponseHelper.extractData(giftConfigCustomerQueryApi.getSkuList(customerExcludeQueryReqDto));
        LOGGER.info("[排除信息]，：{}", JSON.toJSONString(pageInfo));
        Set<Long> excludeSet = new HashSet<>();
        // A null page or an empty list means nothing is excluded.
        if (pageInfo != null && CollectionUtils.isNotEmpty(pageInfo.getList())) {
            excludeSet = pageInfo.getList().stream().map(ItemSkuCustomerListRespDto::getSkuId).collect(Collectors.toSet());
        }
        LOGGER.info("查询排除商品信息为" + JSON.toJSONString(excludeSet));
        // Effectively final copy, so the lambda below can capture it.
        Set<Long> finalExcludeSet = excludeSet;

        // Eligible SKU serials. Serials of subtype-1 lines are parsed as numbers, so a non-numeric
        // one throws NumberFormatException.
        Set<String> items = item.stream().filter(e -> Integer.valueOf(0).equals(e.getGift())).filter(x -> Objects.equals(Integer.valueOf(1), x.getSubType())).filter(x -> !finalExcludeSet.contains(Long.valueOf(x.getSkuSerial()))).map(TradeItemRespDto::getSkuSerial).collect(Collectors.toSet());
        // With no eligible line, it returns before info.addAmount is touched.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        if (Objects.equals(account.getGiveType(), GiveTypeEnum.PROPORTION.getCode())) {
            // Proportion mode: quantity × quantityScaleAmount / quantityScaleSum × giveProportion
            // / 100, rounding half-down at each step. Example: 3 × 2 = 6, 6 / 4 = 1.5000, × 10 =
            // 15.00, / 100 = 0.15.
            item.stream().filter(e -> Integer.valueOf(0).equals(e.getGift())).filter(x -> items.contains(x.getSkuSerial())).forEach(x -> x.setAddAmount(BigDecimal.valueOf(x.getItemNum().intValue()).multiply(account.getQuantityScaleAmount()).setScale(4, BigDecimal.ROUND_HALF_DOWN).divide(account.getQuantityScaleSum(), 4, BigDecimal.ROUND_HALF_DOWN).multiply(account.getGiveProportion()).setScale(2, BigDecimal.ROUND_HALF_DOWN).divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_DOWN)));
        } else {
            item.stream().filter(e -> Integer.valueOf(0).equals(e.getGift())).filter(x -> items.contains(x.getSkuSerial())).forEach(x -> {
                // 排除根据配置计算
                // 参与计算按已优惠/应付计算
                boolean discountFlag = Objects.equals(account.getGivePriceType(), GivePriceTypeEnum.DISCOUNT_PRICE.getCode());
                // Gross value before the optional range reductions, rounded to cents.
                BigDecimal totalPrice = x.getItemMarketPrice().multiply(BigDecimal.valueOf(x.getItemNum().intValue())).setScale(2, BigDecimal.ROUND_HALF_DOWN);

                if (discountFlag) {
                    // In discount-price mode, each configured range adjusts the basis.
                    // RANGE_SECTION zeroes it for SKUs tied to a gift line and stops the loop.
                    // RANGE_FRIST subtracts the discount total and RANGE_THREE subtracts the
                    // rebate, with nulls counting as zero. Example: 100.00 gross with a 10.00
                    // discount and a 5.00 rebate under both ranges gives 85.00.
                    if (CollectionUtils.isNotEmpty(configBase.getRebateRangeList())) {
                        for (String rebate : configBase.getRebateRangeList()) {
                            // 区间返利
                            if (Objects.equals(rebate, GiftConfigRangeEnum.RANGE_SECTION.getCode()) && itemSet.contains(x.getSkuSerial())) {
                                x.setDiscountProductAmount(x.getItemOrigPrice());
                                totalPrice = BigDecimal.ZERO;
                                break;
                            }
                            if (Objects.equals(rebate, GiftConfigRangeEnum.RANGE_FRIST.getCode())) {
                                totalPrice = totalPrice.subtract(Optional.ofNullable(x.getDiscountTotalAmount()).orElse(BigDecimal.ZERO));
                            }

                            if (Objects.equals(rebate, GiftConfigRangeEnum.RANGE_THREE.getCode())) {
                                totalPrice = totalPrice.subtract(Optional.ofNullable(x.getRebateAmount()).orElse(BigDecimal.ZERO));
                            }
                        }
                    }
                    // The basis is recorded on the line only in discount-price mode.
                    x.setProductRebateAmount(totalPrice);
                }
                // A null proportion leaves this line's addAmount as it was.
                if (account.getGiveProportion() != null) {
                    // At a proportion of 10, an 85.00 basis earns 85.00 × 10 / 100 = 8.50.
                    x.setAddAmount(totalPrice.multiply(account.getGiveProportion()).setScale(2, BigDecimal.ROUND_HALF_DOWN).divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_DOWN));
                }
            });
        }
        // Sums over every order line, not only the eligible ones, so each line's addAmount must be
        // non-null here.
        BigDecimal totalAmount = BigDecimal.ZERO;
        for (TradeItemRespDto tradeItemRespDto : item) {
            totalAmount = totalAmount.add(tradeItemRespDto.getAddAmount());
        }
        info.setAddAmount(totalAmount);
        // unableAmount starts equal to the earnings; DiscountAction recomputes it as earnings
        // minus what it deducted.
        info.setUnableAmount(totalAmount);


    }
}
