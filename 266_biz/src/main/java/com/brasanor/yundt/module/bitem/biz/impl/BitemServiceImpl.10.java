package com.brasanor.yundt.module.bitem.biz.impl;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemMediasReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DistributionSetRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.module.bitem.api.IBItemPriceService;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.bitem.api.dto.ItemDefineAttrDto;
import com.brasanor.yundt.module.bitem.api.dto.ItemSkuBundleDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.bitem.biz.price.ItemPriceHelper;
import com.brasanor.yundt.module.bitem.biz.util.PageInfoUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BitemServiceImpl implements IBitemService {

    private static final Logger logger = LoggerFactory.getLogger(BitemServiceImpl.class);

    @Resource
    private IItemQueryApi itemQueryApi;

    @Autowired
    private IBItemPriceService ibItemPriceService;

    @Resource
    private ItemPriceHelper itemPriceHelper;

    /**
     * 查询客户的政策价格，对商品的价格赋值为政策价
     * @param list 待查询的商品信息
     * @param customerIds 客户ID
     */
    private void setItemPolicyPriceInfo(List<ItemInfoRespDto> list, List<Long> customerIds) {
        CommunalPriceQueryReqDto priceQueryReqDto = new CommunalPriceQueryReqDto();
        priceQueryReqDto.setCustomerIds(customerIds);
        // Policy prices are looked up as of the current time.
        priceQueryReqDto.setPolicyDate(new Date());

        // 构造各sku的原售价请求
        List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto> skuPriceReqDtoList = new ArrayList<>();
        // Items without a SKU list add nothing to the request. Each SKU carries its item's shop
        // and its current price as the sell price.
        list.forEach(itemInfo->{
            if(itemInfo.getItemSkuList() != null) {
                itemInfo.getItemSkuList().forEach(skuInfo -> {
                    CommunalPriceQueryReqDto.ItemSkuPriceReqDto skuPriceReqDto = new CommunalPriceQueryReqDto.ItemSkuPriceReqDto();
                    skuPriceReqDto.setSkuId(skuInfo.getId());
                    skuPriceReqDto.setItemId(itemInfo.getItemId());
                    skuPriceReqDto.setShopId(itemInfo.getShopId());
                    skuPriceReqDto.setSkuSellPrice(skuInfo.getPrice());
                    skuPriceReqDtoList.add(skuPriceReqDto);
                });
            }
        });
        priceQueryReqDto.setSkuList(skuPriceReqDtoList);
        List<ItemPolicyPriceRespDto> itemPolicyPriceRespDtos;
        try {
            itemPolicyPriceRespDtos = ibItemPriceService.getItemPrice(priceQueryReqDto).getData();
        }catch (Exception e){
            logger.error("查询客户的政策价格异常，保留商品默认价格返回。shopIds={}, customerIds={}, skuSize={}",
                    list.stream().filter(item->item.getShopId()!=null).map(ItemInfoRespDto::getShopId).distinct().collect(Collectors.toList()),
                    customerIds, skuPriceReqDtoList.size(),
                    e);
            // When the price query fails, the items keep their existing prices. Only an empty
            // answer, handled below, clears them.
            return ;
        }
        // A null or empty answer means no policy price applies to any SKU, so every item and SKU
        // price is cleared rather than left at its default.
        if (itemPolicyPriceRespDtos == null || itemPolicyPriceRespDtos.isEmpty()){
            // 没有政策价格时清空所有价格
            list.forEach(itemInfo->{
                itemInfo.setSellPrice(null);
                itemInfo.setMinPrice(null);
                itemInfo.setMaxPrice(null);
                itemInfo.setMarkingOutPrice(null);

                if(itemInfo.getItemSkuList() != null) {
                    for (ItemSkuRespDto skuInfo : itemInfo.getItemSkuList()) {
                        skuInfo.setPrice(null);
                    }
                }
            });
            return ;
        }
        // Items missing from this grouping get a null list and are treated as items with no policy
        // price.
        Map<Long, List<ItemPolicyPriceRespDto>> itemPolicyMap = itemPolicyPriceRespDtos.stream().collect(Collectors.groupingBy(ItemPolicyPriceRespDto::getItemId));
        // Keys are "shopId-skuId" strings and must match the key built from each SKU's own shop id
        // below. With duplicate keys the later entry wins.
        Map<String, ItemPolicyPriceRespDto> skuPriceMap = itemPolicyPriceRespDtos.stream().collect(Collectors.toMap(item -> item.getShopId()+"-"+item.getSkuId(), Function.identity(), (o1, o2) -> o2));
        list.forEach(itemInfo->{
            // 按商品取各规格的政策价
            List<ItemPolicyPriceRespDto> itemSkuPriceList = itemPolicyMap.get(itemInfo.getItemId());
            itemInfo.setItemSkuPolicyPriceList(itemSkuPriceList);
            // An item with no policy prices has its prices cleared only when it has a SKU list; an
            // item without one keeps its prices.
            if (CollUtil.isEmpty(itemSkuPriceList)){
                if (itemInfo.getItemSkuList() != null){
                    itemInfo.setSellPrice(null);
                    itemInfo.setMinPrice(null);
                    itemInfo.setMaxPrice(null);
                    itemInfo.setMarkingOutPrice(null);
                    for (ItemSkuRespDto skuInfo : itemInfo.getItemSkuList()){
                        skuInfo.setPrice(null);
                    }
                }
                return;
            }
            BigDecimal itemMinPrice = itemInfo.getMinPrice();
            BigDecimal itemSkuMinPrice = itemPriceHelper.getItemSkuPolicyMinPrice(itemSkuPriceList);
            BigDecimal itemSkuMaxPrice = itemPriceHelper.getItemSkuPolicyMaxPrice(itemSkuPriceList);
            itemInfo.setMinPrice(itemSkuMinPrice);
            itemInfo.setMaxPrice(itemSkuMaxPrice);
            if (itemInfo.getItemSkuList() != null){
                for (ItemSkuRespDto skuInfo : itemInfo.getItemSkuList()){
                    String key = skuInfo.getShopId()+"-"+ skuInfo.getId();
                    // A single SKU without a policy price clears the item's min, max, sell and
                    // marking-out prices. A later matched SKU sets the sell price again, so the
                    // item's sell price ends as the last matched SKU's price while min and max
                    // stay null.
                    if (!skuPriceMap.containsKey(key)){
                        itemInfo.setSellPrice(null);
                        itemInfo.setMinPrice(null);
                        itemInfo.setMaxPrice(null);
                        itemInfo.setMarkingOutPrice(null);
                        skuInfo.setPrice(null);
                        continue;
                    }
                    ItemPolicyPriceRespDto itemPolicyPriceRespDto = skuPriceMap.get(key);
                    // The shopping cart quantity goes to the helper, so the chosen price can
                    // depend on how many units are in the cart.
                    Integer buyNum = skuInfo.getShoppingCartItemNum();
                    BigDecimal price = itemPriceHelper.getDefaultMatchPrice(itemPolicyPriceRespDto, buyNum);
                    skuInfo.setPrice(price);
                    itemInfo.setSellPrice(price);
                }
            }
        });
    }

    /**
     * 政策价中规格的最小售价
     */
    private BigDecimal getItemSkuPolicyMinPrice(List<ItemPolicyPriceRespDto> itemSkuPrice) {
        // An empty or null list yields 0 rather than null.
        BigDecimal minPrice = BigDecimal.ZERO;
        if(!org.springframework.util.CollectionUtils.isEmpty(itemSkuPrice)) {
            minPrice = itemSkuPrice.stream().map(e -> {
                BigDecimal skuMinPrce = BigDecimal.ZERO;
                // Precedence is ladder price, then discount price, then plain price, else zero.
                // Null ladder entries count as zero, so ladder prices of 12, null and 9 give a
                // minimum of 0.
                if (e.getHasLadderPrice()) {
                    skuMinPrce = e.getLadderPrices().stream()
                            .map(ladderPrice->ladderPrice.getPrice() == null? BigDecimal.ZERO:ladderPrice.getPrice())
                            .min(BigDecimal::compareTo)
                            .orElse(BigDecimal.ZERO);
                    return skuMinPrce;
                }
                if (e.getHasDiscountPrice()) {
                    return e.getDiscountPrice();
                }
                if (e.getPrice() != null){
                    return e.getPrice();
                }
                return skuMinPrce;
            }).min(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
        }
        return minPrice;
    }
    /**
     * 政策价中规格的最大售价
     */
    private BigDecimal getItemSkuPolicyMaxPrice(List<ItemPolicyPriceRespDto> itemSkuPriceList) {
        // Starting at zero means an empty list gives 0 and no negative price can become the
        // maximum. Ladder prices of 8 and 5 plus a discount price of 6 give 8.
        BigDecimal maxPrice = BigDecimal.ZERO;
        if (CollUtil.isEmpty(itemSkuPriceList)){
            return maxPrice;
        }
        for (ItemPolicyPriceRespDto itemSku : itemSkuPriceList){
            BigDecimal skuMaxPrce = BigDecimal.ZERO;
            if (itemSku.getHasLadderPrice()){
                skuMaxPrce = itemSku.getLadderPrices().stream()
                        .map(ladderPrice->ladderPrice.getPrice() == null? BigDecimal.ZERO:ladderPrice.getPrice())
                        .max(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
            }else if (itemSku.getHasDiscountPrice()){
                skuMaxPrce = itemSku.getDiscountPrice();
            }else if (itemSku.getPrice() != null){
                skuMaxPrce = itemSku.getPrice();
            }
            if (skuMaxPrce.compareTo(maxPrice) > 0){
                maxPrice = skuMaxPrce;
            }

        }
        return maxPrice;
    }

    @Override
    public ItemChangeApplyDetailDto getDetailByItemId(Long shopId, Long itemId, Integer busType) {
        // 查询商品详情，包括sku、属性和媒体信息
        ItemDetailRespDto itemDetailRespDto = itemQueryApi.queryItemDetail(itemId,"sku,attributes,medias",null).getData();
        // Null is returned when the detail, its item or its SKU list is missing.
        if( null == itemDetailRespDto || null == itemDetailRespDto.getItem() || null == itemDetailRespDto.getItemSkuList()) {
            logger.info("查询商品不存在 itemId={}, itemDetailRespDto={}",itemId, JSONObject.toJSONString(itemDetailRespDto));
            return null;
        }
        if (busType == null){//不传默认为普通商品
            busType = ItemBusTypeEnum.ORDINARY.getType();
        }
        ItemChangeApplyDetailDto itemChangeApplyDetailDto= this.getByItemDetailRespDto(shopId, itemDetailRespDto, busType);
        return itemChangeApplyDetailDto;
    }


    @Override
    public BigDecimal queryItemPrice(Long shopId, Long itemId, Long skuId) {
        // 查询商品上架价格，取最小值
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setShopId(shopId);
        shelfReqDto.setSkuId(skuId);
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        // Only the first page of at most 1000 shelf records is considered.
        PageInfo<ItemShelfRespDto> pageInfo = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto), 1, 1000).getData();
        if(PageInfoUtil.isNotEmpty(pageInfo)){
            // Sorting ascending and taking the first element gives the lowest shelf price, e.g.
            // 15, 9 and 12 give 9.
            List<BigDecimal> prices = pageInfo.getList().stream().map(ItemShelfRespDto::getPrice).sorted().collect(Collectors.toList());
            return prices.get(0);
        }
        // Null, not zero, when the SKU has no shelf record.
        return null;
    }

    /**
     * 根据商品详情获取数据
     * @param shopId 店铺Id
     * @param itemDetailRespDto 商品信息
     * @param busType 商品业务类型
     * @return ItemChangeApplyDetailDto
     */
    private ItemChangeApplyDetailDto getByItemDetailRespDto(Long shopId, ItemDetailRespDto itemDetailRespDto, Integer busType) {
        // The item is dereferenced here before the null check below, so callers must pass a detail
        // with a non-null item, as getDetailByItemId ensures.
        Long itemId = itemDetailRespDto.getItem().getId();
        ItemChangeApplyDetailDto itemChangeApplyDetailDto = new ItemChangeApplyDetailDto();
        ItemRespDto itemRespDto = itemDetailRespDto.getItem();
        if(null != itemRespDto){
            itemChangeApplyDetailDto.setIsAfterSale(itemRespDto.getIsAfterSale());
            // The setters after the copy cover properties whose names differ between the two DTOs,
            // and they override any value the copy set.
            BeanUtils.copyProperties(itemRespDto,itemChangeApplyDetailDto);
            itemChangeApplyDetailDto.setItemName(itemRespDto.getName());
            itemChangeApplyDetailDto.setItemCode(itemRespDto.getCode());
            itemChangeApplyDetailDto.setBrief(itemRespDto.getBrief());
            itemChangeApplyDetailDto.setVirtual(itemRespDto.getVitrual());
            itemChangeApplyDetailDto.setBrandId(itemRespDto.getBrandId());
            itemChangeApplyDetailDto.setType(itemRespDto.getType());
            // A missing spuid is stored as 0.
            itemChangeApplyDetailDto.setSpuid(itemRespDto.getSpuid() == null? 0L : itemRespDto.getSpuid().longValue());
            itemChangeApplyDetailDto.setSupplierId(itemRespDto.getSupplierId());
            itemChangeApplyDetailDto.setYear(itemRespDto.getYear());
            itemChangeApplyDetailDto.setSaleChannel(itemRespDto.getSaleChannel());
            itemChangeApplyDetailDto.setShelfType(itemRespDto.getShelfType());
            itemChangeApplyDetailDto.setOrganizationId(itemRespDto.getOrganizationId());
            itemChangeApplyDetailDto.setOrganizationName(itemRespDto.getOrganizationName());
            itemChangeApplyDetailDto.setBusType(busType);
        }
        // 填充商品SKU
        List<ItemSkuRespDto> itemSkus = itemDetailRespDto.getItemSkuList();

        List<ItemSkuBundleDto> skuBundleList = itemSkus.stream().map(sku->{
            ItemSkuBundleDto itemSkuBundleDto = new ItemSkuBundleDto();
            BeanUtils.copyProperties(sku,itemSkuBundleDto);
            Map<String,Object> skuAttrMap = null;
            // A SKU whose attr JSON fails to parse gets an empty map, so one bad SKU does not fail
            // the whole detail.
            try {
                skuAttrMap = (Map) ObjectHelper.Json2Bean(sku.getAttr(), Map.class);
            } catch (Exception e) {
                e.printStackTrace();
                skuAttrMap = new HashMap<>();
            }
            itemSkuBundleDto.setAttrMap(skuAttrMap);
            List<ItemPriceReqDto> priceList = Lists.newArrayList();
            CubeBeanUtils.copyCollection(priceList, sku.getItemPriceList(), ItemPriceReqDto.class);
            itemSkuBundleDto.setPrices(priceList);
            return itemSkuBundleDto;
        }).collect(Collectors.toList());
        // Shelf, integral and distribution data are merged only when both shop and business type
        // are known; getDetailByItemId always supplies a business type.
        if(shopId!=null && busType!=null){
            itemChangeApplyDetailDto.setSkuList(this.fillSelectFlagAndOtherInfo(shopId, itemId, busType, skuBundleList, itemChangeApplyDetailDto));
        }else{
            itemChangeApplyDetailDto.setSkuList(skuBundleList);
        }
        itemChangeApplyDetailDto.setShopId(shopId);
        List<ItemMediasReqDto> targetMediaList = Lists.newArrayList();

        List<ItemMediasRespDto> sourceMediaList = itemDetailRespDto.getItemMediasList();
        if(CollectionUtils.isNotEmpty(sourceMediaList)){
            CubeBeanUtils.copyCollection(targetMediaList,sourceMediaList,ItemMediasReqDto.class);
        }
        itemChangeApplyDetailDto.setMedias(targetMediaList);

        List<ItemAttributesRespDto> attributesList = itemDetailRespDto.getItemAttributesList();
        if(CollectionUtils.isNotEmpty(attributesList)){
            // Only the first attribute record's attrs JSON is read.
            ItemDefineAttrDto itemDefineAttrDto = (ItemDefineAttrDto) ObjectHelper.Json2Bean(attributesList.get(0).getAttrs(), ItemDefineAttrDto.class);
            if(null != itemDefineAttrDto){
                if(shopId!=null){//有店铺时前台目录由setDirList填充
                    itemChangeApplyDetailDto.setSellPoint(itemDefineAttrDto.getSellPoint());
                    itemChangeApplyDetailDto.setItemBarCode(itemDefineAttrDto.getItemBarCode());
                    itemChangeApplyDetailDto.setPublishChannel(itemDefineAttrDto.getPublishChannel());
                    itemChangeApplyDetailDto.setShippingTemplateId(itemDefineAttrDto.getShippingTemplateId());
                    itemChangeApplyDetailDto.setUniformFreight(itemDefineAttrDto.getUniformFreight());
                    itemChangeApplyDetailDto.setPropList(itemDefineAttrDto.getPropList());
                    // 填充目录
                    this.setDirList(itemChangeApplyDetailDto,shopId,itemId,busType);
                }else{
                    itemChangeApplyDetailDto.setSellPoint(itemDefineAttrDto.getSellPoint());
                    itemChangeApplyDetailDto.setFrontDirList(itemDefineAttrDto.getFrontDirList());
                    itemChangeApplyDetailDto.setItemBarCode(itemDefineAttrDto.getItemBarCode());
                    itemChangeApplyDetailDto.setPublishChannel(itemDefineAttrDto.getPublishChannel());
                    itemChangeApplyDetailDto.setShippingTemplateId(itemDefineAttrDto.getShippingTemplateId());
                    itemChangeApplyDetailDto.setUniformFreight(itemDefineAttrDto.getUniformFreight());
                    itemChangeApplyDetailDto.setPropList(itemDefineAttrDto.getPropList());
                    itemChangeApplyDetailDto.setBackDirList(itemDefineAttrDto.getBackDirList());
                }
                // Back directories always come from the attribute JSON, with or without a shop.
                itemChangeApplyDetailDto.setBackDirList(itemDefineAttrDto.getBackDirList());
            }
        }
        return itemChangeApplyDetailDto;
    }

    private List<ItemSkuBundleDto> fillSelectFlagAndOtherInfo(Long shopId, Long itemId, Integer busType, List<ItemSkuBundleDto> skuBundleList, ItemChangeApplyDetailDto itemChangeApplyDetailDto) {
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setShopId(shopId);
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setBusType(busType);
        // 查询商品上架信息
        Map<Long, ItemShelfRespDto> itemShelfRespDtoMap = queryShelfAndToSkuIdMap(shelfReqDto);
        //查询商品分销设置
        Map<Long, DistributionSetRespDto> distributionSets = getDistributionSet(shopId,itemId);
        for(ItemSkuBundleDto itemSkuBundleDto:skuBundleList){
            // SKUs without a shelf record are left as copied, with no select flag, stock or
            // distribution data.
            ItemShelfRespDto itemShelfRespDto = itemShelfRespDtoMap.get(itemSkuBundleDto.getId());
            if(itemShelfRespDto!=null){
                // These item-level fields are written for every matched SKU, so the last SKU with
                // a shelf record decides them.
                itemChangeApplyDetailDto.setStockDisplay(itemShelfRespDto.getStockDisplay());
                itemChangeApplyDetailDto.setLimitMin(itemShelfRespDto.getLimitMin());
                itemChangeApplyDetailDto.setLimitMinMode(itemShelfRespDto.getLimitMinMode());
                itemChangeApplyDetailDto.setMultipleStatus(itemShelfRespDto.getMultipleStatus());
                // Selected only when the shelf status is exactly 1; a null or any other status
                // gives 0.
                itemSkuBundleDto.setIsSelect(itemShelfRespDto.getStatus()!=null && 1==itemShelfRespDto.getStatus()?1:0);
                //售价取上架信息中的价格
                if(CollectionUtils.isNotEmpty(itemSkuBundleDto.getPrices())){
                    for(ItemPriceReqDto itemPriceReqDto:itemSkuBundleDto.getPrices()){
                        // The sell price entry is found by its display name, so only entries named
                        // exactly "售价" take the shelf price.
                        if("售价".equals(itemPriceReqDto.getName())){
                            itemPriceReqDto.setPrice(itemShelfRespDto.getPrice());
                        }
                    }
                }
                if(itemShelfRespDto.getShelfIntegral()!=null){
                    // Cash type and rule remark come from the first SKU that carries integral
                    // data; cash amount, limit and integral are kept per SKU.
                    if(itemChangeApplyDetailDto.getCashType()==null){
                        itemChangeApplyDetailDto.setRuleRemark(itemShelfRespDto.getShelfIntegral().getRuleRemark());
                        itemChangeApplyDetailDto.setCashType(itemShelfRespDto.getShelfIntegral().getCashType());
                    }
                    itemSkuBundleDto.setCashAmount(itemShelfRespDto.getShelfIntegral().getCashAmount());
                    itemSkuBundleDto.setCashLimit(itemShelfRespDto.getShelfIntegral().getCashLimit());
                    itemSkuBundleDto.setCashIntegral(itemShelfRespDto.getShelfIntegral().getCashIntegral());
                }
                // Virtual stock is queried once for each matched SKU.
                itemSkuBundleDto.setShelfAmount(this.queryVirStorage(shopId,itemId,itemSkuBundleDto.getId()));
                // The item's distribution flag is taken from the shelf record only for SKUs that
                // have a distribution setting.
                if(distributionSets.containsKey(itemSkuBundleDto.getId())){
                    itemSkuBundleDto.setDistributionSet(distributionSets.get(itemSkuBundleDto.getId()));
                    itemChangeApplyDetailDto.setDistribution(itemShelfRespDto.getDistribution());
                }
            }

        }
        return skuBundleList;
    }
}
