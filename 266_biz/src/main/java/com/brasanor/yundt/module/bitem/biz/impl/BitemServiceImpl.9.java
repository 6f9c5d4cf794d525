package com.brasanor.yundt.module.bitem.biz.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerBuyScopeRespDto;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IShelfQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.module.bitem.api.IBCustomerBuyScopeService;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.response.CommonItemInfo;
import com.brasanor.yundt.module.bitem.api.dto.response.CustomerItemAuthInfo;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemBaseInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemDetailInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 商品查询服务
 */
@Service
public class BitemServiceImpl implements IBitemService {

    private static final Logger logger = LoggerFactory.getLogger(BitemServiceImpl.class);

    /**
     * 上下文信息
     */
    @Resource
    private IContext context;
    /**
     * 计量单位查询服务
     */
    @Resource
    private IUnitQueryApi unitQueryApi;
    /**
     * 客户购买范围服务
     */
    @Resource
    private IBCustomerBuyScopeService customerBuyScopeService;
    /**
     * 上架查询服务
     */
    @Resource
    private IShelfQueryApi shelfQueryApi;

    @Autowired
    private BItemModuleHelper bItemModuleHelper;

    /**
     * 过滤出已上架的 sku 并填充上架信息
     *
     * @param itemId        商品ID
     * @param shopId        店铺ID
     * @param commonItemInfo 商品基本信息
     */
    private <T extends ItemSkuRespDto> List<T> newFfilterOnSelfSkuAndModifyAndOther(List<T> orgSkuList, Map<String, BigDecimal> avaNumMap, Long
            itemId, Long shopId,  List<ItemShelfRespDto> itemShelfInfoList, CommonItemInfo commonItemInfo, Map<String, BigDecimal> dropshipRetailPriceMap) {
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setShopId(shopId);
        shelfReqDto.setStatus(1);//查询已上架的商品
        Map<String, List<ItemShelfRespDto>> shelfGroupMap = new HashedMap();
        if (CollectionUtils.isNotEmpty(itemShelfInfoList)) {
            // Key is shop id and sku id joined as strings with no separator, e.g. shop 12 and sku
            // 34 give "1234". The lookup below builds the same key from the shopId argument, so
            // only shelf rows of that shop can match.
            shelfGroupMap = itemShelfInfoList.stream().collect(Collectors.groupingBy(itemShelfRespDto -> itemShelfRespDto.getShopId() + itemShelfRespDto.getSkuId().toString()));
        }
        // With no shelf rows this returns null, not an empty list, so callers must handle null.
        if (shelfGroupMap.size() == 0) {
            logger.error("无上架信息{}，{}", itemId, shopId);
            return null;
        }
        Map<String, List<ItemShelfRespDto>> finalShelfGroupMap = shelfGroupMap;

        // Skus with no shelf row for this shop are dropped from the result. Kept skus are changed
        // in place and returned, not copied.
        return orgSkuList.stream().filter(itemSkuInfoRespDto -> CollectionUtils.isNotEmpty(finalShelfGroupMap.get(shopId.toString() + itemSkuInfoRespDto.getId())))
                .map(itemSkuInfoRespDto -> {
                    // When several shelf rows share a key, the first one in itemShelfInfoList
                    // order is used.
                    ItemShelfRespDto itemShelfRespDto = finalShelfGroupMap.get(shopId.toString() + itemSkuInfoRespDto.getId()).get(0);
                    itemSkuInfoRespDto.setShopId(shopId);
                    itemSkuInfoRespDto.setStockDisplay(itemShelfRespDto.getStockDisplay());
                    itemSkuInfoRespDto.setLimitMin(itemShelfRespDto.getLimitMin());
                    itemSkuInfoRespDto.setLimitMinMode(itemShelfRespDto.getLimitMinMode());
                    itemSkuInfoRespDto.setMultipleStatus(itemShelfRespDto.getMultipleStatus());
                    itemSkuInfoRespDto.setPrice(itemShelfRespDto.getPrice());
                    // 分销零售价
                    if (dropshipRetailPriceMap != null && dropshipRetailPriceMap.containsKey(dropshipRetailPriceKey(shopId, itemSkuInfoRespDto.getId()))) {
                        // The dropship retail price, when present, overrides the shelf price set
                        // just above, so these two steps must stay in this order.
                        itemSkuInfoRespDto.setPrice(dropshipRetailPriceMap.get(dropshipRetailPriceKey(shopId, itemSkuInfoRespDto.getId())));
                    }
                    if (avaNumMap != null) {
                        // Available quantity is looked up by cargo code and defaults to zero.
                        // longValue drops any fraction, e.g. 3.7 becomes 3.
                        itemSkuInfoRespDto.setShelfAmount(avaNumMap.getOrDefault(itemSkuInfoRespDto.getCargoCode(), new BigDecimal(0)).longValue());
                    } else {
                        itemSkuInfoRespDto.setShelfAmount(0L);
                    }
                    // Balance copies the shelf amount, so it must be set after it.
                    itemSkuInfoRespDto.setBalance(itemSkuInfoRespDto.getShelfAmount());
                    itemSkuInfoRespDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus()); //商品已上架
                    if (Objects.nonNull(itemShelfRespDto.getShelfIntegral())){
                        Long cashIntegral = itemShelfRespDto.getShelfIntegral().getCashIntegral();
                        BigDecimal cashAmount = itemShelfRespDto.getShelfIntegral().getCashAmount();
                        itemSkuInfoRespDto.setCashIntegral(cashIntegral);
                        itemSkuInfoRespDto.setCashAmount(cashAmount);
                        if (commonItemInfo != null){
                            // Cash type and rule remark on the shared item info are filled only
                            // while still null, so the first sku with integral data decides them.
                            if (commonItemInfo.getCashType() == null){
                                commonItemInfo.setCashType(itemShelfRespDto.getShelfIntegral().getCashType());
                            }
                            if (commonItemInfo instanceof ItemBaseInfoRespDto && commonItemInfo.getRuleRemark() == null){
                                commonItemInfo.setRuleRemark(itemShelfRespDto.getShelfIntegral().getRuleRemark());
                            }
                            // For an ItemInfoRespDto the item-level cash pair tracks the skus. If
                            // the item has no cash amount, or its amount is greater than this
                            // sku's, it takes this sku's amount and integral. Otherwise it is
                            // replaced only when its amount is zero and its integral is null or
                            // greater, e.g. item 0/500 with sku 10/300 becomes 10/300.
                            if (commonItemInfo instanceof ItemInfoRespDto){
                                ItemInfoRespDto itemInfoRespDto = (ItemInfoRespDto) commonItemInfo;
                                if (itemInfoRespDto.getCashAmount() != null && itemInfoRespDto.getCashAmount().compareTo(cashAmount) <= 0){
                                    if ((itemInfoRespDto.getCashAmount() == null || itemInfoRespDto.getCashAmount().compareTo(BigDecimal.ZERO) == 0)
                                            && (itemInfoRespDto.getCashIntegral() == null || itemInfoRespDto.getCashIntegral() > cashIntegral)){
                                        itemInfoRespDto.setCashAmount(cashAmount);
                                        itemInfoRespDto.setCashIntegral(cashIntegral);
                                    }
                                } else {
                                    itemInfoRespDto.setCashAmount(cashAmount);
                                    itemInfoRespDto.setCashIntegral(cashIntegral);
                                }
                            }
                        }
                    }
                    return itemSkuInfoRespDto;
                }).collect(Collectors.toList());
    }

    /**
     * 获取计量单位
     */
    private Map<String, String> getUnitMapByUnitIds(ArrayList<String> unitIds) {
        Map<String, String> unitMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(unitIds)) {
            // Empty ids are removed and the rest joined with commas, e.g. ["3","7"] gives "3,7". A
            // non-numeric id makes Long.valueOf throw.
            RestResponse<List<UnitRespDto>> listRestResponse = unitQueryApi.queryByIds(StringUtils.join(unitIds.stream().filter(StringUtils::isNotEmpty).map(Long::valueOf).toArray(), ","));
            List<UnitRespDto> respDtoList = listRestResponse.getData();
            if (CollectionUtils.isNotEmpty(respDtoList)) {
                for (UnitRespDto unitDto : respDtoList) {
                    // The id is stored as a string so callers can look it up with the string ids
                    // they passed in.
                    unitMap.put("" + unitDto.getId(), unitDto.getName());
                }
            }
        }
        // Returns an empty map when no ids are given or the service returns no data.
        return unitMap;
    }
    /**
     * sku 筛选
     * @param shopCustomerItemAuthInfo shopCustomerItemAuthInfo
     * @param customerItemAuthInfo customerItemAuthInfo
     * @param list 商品 dto 集合
     * @param itemSearchQueryReqDto itemSearchQueryReqDto
     */
    private void filterSku(CustomerItemAuthInfo shopCustomerItemAuthInfo, CustomerItemAuthInfo customerItemAuthInfo, List<ItemInfoRespDto> list, ItemSearchQueryReqDto itemSearchQueryReqDto) {

        // When shop auth info is present, its shop list replaces the shop ids from the request.
        List<Long> shopIdList = itemSearchQueryReqDto.getShopIds();
        if (Objects.nonNull(shopCustomerItemAuthInfo)) {

            shopIdList = shopCustomerItemAuthInfo.getShopIdList();
        }

        // Filtering runs only when there is more than one shop and more than one customer.
        // Otherwise the items are left as they are.
        if (CollUtil.isEmpty(shopIdList) || shopIdList.size() <= 1 || CollUtil.isEmpty(customerItemAuthInfo.getCustomerIdList()) || customerItemAuthInfo.getCustomerIdList().size() <= 1) {

            return;
        }

        logger.info("[商品搜索] >>> 商品搜索出现多店铺，多客户情况，进行 sku 过滤");
        // 客户授权 sku
        List<CustomerBuyScopeRespDto> customerItemAuthList = customerItemAuthInfo.getCustomerItemAuthList();
        // 1: [1, 2, 3]	客户A | 可购买 skuId [1, 2, 3]
        // 2: [1, 2, 4]	客户B | 可购买 skuId [1, 2, 4]
        Map<Long, Set<Long>> customerSkuMap = customerItemAuthList.stream().collect(Collectors.groupingBy(CustomerBuyScopeRespDto::getCustomerId, Collectors.mapping(CustomerBuyScopeRespDto::getBusinessId, Collectors.toSet())));

        // 获取店铺与可操作客户 map 集合
        Map<Long, List<Long>> shopCustomerMap = customerBuyScopeService.getShopCustomerMap(shopIdList);
        // Without any shop-to-customer mapping, items are left unchanged.
        if (CollUtil.isEmpty(shopCustomerMap)) {

            return;
        }

        for (ItemInfoRespDto item : list) {

            // Items already marked unsellable are skipped, so this loop never makes them sellable
            // again.
            if (!item.isItemSkuSellState()) {
                continue;
            }

            Long shopId = item.getShopId();
            List<ItemSkuRespDto> itemSkuList = item.getItemSkuList();
            // An item with no shop, a shop missing from the map, or a shop with no customers is
            // marked unsellable.
            if (Objects.isNull(shopId)) {

                item.setItemSkuSellState(false);
                continue;
            }

            if (!shopCustomerMap.containsKey(shopId)) {

                item.setItemSkuSellState(false);
                continue;
            }

            List<Long> customerIds = shopCustomerMap.get(shopId);
            if (CollUtil.isEmpty(customerIds)) {

                item.setItemSkuSellState(false);
                continue;
            }

            // The sell state is written on every pass, so the value left after the loop comes from
            // the last customer in customerIds.
            for (Long customerId : customerIds) {
                if (!customerSkuMap.containsKey(customerId)) {

                    logger.info("[商品搜索] >>> 客户[{}]不可购买店铺[{}]下的商品[{}:{}]", customerId, shopId, item.getId(), item.getName());
                    item.setItemSkuSellState(false);
                    continue;
                }

                // Only the first sku of the item is checked against the customer's allowed set.
                ItemSkuRespDto itemSkuRespDto = itemSkuList.get(0);
                Long skuId = itemSkuRespDto.getId();
                item.setItemSkuSellState(customerSkuMap.get(customerId).contains(skuId));
                if (!item.isItemSkuSellState()) {

                    logger.info("[商品搜索] >>> 客户[{}]不可购买店铺[{}]下无授权的商品[{}:{}]", customerId, shopId, item.getId(), item.getName());
                }
            }
        }
    }

    /**
     * 设置商品 sku 其他信息
     * @param itemDetailInfoRespDto 商品详情
     * @param shopId 店铺id
     */
    private void setSkuOtherInfo(ItemDetailInfoRespDto itemDetailInfoRespDto, Long shopId) {

        ItemBaseInfoRespDto itemBaseInfo = itemDetailInfoRespDto.getItemBaseInfo();
        List<ItemSkuInfoRespDto> itemSkuList = itemBaseInfo.getItemSkuList();
        if (CollUtil.isEmpty(itemSkuList)) {

            return;
        }

        // 填充 sku 其他信息
        List<Long> skuIds = itemSkuList.stream().map(ItemSkuRespDto::getId).collect(Collectors.toList());
        ShelfQueryReqDto shelfQueryReqDto = new ShelfQueryReqDto();
        // Queries shelf data for this one shop and all sku ids of the item.
        shelfQueryReqDto.setShopIds(ListUtil.toList(shopId));
        shelfQueryReqDto.setSkuIds(skuIds);
        RestResponse<List<ShelfQueryRespDto>> listRestResponse = shelfQueryApi.queryShelfList(shelfQueryReqDto);
        List<ShelfQueryRespDto> shelfQueryRespDtos = RestResponseHelper.extractData(listRestResponse);
        // Rows without a shop id or sku id are ignored. When two rows share a key the later one
        // wins. The key is built the same way as in the lookup below.
        Map<String, ShelfQueryRespDto> skuInfoMap = shelfQueryRespDtos.stream().filter(item -> Objects.nonNull(item.getShopId()) && Objects.nonNull(item.getSkuId())).collect(Collectors.toMap(item -> String.valueOf(item.getShopId()) + String.valueOf(item.getSkuId()), Function.identity(), (first, second) -> second));
        itemSkuList.forEach(skuInfo -> {

            Long skuId = skuInfo.getId();
            if (Objects.nonNull(skuId)) {

                String key = String.valueOf(shopId) + String.valueOf(skuId);
                // Skus with no shelf row keep their current limit, stock display and multiple
                // values.
                if (skuInfoMap.containsKey(key)) {

                    ShelfQueryRespDto shelfQueryRespDto1 = skuInfoMap.get(key);
                    skuInfo.setLimitMin(shelfQueryRespDto1.getLimitMin());
                    skuInfo.setLimitMinMode(shelfQueryRespDto1.getLimitMinMode());
                    skuInfo.setStockDisplay(shelfQueryRespDto1.getStockDisplay());
                    skuInfo.setMultipleStatus(shelfQueryRespDto1.getMultipleStatus());
                }
            }
        });
    }

    /**
     * 设置商品 sku 其他信息
     * @param pageInfo 商品分页
     */
    private void setSkuOtherInfo(PageInfo<ItemInfoRespDto> pageInfo) {

        // Collects shop and sku ids across the whole page so one shelf query serves every item.
        List<ItemInfoRespDto> list = pageInfo.getList();
        HashSet<Long> shopIdSet = new HashSet<>();
        HashSet<Long> skuIdSet = new HashSet<>();
        for (ItemInfoRespDto item : list) {

            List<ItemSkuRespDto> itemSkuList = item.getItemSkuList();
            if (CollUtil.isEmpty(itemSkuList)) {
                continue;
            }

            Long shopId = item.getShopId();
            if (Objects.nonNull(shopId)) {

                shopIdSet.add(shopId);
            }

            // 收集 skuId
            itemSkuList.forEach(skuInfo -> {
                Long skuId = skuInfo.getId();
                if (Objects.nonNull(skuId)) {

                    skuIdSet.add(skuId);
                }
            });
        }
        // With no shop or no sku ids there is nothing to look up, so the remote call is skipped.
        if (CollUtil.isEmpty(shopIdSet) || CollUtil.isEmpty(skuIdSet)) {

            return;
        }

        ShelfQueryReqDto shelfQueryReqDto = new ShelfQueryReqDto();
        // Shops and skus are sent as separate lists, so rows can come back for shop and sku pairs
        // that belong to no item. The per-item key below ignores them.
        shelfQueryReqDto.setShopIds(new ArrayList<>(shopIdSet));
        shelfQueryReqDto.setSkuIds(new ArrayList<>(skuIdSet));
        RestResponse<List<ShelfQueryRespDto>> listRestResponse = shelfQueryApi.queryShelfList(shelfQueryReqDto);
        List<ShelfQueryRespDto> shelfQueryRespDtos = RestResponseHelper.extractData(listRestResponse);
        Map<String, ShelfQueryRespDto> skuInfoMap = shelfQueryRespDtos.stream().filter(item -> Objects.nonNull(item.getShopId()) && Objects.nonNull(item.getSkuId())).collect(Collectors.toMap(item -> String.valueOf(item.getShopId()) + String.valueOf(item.getSkuId()), Function.identity(), (first, second) -> second));
        for (ItemInfoRespDto item :list) {

            List<ItemSkuRespDto> itemSkuList = item.getItemSkuList();
            if (CollUtil.isEmpty(itemSkuList)) {
                continue;
            }

            Long shopId = item.getShopId();
            // The lookup key needs the item's shop, so items without one are not filled.
            if (Objects.isNull(shopId)) {
                continue;
            }

            itemSkuList.forEach(skuInfo -> {

                Long skuId = skuInfo.getId();
                if (Objects.nonNull(skuId)) {

                    String key = String.valueOf(shopId) + String.valueOf(skuId);
                    if (skuInfoMap.containsKey(key)) {

                        ShelfQueryRespDto shelfQueryRespDto1 = skuInfoMap.get(key);
                        skuInfo.setLimitMin(shelfQueryRespDto1.getLimitMin());
                        skuInfo.setLimitMinMode(shelfQueryRespDto1.getLimitMinMode());
                        skuInfo.setStockDisplay(shelfQueryRespDto1.getStockDisplay());
                        skuInfo.setMultipleStatus(shelfQueryRespDto1.getMultipleStatus());
                    }
                }
            });
        }
    }

    @Override
    public void setItemPolicyPriceInfo(List<ItemInfoRespDto> list) {
        // Null shop ids are dropped and duplicates removed before resolving the current user's
        // customers for those shops.
        List<Long> shopIds = list.stream().filter(e -> e.getShopId() != null).map(e -> e.getShopId()).distinct().collect(Collectors.toList());
        List<Long> matchCustomerIds = bItemModuleHelper.getCustomerIdsByUserIdAndShopId(context.userId(),shopIds);
        setItemPolicyPriceInfo(list,matchCustomerIds);
    }
}
