/*
 * Builds one page of a user's favourite items, each enriched with its item, SKU, picture and stock
 * data. The user comes from the login context or, failing that, the request. Their collection's
 * item rows are paged newest update first, optionally narrowed by a search on item code or name.
 * The private helpers each run one IN query over the page's item ids and group the rows by item
 * id. The main method then looks up each collection row by its item serial, parsed as a Long. An
 * empty PageInfo, not null, is returned when there is no user, no collection or no search match.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.map.MapUtil;

import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.CollectionItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.common.enums.FileType;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemType;
import com.brasanor.yundt.cube.center.item.api.dto.request.CollectionQueryReqDto;
import com.brasanor.yundt.cube.center.item.biz.service.ICollectionExtService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;
import com.brasanor.yundt.cube.center.item.dao.base.das.CollectionDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.CollectionItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemStorageDas;
import com.brasanor.yundt.cube.center.item.dao.das.RItemBundleDas;
import com.brasanor.yundt.cube.center.item.dao.eo.RItemBundleEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.CollectionEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.CollectionItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemStorageEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdCollectionItemEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 商品收藏查询
 */
@Service
public class CollectionExtServiceImpl implements ICollectionExtService {
    protected Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private IContext context;
    /**
     * The bean name is built from a property, with a default prefix used when the property is
     * absent.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ItemQueryApi")
    private IItemQueryApi itemQueryApi;
    @Resource
    private ItemDas itemDas;
    @Resource
    private IItemExtService itemExtService;
    @Resource
    private CollectionItemDas collectionItemDas;
    @Resource
    private CollectionDas collectionDas;
    @Resource
    private ItemMediasDas itemMediasDas;
    @Resource
    private ItemSkuDas itemSkuDas;
    @Resource
    private ItemStorageDas itemStorageDas;
    @Resource
    private RItemBundleDas rItemBundleDas;
    /**
     * Defaults to false. When true, storage rows are loaded up front and inventory quantity is
     * filled in. When false, combination items get a sub-item code map instead.
     */
    @Value("${item.storage.isVirStorage:false}")
    private boolean isVirStorage;



