/*
 * Implements the shelf service: it pages and counts shelved items, looks up single shelf rows, and
 * removes shelves while keeping directory relations and the search index in step. The paged query
 * loads one page of shelf rows and then fills each row through batch lookups keyed by composite
 * strings. Those lookups cover SKU details, stock balance, prices, media, brand and directory
 * names, and front directories. Two lookups are cached by Spring under the SHELF_ITEM and
 * ITEM_SHELF_CACHE caches. Removal works through the shelf, directory-relation and search services
 * in that order, and the batch remove calls the single remove once per id.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirItemRelativeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirItemRelativeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PointsDeductionRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfIntegralRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemAttributesService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSearchService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfCacheService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfIntegralService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfService;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirItemRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemPriceDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemStorageDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfPointsDeductionDas;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ShelfItemSkuVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ShelfItemVo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemStorageEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfPointsDeductionEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdShelfEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;

public class AbstractShelfServiceImpl implements IShelfService {

    /**
     * Logger used only when a removal reindexes search entries as off-shelf.
     */
    private static final Logger log = LoggerFactory.getLogger(AbstractShelfServiceImpl.class);

    @Resource
    private ShelfDas shelfDas;

    @Resource
    private ItemMediasDas itemMediasDas;

    @Resource
    private ItemPriceDas itemPriceDas;

    public static final String SHELF_ITEM = "SHELF_ITEM";

    @Resource
    private ShelfPointsDeductionDas shelfPointsDeductionDas;

    @Resource
    private ItemSkuDas itemSkuDas;

    @Resource
    private ItemStorageDas itemStorageDas;

    @Autowired
    private IShelfCacheService shelfCacheService;

    @Resource
    private IItemService itemService;

    @Resource
    private DirItemRelationDas dirItemRelationDas;

    @Resource
    private IItemSearchService itemSearchService;

    @Resource
    private IItemAttributesService itemAttributesService;

    /**
     * Optional dependency that may be absent from the context, so queryItemShelf checks it for
     * null before loading integral details.
     */
    @Autowired(required = false)
    private IShelfIntegralService shelfIntegralService;


    @Override
    public PageInfo<ItemShelfQueryRespDto> getItemShelfPage(ItemShelfQueryReqDto itemShelfQueryReqDto, Integer pageNum, Integer pageSize) {
        List<ItemShelfQueryRespDto> dtoList = Lists.newLinkedList();
        ShelfItemVo shelfItemVo = new ShelfItemVo();
        CubeBeanUtils.copyProperties(shelfItemVo, itemShelfQueryReqDto);
        if (itemShelfQueryReqDto.getGroupBy() == null) {
            //默认店铺商品都group by一下
            shelfItemVo.setGroupBy(1);
        }
        // A sold-out status is not passed on as a plain status filter. It becomes the sellOut
        // flag, and itemStatus is cleared, so both are never sent together.
        if (ItemStatus.ITEM_SALE_OUT.getStatus().equals(itemShelfQueryReqDto.getItemStatus())) {
            shelfItemVo.setSellOut(true);
            shelfItemVo.setItemStatus(null);
        }
        PageInfo<ShelfItemVo> pageInfo = shelfDas.selectSelfItemByPage(shelfItemVo, pageNum, pageSize);
        // With a null or empty page the enrichment is skipped, and the result page gets an empty
        // list.
        if(pageInfo != null && CollectionUtils.isNotEmpty(pageInfo.getList())) {
            List<ShelfItemVo> voList = pageInfo.getList();
            CubeBeanUtils.copyCollection(dtoList, voList, ItemShelfQueryRespDto.class);
            // Shop and item ids are de-duplicated before the batch queries. The SKU map is then
            // fetched for every combination of these shops and items, using the request's busType.
            List<Long> shopIdList = dtoList.stream().map(ItemShelfQueryRespDto::getShopId).distinct().collect(Collectors.toList());
            List<Long> itemIdList = dtoList.stream().map(ItemShelfQueryRespDto::getItemId).distinct().collect(Collectors.toList());
            Integer busType = itemShelfQueryReqDto.getBusType();
            Map<String, List<ItemShelfSkuRespDto>> itemShelfSkuRespDtoMap = this.queryItemShelfSkuMap(shopIdList, itemIdList, busType);

            Map<Long, List<ItemMediasEo>> itemMediaMap = Maps.newHashMap();
            List<ItemMediasEo> itemMediasEoList = itemMediasDas.selectByItemIds(itemIdList);
            if(CollectionUtils.isNotEmpty(itemMediasEoList)) {
                // Groups media rows by item id; only the first row per item is used later, as the
                // image path.
                itemMediaMap = itemMediasEoList.stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
            }
            Map<Long, List<ItemMediasEo>> finalItemMediaMap = itemMediaMap;
            Set<Long> brandIds = Sets.newHashSet();
            Set<Long> dirIds = Sets.newHashSet();
            // Brand ids are collected only when present, while dir ids are added as-is. The two
            // sets let each name lookup run once for the whole page.
            for (ItemShelfQueryRespDto itemShelfQueryRespDto : dtoList) {

                if (Objects.nonNull(itemShelfQueryRespDto.getBrandId())) {
                    brandIds.add(itemShelfQueryRespDto.getBrandId());
                }
                dirIds.add(itemShelfQueryRespDto.getDirId());

            }
            List<ItemAttributesRespDto> itemAttributesRespDtos = itemAttributesService.queryItemAttrByItemIdList(itemIdList);
            //商品id -> 后台目录列表
            Map<Long, List<Long>> dirListMap = new HashMap<>();
            // Each attrs JSON is expected to carry a backDirList array. If the attrs or the key is
            // missing, the item gets no back directories. The back-directory ids are merged
            // into dirIds so one getDirMapByDirIds call resolves both the main directory and the
            // back directories.
            for (ItemAttributesRespDto itemAttributesRespDto : itemAttributesRespDtos) {
                JSONObject jsonObject = JSON.parseObject(itemAttributesRespDto.getAttrs());
                JSONArray backDirListJson = jsonObject == null ? null : jsonObject.getJSONArray("backDirList");
                if (backDirListJson == null) {
                    continue;
                }
                List<Long> backDirList = backDirListJson.toJavaList(Long.class);
                dirListMap.put(itemAttributesRespDto.getItemId(), backDirList);
                dirIds.addAll(backDirList);
            }

            // Both lookups return id-to-name maps. An id with no match simply yields a null name
            // in the join below.
            Map<Long, String> brandMap = itemService.getBrandMapByBrandIds(Lists.newArrayList(brandIds));
            Map<Long, String> dirMap = itemService.getDirMapByDirIds(Lists.newArrayList(dirIds));



            List<Long> itemIds = dtoList.stream().map(ItemShelfQueryRespDto::getItemId).collect(Collectors.toList());
            List<Long> shopIds = dtoList.stream().map(ItemShelfQueryRespDto::getShopId).collect(Collectors.toList());
            // Only busTypes is de-duplicated here; itemIds and shopIds keep one entry per DTO.
            List<Integer> busTypes = dtoList.stream().map(ItemShelfQueryRespDto::getBusType).distinct().collect(Collectors.toList());
            // The key joins itemId, shopId and busType with "_". For example, item 12, shop 3 and
            // busType 1 give "12_3_1". The lookup below must build the string in the same field
            // order.
            Map<String, List<DirItemRelativeQueryRespDto>> dirRelativeMap = itemService.queryItemDirRelativeBatch(itemIds, shopIds, busTypes)
                    .stream().collect(Collectors.groupingBy(o -> "" + o.getItemId() + "_" + o.getShopId() + "_" + o.getBusType()));

            dtoList.forEach(dto -> {
                List<ItemMediasEo> itemMediasEos = finalItemMediaMap.get(dto.getItemId());
                if(CollectionUtils.isNotEmpty(itemMediasEos)) {
                    // Uses path1 of the first media row as the list image; items without media
                    // keep a null imgPath.
                    dto.setImgPath(itemMediasEos.get(0).getPath1());
                }
                //查询商品在前台的目录信息
                DirItemRelativeReqDto dirItemRelativeReqDto = new DirItemRelativeReqDto();
                dirItemRelativeReqDto.setDirType("front");
                dirItemRelativeReqDto.setItemId(dto.getItemId());
                dirItemRelativeReqDto.setShopId(dto.getShopId());
                dirItemRelativeReqDto.setBusType(dto.getBusType());
                List<DirItemRelativeQueryRespDto> dirItemRelativeQueryRespDtos = dirRelativeMap.get("" + dto.getItemId() + "_" + dto.getShopId() + "_" + dto.getBusType());
                if (CollectionUtils.isNotEmpty(dirItemRelativeQueryRespDtos)) {
                    Map<String, List<DirItemRelativeQueryRespDto>> itemFrontDirMap = dirItemRelativeQueryRespDtos.stream().collect(Collectors.groupingBy(dirItemRelativeQueryRespDto -> dirItemRelativeQueryRespDto.getShopId().longValue() + dirItemRelativeQueryRespDto.getItemId().longValue() + ""));
                    List<DirItemRelativeQueryRespDto> itemFrontDirList = itemFrontDirMap.get(dto.getShopId().longValue() + dto.getItemId().longValue() + "");
                    if (CollectionUtils.isNotEmpty(itemFrontDirList)) {
                        dto.setFrontDirIdList(itemFrontDirList.stream().map(DirItemRelativeQueryRespDto::getDirId).distinct().collect(Collectors.toList()));
                        dto.setFrontDirNameList(itemFrontDirList.stream().map(DirItemRelativeQueryRespDto::getDirName).distinct().collect(Collectors.toList()));
                    }
                }

                // The lookup key is shopId followed by itemId, the same order queryItemShelfSkuMap
                // groups by. Shop 3 and item 12 give "3_12". Items with no shelf rows get a null
                // skuList.
                List<ItemShelfSkuRespDto> skuList = itemShelfSkuRespDtoMap.get("" + dto.getShopId() + "_" + dto.getItemId());
                dto.setSkuList(skuList);
                if (Objects.nonNull(dto.getBrandId())) {
                    String brand = brandMap.get(dto.getBrandId());
                    dto.setBrand(brand);
                }
                // Resolves the main directory name from the same dirMap that also holds the
                // back-directory names.
                dto.setDirName(dirMap.get(dto.getDirId()));
                List<Long> dirIdList = dirListMap.get(dto.getItemId());
                dto.setDirIdList(dirIdList);
                // dirNameList is always set to a non-null list, even when the item has no back
                // directories. Its entries follow dirIdList order and are null for ids missing
                // from dirMap.
                List<String> dirNameList = new ArrayList<>();
                dto.setDirNameList(dirNameList);
                if (CollectionUtils.isNotEmpty(dirIdList)) {
                    for (Long dirId : dirIdList) {
                        String dirName = dirMap.get(dirId);
                        dirNameList.add(dirName);
                    }
                }
            });
        }

        PageInfo<ItemShelfQueryRespDto> resultPageInfo = new PageInfo<ItemShelfQueryRespDto>();
        // Copies paging fields such as total and page number from the source page, leaving out the
        // list and navigation numbers. The list is then replaced by the enriched DTOs.
        CubeBeanUtils.copyProperties(resultPageInfo, pageInfo, "list", "navigatepageNums");
        resultPageInfo.setList(dtoList);
        return resultPageInfo;
    }

    /**
     * Builds a stateful filter that passes only the first element for each key. putIfAbsent
     * returns null just once per key, so later duplicates return TRUE and are dropped. Each call
     * makes a fresh map, so the state lasts for one stream only. ConcurrentHashMap rejects null
     * keys, so callers must drop null keys before this filter.
     */
    static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Map<Object, Boolean> seen = new ConcurrentHashMap<>();
        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }

    @Override
    public List<ItemShelfSkuRespDto> queryShelfItemSkuList(Long shopId, Long itemId, Integer busType) {
        List<ItemShelfSkuRespDto> itemShelfSkuRespDtoList = Lists.newArrayList();
        List<ShelfItemSkuVo> list = shelfDas.selectSelfItemSkuList(shopId, itemId, busType);

        if(CollectionUtils.isNotEmpty(list)) {
            CubeBeanUtils.copyCollection(itemShelfSkuRespDtoList, list, ItemShelfSkuRespDto.class);

            // Every SKU's prices come from one batch query over the SKU ids returned by the shelf
            // query.
            List<Long> skuIds = list.stream().map(ShelfItemSkuVo::getId).collect(Collectors.toList());

            List<ItemPriceEo> itemPriceEoList = itemPriceDas.selectBySkuIds(skuIds);
            List<ItemPriceRespDto> itemPriceRespDtoList = Lists.newArrayList();
            DtoHelper.eoList2DtoList(itemPriceEoList, itemPriceRespDtoList, ItemPriceRespDto.class);

            Map<Long, List<ItemPriceRespDto>> group = itemPriceRespDtoList.stream().collect(Collectors.groupingBy(ItemPriceRespDto::getSkuId, Collectors.toList()));

            // A SKU without price rows gets a null price list, not an empty one.
            itemShelfSkuRespDtoList.forEach(sku -> sku.setItemPriceList(group.get(sku.getId())));
        }
        //针对上架商品id重复的情况去重处理
        return itemShelfSkuRespDtoList.stream().
                filter(itemShelfSkuRespDto -> itemShelfSkuRespDto.getId()!=null).
                filter(distinctByKey(itemShelfSkuRespDto -> itemShelfSkuRespDto.getId())).collect(Collectors.toList());
    }

    /**
     * Builds one response entry per shelf row, with the shelf's SKU id as id, then fills in SKU
     * fields, balance and prices. It returns the entries grouped by "shopId_itemId"; for shop 3
     * and item 12 the key is "3_12". With no shelf rows it returns an empty map.
     */
    private Map<String, List<ItemShelfSkuRespDto>> queryItemShelfSkuMap(List<Long> shopIdList, List<Long> itemIdList, Integer busType) {
        Map<String, List<ItemShelfSkuRespDto>> itemShelfSkuMap = Maps.newHashMap();
        // The null third argument leaves SKU ids unfiltered, so all SKUs on the listed shops and
        // items are returned.
        List<ShelfEo> shelfEoList = shelfDas.selectByParam(shopIdList, itemIdList, null, busType);
        if(CollectionUtils.isNotEmpty(shelfEoList)) {
            List<ItemShelfSkuRespDto> itemShelfSkuRespDtoList = shelfEoList.stream().map(shelfEo -> {
                ItemShelfSkuRespDto itemShelfSkuRespDto = new ItemShelfSkuRespDto();
                itemShelfSkuRespDto.setShopId(shelfEo.getShopId());
                itemShelfSkuRespDto.setItemId(shelfEo.getItemId());
                itemShelfSkuRespDto.setId(shelfEo.getSkuId());
                itemShelfSkuRespDto.setPrice(shelfEo.getPrice());
                return itemShelfSkuRespDto;
            }).collect(Collectors.toList());

            // SKU ids are de-duplicated because several shelf rows, for example in different
            // shops, can share one SKU.
            List<Long> skuIdList = shelfEoList.stream().map(StdShelfEo::getSkuId).distinct().collect(Collectors.toList());

            List<ItemSkuEo> itemSkuEoList = itemSkuDas.selectItemSkuByIds(skuIdList);
            if(CollectionUtils.isNotEmpty(itemSkuEoList)) {
                // Collectors.toMap throws on a duplicate key, so this relies on the SKU query
                // returning each id at most once.
                Map<Long, ItemSkuEo> itemSkuEoMap = itemSkuEoList.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity()));
                itemShelfSkuRespDtoList.forEach(itemShelfSkuRespDto -> {
                    ItemSkuEo itemSkuEo = itemSkuEoMap.get(itemShelfSkuRespDto.getId());
                    if(itemSkuEo != null) {
                        itemShelfSkuRespDto.setCode(itemSkuEo.getCode());
                        itemShelfSkuRespDto.setName(itemSkuEo.getName());
                        itemShelfSkuRespDto.setCspuid(itemSkuEo.getCspuid());
                        itemShelfSkuRespDto.setAttr(itemSkuEo.getAttr());
                        // Entries whose SKU row is missing keep only the shelf fields: shop, item,
                        // id and price.
                        itemShelfSkuRespDto.setCargoCode(itemSkuEo.getCargoCode());
                    }
                });
            }

            // Storage is queried with the three id lists separately, which can return rows for
            // other combinations. The exact shop_item_sku key below picks each entry's own row.
            List<ItemStorageEo> itemStorageEoList = itemStorageDas.selectByParam(shopIdList, itemIdList, skuIdList);
            if(CollectionUtils.isNotEmpty(itemStorageEoList)) {
                // Rows lacking shop, item or SKU id are dropped, since they could not match an
                // entry key. For shop 3, item 12 and SKU 45 the key is "3_12_45".
                Map<String, List<ItemStorageEo>> itemStorageEoMap = itemStorageEoList.stream()
                        .filter(itemStorageEo -> itemStorageEo.getShopId()!=null&&itemStorageEo.getItemId()!=null&&itemStorageEo.getSkuId()!=null)
                        .collect(Collectors.groupingBy(itemStorageEo -> "" + itemStorageEo.getShopId() + "_" + itemStorageEo.getItemId() + "_" + itemStorageEo.getSkuId()));

                itemShelfSkuRespDtoList.forEach(itemShelfSkuRespDto -> {
                    List<ItemStorageEo> itemStorageEos = itemStorageEoMap.get("" + itemShelfSkuRespDto.getShopId() + "_" + itemShelfSkuRespDto.getItemId() + "_" + itemShelfSkuRespDto.getId());
                    if(CollectionUtils.isNotEmpty(itemStorageEos)) {
                        // Takes the balance from the first matching storage row; entries with no
                        // row keep a null balance.
                        itemShelfSkuRespDto.setBalance(itemStorageEos.get(0).getBalance());
                    }
                });
            }

            // Prices are attached by SKU id alone, so the same SKU in different shops gets the
            // same price list.
            List<ItemPriceEo> itemPriceEoList = itemPriceDas.selectBySkuIds(skuIdList);
            if(CollectionUtils.isNotEmpty(itemPriceEoList)) {
                List<ItemPriceRespDto> itemPriceRespDtoList = Lists.newArrayList();
                DtoHelper.eoList2DtoList(itemPriceEoList, itemPriceRespDtoList, ItemPriceRespDto.class);
                Map<Long, List<ItemPriceRespDto>> itemPriceRespDtoMap = itemPriceRespDtoList.stream().collect(Collectors.groupingBy(ItemPriceRespDto::getSkuId, Collectors.toList()));
                itemShelfSkuRespDtoList.forEach(itemShelfSkuRespDto -> itemShelfSkuRespDto.setItemPriceList(itemPriceRespDtoMap.get(itemShelfSkuRespDto.getId())));
            }

            // The grouping key must match the "shopId_itemId" string built in getItemShelfPage, or
            // the page rows find no SKUs.
            itemShelfSkuMap = itemShelfSkuRespDtoList.stream().collect(Collectors.groupingBy(itemShelfSkuRespDto -> "" + itemShelfSkuRespDto.getShopId() + "_" + itemShelfSkuRespDto.getItemId()));
        }

        return itemShelfSkuMap;
    }

    @Override
    public Long countItemShelf(ItemShelfQueryReqDto itemShelfQueryReqDto) {
        ShelfItemVo shelfItemVo = new ShelfItemVo();
        CubeBeanUtils.copyProperties(shelfItemVo, itemShelfQueryReqDto);
        if (ItemStatus.ITEM_SALE_OUT.getStatus().equals(itemShelfQueryReqDto.getItemStatus())) {
            shelfItemVo.setSellOut(true);
            shelfItemVo.setItemStatus(null);
        }
        return shelfDas.selectSelfItemCount(shelfItemVo);
    }

    @Override
    @Cacheable(value = SHELF_ITEM, key = "#itemShelfQueryReqDto.shopId+'_'+#itemShelfQueryReqDto.skuId+'_'+#itemShelfQueryReqDto.busType", unless = "#result == null")
    public ItemShelfRespDto queryItemShelf(ShelfReqDto itemShelfQueryReqDto) {
        ShelfEo shelfEo = new ShelfEo();
        shelfEo.setSkuId(itemShelfQueryReqDto.getSkuId());
        shelfEo.setShopId(itemShelfQueryReqDto.getShopId());
        shelfEo.setBusType(itemShelfQueryReqDto.getBusType());
        // Matches on skuId, shopId and busType. When several rows match, only the first is
        // returned.
        List<ShelfEo> select = shelfDas.select(shelfEo);

        if (CollectionUtils.isNotEmpty(select)) {
            ItemShelfRespDto itemShelfSkuRespDto = new ItemShelfRespDto();
            ShelfEo shelf = select.get(0);
            // Spring BeanUtils copies the shelf row's matching properties into the response DTO.
            BeanUtils.copyProperties(shelf, itemShelfSkuRespDto);
            // Integral details are loaded only for the integral business type, and only when that
            // optional service is present. Other types leave shelfIntegral unset.
            if (shelf.getBusType() != null && shelf.getBusType().equals(ItemBusTypeEnum.INTEGRAL.getType()) && null != shelfIntegralService) {
                ShelfIntegralRespDto shelfIntegralRespDto = shelfIntegralService.queryByShelfId(shelf.getId());
                itemShelfSkuRespDto.setShelfIntegral(shelfIntegralRespDto);
            }
            return itemShelfSkuRespDto;
        }
        return null;
    }

    @Override
    public void clearItemShelfCache(ShelfReqDto itemShelfQueryReqDto) {
        shelfCacheService.clearItemShelfCache(itemShelfQueryReqDto);
    }

    @Override
    public void removeItemShelf(Long id) {
        ShelfEo shelfEo = shelfDas.selectByPrimaryKey(id);
        if (Objects.isNull(shelfEo)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_ITEM.getCode(), ItemExceptionCode.NON_EXIST_ITEM.getMsg());
        }
        shelfDas.logicDeleteByExample(shelfEo);

        //删除商品的目录关系
        List<DirItemRelationEo> offDirItems = dirItemRelationDas.selectByParam(shelfEo.getShopId(), shelfEo.getItemId());
        if (CollectionUtils.isNotEmpty(offDirItems)) {
            offDirItems.forEach(dirItemRelationEo->{
                dirItemRelationDas.logicDeleteById(dirItemRelationEo.getId());
            });
            log.info("同步删除ES中的上架信息: shelfId={}", id);
            // Keys are the item id string followed by the shop id, and the merge function keeps
            // the first relation per key. Each item and shop pair is indexed only once, even if it
            // has several directory relations.
            Map<String, DirItemRelationEo> offDirItemMap = offDirItems.stream().collect(Collectors.toMap(dirItem -> dirItem.getItemId().toString() + dirItem.getShopId(), e -> e, (e1, e2) -> e1));
            offDirItemMap.forEach(
                    (k, dirItem) -> itemSearchService.index(dirItem.getSellerId(), dirItem.getItemId(), shelfEo.getBusType(), "OFF_SHELF"));
        }
    }

    @Override
    public void batchRemoveShelf(String ids) {
        String[] idList = ids.split(",");
        for(String id : idList) {
            removeItemShelf(Long.valueOf(id));
        }
    }

    @Override
    public List<PointsDeductionRespDto> queryShelfItemPointsDeduction(Set<Long> shelfIds) {
        List<PointsDeductionRespDto> list = Lists.newArrayList();
        ShelfPointsDeductionEo paramEo = ShelfPointsDeductionEo.newInstance();
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        SqlFilter sqlFilter = SqlFilter.in("shelfId", shelfIds);
        sqlFilterList.add(sqlFilter);
        paramEo.setSqlFilters(sqlFilterList);
        List<ShelfPointsDeductionEo> shelfPointsDeductionEos = shelfPointsDeductionDas.select(paramEo);
        if(CollectionUtils.isNotEmpty(shelfPointsDeductionEos)) {
            DtoHelper.eoList2DtoList(shelfPointsDeductionEos, list, PointsDeductionRespDto.class);
        }
        return list;
    }

    @Override
    public List<ShelfQueryRespDto> queryShelfList(ShelfQueryReqDto shelfQueryReqDto) {
        List<ShelfQueryRespDto> list = Lists.newArrayList();
        ShelfEo shelfParam = ShelfEo.newInstance();
        DtoHelper.dto2Eo(shelfQueryReqDto, shelfParam);
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(shelfQueryReqDto.getItemIds())) {
            sqlFilters.add(SqlFilter.in("item_id", shelfQueryReqDto.getItemIds()));
            shelfParam.setItemId(null);
        }
        if (CollectionUtils.isNotEmpty(shelfQueryReqDto.getShopIds())) {
            sqlFilters.add(SqlFilter.in("shop_id", shelfQueryReqDto.getShopIds()));
            shelfParam.setShopId(null);
        }
        if (CollectionUtils.isNotEmpty(shelfQueryReqDto.getSkuIds())) {
            sqlFilters.add(SqlFilter.in("sku_id", shelfQueryReqDto.getSkuIds()));
            shelfParam.setSkuId(null);
        }
        shelfParam.setSqlFilters(sqlFilters);
        List<ShelfEo> shelfEoList = shelfDas.select(shelfParam);
        if (CollectionUtils.isNotEmpty(shelfEoList)){
            DtoHelper.eoList2DtoList(shelfEoList,list, ShelfQueryRespDto.class);
        }
        return list;
    }

    @Override
    @Cacheable(value = "ITEM_SHELF_CACHE", key = "#itemId", unless = "#result== null")
    public List<ItemShelfRespDto> queryByItemId(Long itemId) {
        ShelfEo shelfEo = ShelfEo.newInstance();
        shelfEo.setItemId(itemId);
        List<ShelfEo> shelfEos = shelfDas.select(shelfEo);
        List<ItemShelfRespDto> shelfRespDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(shelfRespDtos,shelfEos,ItemShelfRespDto.class);
        return shelfRespDtos;
    }

    @Override
    public Long newCountItemShelf(ItemShelfQueryReqDto itemShelfQueryReqDto) {
        ShelfItemVo shelfItemVo = new ShelfItemVo();
        CubeBeanUtils.copyProperties(shelfItemVo, itemShelfQueryReqDto);
        return shelfDas.newSelectSelfItemCount(shelfItemVo);
    }

    @Override
    public List<ItemShelfRespDto> queryHomepageList(Integer type) {
        List<ItemShelfRespDto> result = Lists.newArrayList();

        ShelfEo shelfEo = ShelfEo.newInstance();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        if (ObjectUtil.isNotEmpty(type)) {
            sqlFilters.add(SqlFilter.like("home_page_display", "%"+type+"%"));
            shelfEo.setHomePageDisplay(null);
        }
        shelfEo.setSqlFilters(sqlFilters);

        List<ShelfEo> shelfEoList = shelfDas.select(shelfEo);
        if (CollectionUtils.isNotEmpty(shelfEoList)){
            DtoHelper.eoList2DtoList(shelfEoList,result, ItemShelfRespDto.class);
        }
        return result;
    }




}
