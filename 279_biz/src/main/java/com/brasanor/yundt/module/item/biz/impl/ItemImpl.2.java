package com.brasanor.yundt.module.item.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.price.api.constants.PriceTypeEnum;
import com.brasanor.yundt.cube.center.price.dto.item.ItemSkuPriceConditionQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuPriceQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.module.item.api.IItem;
import com.brasanor.yundt.module.item.api.dto.request.ItemListQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemStorageQueryDto;
import com.brasanor.yundt.module.item.api.dto.request.StorageBranchQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemListRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemSkuInfoRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.api.dto.request.ItemAuthExtractCodeReqDto;
import com.yx.tcbj.center.api.dto.request.ItemShelfQueryExtReqDto;
import com.yx.tcbj.center.api.dto.response.ItemAuthExtractCodeRespDto;
import com.yx.tcbj.center.api.query.IItemExtQueryApi;
import com.yx.tcbj.center.price.api.dto.response.EnablePriceConfigRespDto;
import com.yx.tcbj.center.price.api.query.IEnablePriceConfigQueryApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 类描述 商品实现类
 */
@Service
public class ItemImpl implements IItem {

    private static final Logger logger = LoggerFactory.getLogger(ItemImpl.class);

    @Resource
    private IShopQueryApi shopQueryApi;
    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;
    @Resource
    private IBasePriceItemQueryApi basePriceItemQueryApi;
    @Autowired
    private IEnablePriceConfigQueryApi enablePriceConfigQueryApi;

    @Resource
    private IItemExtQueryApi itemExtQueryApi;