    @Override
    public PageInfo<CollectionItemRespDto> queryItemCollectionPage(CollectionQueryReqDto queryReqDto) {
        PageInfo<CollectionItemRespDto> pageInfo = new PageInfo<>();
        /**
         * 获取当前登陆的用户标识
         */
        Long userId = context.userId();
        logger.info("context userId:{}", userId);
        // The context user wins; the request's userId is used only when the context has none.
        if(Objects.isNull(userId)){
            userId = queryReqDto.getUserId();
        }
        if (Objects.isNull(userId)) {
            return pageInfo;
        }

        /**
         * 获取用户对应的收藏夹
         */
        CollectionEo collection = new CollectionEo();
        // The collection is looked up by the user id rendered as a string in the user serial
        // field.
        collection.setUserSerial(String.valueOf(userId));
        CollectionEo collectionEo = collectionDas.selectOne(collection);
        if (collectionEo == null) {
            return pageInfo;
        }
        if (Objects.isNull(collectionEo.getId())) {
            return pageInfo;
        }

        /**
         * 查询收藏夹内的商品
         */
        ExtQueryChainWrapper<CollectionItemEo> sqlFilters = collectionItemDas.filter().orderByDesc("update_time");
        // Ordering by update_time descending was already set when the filter was created; this
        // limits rows to the user's collection.
        sqlFilters.eq("collection_id", collectionEo.getId());
        if(StringUtils.isNotBlank(queryReqDto.getSearch())){
            // 获取商品ID
            List<String> itemIds = new ArrayList<>();
            // The item search is not limited to the collection; the IN filter below does that.
            // Example: search "tea" binds "%tea%" to both placeholders, matching code or name
            // containing "tea" anywhere.
            ExtQueryChainWrapper<ItemEo> itemEoExtQueryChainWrapper = itemDas.filter();
            StringBuilder sql = new StringBuilder();
            sql.append(" ( ");
            sql.append("code like {0} or name like {1}");
            sql.append(")");
            itemEoExtQueryChainWrapper.apply(sql.toString(), "%" + queryReqDto.getSearch() + "%", "%" + queryReqDto.getSearch() + "%");
            List<ItemEo> itemEoList = itemEoExtQueryChainWrapper.list();
            if(!CollectionUtils.isEmpty(itemEoList)){
                itemEoList.forEach(itemEo -> itemIds.add(String.valueOf(itemEo.getId())));
                sqlFilters.in("item_serial", itemIds);
            } else {
                // No matching item means no collection row can match, so the paged query is
                // skipped.
                return pageInfo;
            }
        }

        PageInfo<CollectionItemEo> collectionItemEoPageInfo = sqlFilters.page(queryReqDto.getPageNum(), queryReqDto.getPageSize());
        logger.info("查询收藏的商品信息，结果：{}", JSON.toJsonString(collectionItemEoPageInfo));
        // Copies only paging metadata; the list is filled below and stays unset when the page is
        // empty.
        CubeBeanUtils.copyProperties(pageInfo, collectionItemEoPageInfo, "list", "navigatepageNums");

        try {
            if (Objects.nonNull(collectionItemEoPageInfo) && CollectionUtil.isNotEmpty(collectionItemEoPageInfo.getList())) {
                List<CollectionItemEo> collectionItemEos = collectionItemEoPageInfo.getList();
                // Item serials are stored as strings. A non-numeric serial throws here and
                // surfaces as the BizException from the catch below.
                List<Long> itemIds = collectionItemEos.stream().map(StdCollectionItemEo::getItemSerial).collect(Collectors.toList())
                        .stream().map(itemSerial -> Long.valueOf(itemSerial)).collect(Collectors.toList());
                // 1、查询商品信息[it_item]
                Map<Long, ItemRespDto> itemRespDtoMap = getItemByItemIds(itemIds);
                logger.info("1.查询商品信息[it_item],结果：{}",JSON.toJsonString(itemRespDtoMap));

                // 2、查询商品多媒体信息[it_item_medias]
                Map<Long,List<ItemMediasRespDto>> itemMediasMap = getItemMediasByItemIds(itemIds);
                logger.info("2.查询商品多媒体信息[it_item_medias],结果：{}",JSON.toJsonString(itemMediasMap));

                // 3、查询商品SKU信息[it_item_sku]
                Map<Long, List<ItemSkuRespDto>> itemSkuRespDtoMap = getItemSkuListByItemIds(itemIds);
                logger.info("3.查询商品SKU信息[it_item_sku],结果：{}",JSON.toJsonString(itemSkuRespDtoMap));
                // Stays null when virtual storage is off, and only the virtual-storage branch
                // reads it.
                Map<Long, List<ItemStorageRespDto>> itemStorageRespDtoMap = null;
                if (isVirStorage) {
                    itemStorageRespDtoMap = getItemStorageByItemIds(itemIds);
                }

                List<CollectionItemRespDto> collectionItemRespDtos = new ArrayList<>();
                for (CollectionItemEo collectionItemEo:collectionItemEoPageInfo.getList()) {
                    CollectionItemRespDto respDto = new CollectionItemRespDto();
                    CubeBeanUtils.copyProperties(respDto, collectionItemEo);

                    // Item, stock and sub-item fields are set only when at least one item was
                    // found; a row whose item is missing gets nulls.
                    if(MapUtil.isNotEmpty(itemRespDtoMap)){
                        ItemRespDto itemRespDto = itemRespDtoMap.get(Long.valueOf(respDto.getItemSerial()));
                        respDto.setItemCode(itemRespDto!=null ? itemRespDto.getCode() : null);
                        respDto.setShopId(itemRespDto!=null ? itemRespDto.getShopId() : null);
                        respDto.setSaleCount(itemRespDto!=null ? itemRespDto.getSalesCount() : null);
                        respDto.setItemId(itemRespDto!=null ? itemRespDto.getId() : null);
                        respDto.setItemName(itemRespDto!=null ? itemRespDto.getName() : null);

                        if (isVirStorage) {
                            logger.info("4、开启了虚拟库存");
                            // For a combination item, each bundle component takes the newest
                            // storage row for the item's shop, sub-item and sub-SKU. It then
                            // overwrites the component's num with how many bundles that stock
                            // supports. Example: component A balance 10, needs 3, gives 3;
                            // component B balance 5, needs 2, gives 2.
                            if (itemRespDto != null && ItemType.COMB_ITEM.getStatus() == itemRespDto.getType()) {
                                List<RItemBundleEo> rItemBundleEos = rItemBundleDas.filter().eq("item_id", itemRespDto.getItemId()).list();
                                if (CollectionUtil.isNotEmpty(rItemBundleEos)) {
                                    rItemBundleEos.forEach(i -> {
                                        List<ItemStorageEo> itemStorageEos = itemStorageDas.filter().eq("shop_id", itemRespDto.getShopId()).eq("item_id",
                                                i.getSubItemId()).eq("sku_id", i.getSubSkuId()).orderByDesc("inventory_effective_date").list();
                                        ItemStorageEo itemStorageEo = new ItemStorageEo();
                                        if (!CollectionUtils.isEmpty(itemStorageEos)) {
                                            itemStorageEo = itemStorageEos.get(0);
                                            // Integer division drops the remainder, so a balance
                                            // of 5 at 2 per bundle supports 2 bundles.
                                            Long num = itemStorageEo.getBalance() / i.getNum();
                                            i.setNum(num.intValue());
                                        } else {
                                            // A component with no storage row supports zero
                                            // bundles, which makes the whole bundle show 0.
                                            i.setNum(0);
                                        }
                                    });
                                    // Sorting ascending puts the scarcest component first, so the
                                    // bundle's stock is the minimum, "2" in the example above. A
                                    // bundle with no component rows leaves inventory unset.
                                    rItemBundleEos = rItemBundleEos.stream().sorted(Comparator.comparing(RItemBundleEo::getNum)).collect(Collectors.toList());
                                    respDto.setInventoryQuantity(String.valueOf(rItemBundleEos.get(0).getNum()));
                                }
                            } else {
                                // The first storage row per item is the most recently updated,
                                // because of the ordering in getItemStorageByItemIds. A zero or
                                // negative balance shows as "0", and so does an item with no rows.
                                // If no item on the page has storage rows, inventory stays unset.
                                if (MapUtil.isNotEmpty(itemStorageRespDtoMap)) {
                                    List<ItemStorageRespDto> itemStorageRespDtos = itemStorageRespDtoMap.get(Long.valueOf(respDto.getItemSerial()));
                                    if (!CollectionUtils.isEmpty(itemStorageRespDtos)) {
                                        respDto.setInventoryQuantity(itemStorageRespDtos.get(0).getBalance() > 0 ? String.valueOf(itemStorageRespDtos.get(0).getBalance()) : "0");
                                    } else {
                                        respDto.setInventoryQuantity("0");
                                    }
                                }
                            }
                        } else {
                            logger.info("5、关闭了虚拟库存");
                            // With virtual storage off, a combination item instead gets each
                            // sub-item code mapped to its total quantity. Repeated codes are
                            // summed, e.g. two rows for code X with 1 and 2 give X=3.
                            if (Objects.nonNull(itemRespDto) && Objects.nonNull(itemRespDto.getType())
                                    && ItemType.COMB_ITEM.getStatus().intValue() == itemRespDto.getType()) {
                                List<RItemBundleEo> rItemBundleEos = rItemBundleDas.filter().eq("item_id", itemRespDto.getItemId()).list();
                                if (CollectionUtil.isNotEmpty(rItemBundleEos)) {
                                    Map<String, Integer> subItemCodeMap = rItemBundleEos.stream().collect(Collectors.toMap(key -> key.getSubItemCode(), value -> value.getNum(), (num1, num2) -> num1+num2));
                                    respDto.setSubItemCodeMap(subItemCodeMap);
                                }
                            }
                        }
                    }

                    // The full SKU list is attached, and the first SKU's id becomes the row's
                    // skuId, or null if the item has no SKUs.
                    if(MapUtil.isNotEmpty(itemSkuRespDtoMap)){
                        respDto.setItemSkuRespList(itemSkuRespDtoMap.get(Long.valueOf(respDto.getItemSerial())));
                        List<ItemSkuRespDto> skuRespDtoList = itemSkuRespDtoMap.get(Long.valueOf(respDto.getItemSerial()));
                        respDto.setSkuId(CollectionUtils.isEmpty(skuRespDtoList) ? null : skuRespDtoList.get(0).getId());
                    }

                    // The first picture's path1 becomes the row's image path; items without
                    // pictures keep a null path.
                    if(MapUtil.isNotEmpty(itemMediasMap)){
                        List<ItemMediasRespDto> itemMediasRespDtos = itemMediasMap.get(Long.valueOf(respDto.getItemSerial()));
                        respDto.setItemMediasList(itemMediasRespDtos);
                        if (!CollectionUtils.isEmpty(itemMediasRespDtos)) {
                            ItemMediasRespDto itemMediasRespDto = itemMediasRespDtos.get(0);
                            respDto.setImagePath(itemMediasRespDto.getPath1()!=null ? itemMediasRespDto.getPath1() : null);
                        }
                    }
                    collectionItemRespDtos.add(respDto);
                }
                pageInfo.setList(collectionItemRespDtos);
            }
            return pageInfo;
        } catch (Exception e) {
            logger.error("查询商品收藏信息出错", e);
            throw new BizException("查询商品收藏信息出错");
        }
    }

