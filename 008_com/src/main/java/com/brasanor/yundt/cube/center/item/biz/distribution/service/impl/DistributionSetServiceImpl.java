/*
 * Manages distribution settings kept per shop and SKU, and works out distribution fees for shelved
 * SKUs. Saving merges requests into existing settings by shop and SKU, removal deletes logically
 * by shop and by an item's SKUs, and queries select by example. Fee calculation first asks the
 * commander commission configuration which mode is active. It then loads cost prices, through the
 * SKU service, for the shelf entries that mode charges. Last, it builds one fee per qualifying
 * entry, either from the SKU's stored setting or from price minus cost.
 */
package com.brasanor.yundt.cube.center.item.biz.distribution.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.DistributionFeeDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DistributionSetReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DistributionSetRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDistributionSetService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.distribution.das.DistributionSetDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.distribution.DistributionSetEo;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.request.CommanderComsCfgQueryReqDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response.CommanderComsCfgRespDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.query.ICommanderComsCfgQueryApi;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DistributionSetServiceImpl implements IDistributionSetService {

    private Logger logger = LoggerFactory.getLogger(DistributionSetServiceImpl.class);

    @Resource
    private DistributionSetDas distributionSetDas;
    @Autowired
    private IItemSkuService itemSkuService;
    @Autowired
    private ICommanderComsCfgQueryApi commanderComsCfgQueryApi;

    @Autowired
    private ItemSkuDas itemSkuDas;

    /**
     * A null or empty list is logged and ignored.
     */
    @Override
    public void saveBatch(List<DistributionSetReqDto> distributionSets) {
        if ( CollectionUtils.isEmpty(distributionSets)){
            logger.info("分销设置信息为空，不用保存");
            return;
        }
        List<DistributionSetEo> news = Lists.newArrayList();

        // Requests are keyed by the shop id and SKU id joined by a separator. When two
        // requests share a key, the first one is kept.
        Map<String, DistributionSetReqDto> dtoMap = distributionSets.stream().collect(Collectors.toMap(reqDto -> String.valueOf(reqDto.getShopId()) + "_" + reqDto.getSkuId(), e -> e, (e1, e2) -> e1));
        // For each distinct shop and SKU pair, every stored setting with that pair is refilled
        // from the request and updated; a pair with no setting becomes a new entity, and all new
        // ones are inserted together after the loop.
        for (DistributionSetReqDto reqDto : dtoMap.values()) {
            DistributionSetEo distributionSetEo = new DistributionSetEo();
            distributionSetEo.setSkuId(reqDto.getSkuId());
            distributionSetEo.setShopId(reqDto.getShopId());
            List<DistributionSetEo> updates = distributionSetDas.select(distributionSetEo);
            if(CollectionUtils.isNotEmpty(updates)){
                updates.forEach(updateEo -> {
                    CubeBeanUtils.copyProperties(updateEo,reqDto);
                    distributionSetDas.update(updateEo);
                });
            }else{
                // The probe entity, which already holds the pair's SKU and shop ids, is filled
                // from the request and becomes the new record.
                CubeBeanUtils.copyProperties(distributionSetEo,reqDto);
                news.add(distributionSetEo);
            }
        }
        distributionSetDas.insertBatch(news);
    }


    @Override
    public void remove(Long itemId, Long shopId) {

        // With neither id there is nothing to narrow the delete, so the method returns without
        // deleting.
        if (itemId == null && shopId == null) {
            return;
        }
        DistributionSetEo distributionSetEo = DistributionSetEo.newInstance();
        // The shop id is set even when null; with an item id the delete is further limited to that
        // item's SKU ids through an IN filter on sku_id.
        distributionSetEo.setShopId(shopId);
        if (itemId != null) {
            // Settings carry no item id, so an item's settings are those of its SKUs.
            distributionSetEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("sku_id", itemSkuDas.selectByItemId(itemId).stream().map(ItemSkuEo::getId).collect(Collectors.toList()))));
        }
        distributionSetDas.logicDelete(distributionSetEo);
    }

    @Override
    public List<DistributionFeeDto> calculateFee(List<ItemShelfRespDto> itemShelfDtos) {

        List<DistributionFeeDto> feeDtos = Lists.newArrayList();
        // Mode codes used below: 0 computes no fee, 1 takes fees from each SKU's stored setting
        // for entries flagged for distribution, and 2 charges price minus cost on every entry. The
        // mode stays 0 when the configuration is empty, its first entry or flag is null, the flag
        // is neither 0 nor 1, or the lookup throws.
        Integer distribType = 0;

        try {
            CommanderComsCfgQueryReqDto queryDto = new CommanderComsCfgQueryReqDto();
            RestResponse<List<CommanderComsCfgRespDto>> listRestResponse = commanderComsCfgQueryApi.queryCommanderComsCfg(queryDto);
            RestResponseHelper.checkOrThrow(listRestResponse);
            if(CollectionUtils.isEmpty(listRestResponse.getData())){
                return feeDtos;
            }else if(listRestResponse.getData().get(0) == null){
                return feeDtos;
            } else if(listRestResponse.getData().get(0).getIsPriceDistribution() != null){
                if (listRestResponse.getData().get(0).getIsPriceDistribution() == 1){
                    distribType = 2;
                }
                if(listRestResponse.getData().get(0).getIsPriceDistribution() == 0 ){
                    distribType = 1;
                }
            }

        } catch (Exception e){
            // A failed lookup is only logged; the method continues in mode 0, fetches no cost
            // prices and returns an empty list.
            logger.error(e.getMessage(),e);
        }

        Map<Long, ItemSkuEo> costPriceMap = getCostPriceBySkuIds(itemShelfDtos,distribType);

        // distribType is reassigned above, and a lambda can capture only effectively final locals,
        // hence this copy.
        Integer distribType1 = distribType;
        itemShelfDtos.forEach(shelfDto -> {
            ItemSkuEo itemSkuEo = costPriceMap.get(shelfDto.getSkuId());
            BigDecimal costPrice = null;
            if (itemSkuEo != null) {
                costPrice = itemSkuEo.getCostPrice();
            }
            // Mode 1 charges only entries whose distribution flag is 1; when the SKU's cost price
            // is unknown, the shelf price is passed as the cost.
            if(distribType1.equals(1) && Integer.valueOf(1).equals(shelfDto.getDistribution())){
                DistributionFeeDto feeDto = calculate(shelfDto.getShopId(), shelfDto.getItemId(), shelfDto.getSkuId(),
                        shelfDto.getPrice(),costPrice != null ? costPrice : shelfDto.getPrice(),1);
                if (null != feeDto) {
                    feeDtos.add(feeDto);
                }
            }
            // Mode 2 charges every entry. For a price of 100 and a cost of 80 the amount is 20;
            // with no known cost the price is used as the cost, so the amount is 0.
            if(Integer.valueOf(2).equals(distribType1)){
                DistributionFeeDto addPriceFeeDto = calculate(shelfDto.getShopId(), shelfDto.getItemId(), shelfDto.getSkuId(),
                        shelfDto.getPrice(),costPrice != null ? costPrice : shelfDto.getPrice(),2);
                if (addPriceFeeDto != null) {
                    feeDtos.add(addPriceFeeDto);
                }
            }
        });
        return feeDtos;
    }

    /**
     * Maps SKU id to SKU entity for just the entries the chosen mode will charge, using one query
     * for all of them. In mode 0 no ids are collected and no query runs, and when an id comes back
     * twice the first entity is kept.
     */
    private Map<Long,ItemSkuEo> getCostPriceBySkuIds( List<ItemShelfRespDto> itemShelfDtos,Integer distribType) {
        List<Long> skuIds = Lists.newArrayList();
        Map<Long, ItemSkuEo> costPriceMap = Maps.newHashMap();
        for (ItemShelfRespDto itemShelfDto : itemShelfDtos) {
            if(Integer.valueOf(1).equals(itemShelfDto.getDistribution()) && Objects.equals(Integer.valueOf(1),distribType)){
                skuIds.add(itemShelfDto.getSkuId());
            }else if (Objects.equals(Integer.valueOf(2),distribType)){
                skuIds.add(itemShelfDto.getSkuId());
            }
        }
        if(CollectionUtils.isEmpty(skuIds)){
            return  costPriceMap;
        }
        List<ItemSkuEo> itemSkuEos = itemSkuService.queryItemSkuByIds(skuIds);
        if (CollectionUtils.isNotEmpty(itemSkuEos)) {
            costPriceMap = itemSkuEos.stream().collect(Collectors.toMap(e -> e.getId(), e -> e, (e1, e2) -> e1));
        }
        return costPriceMap;
    }

    private DistributionFeeDto calculateByPriceDistribution(Long shopId,Long itemId, Long skuId, BigDecimal targetValue) {
        ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
        itemSkuEo.setId(skuId);
        itemSkuEo.setItemId(itemId);
        itemSkuEo = itemSkuDas.selectOne(itemSkuEo);
        return null;
    }

    /**
     * Builds one fee record for a shop's SKU, tagged with the mode. Mode 2 ignores stored settings
     * and gives no points. Any other mode reads the first stored setting for the shop and SKU,
     * returns null when none exists, and does not use costPrice.
     */
    private DistributionFeeDto calculate(Long shopId, Long itemId, Long skuId, BigDecimal targetValue,BigDecimal costPrice,Integer distribType) {
        logger.info("计算分销佣金");
        DistributionFeeDto distributionFeeDto = new DistributionFeeDto();
        DistributionSetEo distributionSetEo = DistributionSetEo.newInstance();
        distributionSetEo.setShopId(shopId);
        distributionSetEo.setSkuId(skuId);

        BigDecimal amount;
        Integer point;

        if(Integer.valueOf(2).equals(distribType)){
            // The difference is floored at zero, so a price of 50 with a cost of 60 yields 0, not
            // -10.
            amount = targetValue.subtract(costPrice).compareTo(BigDecimal.ZERO) == -1
                    ? BigDecimal.ZERO : targetValue.subtract(costPrice);
            point = 0;
        }else {
            List<DistributionSetEo> list = distributionSetDas.select(distributionSetEo);

            if (CollectionUtils.isEmpty(list)) {
                logger.info("shopId={},skuId={}商品无分销配置，不用计算分销佣金", shopId, skuId);
                return null;
            }

            distributionSetEo = list.get(0);

            // Value type 1 treats firstLevelAmount and firstLevelPoint as percentages of
            // targetValue. With 10 and 5 on 99.99, the amount 9.999 is cut down to 9.99 and the
            // points 4.9995 truncate to 4. Division by 100 always terminates, so the unscaled
            // divide cannot throw.
            if (distributionSetEo.getValueType() == 1) {
                // 如果是百分比
                amount = distributionSetEo.getFirstLevelAmount().divide(BigDecimal.valueOf(100)).multiply(targetValue)
                        .setScale(2, BigDecimal.ROUND_DOWN);
                BigDecimal firstLevelPoint = distributionSetEo.getFirstLevelPoint();
                point = firstLevelPoint != null ? firstLevelPoint.divide(BigDecimal.valueOf(100)).multiply(targetValue).intValue() : 0;
            } else {
                // Any other value type takes the stored amount as a fixed sum cut to two decimals,
                // so 3.456 becomes 3.45, and the stored points truncated to a whole number;
                // missing points count as 0.
                amount = distributionSetEo.getFirstLevelAmount().setScale(2, BigDecimal.ROUND_DOWN);
                point = distributionSetEo.getFirstLevelPoint() != null ? distributionSetEo.getFirstLevelPoint().intValue() : 0;
            }
        }
        distributionFeeDto.setAmount(amount);
        distributionFeeDto.setPoint(point);
        distributionFeeDto.setItemId(itemId);
        distributionFeeDto.setShopId(shopId);
        distributionFeeDto.setSkuId(skuId);
        distributionFeeDto.setDistribType(distribType);
        logger.info("分销佣金计算结果：{}", JSON.toJSONString(distributionFeeDto));
        return distributionFeeDto;
    }

    /**
     * Every property set on the request becomes part of the example, and the matches are copied
     * into response DTOs.
     */
    @Override
    public List<DistributionSetRespDto> queryList(DistributionSetReqDto distributionSetReqDto) {
        DistributionSetEo distributionSetEo = DistributionSetEo.newInstance();
        CubeBeanUtils.copyProperties(distributionSetEo,distributionSetReqDto);
        List<DistributionSetEo> distributionSetEos = distributionSetDas.select(distributionSetEo);
        List<DistributionSetRespDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list, distributionSetEos, DistributionSetRespDto.class);
        return list;
    }
}
