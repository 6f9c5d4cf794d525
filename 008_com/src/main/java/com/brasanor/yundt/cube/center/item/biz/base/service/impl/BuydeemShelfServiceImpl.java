/*
 * Serves shelf data for items. It pages shelf items and enriches them with image, SKU, stock and
 * price data, looks up single shelves with optional integral details, lists shelves and points
 * deductions, and logically deletes shelves. getItemShelfPage drives the main path: it maps the
 * request to a query object, fetches one page, then calls queryItemShelfSkuMap once for the whole
 * page. That method batches the SKU, storage and price lookups and groups the results under a
 * shopId_itemId key, which the page loop reads back. Cache clearing is handed to the shelf cache
 * service, and queryItemShelf returns null when no shelf matches.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PointsDeductionRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfIntegralRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfCacheService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfIntegralService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemPriceDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemStorageDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfPointsDeductionDas;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ShelfItemSkuVo;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtShelfDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemStorageEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfPointsDeductionEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdShelfEo;
import com.brasanor.yundt.cube.center.item.dao.vo.ShelfItemVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Arrays;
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
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring bean registered under the name buydeemShelfService, so it can be injected by that name.
 */
@Service("buydeemShelfService")
public class BuydeemShelfServiceImpl extends AbstractShelfServiceImpl {

    @Resource
    private ShelfDas shelfDas;
    @Resource
    private ItemExtShelfDas extShelfDas;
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

    /**
     * Optional dependency: when no IShelfIntegralService bean exists the field stays null, and
     * queryItemShelf checks for null before loading integral data.
     */
    @Autowired(required = false)
    private IShelfIntegralService shelfIntegralService;


    /**
     * Builds one page of shelf items in two stages: a paged query on a ShelfItemVo built from the
     * request, then batch enrichment of that page's rows with the first image, SKU list, stock
     * balance and prices.
     */
    @Override
    public PageInfo<ItemShelfQueryRespDto> getItemShelfPage(ItemShelfQueryReqDto itemShelfQueryReqDto, Integer pageNum, Integer pageSize) {
        List<ItemShelfQueryRespDto> dtoList = Lists.newLinkedList();
        ShelfItemVo shelfItemVo = new ShelfItemVo();
        CubeBeanUtils.copyProperties(shelfItemVo, itemShelfQueryReqDto);
        // Only paging defaults groupBy to 1 when the request leaves it null; countItemShelf copies
        // the request without this default.
        if (itemShelfQueryReqDto.getGroupBy() == null) {
            shelfItemVo.setGroupBy(1);
        }
        // A sold-out request is passed to the query as sellOut=true with the item status filter
        // cleared, the same mapping countItemShelf applies.
        if (ItemStatus.ITEM_SALE_OUT.getStatus().equals(itemShelfQueryReqDto.getItemStatus())) {
            shelfItemVo.setSellOut(true);
            shelfItemVo.setItemStatus(null);
        }
        PageInfo<ShelfItemVo> pageInfo = extShelfDas.selectSelfItemByPage(shelfItemVo, pageNum, pageSize);
        // Enrichment runs only when the page has rows; otherwise dtoList stays empty and only the
        // paging fields are filled in below.
        if (pageInfo != null && CollectionUtils.isNotEmpty(pageInfo.getList())) {
            List<ShelfItemVo> voList = pageInfo.getList();
            CubeBeanUtils.copyCollection(dtoList, voList, ItemShelfQueryRespDto.class);
            // 获取店铺集合
            List<Long> shopIdList = dtoList.stream().map(ItemShelfQueryRespDto::getShopId).distinct().collect(Collectors.toList());
            // Ids are de-duplicated so each batch query gets each id once, e.g. page rows for
            // items 7, 7 and 9 query items [7, 9].
            List<Long> itemIdList = dtoList.stream().map(ItemShelfQueryRespDto::getItemId).distinct().collect(Collectors.toList());
            Integer busType = itemShelfQueryReqDto.getBusType();
            // 组合 商品 sku 关系
            Map<String, List<ItemShelfSkuRespDto>> itemShelfSkuRespDtoMap = queryItemShelfSkuMap(shopIdList, itemIdList, busType);
            // 查询图片信息
            Map<Long, List<ItemMediasEo>> itemMediaMap = Maps.newHashMap();
            List<ItemMediasEo> itemMediasEoList = itemMediasDas.selectByItemIds(itemIdList);
            if (CollectionUtils.isNotEmpty(itemMediasEoList)) {
                // groupingBy keeps the order in which the DAS returned the media rows for each
                // item, so get(0) below takes the first one returned.
                itemMediaMap = itemMediasEoList.stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
            }
            // itemMediaMap is reassigned above and so cannot be captured by the lambda; this
            // effectively final copy can.
            Map<Long, List<ItemMediasEo>> finalItemMediaMap = itemMediaMap;
            dtoList.forEach(dto -> {
                List<ItemMediasEo> itemMediasEos = finalItemMediaMap.get(dto.getItemId());
                if (CollectionUtils.isNotEmpty(itemMediasEos)) {
                    dto.setImgPath(itemMediasEos.get(0).getPath1());
                }
                // Key is shopId + "_" + itemId, e.g. shop 10, item 200 gives "10_200". It must match
                // the key built in queryItemShelfSkuMap.
                List<ItemShelfSkuRespDto> skuList = itemShelfSkuRespDtoMap.get(dto.getShopId() + "_" + dto.getItemId());
                // A row with no matching shelf records gets a null skuList, not an empty one.
                dto.setSkuList(skuList);
            });
        }
        PageInfo<ItemShelfQueryRespDto> resultPageInfo = new PageInfo<>();
        // Paging fields such as the totals come from the source page. list and navigatepageNums
        // are skipped, and list is then set to the enriched DTOs.
        CubeBeanUtils.copyProperties(resultPageInfo, pageInfo, new String[]{"list", "navigatepageNums"});
        resultPageInfo.setList(dtoList);
        return resultPageInfo;
    }