    /**
     * @return 多媒体信息
     * @Description: 根据商品id获取商品图片
     * @Param: [itemIds 商品Ids]
     */
    private Map<Long, List<ItemMediasRespDto>> getItemMediasByItemIds(List<Long> itemIds) {
        // Returns null for no ids and an empty map when nothing is found; the caller treats both
        // the same through MapUtil.isNotEmpty. Only rows with dr 0 and the item-picture file type
        // are read.
        if (CollectionUtil.isEmpty(itemIds)) {
            return null;
        }
        Map<Long, List<ItemMediasRespDto>> itemMediasMap = new HashMap<>(16);
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.filter()
            .in("item_id", itemIds).eq("dr", 0).eq("file_type", FileType.ITEM_PIC.getStatus()).list();

        if (CollectionUtils.isEmpty(itemMediasEoList)) {
            return itemMediasMap;
        }

        List<ItemMediasRespDto> mediasDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemMediasEoList, mediasDtoList, ItemMediasRespDto.class);

        // groupingBy keeps query order within each item's list, which decides the picture used for
        // imagePath.
        return mediasDtoList.stream().collect(Collectors.groupingBy(ItemMediasRespDto::getItemId));
    }

    /**
     * @return 商品SKU
     * @Description: 根据商品id获取商品SKU
     * @Param: [itemIds 商品Ids]
     */
    private Map<Long, List<ItemSkuRespDto>> getItemSkuListByItemIds(List<Long> itemIds) {
        // SKU rows are read with the item id as the only condition and grouped per item in query
        // order. The first SKU in each group becomes the skuId.
        if (CollectionUtil.isEmpty(itemIds)) {
            return null;
        }

        Map<Long, List<ItemSkuRespDto>> itemSkuRespDtoMap = new HashMap<>(16);
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().in("item_id",itemIds).list();
        if(CollectionUtils.isEmpty(itemSkuEoList)){
            return itemSkuRespDtoMap;
        }

        List<ItemSkuRespDto> itemSkuRespDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(itemSkuRespDtos,itemSkuEoList,ItemSkuRespDto.class);

        return itemSkuRespDtos.stream().collect(Collectors.groupingBy(ItemSkuRespDto::getItemId));
    }

    /**
     * @Description: 获取商品可用库存
     * @Param: [itemIds 商品Ids]
     */
    private Map<Long, List<ItemStorageRespDto>> getItemStorageByItemIds(List<Long> itemIds) {
        if (CollectionUtil.isEmpty(itemIds)) {
            return null;
        }

        Map<Long, List<ItemStorageRespDto>> itemStorageRespDtoMap = new HashMap<>(16);
        // update_time descending makes the first entry in each item's group the newest one. The
        // per-item storage read in the main method depends on this ordering.
        List<ItemStorageEo> itemStorageEos = itemStorageDas.filter().in("item_id",itemIds).orderByDesc("update_time").list();
        if(CollectionUtils.isEmpty(itemStorageEos)){
            return itemStorageRespDtoMap;
        }

        List<ItemStorageRespDto> itemStorageRespDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(itemStorageRespDtos,itemStorageEos,ItemStorageRespDto.class);

        itemStorageRespDtoMap = itemStorageRespDtos.stream().collect(Collectors.groupingBy(ItemStorageRespDto::getItemId));

        return itemStorageRespDtoMap;

    }

    /**
     * @return 通过商品id获取商品基础信息
     * @Description: 根据商品id获取商品
     * @Param: [itemIds 商品Ids]
     */
    private Map<Long, ItemRespDto> getItemByItemIds(List<Long> itemIds) {
        if (CollectionUtil.isEmpty(itemIds)) {
            return null;
        }

        Map<Long, ItemRespDto> itemRespDtoMap = new HashMap<>(16);
        List<ItemEo> itemEoList = itemDas.filter().in("id", itemIds)
                .list();
        if (CollectionUtils.isEmpty(itemEoList)) {
            return itemRespDtoMap;
        }

        List<ItemRespDto> itemRespDtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(itemRespDtoList, itemEoList, ItemRespDto.class);

        // The merge function keeps the later of two items with the same id instead of throwing on
        // a duplicate key.
        return itemRespDtoList.stream().collect(Collectors.toMap(ItemRespDto::getId, Function.identity(), (k1, k2) -> k2));
    }



}
