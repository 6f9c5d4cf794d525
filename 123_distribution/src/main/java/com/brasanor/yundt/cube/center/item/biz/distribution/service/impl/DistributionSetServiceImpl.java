/*
 * Stores per-shop, per-SKU distribution settings and turns them into distribution fees for shelf
 * items. saveBatch and remove write settings through DistributionSetDas, and queryList reads them
 * back as response DTOs. calculateFee first asks the commander commission config whether markup or
 * commission distribution is on. It then loads SKU cost prices in one query through
 * getCostPriceBySkuIds and calls calculate for each shelf row. calculate derives a commission from
 * the pair's first stored setting, or a markup as price minus cost, and returns a
 * DistributionFeeDto tagged with that type.
 */
package com.brasanor.yundt.cube.center.item.biz.distribution.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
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
     * Upserts settings keyed by shop and SKU: rows already stored for a pair are updated in place,
     * and pairs with no row are collected and inserted together at the end. A null or empty list
     * is logged and nothing is written.
     */
    @Override
    public void saveBatch(List<DistributionSetReqDto> distributionSets) {
        if(CollectionUtils.isEmpty(distributionSets)){
            logger.info("分销设置信息为空，不用保存");
            return;
        }
        List<DistributionSetEo> news = Lists.newArrayList();
        // 相同的商品,同一个店铺只保存一条记录dtos正常情况只有一条数据
        Map<String,DistributionSetReqDto> dtoMap= distributionSets.stream().collect(Collectors.toMap(reqDto1 ->String.valueOf(reqDto1.getShopId())+"_"+reqDto1.getSkuId(), e -> e, (e1, e2) -> e1));
        for(DistributionSetReqDto reqDto:dtoMap.values()){
            DistributionSetEo distributionSetEo = new DistributionSetEo();
            distributionSetEo.setSkuId(reqDto.getSkuId());
            distributionSetEo.setShopId(reqDto.getShopId());
            // The lookup matches shop and SKU together, and every row it returns receives the same
            // DTO values.
            List<DistributionSetEo> updates = distributionSetDas.select(distributionSetEo);
            if(CollectionUtils.isNotEmpty(updates)){
                updates.forEach(updateEo -> {
                    // The id is excluded from the copy, so each existing row keeps its own key
                    // when it is updated.
                    CubeBeanUtils.copyProperties(updateEo, reqDto, "id");
                    distributionSetDas.update(updateEo);
                });
            }else {
                // A new row starts from the shop and SKU filter object, with the DTO's properties
                // copied over it.
                CubeBeanUtils.copyProperties(distributionSetEo, reqDto);
                news.add(distributionSetEo);
            }
        }
        distributionSetDas.insertBatch(news);
    }


    @Override
    public void remove(Long itemId , Long shopId) {
        // When both ids are null, nothing is deleted.
        if(itemId == null && shopId == null){
            return;
        }
        DistributionSetEo distributionSetEo = DistributionSetEo.newInstance();
        distributionSetEo.setShopId(shopId);
        if (itemId != null) {
            // Settings carry no item id, so an item's settings are those of its SKUs.
            distributionSetEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("sku_id", itemSkuDas.selectByItemId(itemId).stream().map(ItemSkuEo::getId).collect(Collectors.toList()))));
        }
        // When only a shop id is given, the condition is that shop alone, so all of the shop's
        // settings match.
        distributionSetDas.logicDelete(distributionSetEo);
    }

    /**
     * Returns one fee for each qualifying shelf row. The list is empty when the config list is
     * empty, its first entry is null, its flag is neither 0 nor 1, or reading it throws.
     */
    @Override
    public List<DistributionFeeDto> calculateFee(List<ItemShelfRespDto> itemShelfDtos) {
        List<DistributionFeeDto> feeDtos = Lists.newArrayList();
        // 0 means no distribution mode is on; it stays 0 unless the config sets it, and with 0 no
        // row produces a fee.
        Integer distribType = 0;
        try {
            CommanderComsCfgQueryReqDto queryDto = new CommanderComsCfgQueryReqDto();
            // An empty request is sent, and only the first config entry returned is read.
            RestResponse<List<CommanderComsCfgRespDto>> listRestResponse = commanderComsCfgQueryApi.queryCommanderComsCfg(queryDto);
            RestResponseHelper.checkOrThrow(listRestResponse);
            if ((CollectionUtils.isEmpty(listRestResponse.getData()))){
                return feeDtos;
            }
            if(listRestResponse.getData().get(0) ==  null){
                return feeDtos;
            }
            // 1 计算佣金   2 计算加价
            if(listRestResponse.getData().get(0).getIsPriceDistribution() != null){
                if(listRestResponse.getData().get(0).getIsPriceDistribution() == 1){
                    distribType = 2;
                }if(listRestResponse.getData().get(0).getIsPriceDistribution() == 0){
                    distribType = 1;
                }
            }

        }catch (Exception e){
            // Config failures are logged and swallowed, so the method goes on with type 0 and
            // returns an empty list instead of throwing.
            logger.error(e.getMessage(),e);
        }
        Map<Long , ItemSkuEo> costPriceMap = getCostPriceBySkuIds(itemShelfDtos,distribType);
        // Copied into a local the lambda can capture, because distribType is reassigned above.
        Integer finalDistribType = distribType;
        itemShelfDtos.forEach(shelfDto -> {
            // When a SKU is missing from the map or has no cost price, the shelf price is used as
            // its cost, which makes the markup zero.
            ItemSkuEo itemSkuEo = costPriceMap.get(shelfDto.getSkuId());
            BigDecimal costPrice = null;
            if(itemSkuEo != null){
                costPrice = itemSkuEo.getCostPrice();
            }
            // 开启佣金分销
            if(finalDistribType.equals(1) && Integer.valueOf(1).equals(shelfDto.getDistribution())){
                // Commission needs distribution flag 1 on the shelf row and uses the shelf price
                // as the base for percentages; the cost argument plays no part in type 1.
                DistributionFeeDto feeDto = calculate(shelfDto.getShopId(),shelfDto.getItemId(),shelfDto.getSkuId(),shelfDto.getPrice(),costPrice != null?costPrice:shelfDto.getPrice(),1);
                if (null != feeDto){
                    feeDtos.add(feeDto);
                }
            }
            // 开启加价分销
            if(Integer.valueOf(2).equals(finalDistribType) ){
                // 价格分销记录 价格信息
                DistributionFeeDto addPriceFeeDto = calculate(shelfDto.getShopId(), shelfDto.getItemId(), shelfDto.getSkuId(), shelfDto.getPrice(), costPrice != null ? costPrice : shelfDto.getPrice(), 2);
                if (addPriceFeeDto != null) {
                    // 通过type区分两种数据
                    feeDtos.add(addPriceFeeDto);
                }
            }
        });
        return feeDtos;
    }

    /**
     * Collects SKU ids under the same rules calculateFee applies, so only SKUs that will be priced
     * are loaded; type 0 yields no ids and returns an empty map without a query.
     */
    private Map<Long, ItemSkuEo> getCostPriceBySkuIds(List<ItemShelfRespDto> itemShelfDtos,Integer distribType) {
        List<Long> skuIds = Lists.newArrayList();
        Map<Long , ItemSkuEo> costPriceMap = Maps.newHashMap();
        for (ItemShelfRespDto itemShelfDto : itemShelfDtos) {
            if(Integer.valueOf(1).equals(itemShelfDto.getDistribution()) && Objects.equals(Integer.valueOf(1),distribType)){
                skuIds.add(itemShelfDto.getSkuId());
                continue;
            }
            if(Objects.equals(Integer.valueOf(2),distribType)){
                skuIds.add(itemShelfDto.getSkuId());
            }
        }
        if(CollectionUtils.isEmpty(skuIds)){
            return costPriceMap;
        }
        List<ItemSkuEo> itemSkuEos = itemSkuService.queryItemSkuByIds(skuIds);
        if(CollectionUtils.isNotEmpty(itemSkuEos)){
            // Keyed by SKU id; if an id appears twice, the first entry is kept.
            costPriceMap = itemSkuEos.stream().collect(Collectors.toMap(e -> e.getId(), e -> e, (e1, e2) -> e1));
        }
        return costPriceMap;
    }

    /**
     * 根据市场价设置分销
     * @param shopId    店铺id
     * @param itemId    商品id
     * @param skuId     skuid
     * @param targetValue  目标金额
     */
    private DistributionFeeDto calculateByPriceDistribution(Long shopId ,Long itemId ,Long skuId ,BigDecimal targetValue){
        //  获取商品信息进行判断
        ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
        itemSkuEo.setId(skuId);
        itemSkuEo.setItemId(itemId);
        itemSkuEo = itemSkuDas.selectOne(itemSkuEo);

        return null;
    }

    /**
     * 一级分销
     * @param shopId    店铺id
     * @param itemId    商品id
     * @param skuId     skuid
     * @param targetValue  目标金额
     * @param distribType   1 表示佣金分销    2表示加价分销
     */
    private DistributionFeeDto  calculate(Long shopId ,Long itemId ,Long skuId ,BigDecimal targetValue , BigDecimal costPrice ,Integer distribType){
        // Returns null only in commission mode when the shop and SKU have no setting; markup mode
        // never reads settings.
        logger.info("计算分销佣金");
        DistributionFeeDto distributionFeeDto = new DistributionFeeDto();
        DistributionSetEo distributionSetEo = DistributionSetEo.newInstance();
        distributionSetEo.setShopId(shopId);
        distributionSetEo.setSkuId(skuId);

        BigDecimal amount ;
        Integer point ;

        if(Integer.valueOf(2).equals(distribType)){
            // Markup is price minus cost, floored at zero: price 120 with cost 100 gives 20, and
            // cost 130 gives 0. No scale is applied, and points stay 0.
            amount = targetValue.subtract(costPrice).compareTo(BigDecimal.ZERO) == -1 ? BigDecimal.ZERO : targetValue.subtract(costPrice);
            point = 0;
        }else{
            List<DistributionSetEo> list = distributionSetDas.select(distributionSetEo);
            // 没配置分销则不计算分销利润
            if(CollectionUtils.isEmpty(list)){
                logger.info("shopId={},skuId={}商品无分销配置，不用计算分销佣金",shopId,skuId);
                return null;
            }
            //阶层设置是一级返佣 取第一条
            distributionSetEo = list.get(0);

            // valueType 1 treats the first-level amount and points as percentages of the price.
            // For example, amount 5 on a price of 199.99 gives 0.05 × 199.99 = 9.9995, cut to
            // 9.99, and 10 points give 19.999, truncated to 19.
            if(distributionSetEo.getValueType().intValue() == 1){
                // 比例
                amount = distributionSetEo.getFirstLevelAmount().divide(BigDecimal.valueOf(100)).multiply(targetValue).setScale(2,BigDecimal.ROUND_DOWN);
                point = distributionSetEo.getFirstLevelPoint() != null ? distributionSetEo.getFirstLevelPoint().divide(BigDecimal.valueOf(100)).multiply(targetValue).intValue(): 0;
            }else{
                // 金额
                amount = distributionSetEo.getFirstLevelAmount().setScale(2,BigDecimal.ROUND_DOWN);
                point = distributionSetEo.getFirstLevelPoint() != null ? distributionSetEo.getFirstLevelPoint().intValue() : 0;
            }
        }

        distributionFeeDto.setAmount(amount);
        distributionFeeDto.setPoint(point);
        distributionFeeDto.setItemId(itemId);
        distributionFeeDto.setShopId(shopId);
        distributionFeeDto.setSkuId(skuId);
        distributionFeeDto.setDistribType(distribType);
        logger.info("分销佣金计算结果：{}",JSON.toJSONString(distributionFeeDto));
        return distributionFeeDto;
    }

    /**
     * Copies the request's properties onto a setting entity that serves as the query example, then
     * maps every matching row to a response DTO.
     */
    @Override
    public List<DistributionSetRespDto> queryList(DistributionSetReqDto distributionSetReqDto) {
        DistributionSetEo distributionSetEo = DistributionSetEo.newInstance();
        CubeBeanUtils.copyProperties(distributionSetEo,distributionSetReqDto);
        List<DistributionSetEo> distributionSetEos = distributionSetDas.select(distributionSetEo);
        List<DistributionSetRespDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list,distributionSetEos,DistributionSetRespDto.class);
        return list;
    }
}