    /**
     * Returns a stateful filter that passes only the first element seen for each key, because
     * putIfAbsent returns null only on first insertion. Each call makes a fresh map, so one
     * predicate serves one stream. ConcurrentHashMap rejects null keys, which is why callers
     * filter out null keys first.
     */
    static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Map<Object, Boolean> seen = new ConcurrentHashMap<>();
        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }


    /**
     * Loads SKU rows for one shop, item and busType and attaches their price lists by SKU id. It
     * then drops rows with a null id and keeps the first row for each id, e.g. ids 5, 5, null, 6
     * give [5, 6].
     */
    @Override
    public List<ItemShelfSkuRespDto> queryShelfItemSkuList(Long shopId, Long itemId, Integer busType) {
        List<ItemShelfSkuRespDto> itemShelfSkuRespDtoList = Lists.newArrayList();
        List<ShelfItemSkuVo> list = shelfDas.selectSelfItemSkuList(shopId, itemId, busType);
        if (CollectionUtils.isNotEmpty(list)) {
            CubeBeanUtils.copyCollection(itemShelfSkuRespDtoList, list, ItemShelfSkuRespDto.class);
            // 查询价格
            List collect = list.stream().map(ShelfItemSkuVo::getId).collect(Collectors.toList());
            List<ItemPriceEo> itemPriceEoList = itemPriceDas.selectBySkuIds(collect);
            List<ItemPriceRespDto> itemPriceRespDtoList = Lists.newArrayList();
            DtoHelper.eoList2DtoList(itemPriceEoList, itemPriceRespDtoList, ItemPriceRespDto.class);
            // groupingBy throws on a null skuId, so every price row must carry one; SKUs with no
            // price rows get a null itemPriceList.
            Map<Long, List<ItemPriceRespDto>> group = itemPriceRespDtoList.stream().collect(Collectors.groupingBy(ItemPriceRespDto::getSkuId, Collectors.toList()));
            itemShelfSkuRespDtoList.forEach(sku -> {
                sku.setItemPriceList(group.get(sku.getId()));
            });
        }
        // The null-id filter must run before distinctByKey, whose ConcurrentHashMap cannot hold a
        // null key.
        return itemShelfSkuRespDtoList.stream()
                .filter(itemShelfSkuRespDto -> itemShelfSkuRespDto.getId() != null)
                .filter(distinctByKey(itemShelfSkuRespDto -> itemShelfSkuRespDto.getId()))
                .collect(Collectors.toList());
    }

    /**
     * 组合 店铺 + 商品 + sku集合
     */
    private Map<String, List<ItemShelfSkuRespDto>> queryItemShelfSkuMap(List<Long> shopIdList, List<Long> itemIdList, Integer busType) {
        Map<String, List<ItemShelfSkuRespDto>> itemShelfSkuMap = Maps.newHashMap();
        // One query fetches the shelf rows for all shops and items on the page; the third filter
        // is passed as null.
        List<ShelfEo> shelfEoList = shelfDas.selectByParam(shopIdList, itemIdList, null, busType);
        if (CollectionUtils.isNotEmpty(shelfEoList)) {
            // One DTO is built per shelf row with its id set to the SKU id, so a SKU shelved in
            // two shops yields two DTOs.
            List<ItemShelfSkuRespDto> itemShelfSkuRespDtoList = shelfEoList.stream().map(shelfEo -> {
                ItemShelfSkuRespDto itemShelfSkuRespDto = new ItemShelfSkuRespDto();
                itemShelfSkuRespDto.setShopId(shelfEo.getShopId());
                itemShelfSkuRespDto.setItemId(shelfEo.getItemId());
                itemShelfSkuRespDto.setId(shelfEo.getSkuId());
                itemShelfSkuRespDto.setPrice(shelfEo.getPrice());
                return itemShelfSkuRespDto;
            }).collect(Collectors.toList());
            // 从sku表获取sku 名称编码等
            List<Long> skuIdList = shelfEoList.stream().map(StdShelfEo::getSkuId).distinct().collect(Collectors.toList());
            List<ItemSkuEo> itemSkuEoList = itemSkuDas.selectItemSkuByIds(skuIdList);
            if (CollectionUtils.isNotEmpty(itemSkuEoList)) {
                // toMap requires one ItemSkuEo per id; a repeated id throws IllegalStateException.
                Map<Long, ItemSkuEo> itemSkuEoMap = itemSkuEoList.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity()));
                itemShelfSkuRespDtoList.forEach(itemShelfSkuRespDto -> {
                    ItemSkuEo itemSkuEo = itemSkuEoMap.get(itemShelfSkuRespDto.getId());
                    // A DTO whose SKU row is missing keeps null code, name, cspuid and attr.
                    if (itemSkuEo != null) {
                        itemShelfSkuRespDto.setCode(itemSkuEo.getCode());
                        itemShelfSkuRespDto.setName(itemSkuEo.getName());
                        itemShelfSkuRespDto.setCspuid(itemSkuEo.getCspuid());
                        itemShelfSkuRespDto.setAttr(itemSkuEo.getAttr());
                    }
                });
            }
            // 设置 商品库存
            List<ItemStorageEo> itemStorageEoList = itemStorageDas.selectByParam(shopIdList, itemIdList, skuIdList);
            if (CollectionUtils.isNotEmpty(itemStorageEoList)) {
                // Storage rows with a null shop, item or SKU id are dropped before grouping. The
                // key shopId_itemId_skuId, e.g. "10_200_3001", must match the lookup key built
                // below, and the balance is read from the first row for each key.
                Map<String, List<ItemStorageEo>> itemStorageEoMap = itemStorageEoList.stream().filter(itemStorageEo -> itemStorageEo.getShopId() != null && itemStorageEo.getItemId() != null && itemStorageEo.getSkuId() != null)
                        .collect(Collectors.groupingBy(itemStorageEo -> itemStorageEo.getShopId() + "_" + itemStorageEo.getItemId() + "_" + itemStorageEo.getSkuId()));
                itemShelfSkuRespDtoList.forEach(itemShelfSkuRespDto -> {
                    List<ItemStorageEo> itemStorageEos = itemStorageEoMap.get(itemShelfSkuRespDto.getShopId() + "_" + itemShelfSkuRespDto.getItemId() + "_" + itemShelfSkuRespDto.getId());
                    if (CollectionUtils.isNotEmpty(itemStorageEos)) {
                        itemShelfSkuRespDto.setBalance(itemStorageEos.get(0).getBalance());
                    }
                });
            }
            // 查询价格
            List<ItemPriceEo> itemPriceEoList = itemPriceDas.selectBySkuIds(skuIdList);
            if (CollectionUtils.isNotEmpty(itemPriceEoList)) {
                List<ItemPriceRespDto> itemPriceRespDtoList = Lists.newArrayList();
                DtoHelper.eoList2DtoList(itemPriceEoList, itemPriceRespDtoList, ItemPriceRespDto.class);
                Map<Long, List<ItemPriceRespDto>> itemPriceRespDtoMap = itemPriceRespDtoList.stream().collect(Collectors.groupingBy(ItemPriceRespDto::getSkuId, Collectors.toList()));
                itemShelfSkuRespDtoList.forEach(itemShelfSkuRespDto -> {
                    itemShelfSkuRespDto.setItemPriceList(itemPriceRespDtoMap.get(itemShelfSkuRespDto.getId()));
                });
            }
            // Groups by "shopId_itemId", the key getItemShelfPage reads; with no shelf rows the
            // empty map from above is returned.
            itemShelfSkuMap = itemShelfSkuRespDtoList.stream().collect(Collectors.groupingBy(itemShelfSkuRespDto -> itemShelfSkuRespDto.getShopId() + "_" + itemShelfSkuRespDto.getItemId()));
        }
        return itemShelfSkuMap;
    }

    /**
     * Counts with the same sold-out mapping as getItemShelfPage, but leaves groupBy as the request
     * gives it.
     */
    @Override
    public Long countItemShelf(ItemShelfQueryReqDto itemShelfQueryReqDto) {
        ShelfItemVo shelfItemVo = new ShelfItemVo();
        CubeBeanUtils.copyProperties(shelfItemVo, itemShelfQueryReqDto);
        if (ItemStatus.ITEM_SALE_OUT.getStatus().equals(itemShelfQueryReqDto.getItemStatus())) {
            shelfItemVo.setSellOut(true);
            shelfItemVo.setItemStatus(null);
        }
        return extShelfDas.selectSelfItemCount(shelfItemVo);
    }

    /**
     * Queries with the request's SKU, item, shop, busType and shelf address and takes the first
     * row when several match. Integral data is attached only when that row's own busType is the
     * integral type and the integral service bean is present.
     */
    @Override
    public ItemShelfRespDto queryItemShelf(ShelfReqDto itemShelfQueryReqDto) {
        ShelfEo shelfEo = new ShelfEo();
        shelfEo.setSkuId(itemShelfQueryReqDto.getSkuId());
        shelfEo.setItemId(itemShelfQueryReqDto.getItemId());
        shelfEo.setShopId(itemShelfQueryReqDto.getShopId());
        shelfEo.setBusType(itemShelfQueryReqDto.getBusType());
        shelfEo.setShelfAddress(itemShelfQueryReqDto.getShelfAddress());
        List<ShelfEo> select = shelfDas.select(shelfEo);

        if (CollectionUtils.isNotEmpty(select)) {
            ItemShelfRespDto itemShelfSkuRespDto = new ItemShelfRespDto();
            ShelfEo shelf = select.get(0);
            // Spring BeanUtils copies the properties whose names and types match.
            BeanUtils.copyProperties(shelf, itemShelfSkuRespDto);

            // 积分处理
            if (shelf.getBusType() != null && shelf.getBusType().equals(ItemBusTypeEnum.INTEGRAL.getType()) && null != shelfIntegralService) {
                ShelfIntegralRespDto shelfIntegralRespDto = shelfIntegralService.queryByShelfId(shelf.getId());
                itemShelfSkuRespDto.setShelfIntegral(shelfIntegralRespDto);
            }

            return itemShelfSkuRespDto;
        }
        return null;
    }

    /**
     * Delegates to the shelf cache service with the same request.
     */
    @Override
    public void clearItemShelfCache(ShelfReqDto itemShelfQueryReqDto) {
        shelfCacheService.clearItemShelfCache(itemShelfQueryReqDto);
    }

    /**
     * Throws NON_EXIST_ITEM when no shelf has this id; otherwise logically deletes, using the
     * loaded entity as the example.
     */
    @Override
    public void removeItemShelf(Long id) {
        ShelfEo shelfEo = shelfDas.selectByPrimaryKey(id);
        if (Objects.isNull(shelfEo)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_ITEM.getCode(), ItemExceptionCode.NON_EXIST_ITEM.getMsg());
        }
        shelfDas.logicDeleteByExample(shelfEo);
    }

    /**
     * Splits a comma-separated list, e.g. "4,9" removes 4 then 9. Long.valueOf throws
     * NumberFormatException on entries like " 9" or an empty entry. A missing id throws and ends
     * the loop after earlier ids have already been passed to removeItemShelf.
     */
    @Override
    public void batchRemoveShelf(String ids) {
        String[] idList = ids.split(",");
        for (String id : idList) {
            this.removeItemShelf(Long.valueOf(id));
        }
    }

    /**
     * Selects points-deduction rows whose shelfId is in the given set and returns an empty list
     * when none are found.
     */
    @Override
    public List<PointsDeductionRespDto> queryShelfItemPointsDeduction(Set<Long> shelfIds) {
        List<PointsDeductionRespDto> list = Lists.newArrayList();
        ShelfPointsDeductionEo paramEo = ShelfPointsDeductionEo.newInstance();
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        SqlFilter sqlFilter = SqlFilter.in("shelfId", shelfIds);
        sqlFilterList.add(sqlFilter);
        paramEo.setSqlFilters(sqlFilterList);
        List<ShelfPointsDeductionEo> shelfPointsDeductionEos = shelfPointsDeductionDas.select(paramEo);
        if (CollectionUtils.isNotEmpty(shelfPointsDeductionEos)) {
            DtoHelper.eoList2DtoList(shelfPointsDeductionEos, list, PointsDeductionRespDto.class);
        }
        return list;
    }

    /**
     * Copies the request into an example entity. For each non-empty id list it adds an IN filter
     * and clears the single id copied from the request, so that id is not sent alongside the list.
     */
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
        if (CollectionUtils.isNotEmpty(shelfEoList)) {
            DtoHelper.eoList2DtoList(shelfEoList, list, ShelfQueryRespDto.class);
            // Runs one storage query per shelf row and takes shelfAmount from the first row's
            // balance, leaving it unset when no storage row matches.
            list.forEach(shelfQueryRespDto -> {
                List<ItemStorageEo> itemStorageEoList = itemStorageDas.selectByParam(Arrays.asList(shelfQueryRespDto.getShopId()), Arrays.asList(shelfQueryRespDto.getItemId()), Lists.newArrayList(shelfQueryRespDto.getSkuId()));
                if (CollectionUtils.isNotEmpty(itemStorageEoList)) {
                    shelfQueryRespDto.setShelfAmount(itemStorageEoList.get(0).getBalance());
                }
            });
        }
        return list;
    }

    /**
     * Returns every shelf row with this item id, across all shops and business types, copied into
     * response DTOs.
     */
    @Override
    public List<ItemShelfRespDto> queryByItemId(Long itemId) {
        ShelfEo shelfEo = ShelfEo.newInstance();
        shelfEo.setItemId(itemId);
        List<ShelfEo> shelfEos = shelfDas.select(shelfEo);

        List<ItemShelfRespDto> shelfRespDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(shelfRespDtos, shelfEos, ItemShelfRespDto.class);

        return shelfRespDtos;
    }

}