    /**
     * Pages shelf items for one query and fills each item with stock, dealer retail and retail
     * prices, cost and add-price rules, extract codes and shop names. If the shelf call fails or
     * has no data, an empty PageInfo is returned. If the page has no rows, only the paging fields
     * are copied and the list is left unset.
     */
    private PageInfo<ItemListRespDto> getItemShelfPageInfo(ItemListQueryReqDto itemListQueryReqDto, Integer pageNum, Integer pageSize, ItemShelfQueryExtReqDto itemShelfQueryReqDto) {
        logger.info("分页查询商品数据参数2 开始 itemListQueryReqDto={}, itemShelfQueryReqDto={}", JSON.toJSON(itemListQueryReqDto), JSON.toJSON(itemShelfQueryReqDto));
        ItemShelfQueryReqDto reqDto = new ItemShelfQueryReqDto();
        CubeBeanUtils.copyProperties(reqDto, itemShelfQueryReqDto);
        // The item ids are set by hand because the id list field has a different name on the two
        // request types.
        reqDto.setItemIdList(itemShelfQueryReqDto.getItemIds());

        RestResponse<PageInfo<ItemShelfQueryRespDto>> restResponse = itemExtQueryApi.queryShelfItemByPageByPost(reqDto, pageNum, pageSize);
        PageInfo<ItemListRespDto> itemListRespDtoPageInfo = new PageInfo<>();
        // Result code "0" is treated as success; anything else returns the empty page.
        if ("0".equals(restResponse.getResultCode()) && restResponse.getData() != null) {
            PageInfo<ItemShelfQueryRespDto> itemShelfQueryRespDtoPageInfo = restResponse.getData();
            // list and navigatepageNums are skipped because their element types differ; list is
            // set from the converted rows at the end.
            CubeBeanUtils.copyProperties(itemListRespDtoPageInfo, itemShelfQueryRespDtoPageInfo, "list", "navigatepageNums");
            //不是空才走后面的逻辑
            if (CollectionUtils.isNotEmpty(itemShelfQueryRespDtoPageInfo.getList())) {
                StorageBranchQueryReqDto storageBranchQueryReqDto = new StorageBranchQueryReqDto();
                List<ItemStorageQueryDto> itemStorageList = new ArrayList<>();
                List<ItemSkuPriceConditionQueryReqDto> shopConditionList = new ArrayList<>();
                for (ItemShelfQueryRespDto itemRespDto : itemShelfQueryRespDtoPageInfo.getList()) {
                    Long shopId = itemRespDto.getShopId();
                    List<ItemShelfSkuRespDto> itemSkuList = itemRespDto.getSkuList();
                    // One stock row and one price condition are added for every sku of every item,
                    // and both carry the item's shop id.
                    for (ItemShelfSkuRespDto skuRespDto : itemSkuList) {
                        /*************库存所需数据计算****************/
                        ItemStorageQueryDto itemStorageQueryDto = new ItemStorageQueryDto();
                        itemStorageQueryDto.setSkuId(skuRespDto.getId());
                        itemStorageQueryDto.setShopId(shopId);
                        itemStorageQueryDto.setCargoCode(skuRespDto.getCargoCode());
                        itemStorageList.add(itemStorageQueryDto);

                        /*************计算零售价和代理商零售价所需数据****************/
                        ItemSkuPriceConditionQueryReqDto skuPriceConditionReqDto = new ItemSkuPriceConditionQueryReqDto();
                        skuPriceConditionReqDto.setSkuId(skuRespDto.getId());
                        skuPriceConditionReqDto.setShopId(shopId);
                        shopConditionList.add(skuPriceConditionReqDto);
                    }
                }

                /*****************************获取库存数据**************************************/
                storageBranchQueryReqDto.setItemStorageList(itemStorageList);
                List<ItemStorageQueryDto> itemStorageQueryDtos = this.queryBranchItemStorage(storageBranchQueryReqDto);
                logger.info("queryBranchItemStorage返回结果>>>{}", JSON.toJSONString(itemStorageQueryDtos));
                // Key is shopId_skuId_cargoCode, e.g. shop 10, sku 5, cargo "A1" gives "10_5_A1".
                // A null avaNum becomes 0 because Collectors.toMap rejects null values. On
                // duplicate keys the first entry wins.
                Map<String, Long> avaNumMap = itemStorageQueryDtos.stream().collect(Collectors.toMap(e -> e.getShopId() + "_" + e.getSkuId() + "_" + e.getCargoCode(), e -> Optional.of(e).map(ItemStorageQueryDto::getAvaNum).orElse(0l), (o1, o2) -> o1));

                // 查询sku详情，用于成本价和加价规则
                List<Long> itemIds = itemShelfQueryRespDtoPageInfo.getList().stream().map(ItemShelfQueryRespDto::getItemId).collect(Collectors.toList());
                List<ItemSkuRespDto> itemSkuRespDtoList = RestResponseHelper.extractData(itemSkuQueryApi.queryDetailByItemIds(itemIds));
                Map<Long, List<ItemSkuRespDto>> skuMap = itemSkuRespDtoList.stream().collect(Collectors.groupingBy(ItemSkuRespDto::getItemId));

                Map<Long, ItemAuthExtractCodeRespDto> extractCodeMap = new HashMap<>();
                // Channel is unboxed for the comparison, so it must not be null. Extract codes are
                // only looked up for channel 2 with a shop id in the query; otherwise the map
                // stays empty.
                if (itemListQueryReqDto.getChannel() == 2 && itemShelfQueryReqDto.getShopId() != null) {
                    ItemAuthExtractCodeReqDto extractCodeReqDto = new ItemAuthExtractCodeReqDto();
                    extractCodeReqDto.setTargetId(itemShelfQueryReqDto.getShopId());
                    List<Long> itemIds1 = itemShelfQueryRespDtoPageInfo.getList().stream().map(ItemShelfQueryRespDto::getItemId).collect(Collectors.toList());
                    extractCodeReqDto.setItemIds(itemIds1);
                    RestResponse<List<ItemAuthExtractCodeRespDto>> extractResp = itemExtQueryApi.queryExaractCodeByShelf(extractCodeReqDto);
                    // If several codes share an item id, the first one is kept.
                    extractCodeMap = RestResponseHelper.extractData(extractResp).stream().collect(Collectors.toMap(ItemAuthExtractCodeRespDto::getItemId, e -> e, (existing, replacement) -> existing));
                }
                // These copies are effectively final so the lambdas below can capture them.
                Map<Long, ItemAuthExtractCodeRespDto> finalExtractCodeMap = extractCodeMap;

                /***********获取零售价***************/
                Map<String, BigDecimal> retailPriceMap = new HashMap<>();
                // 零售价
                Map<String, BigDecimal> costRetailPriceMap = new HashMap<>();
                // The price config is looked up only by the query's shop id, but prices are
                // requested for each row's own shop id. With no config, both price maps stay empty
                // and every sku price falls back to zero.
                EnablePriceConfigRespDto enablePriceConfigRespDto = (EnablePriceConfigRespDto)RestResponseHelper.extractData(enablePriceConfigQueryApi.queryByShopId(itemShelfQueryReqDto.getShopId()));
                if(enablePriceConfigRespDto!=null){
                    ItemSkuPriceQueryReqDto itemSkuPriceQueryReqDto = new ItemSkuPriceQueryReqDto();
                    itemSkuPriceQueryReqDto.setShopConditionList(shopConditionList);
                    itemSkuPriceQueryReqDto.setPriceTypeIdStr(PriceTypeEnum.RETAIL_PRICE.getTypeId() + "," + PriceTypeEnum.DEALER_RETAIL_PRICE.getTypeId());
                    RestResponse<List<ItemSkuPriceQueryRespDto>> listRestResponse = basePriceItemQueryApi.queryRetailSkuPrice(itemSkuPriceQueryReqDto);
                    List<ItemSkuPriceQueryRespDto> skuPriceQueryRespList = RestResponseHelper.extractData(listRestResponse);
                    // 代理商零售价
                    retailPriceMap = skuPriceQueryRespList.stream().filter
                            (dto -> Objects.nonNull(dto.getDealerRetailPrice())).
                            collect(Collectors.toMap(e -> e.getShopId() + "_" + e.getSkuId() + "_" + PriceTypeEnum.DEALER_RETAIL_PRICE.getTypeId(), ItemSkuPriceQueryRespDto::getDealerRetailPrice, (o1, o2) -> o1));
                    //零售价
                    costRetailPriceMap = skuPriceQueryRespList.stream()
                            .filter(dto -> Objects.nonNull(dto.getCostRetailPrice()))
                            .collect(Collectors.toMap(e ->
                                    e.getShopId() + "_" + e.getSkuId() + "_" + PriceTypeEnum.RETAIL_PRICE.getTypeId(), ItemSkuPriceQueryRespDto::getCostRetailPrice, (o1, o2) -> o1));
                }

                // These are effectively final for the same reason.
                Map<String, BigDecimal> finalRetailPriceMap = retailPriceMap;
                Map<String, BigDecimal> finalCostRetailPriceMap = costRetailPriceMap;
                List<ItemListRespDto> itemListRespDtoList = itemShelfQueryRespDtoPageInfo.getList().stream().map(sourceDto -> {
                    ItemListRespDto targetDto = new ItemListRespDto();
                    CubeBeanUtils.copyProperties(targetDto, sourceDto, "skus", "dirIdList", "dirNameList", "frontDirIdList", "frontDirNameList");
                    targetDto.setDirIdList(sourceDto.getDirIdList());
                    targetDto.setDirNameList(sourceDto.getDirNameList());
                    targetDto.setFrontDirIdList(sourceDto.getFrontDirIdList());
                    targetDto.setFrontDirNameList(sourceDto.getFrontDirNameList());
                    targetDto.setStatus(sourceDto.getItemStatus());
                    targetDto.setType(sourceDto.getItemType());
                    List<ItemShelfSkuRespDto> itemShelfSkuRespDtoList = sourceDto.getSkuList();
                    ShelfReqDto shelfReqDto = new ShelfReqDto();
                    shelfReqDto.setShopId(sourceDto.getShopId());
                    shelfReqDto.setItemId(sourceDto.getItemId());
                    shelfReqDto.setBusType(itemListQueryReqDto.getBusType());
                    Map<Long, ItemShelfRespDto> itemShelfRespDtoMap = this.queryShelfAndToSkuIdMap(shelfReqDto);
                    if (CollectionUtils.isNotEmpty(itemShelfSkuRespDtoList)) {
                        List<ItemSkuRespDto> skuList = itemShelfSkuRespDtoList.stream().map(sourceSku -> {
                            // The sku is built as an ItemSkuInfoRespDto but held as its
                            // ItemSkuRespDto base type.
                            ItemSkuRespDto targetSku = new ItemSkuInfoRespDto();
                            CubeBeanUtils.copyProperties(targetSku, sourceSku);
                            targetSku.setItemId(sourceDto.getItemId());
                            Long balance = avaNumMap.get(targetDto.getShopId() + "_" + targetSku.getId() + "_" + targetSku.getCargoCode());
                            // A missing or negative stock number is set to 0, so the total stock
                            // below never goes down because of a sku.
                            targetSku.setBalance(balance != null && balance > 0 ? balance : 0);
                            // 设置零售价
                            String retailPriceKey = targetDto.getShopId() + "_" + targetSku.getId() + "_" + PriceTypeEnum.DEALER_RETAIL_PRICE.getTypeId();
                            // A sku with no dealer retail price gets zero rather than null, so
                            // zero prices also count when working out the item's min and max
                            // price.
                            BigDecimal retailPrice = BigDecimal.ZERO;
                            if (!finalRetailPriceMap.isEmpty() && finalRetailPriceMap.containsKey(retailPriceKey)) {
                                // 获取代理商零售价
                                retailPrice = finalRetailPriceMap.get(retailPriceKey);

                            }
                            if (Objects.nonNull(retailPrice)) {
                                targetSku.setPrice(retailPrice);
                            } else {
                                targetSku.setPrice(null);
                            }

                            // The item-level dealer retail price is overwritten for each sku, so
                            // the item ends up with the value of its last sku.
                            targetDto.setDealerRetailPrice(targetSku.getPrice());
                            String costRetailKey = targetDto.getShopId() + "_" + targetSku.getId() + "_" + PriceTypeEnum.RETAIL_PRICE.getTypeId();
                            BigDecimal costRetailPrice = BigDecimal.ZERO;
                            if (!finalCostRetailPriceMap.isEmpty() && finalCostRetailPriceMap.containsKey(costRetailKey)) {
                                // 获取零售价
                                costRetailPrice = finalCostRetailPriceMap.get(costRetailKey);
                            }
                            // The same applies here: the item's retail price comes from its last
                            // sku, and is zero when no price was found.
                            targetDto.setRetailPrice(costRetailPrice);

                            // The shelf map is keyed by sku id. It is queried once per item with
                            // that item's shop, item id and the query's bus type.
                            ItemShelfRespDto itemShelfRespDto = itemShelfRespDtoMap.get(sourceSku.getId());
                            if (itemShelfRespDto != null && itemShelfRespDto.getShelfIntegral() != null) {
                                targetSku.setCashType(itemShelfRespDto.getShelfIntegral().getCashType());
                                targetSku.setCashLimit(itemShelfRespDto.getShelfIntegral().getCashLimit());
                                targetSku.setCashAmount(itemShelfRespDto.getShelfIntegral().getCashAmount());
                                targetSku.setCashIntegral(itemShelfRespDto.getShelfIntegral().getCashIntegral());
                                // When shelf integral data exists, the item type from the shelf
                                // overrides the type copied from the item status query.
                                targetDto.setType(itemShelfRespDto.getItemType());
                            }
                            Long itemId = targetSku.getItemId();
                            List<ItemSkuRespDto> skuIds = skuMap.get(itemId);
                            if (CollectionUtils.isNotEmpty(skuIds)) {
                                // This map is rebuilt for every sku. toMap has no merge function,
                                // so two detail rows with the same sku id throw
                                // IllegalStateException.
                                Map<Long, ItemSkuRespDto> itemSkuMap = skuIds.stream().collect(Collectors.toMap(ItemSkuRespDto::getId, Function.identity()));
                                ItemSkuRespDto itemSkuRespDto = itemSkuMap.get(targetSku.getId());
                                // 防止空指针
                                if (Objects.nonNull(itemSkuRespDto)) {
                                    targetSku.setCostPrice(itemSkuRespDto.getCostPrice());
                                    // 加价规则取自商品的sku
                                    targetSku.setAddPriceMax(itemSkuRespDto.getAddPriceMax());
                                    targetSku.setAddPriceMin(itemSkuRespDto.getAddPriceMin());
                                    targetSku.setAddPriceStatus(itemSkuRespDto.getAddPriceStatus());
                                    targetSku.setAddPriceMode(itemSkuRespDto.getAddPriceMode());
                                }
                            }

                            return targetSku;
                        }).collect(Collectors.toList());

                        /*******计算skuList最小售价和最大售价********/
                        List<BigDecimal> sellPriceList = this.getSortPrices(skuList);
                        // Min and max come from the sorted non-null sku prices. For prices 0, 12.5
                        // and 30, min is 0 and max is 30. Both stay unset when no sku has a price.
                        if (CollectionUtils.isNotEmpty(sellPriceList)) {
                            targetDto.setMinSellPrice(sellPriceList.get(0));
                            targetDto.setMaxSellPrice(sellPriceList.get(sellPriceList.size() - 1));
                        }

                        /*******计算商品总库存********/
                        Long toalStock = skuList.stream().mapToLong(sku -> sku.getBalance() == null ? 0L : sku.getBalance()).sum();
                        targetDto.setItemTotalStorage(toalStock);
                        targetDto.setSkus(skuList);
                    }

                    if (itemListQueryReqDto.getChannel() == 2) {
                        ItemAuthExtractCodeRespDto itemAuthDto = finalExtractCodeMap.get(sourceDto.getItemId());
                        if (ObjectUtils.isNotEmpty(itemAuthDto)) {
                            targetDto.setExternalCode(itemAuthDto.getExternalCode());
                            targetDto.setItemAuthId(itemAuthDto.getItemAuthId());
                        }
                    }
                    return targetDto;
                }).collect(Collectors.toList());

                Set<Long> shopIdSet = itemListRespDtoList.stream().map(ItemListRespDto::getShopId).collect(Collectors.toSet());
                RestResponse<List<ShopBaseDto>> response = shopQueryApi.queryBaseListByIds(shopIdSet);
                if ("0".equals(response.getResultCode()) && CollectionUtils.isNotEmpty(response.getData())) {
                    // toMap throws if a shop id repeats or a shop name is null. Shops not in the
                    // response leave shopName null. Names are only set when the call returns
                    // result code "0" with data.
                    Map<Long, String> shopMap = response.getData().stream().collect(Collectors.toMap(ShopBaseDto::getId, ShopBaseDto::getName));
                    itemListRespDtoList.forEach(dto -> dto.setShopName(shopMap.get(dto.getShopId())));
                }

                itemListRespDtoPageInfo.setList(itemListRespDtoList);
            }

        }

        logger.info("分页查询商品数据参数2 结束 itemListRespDtoPageInfo={}", JSON.toJSON(itemListRespDtoPageInfo));
        return itemListRespDtoPageInfo;
    }

    /**
     * 获取sku中非空售价，按升序排列
     */
    private List<BigDecimal> getSortPrices(List<ItemSkuRespDto> skuList) {
        List<BigDecimal> sellPriceList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(skuList)) {
            sellPriceList = skuList.stream().map(ItemSkuRespDto::getPrice).filter(Objects::nonNull).collect(Collectors.toList()).stream().sorted().collect(Collectors.toList());
        }

        return sellPriceList;
    }

}
