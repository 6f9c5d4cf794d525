/*
 * Checks dealer-channel SKU prices against configured price-limit ranges, and fills a SKU's upper
 * and lower limit from price-limit policies keyed by customer and SKU. checkPriceLimit builds a
 * SKU-to-price map, queries the limit info for those SKUs, and collects the out-of-range entries.
 * Only entries whose control type is CONTROL go into the thrown business exception; the rest are
 * only logged. setPriceLimit uses findFirstPriceLimitPolicyEsDto to pick the first policy from
 * each matching list.
 */
package com.brasanor.yundt.cube.center.price.biz.helper;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.StrUtil;

import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceBasicConfigEnum;
import com.brasanor.yundt.cube.center.price.api.dto.es.PriceLimitPolicyEsDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ItemSkuPriceLimitQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuPriceInfoRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuPriceLimitRespDto;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceApplyItemService;
import com.brasanor.yundt.cube.center.price.biz.utils.NumberUtils;
import com.brasanor.yundt.cube.center.price.biz.vo.CheckSkuPriceVo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @title: PriceHelper
 * @description: 价格
 */
@Component
public class PriceHelper {
    private static final Logger log = LoggerFactory.getLogger(PriceHelper.class);
    @Resource
    private IBasePriceApplyItemService basePriceApplyItemService;

    /**
     * 价格性质：经销校验价盘限制
     */
    public void checkPriceLimit(Long id, Integer channel, List<CheckSkuPriceVo> skuDtoList) {
        // Non-dealer channels, including a null channel, and empty input skip the check entirely.
        if (!Objects.equals(channel, CustomerTypeEnum.DEALER.getCode()) || CollUtil.isEmpty(skuDtoList)) {
            return;
        }
        log.info("[价格验证] >>> 目标[{}]校验设置的价格是否符合价盘限制", id);
        // For duplicate skuIds the last entry's price wins; for example, two entries for SKU 5
        // priced 10 and 12 leave 12. Collectors.toMap rejects null values, so every entry needs a
        // non-null priceLimit.
        Map<Long, BigDecimal> typePriceMap = skuDtoList.stream().collect(Collectors.toMap(CheckSkuPriceVo::getSkuId,
                CheckSkuPriceVo::getPriceLimit, (o1, o2) -> o2));
        Map<Long, String> skuMap = MapUtil.newHashMap();
        // String form of each skuId, used only when building the error message.
        typePriceMap.keySet().forEach(skuId -> skuMap.put(skuId, String.valueOf(skuId)));
        // 查询价盘状态
        ItemSkuPriceLimitQueryReqDto itemSkuPriceLimitQueryReqDto = new ItemSkuPriceLimitQueryReqDto();
        itemSkuPriceLimitQueryReqDto.setSkuIdList(ListUtil.toList(typePriceMap.keySet()));
        itemSkuPriceLimitQueryReqDto.setPriceLimitStatus(Boolean.TRUE);
        ItemSkuPriceLimitRespDto itemSkuPriceLimitRespDto = basePriceApplyItemService.queryItemPriceList(itemSkuPriceLimitQueryReqDto);
        // SKU map ==> 价格，上限，下限，维度
        Map<Long, ItemSkuPriceInfoRespDto> skuPriceInfo = itemSkuPriceLimitRespDto.getSkuPriceInfo();
        StringBuilder error = new StringBuilder();
        typePriceMap.forEach((skuId, skuPrice) -> {
            ItemSkuPriceInfoRespDto skuPriceInfo1 = skuPriceInfo.get(skuId);
            if (Objects.isNull(skuPriceInfo1)) {
                return;
            }
            Integer controlType = skuPriceInfo1.getControlType();
            BigDecimal lowerLimitPrice = skuPriceInfo1.getLowerLimitPrice();
            BigDecimal upperLimitPrice = skuPriceInfo1.getUpperLimitPrice();

            // 1.校验是否控价：如果不控价，则只记录日志
            boolean controlStatus = Objects.equals(PriceBasicConfigEnum.ControlType.CONTROL.getCode(), controlType);
            // 2.校验价格是否在价盘区间内
            boolean limitStatus = NumberUtils.isInRange(skuPrice, lowerLimitPrice, upperLimitPrice);

            // An out-of-range price always produces a message, but where it goes depends on
            // whether the SKU is price-controlled.
            if (!limitStatus) {
                // sku:[0]设置价格[60] 不符合价盘区间[0.10,100000.00]
                StringBuilder err = new StringBuilder();
                err.append("sku:[").append(skuMap.get(skuId)).append("]设置价格[").append(skuPrice)
                        .append("]不符合价盘区间[").append(lowerLimitPrice).append(",").append(upperLimitPrice).append("]");
                // Only controlled SKUs contribute to the exception; uncontrolled out-of-range
                // prices are just logged.
                if (controlStatus) {
                    error.append(err).append("\n");
                } else {
                    log.info("[价格验证] >>> {}", err);
                }
            }
        });
        // Any controlled violation throws code 10000 with all messages joined by newlines, so the
        // caller sees every failing SKU at once.
        if (StrUtil.isNotBlank(error.toString())) {
            log.info("[价格验证] >>> 目标[{}]价盘限制不正确，{}", id, error);
            BizExceptionHelper.throwBizException("10000", error.toString());
        }
    }

    /**
     * 价格性质，区分渠道
     */
    public void setPriceLimit(List<Long> customerIdList, Map<String, List<PriceLimitPolicyEsDto>> priceLimitMap, Long skuId, ItemSkuPriceInfoRespDto skuPriceInfo) {
        // With no policies, the limits already in skuPriceInfo are left untouched.
        if (MapUtil.isEmpty(priceLimitMap)) {
            return;
        }
        // Keys have the form customerId-skuId; for example, customer 7 and SKU 42 give "7-42".
        // Each matching customer overwrites both limits, so the last matching customer in the list
        // wins.
        for (Long customerId : customerIdList) {
            String key = customerId + "-" + skuId;
            // 只有存在区配价盘的sku需要进行价盘限制的限制
            if (priceLimitMap.containsKey(key)) {
                PriceLimitPolicyEsDto priceLimitPolicyEsDto = findFirstPriceLimitPolicyEsDto(priceLimitMap.get(key));
                // A key mapped to an empty list yields no policy and leaves the limits as they
                // are.
                if (Objects.isNull(priceLimitPolicyEsDto)) {
                    continue;
                }
                // 价盘只对用户渠道和区域的某个sku维度进行配置
                skuPriceInfo.setUpperLimitPrice(priceLimitPolicyEsDto.getSkuUpperLimit(skuId));
                skuPriceInfo.setLowerLimitPrice(priceLimitPolicyEsDto.getSkuLowerLimit(skuId));
            }
        }

    }

    /**
     * Returns null for a null or empty list; otherwise returns the list's first element, since
     * findFirst on a list keeps encounter order.
     */
    public PriceLimitPolicyEsDto findFirstPriceLimitPolicyEsDto(List<PriceLimitPolicyEsDto> priceLimitPolicyEsDtos) {
        if (CollUtil.isEmpty(priceLimitPolicyEsDtos)) {
            return null;
        }
        return priceLimitPolicyEsDtos.stream().findFirst().orElse(null);
    }
}
