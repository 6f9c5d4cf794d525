package com.brasanor.yundt.module.bitem.biz.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.util.ObjectUtil;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.inventory.constant.ItemInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryTotalRespDto;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShopRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IShelfQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.price.api.constants.PriceTypeEnum;
import com.brasanor.yundt.cube.center.price.dto.item.ItemSkuPriceConditionQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuPriceQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.bitem.biz.inventory.ItemInventoryStrategyHelper;
import com.brasanor.yundt.module.bitem.biz.inventory.ItemInventoryStrategyService;
import com.yx.tcbj.center.shop.api.dto.request.ShopQueryV3Dto;
import com.yx.tcbj.center.shop.api.dto.response.ShopBaseV3Dto;
import com.yx.tcbj.center.shop.api.query.IShopQueryV3Api;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BitemServiceImpl implements IBitemService {

    private static final Logger logger = LoggerFactory.getLogger(BitemServiceImpl.class);

    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private IShopQueryV3Api shopQueryV3Api;
    @Resource
    private IUnitQueryApi unitQueryApi;
    @Resource
    private IShelfQueryApi shelfQueryApi;
    @Autowired
    private ICustomerQueryApi customerQueryApi;
    @Autowired
    private ISellerExtQueryApi sellerExtQueryApi;
    @Resource
    private IBasePriceItemQueryApi basePriceItemQueryApi;
    @Resource
    private ItemInventoryStrategyHelper itemInventoryStrategyHelper;

    /**
     * 一件代发商品池：查询上架的普通货架数据
     */
    private List<ShelfQueryRespDto> queryDropshipShelfList(ItemDepthQueryReqDto itemDepthReqDto,
                                                           List<Long> shopIds,
                                                           List<Long> skuIds) {
        // Passing no item ids means the shelf query is limited only by shop and SKU.
        return queryDropshipShelfList(itemDepthReqDto, shopIds, Collections.emptyList(), skuIds);
    }

    /**
     * 一件代发商品池：查询上架的普通货架数据，店铺为空时使用请求中的店铺
     */
    private List<ShelfQueryRespDto> queryDropshipShelfList(ItemDepthQueryReqDto itemDepthReqDto,
                                                           List<Long> shopIds,
                                                           List<Long> itemIds,
                                                           List<Long> skuIds) {
        ShelfQueryReqDto shelfQueryReqDto = new ShelfQueryReqDto();
        // An empty or null shopIds falls back to the single shop in the request.
        List<Long> queryShopIds = CollectionUtils.isEmpty(shopIds)
                ? ListUtil.toList(itemDepthReqDto.getShopId())
                : shopIds;
        shelfQueryReqDto.setShopIds(queryShopIds);
        // Empty item or SKU id lists are left unset, so they do not restrict the shelf query.
        if (CollectionUtils.isNotEmpty(itemIds)) {
            shelfQueryReqDto.setItemIds(itemIds);
        }
        if (CollectionUtils.isNotEmpty(skuIds)) {
            shelfQueryReqDto.setSkuIds(skuIds);
        }
        // 上架
        shelfQueryReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        shelfQueryReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());

        List<ShelfQueryRespDto> shelfQueryList = RestResponseHelper.extractData(shelfQueryApi.queryShelfList(shelfQueryReqDto));
        logger.info("[一件代发商品池] 货架查询 shopIds={}, itemIds={}, skuIds={}, 返回{}条",
                queryShopIds, itemIds, skuIds, CollectionUtils.isEmpty(shelfQueryList) ? 0 : shelfQueryList.size());
        // Callers always get a list, never null.
        return CollectionUtils.isEmpty(shelfQueryList) ? Collections.emptyList() : shelfQueryList;
    }

    /**
     * 一件代发商品池按 SKU、货架、品牌、类目和关键字过滤商品
     */
    private List<ItemRespDto> filterDropshipDbItems(List<ItemRespDto> itemRespDtos,
                                                    ItemDepthQueryReqDto itemDepthReqDto) {
        Set<Long> brandIds = parseLongSet(itemDepthReqDto.getBrandIds());
        Set<Long> dirIds = parseLongSet(itemDepthReqDto.getDirIds());
        // The keyword is trimmed, so a blank keyword matches every item.
        String keyword = StringUtils.trimToEmpty(itemDepthReqDto.getKeyword());

        // Items with no SKUs or no shelf info are always dropped. An empty brand or directory set
        // means that filter is skipped. A directory matches on the main dirId or on any entry of
        // dirIdList.
        return itemRespDtos.stream()
                .filter(item -> CollectionUtils.isNotEmpty(item.getItemSkuList()))
                .filter(item -> CollectionUtils.isNotEmpty(item.getItemShelfInfoList()))
                .filter(item -> CollUtil.isEmpty(brandIds) || brandIds.contains(item.getBrandId()))
                .filter(item -> CollUtil.isEmpty(dirIds)
                        || dirIds.contains(item.getDirId())
                        || (CollectionUtils.isNotEmpty(item.getDirIdList()) && item.getDirIdList().stream().anyMatch(dirIds::contains)))
                .filter(item -> matchDropshipKeyword(item, keyword))
                .collect(Collectors.toList());
    }

    /**
     * 一件代发商品池搜索支持商品主数据和 SKU 编码/货品码
     */
    private boolean matchDropshipKeyword(ItemRespDto item, String keyword) {
        if (StringUtils.isBlank(keyword)) {
            return true;
        }
        // containsIgnoreCase returns false for a null field, so missing names or codes simply fail
        // to match.
        return StringUtils.containsIgnoreCase(item.getName(), keyword)
                || StringUtils.containsIgnoreCase(item.getDisplayName(), keyword)
                || StringUtils.containsIgnoreCase(item.getCode(), keyword)
                || StringUtils.containsIgnoreCase(item.getLongCode(), keyword)
                || matchDropshipSkuKeyword(item.getItemSkuList(), keyword);
    }

    private boolean matchDropshipSkuKeyword(List<ItemSkuRespDto> skuList, String keyword) {
        if (CollectionUtils.isEmpty(skuList)) {
            return false;
        }
        return skuList.stream()
                .filter(Objects::nonNull)
                .anyMatch(sku -> matchDropshipSkuKeyword(sku, keyword));
    }

    private boolean matchDropshipSkuKeyword(ItemSkuRespDto sku, String keyword) {
        return StringUtils.containsIgnoreCase(sku.getCode(), keyword)
                || StringUtils.containsIgnoreCase(sku.getCargoCode(), keyword);
    }

    /**
     * Empty tokens are dropped and duplicates collapse. For example, "3,,5,3" gives {3, 5}. A
     * token like " 5" or "a" throws NumberFormatException.
     */
    private Set<Long> parseLongSet(String values) {
        if (StringUtils.isBlank(values)) {
            return Collections.emptySet();
        }
        return Arrays.stream(StringUtils.split(values, ","))
                .filter(StringUtils::isNotBlank)
                .map(Long::valueOf)
                .collect(Collectors.toSet());
    }

    /**
     * 将逗号分隔的字符串解析为整数列表
     */
    private List<Integer> parseIntegerList(String values) {
        if (StringUtils.isBlank(values)) {
            return Collections.emptyList();
        }
        return Arrays.stream(StringUtils.split(values, ","))
                .filter(StringUtils::isNotBlank)
                .map(Integer::valueOf)
                .collect(Collectors.toList());
    }

    /**
     * 查询商家下状态为空或正常的店铺ID
     */
    private List<Long> queryDropshipShopIdsByMerchantId(Long merchantId) {
        // A null merchant, or no shop API bean, yields an empty list instead of a remote call.
        if (merchantId == null || shopQueryV3Api == null) {
            return Collections.emptyList();
        }
        ShopQueryV3Dto shopQueryDto = new ShopQueryV3Dto();
        shopQueryDto.setSellerId(merchantId);
        List<ShopBaseV3Dto> shopList = RestResponseHelper.extractData(shopQueryV3Api.queryShopList(shopQueryDto));
        if (CollectionUtils.isEmpty(shopList)) {
            return Collections.emptyList();
        }
        return shopList.stream()
                .filter(Objects::nonNull)
                .filter(shop -> Objects.equals(shop.getSellerId(), merchantId))
                .filter(shop -> shop.getStatus() == null || "NORMAL".equals(String.valueOf(shop.getStatus())))
                .map(ShopBaseV3Dto::getId)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
    }

    private boolean isDistributorOrder(ItemDepthQueryReqDto itemDepthReqDto) {
        // Only an orderBizType of exactly 5 matches. A null request or null type gives false.
        return itemDepthReqDto != null && Integer.valueOf(5).equals(itemDepthReqDto.getOrderBizType());
    }

    private boolean isDropshipOrder(ItemDepthQueryReqDto itemDepthReqDto) {
        // Only an orderBizType of exactly 6 matches. A null request or null type gives false.
        return itemDepthReqDto != null && Integer.valueOf(6).equals(itemDepthReqDto.getOrderBizType());
    }

    /**
     * The result is factory delivery only when the customer's deliverMethod is factory and its
     * merchant's seller has isFactoryDelivery equal to 1. Every other case, including a null
     * customer, gives seller delivery.
     */
    private Integer checkDeliveryType(Long customerId) {
        if (customerId == null) {
            return OrderDeliveryTypeEnum.SELLER.getType();
        }
        CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerQueryApi.queryById(customerId));
        if (customerRespDto != null && OrderDeliveryTypeEnum.FACTORY.getType().equals(customerRespDto.getDeliverMethod())) {
            SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerExtQueryApi.querySellerByOrganizationId(customerRespDto.getMerchantId()));
            if (sellerRespDto != null && Integer.valueOf(1).equals(sellerRespDto.getIsFactoryDelivery())) {
                return OrderDeliveryTypeEnum.FACTORY.getType();
            }
            return OrderDeliveryTypeEnum.SELLER.getType();
        }
        return OrderDeliveryTypeEnum.SELLER.getType();
    }

    private List<ItemInfoRespDto> newConvertToItemInfoRespDto(List<ItemRespDto> itemRespDtos, Map<String, BigDecimal> inventoryMap, Integer deliveryType, ItemDepthQueryReqDto itemDepthReqDto) {

        logger.info("[分页数据]：{}", JSONObject.toJSONString(itemRespDtos));

        List<ItemInfoRespDto> result = new ArrayList<>(itemRespDtos.size());

        Set<Long> unitIds = new HashSet<>(itemRespDtos.size());

        // Retail prices are fetched in one call for the whole page and read per SKU by the
        // "shopId_skuId" key. Non-dropship orders get an empty map.
        Map<String, BigDecimal> dropshipRetailPriceMap = isDropshipOrder(itemDepthReqDto)
                ? queryDropshipRetailPriceMap(itemRespDtos)
                : Collections.emptyMap();

        if(ObjectUtil.isNull(inventoryMap)) {
            // Dropship, distributor and big-B requests skip this lookup, so inventoryMap reaches
            // the SKU filter as null for them.
            if(!isDropshipOrder(itemDepthReqDto) && !isDistributorOrder(itemDepthReqDto) && !checkIsBigBRequest()) {
                // 未传入库存时按客户的库存策略查询可用库存
                Map<String, Long> mapSku = itemRespDtos.stream().collect(Collectors.toMap(ItemRespDto::getLongCode, ItemRespDto::getItemId));
                List<String> cargoCodeList = new ArrayList<>(mapSku.keySet());
                // This assumes a non-empty page, and the first item's shop stands for the whole
                // page. With no items and no inventory passed, get(0) throws.
                Long shopId = itemRespDtos.get(0).getShopId();
                // If customerId is empty, the first entry of customerIdList is used. If that list
                // is also empty, get() throws NoSuchElementException.
                Long customerId = ObjectUtil.isEmpty(itemDepthReqDto.getCustomerId()) ? itemDepthReqDto.getCustomerIdList().stream().findFirst().get() : itemDepthReqDto.getCustomerId();
                ItemInventoryStrategyEnum itemInventoryStrategyEnum = itemInventoryStrategyHelper.strategyOfCustomerFlag(customerId, shopId, null);
                ItemInventoryStrategyService strategyService = ItemInventoryStrategyHelper.getStrategyService(itemInventoryStrategyEnum.getCode());
                List<CsLogicInventoryTotalRespDto> inventoryList = strategyService.getInventoryList(cargoCodeList, shopId, customerId);
                if(CollectionUtils.isNotEmpty(inventoryList)) {
                    // Cargo codes from the strategy must be unique, or toMap throws. If the list
                    // is empty, inventoryMap stays null and every SKU is filtered with a null map.
                    inventoryMap = inventoryList.stream().collect(Collectors.toMap(CsLogicInventoryTotalRespDto::getCargoCode, CsLogicInventoryTotalRespDto::getAvailable));
                }
            }
        }

        for (ItemRespDto itemRespDto : itemRespDtos) {
            ItemInfoRespDto itemInfoRespDto = new ItemInfoRespDto();
            itemInfoRespDto.setSellPrice(BigDecimal.ZERO);
            itemInfoRespDto.setMarkingOutPrice(BigDecimal.ZERO);
            BeanCopierUtils.copy(itemRespDto, itemInfoRespDto);
            if (StringUtils.isNotEmpty(itemRespDto.getWholesaleLimitMin())) {
                String wholesaleLimitMin = itemRespDto.getWholesaleLimitMin();
                // Only the integer part is kept. For example, "10.00" becomes "10", and a value
                // with no dot passes through unchanged.
                String[] split = wholesaleLimitMin.split("\\.");
                itemInfoRespDto.setWholesaleLimitMin(split[0]);
            }
            if (StringUtils.isNotEmpty(itemRespDto.getWholesaleLimitMax())) {
                String wholesaleLimitMax = itemRespDto.getWholesaleLimitMax();
                String[] split = wholesaleLimitMax.split("\\.");
                itemInfoRespDto.setWholesaleLimitMax(split[0]);
            }

            itemInfoRespDto.setShelfType(itemRespDto.getShelfType());
            itemInfoRespDto.setItemId(itemRespDto.getId());
            // The shop falls back to the first item-shop entry when the copied DTO has none. An
            // empty itemShopList throws here.
            if(Objects.isNull(itemInfoRespDto.getShopId())) {
                itemInfoRespDto.setShopId(itemRespDto.getItemShopList().get(0).getShopId());
            }
            List<ItemSkuRespDto> skuList = newFfilterOnSelfSkuAndModifyAndOther(itemInfoRespDto.getItemSkuList(), inventoryMap,itemInfoRespDto.getItemId(),itemInfoRespDto.getShopId(),itemRespDto.getItemShelfInfoList(),itemInfoRespDto, dropshipRetailPriceMap);
            itemInfoRespDto.setItemSkuList(skuList);
            if(CollectionUtils.isNotEmpty(skuList)){
                ItemSkuRespDto itemSkuRespDto = skuList.get(0);
                // Only the first remaining SKU's unit is collected, and it must parse as a Long.
                if( StringUtils.isNotEmpty(itemSkuRespDto.getUnit())){
                    unitIds.add(Long.valueOf(itemSkuRespDto.getUnit()));
                }
            }
            // Min, max and marking-out prices are derived from the SKU list after filtering, not
            // from the original list.
            itemInfoRespDto.setSellPrice(getMinPrice(skuList));
            // 商品的最小售价
            itemInfoRespDto.setMinPrice(itemInfoRespDto.getSellPrice());
            // 商品的最大售价
            itemInfoRespDto.setMaxPrice(getMaxPrice(skuList));
            // 最大划线价
            itemInfoRespDto.setMarkingOutPrice(getMaxMktPrice(skuList));
            // For dropship orders, the first media already on the item is used without a remote
            // call. Other orders query the item's media first and fall back to the item's own
            // list.
            itemInfoRespDto.setMainPic(resolveItemMainPic(itemRespDto, isDropshipOrder(itemDepthReqDto)));
            itemInfoRespDto.setSaleCount(itemRespDto.getSalesCount());
            itemInfoRespDto.setItemSkuList(skuList);
            itemInfoRespDto.setDirId(itemRespDto.getDirId());
            itemInfoRespDto.setDirName(itemRespDto.getDirName());
            itemInfoRespDto.setItemSkuList(skuList);
            itemInfoRespDto.setDeliveryType(deliveryType);
            result.add(itemInfoRespDto);
        }

        if (CollectionUtils.isNotEmpty(unitIds)) {
            List<UnitRespDto> unitRespDtos = RestResponseHelper.extractData(unitQueryApi.queryByIds(StringUtils.join(unitIds, ",")));
            // If a unit id repeats, the first name is kept.
            Map<Long, String> unitNameMap = unitRespDtos.stream().collect(Collectors.toMap(UnitRespDto::getId, UnitRespDto::getName, (e1, e2) -> e1));

            for (ItemInfoRespDto itemInfo : result) {
                if (StringUtils.isNotEmpty(itemInfo.getUnit())) {
                    String unitName = unitNameMap.get(Long.valueOf(itemInfo.getUnit()));
                    itemInfo.setUnitName(unitName);
                }
            }
        }
        return result;
    }

    private String resolveItemMainPic(ItemRespDto itemRespDto, boolean dropshipOrder) {
        if (itemRespDto == null) {
            return null;
        }
        if (CollectionUtils.isNotEmpty(itemRespDto.getItemMediasList())) {
            if (dropshipOrder) {
                return itemRespDto.getItemMediasList().get(0).getPath1();
            }
            List<ItemMediasRespDto> itemMediasRespDtoList = RestResponseHelper.extractData(itemQueryApi.queryItemMediasByItemId(itemRespDto.getItemId()));
            if (CollectionUtils.isNotEmpty(itemMediasRespDtoList)) {
                return itemMediasRespDtoList.get(0).getPath1();
            }
            return itemRespDto.getItemMediasList().get(0).getPath1();
        }
        List<ItemMediasRespDto> itemMediasRespDtoList = RestResponseHelper.extractData(itemQueryApi.queryItemMediasByItemId(itemRespDto.getItemId()));
        return CollectionUtils.isNotEmpty(itemMediasRespDtoList) ? itemMediasRespDtoList.get(0).getPath1() : null;
    }

    private Map<String, BigDecimal> queryDropshipRetailPriceMap(List<ItemRespDto> itemRespDtos) {
        if (CollectionUtils.isEmpty(itemRespDtos)) {
            return Collections.emptyMap();
        }
        List<ItemSkuPriceConditionQueryReqDto> shopConditionList = new ArrayList<>();
        for (ItemRespDto itemRespDto : itemRespDtos) {
            Long shopId = itemRespDto.getShopId();
            // When the item carries no shop, the first item-shop entry is used. Items with no shop
            // or no SKUs add no price conditions.
            if (shopId == null && CollectionUtils.isNotEmpty(itemRespDto.getItemShopList())) {
                shopId = itemRespDto.getItemShopList().get(0).getShopId();
            }
            if (shopId == null || CollectionUtils.isEmpty(itemRespDto.getItemSkuList())) {
                continue;
            }
            for (ItemSkuRespDto skuRespDto : itemRespDto.getItemSkuList()) {
                // SKUs without an id cannot form a price key and are skipped.
                if (skuRespDto == null || skuRespDto.getId() == null) {
                    continue;
                }
                ItemSkuPriceConditionQueryReqDto condition = new ItemSkuPriceConditionQueryReqDto();
                condition.setShopId(shopId);
                condition.setSkuId(skuRespDto.getId());
                shopConditionList.add(condition);
            }
        }
        return queryDropshipRetailPriceMapByConditions(shopConditionList);
    }

    /**
     * This is the single-shop variant: every SKU in the list is priced against the one given shop.
     */
    private Map<String, BigDecimal> queryDropshipRetailPriceMap(Long shopId, List<? extends ItemSkuRespDto> itemSkuList) {
        if (shopId == null || CollectionUtils.isEmpty(itemSkuList)) {
            return Collections.emptyMap();
        }
        List<ItemSkuPriceConditionQueryReqDto> shopConditionList = new ArrayList<>();
        for (ItemSkuRespDto skuRespDto : itemSkuList) {
            if (skuRespDto == null || skuRespDto.getId() == null) {
                continue;
            }
            ItemSkuPriceConditionQueryReqDto condition = new ItemSkuPriceConditionQueryReqDto();
            condition.setShopId(shopId);
            condition.setSkuId(skuRespDto.getId());
            shopConditionList.add(condition);
        }
        return queryDropshipRetailPriceMapByConditions(shopConditionList);
    }

    /**
     * With no conditions, no request is sent and an empty map is returned.
     */
    private Map<String, BigDecimal> queryDropshipRetailPriceMapByConditions(List<ItemSkuPriceConditionQueryReqDto> shopConditionList) {
        if (CollectionUtils.isEmpty(shopConditionList)) {
            return Collections.emptyMap();
        }
        ItemSkuPriceQueryReqDto reqDto = new ItemSkuPriceQueryReqDto();
        reqDto.setShopConditionList(shopConditionList);
        reqDto.setPriceTypeId(PriceTypeEnum.RETAIL_PRICE.getTypeId());
        List<ItemSkuPriceQueryRespDto> priceList = RestResponseHelper.extractData(basePriceItemQueryApi.queryRetailSkuPrice(reqDto));
        if (CollectionUtils.isEmpty(priceList)) {
            return Collections.emptyMap();
        }
        // Entries missing the shop, the SKU or the cost retail price are dropped. If a shop and
        // SKU pair repeats, the first price is kept.
        return priceList.stream()
                .filter(dto -> dto.getShopId() != null && dto.getSkuId() != null && dto.getCostRetailPrice() != null)
                .collect(Collectors.toMap(
                        dto -> dropshipRetailPriceKey(dto.getShopId(), dto.getSkuId()),
                        ItemSkuPriceQueryRespDto::getCostRetailPrice,
                        (oldValue, newValue) -> oldValue
                ));
    }

    /**
     * The key has the form shop id, underscore, SKU id. For example, shop 12 and SKU 34 give
     * "12_34". Readers must build the key the same way, or the lookup misses.
     */
    private String dropshipRetailPriceKey(Long shopId, Long skuId) {
        return shopId + "_" + skuId;
    }

}
