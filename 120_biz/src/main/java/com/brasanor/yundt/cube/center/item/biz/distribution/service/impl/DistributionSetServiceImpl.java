/*
 * Saves, removes, queries and prices distribution settings, each keyed by shop and SKU. saveBatch
 * upserts settings, and remove logically deletes them by shop, by item, or by both. calculateFee
 * walks shelf entries that are flagged for distribution and prices each one through the private
 * calculate helper. The helper reads the stored setting and turns it into a commission amount and
 * a point count, either as a share of the price or as fixed values.
 */
package com.brasanor.yundt.cube.center.item.biz.distribution.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.dto.DistributionFeeDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DistributionSetReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DistributionSetRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDistributionSetService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.distribution.das.DistributionSetDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.distribution.DistributionSetEo;
import com.google.api.client.util.Lists;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DistributionSetServiceImpl implements IDistributionSetService {

    private Logger logger = LoggerFactory.getLogger(DistributionSetServiceImpl.class);

    @Resource
    private DistributionSetDas distributionSetDas;
    @Resource
    private ItemSkuDas itemSkuDas;

    @Override
    public void saveBatch(List<DistributionSetReqDto> distributionSets) {
        if (CollectionUtils.isEmpty(distributionSets)) {
            logger.info("分销设置信息为空，不用保存");
            return;
        }

        List<DistributionSetEo> news = Lists.newArrayList();

        // Deduplicates by a "shopId_skuId" key, e.g. shop 7 and SKU 42 give "7_42". When two
        // requests share a key, the merge function keeps the first one, so later duplicates are
        // dropped.
        Map<String, DistributionSetReqDto> dtoMap = distributionSets.stream().collect(
                Collectors.toMap(reqDto -> String.valueOf(reqDto.getShopId()) + "_" + reqDto.getSkuId(), e -> e, (e1, e2) -> e1));

        for (DistributionSetReqDto reqDto : dtoMap.values()) {
            DistributionSetEo distributionSetEo = new DistributionSetEo();
            distributionSetEo.setSkuId(reqDto.getSkuId());
            distributionSetEo.setShopId(reqDto.getShopId());
            // Looks up existing settings by the shop and SKU set just above.
            List<DistributionSetEo> updates = distributionSetDas.select(distributionSetEo);

            if (CollectionUtils.isNotEmpty(updates)) {
                // Every matching row gets the request's fields copied onto it and is updated one
                // at a time.
                updates.forEach(updateEo -> {
                    CubeBeanUtils.copyProperties(updateEo, reqDto);
                    distributionSetDas.update(updateEo);
                });
            } else {
                CubeBeanUtils.copyProperties(distributionSetEo, reqDto);
                news.add(distributionSetEo);
            }
        }
        distributionSetDas.insertBatch(news);
    }

    @Override
    public void remove(Long itemId, Long shopId) {
        if (itemId == null && shopId == null) {
            return;
        }
        DistributionSetEo distributionSetEo = DistributionSetEo.newInstance();
        distributionSetEo.setShopId(shopId);
        // An item id is first turned into its SKU ids through ItemSkuDas, and those become an IN
        // filter on sku_id.
        if (itemId != null) {
            // Settings carry no item id, so an item's settings are those of its SKUs.
            distributionSetEo.setSqlFilters(Collections.singletonList(SqlFilter.in("sku_id", itemSkuDas.selectByItemId(itemId).stream().map(ItemSkuEo::getId).collect(Collectors.toList()))));
        }
        distributionSetDas.logicDelete(distributionSetEo);
    }

    @Override
    public List<DistributionFeeDto> calculateFee(List<ItemShelfRespDto> itemShelfDtos) {

        List<DistributionFeeDto> feeDtos = Lists.newArrayList();

        itemShelfDtos.forEach(shelfDto -> {
            //判断是否设置分销
            if (Integer.valueOf(1).equals(shelfDto.getDistribution())) {
                DistributionFeeDto feeDto = calculate(shelfDto.getShopId(), shelfDto.getItemId(), shelfDto.getSkuId(), shelfDto.getPrice());
                if (null != feeDto) {
                    feeDtos.add(feeDto);
                }
            }
        });

        return feeDtos;
    }

    /**
     * Returns null when no setting exists. Otherwise only the first matching row is used.
     */
    private DistributionFeeDto calculate(Long shopId, Long itemId, Long skuId, BigDecimal targetValue) {

        DistributionFeeDto distributionFeeDto = new DistributionFeeDto();

        DistributionSetEo distributionSetEo = DistributionSetEo.newInstance();
        distributionSetEo.setShopId(shopId);
        distributionSetEo.setSkuId(skuId);
        List<DistributionSetEo> list = distributionSetDas.select(distributionSetEo);
        if (CollectionUtils.isEmpty(list)) {
            logger.info("shopId={},skuId={}商品无分销配置，不用计算分销佣金", shopId, skuId);
            return null;
        }

        distributionSetEo = list.get(0);
        BigDecimal amount;
        Integer point;
        // A value type of 1 means percentages of the price. For example, firstLevelAmount 5 on
        // price 200 gives 5/100 = 0.05 × 200 = 10.00, and firstLevelPoint 3 gives 6. Dividing by
        // 100 always terminates, so no scale is needed.
        if (distributionSetEo.getValueType().intValue() == 1) {
            amount = distributionSetEo.getFirstLevelAmount().divide(BigDecimal.valueOf(100)).multiply(targetValue).setScale(2, BigDecimal.ROUND_DOWN);
            // intValue truncates any fraction, e.g. 6.9 points become 6.
            point = distributionSetEo.getFirstLevelPoint().divide(BigDecimal.valueOf(100)).multiply(targetValue).intValue();
        } else {
            // Any other value type uses the stored amount and points as fixed values. The amount
            // is still rounded down to two decimals.
            amount = distributionSetEo.getFirstLevelAmount().setScale(2, BigDecimal.ROUND_DOWN);
            point = distributionSetEo.getFirstLevelPoint().intValue();
        }

        distributionFeeDto.setAmount(amount);
        distributionFeeDto.setPoint(point);
        distributionFeeDto.setItemId(itemId);
        distributionFeeDto.setShopId(shopId);
        distributionFeeDto.setSkuId(skuId);
        logger.info("分销佣金计算结果：{}", JSON.toJSONString(distributionFeeDto));
        return distributionFeeDto;
    }

    @Override
    public List<DistributionSetRespDto> queryList(DistributionSetReqDto distributionSetReqDto) {

        DistributionSetEo distributionSetEo = DistributionSetEo.newInstance();
        CubeBeanUtils.copyProperties(distributionSetEo, distributionSetReqDto);

        List<DistributionSetEo> distributionSetEos = distributionSetDas.select(distributionSetEo);

        List<DistributionSetRespDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list, distributionSetEos, DistributionSetRespDto.class);
        return list;
    }
}
