/*
 * Serves shelf listings for items: a paged listing enriched with each item's first image and its
 * shelved skus, a matching count, a single-shelf lookup, logical deletes, points-deduction rows
 * and a filtered shelf list. The paged path copies the request into a ShelfItemVo, pages through
 * extShelfDas, then collects the distinct shop and item ids of the page. Those ids drive one batch
 * lookup each for shelved skus, sku details, stock, prices and media, and the results are joined
 * back onto the rows by string keys. queryItemShelfSkuMap does the sku part and returns lists
 * keyed by shop and item, which getItemShelfPage reads by the same key format. Cache clearing is
 * handed to IShelfCacheService, and integral details are added only when the optional
 * IShelfIntegralService bean is present.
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
 * Registered as the Spring bean vattiShelfService and overrides the shelf operations declared by
 * AbstractShelfServiceImpl.
 */
@Service("vattiShelfService")
public class VattiShelfServiceImpl extends AbstractShelfServiceImpl {
    @Resource
    private ShelfDas shelfDas;
    @Resource
    private ItemExtShelfDas extShelfDas;
    @Resource
    private ItemMediasDas itemMediasDas;
    @Resource
    private ItemPriceDas itemPriceDas;
    public static final String SHELF_ITEM= "SHELF_ITEM";
    @Resource
    private ShelfPointsDeductionDas shelfPointsDeductionDas;

    @Resource
    private ItemSkuDas itemSkuDas;

    @Resource
    private ItemStorageDas itemStorageDas;

    @Autowired
    private IShelfCacheService shelfCacheService;

    /**
     * Not required, so this stays null when no IShelfIntegralService bean exists; queryItemShelf
     * checks for null before calling it.
     */
    @Autowired(required = false)
    private IShelfIntegralService shelfIntegralService;

    /**
     * Returns one page of shelved items, each carrying its first image path and the skus shelved
     * for its shop and item; an empty or null page yields an empty list with the copied paging
     * data.
     */
    @Override
    public PageInfo<ItemShelfQueryRespDto> getItemShelfPage(ItemShelfQueryReqDto itemShelfQueryReqDto, Integer pageNum, Integer pageSize) {
        //初始化返回值
        List<ItemShelfQueryRespDto> dtoList = Lists.newLinkedList();

        ShelfItemVo shelfItemVo = new ShelfItemVo();
        CubeBeanUtils.copyProperties(shelfItemVo, itemShelfQueryReqDto);
        // A request without a grouping mode gets mode 1, so the paged query always receives a
        // value.
        if(itemShelfQueryReqDto.getGroupBy() == null){
            //默认分组方式
            shelfItemVo.setGroupBy(1);
        }
        // A sold-out status is not matched as a status value: it becomes the sellOut flag and the
        // status filter is cleared. countItemShelf applies the same mapping, so counts and pages
        // filter alike.
        if (ItemStatus.ITEM_SALE_OUT.getStatus().equals(itemShelfQueryReqDto.getItemStatus())) {
            shelfItemVo.setSellOut(true);
            shelfItemVo.setItemStatus(null);
        }

        // The result may be null, which the next check guards before any enrichment work.
        PageInfo<ShelfItemVo> pageInfo = extShelfDas.selectSelfItemByPage(shelfItemVo, pageNum, pageSize);
        if (pageInfo != null && CollectionUtils.isNotEmpty(pageInfo.getList())) {
            List<ShelfItemVo> voList = pageInfo.getList();
            CubeBeanUtils.copyCollection(dtoList, voList, ItemShelfQueryRespDto.class);

            // Distinct ids keep the batch lookups from repeating ids when several rows share a
            // shop or item.
            List<Long> shopIdList = dtoList.stream().map(ItemShelfQueryRespDto::getShopId).distinct().collect(Collectors.toList());
            List<Long> itemIdList = dtoList.stream().map(ItemShelfQueryRespDto::getItemId).distinct().collect(Collectors.toList());
            Integer busType = itemShelfQueryReqDto.getBusType();

            // 查询sku
            Map<String, List<ItemShelfSkuRespDto>> itemShelfSkuRespDtoMap = queryItemShelfSkuMap(shopIdList, itemIdList, busType);

            // 查询商品主图
            Map<Long, List<ItemMediasEo>> itemMediaMap = Maps.newHashMap();
            List<ItemMediasEo> itemMediasEoList = itemMediasDas.selectByItemIds(itemIdList);
            if(CollectionUtils.isNotEmpty(itemMediasEoList)){
                itemMediaMap = itemMediasEoList.stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
            }

            // 装配数据
            Map<Long, List<ItemMediasEo>> finalItemMediaMap = itemMediaMap;
            dtoList.forEach(dto-> {
                List<ItemMediasEo> itemMediasEos = finalItemMediaMap.get(dto.getItemId());
                if(CollectionUtils.isNotEmpty(itemMediasEos)){
                    // Only the first media row of an item is used, so the image shown depends on
                    // the order selectByItemIds returns.
                    dto.setImgPath(itemMediasEos.get(0).getPath1());
                }
                // An item with no shelved skus for its shop finds no entry here and gets a null
                // sku list rather than an empty one.
                List<ItemShelfSkuRespDto> skuList = itemShelfSkuRespDtoMap.get("" + dto.getShopId() + "_" + dto.getItemId());
                dto.setSkuList(skuList);
            });
        }

        PageInfo<ItemShelfQueryRespDto> resultPageInfo = new PageInfo<>();
        // Paging metadata such as total and page numbers is copied from the source page, while
        // list and navigatepageNums are skipped because the list is replaced by the DTOs below.
        CubeBeanUtils.copyProperties(resultPageInfo, pageInfo, "list","navigatepageNums");
        resultPageInfo.setList(dtoList);

        return resultPageInfo;
    }

    /**
     * Builds a stateful filter that passes only the first element seen for each key; the seen map
     * belongs to the returned predicate, so each stream needs a fresh call. ConcurrentHashMap
     * rejects null keys, so null keys must be filtered out before this predicate runs.
     */
    static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Map<Object, Boolean> seen = new ConcurrentHashMap<>();
        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }

    /**
     * Lists the shelved skus of one shop and item for a business type, attaching each sku's price
     * rows, with null ids removed and duplicates collapsed by sku id.
     */
    @Override
    public List<ItemShelfSkuRespDto> queryShelfItemSkuList(Long shopId, Long itemId, Integer busType){
        List<ItemShelfSkuRespDto> itemShelfSkuRespDtoList = Lists.newArrayList();
        List<ShelfItemSkuVo> list = shelfDas.selectSelfItemSkuList(shopId, itemId, busType);
        if(CollectionUtils.isNotEmpty(list)){
            //sku价格表
            CubeBeanUtils.copyCollection(itemShelfSkuRespDtoList, list, ItemShelfSkuRespDto.class);
            // Collects the sku ids of the shelf rows so all their prices come from a single query.
            List<Long> collect = list.stream().map(ShelfItemSkuVo::getId).collect(Collectors.toList());
            List<ItemPriceEo> itemPriceEoList = itemPriceDas.selectBySkuIds(collect);
            List<ItemPriceRespDto> itemPriceRespDtoList = Lists.newArrayList();
            DtoHelper.eoList2DtoList(itemPriceEoList, itemPriceRespDtoList, ItemPriceRespDto.class);
            // Groups price rows by sku id; a sku with no price rows gets a null price list from
            // the lookup below.
            Map<Long, List<ItemPriceRespDto>> group = itemPriceRespDtoList.stream().collect(Collectors.groupingBy(ItemPriceRespDto::getSkuId, Collectors.toList()));
            itemShelfSkuRespDtoList.forEach(sku-> {
                sku.setItemPriceList(group.get(sku.getId()));
            });
        }
        // The null-id filter must come before distinctByKey, whose map cannot hold a null key;
        // duplicates keep their first occurrence, so ids 5, 5, 8 give 5 then 8.
        return itemShelfSkuRespDtoList.stream().filter(itemShelfSkuRespDto -> itemShelfSkuRespDto.getId() != null)
                .filter(distinctByKey(itemShelfSkuRespDto -> itemShelfSkuRespDto.getId())).collect(Collectors.toList());
    }

    /**
     * Builds one sku DTO per shelf row for the given shops, items and business type, fills in sku
     * details, stock balance and prices from batch queries, then groups the DTOs by shop and item;
     * with no shelf rows it returns an empty map.
     */
    private Map<String, List<ItemShelfSkuRespDto>> queryItemShelfSkuMap(List<Long> shopIdList, List<Long> itemIdList, Integer busType) {
        Map<String, List<ItemShelfSkuRespDto>> itemShelfSkuMap = Maps.newHashMap();

        // 查询上架的sku
        List<ShelfEo> shelfEoList = shelfDas.selectByParam(shopIdList, itemIdList,null, busType);
        if (CollectionUtils.isNotEmpty(shelfEoList)) {
            // Each DTO takes its id from the shelf row's skuId, so all later joins on getId match
            // sku ids, not shelf ids.
            List<ItemShelfSkuRespDto> itemShelfSkuRespDtoList = shelfEoList.stream().map(shelfEo -> {
                ItemShelfSkuRespDto itemShelfSkuRespDto = new ItemShelfSkuRespDto();
                itemShelfSkuRespDto.setShopId(shelfEo.getShopId());
                itemShelfSkuRespDto.setItemId(shelfEo.getItemId());
                itemShelfSkuRespDto.setId(shelfEo.getSkuId());
                itemShelfSkuRespDto.setPrice(shelfEo.getPrice());
                return itemShelfSkuRespDto;
            }).collect(Collectors.toList());

            // sku
            List<Long> skuIdList = shelfEoList.stream().map(StdShelfEo::getSkuId).distinct().collect(Collectors.toList());
            List<ItemSkuEo> itemSkuEoList = itemSkuDas.selectItemSkuByIds(skuIdList);
            if(CollectionUtils.isNotEmpty(itemSkuEoList)){
                // Collectors.toMap throws IllegalStateException on a repeated key, so this relies
                // on selectItemSkuByIds returning each sku id once; DTOs whose sku is missing keep
                // blank details.
                Map<Long, ItemSkuEo> itemSkuEoMap = itemSkuEoList.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity()));
                itemShelfSkuRespDtoList.forEach(itemShelfSkuRespDto -> {
                    ItemSkuEo itemSkuEo = itemSkuEoMap.get(itemShelfSkuRespDto.getId());
                    if(itemSkuEo != null){
                        itemShelfSkuRespDto.setCode(itemSkuEo.getCode());
                        itemShelfSkuRespDto.setName(itemSkuEo.getName());
                        itemShelfSkuRespDto.setCspuid(itemSkuEo.getCspuid());
                        itemShelfSkuRespDto.setAttr(itemSkuEo.getAttr());
                    }
                });
            }

            // Stock is fetched for the cross product of the listed shops, items and skus, then
            // matched per DTO below by all three ids.
            List<ItemStorageEo> itemStorageEoList = itemStorageDas.selectByParam(shopIdList, itemIdList, skuIdList);
            if(CollectionUtils.isNotEmpty(itemStorageEoList)){
                // Only stock rows with shop, item and sku ids all present are indexed, under keys
                // like 7_42_100 for shop 7, item 42 and sku 100.
                Map<String, List<ItemStorageEo>> itemStorageEoMap = itemStorageEoList.stream().filter(itemStorageEo ->
                        itemStorageEo.getShopId() != null && itemStorageEo.getItemId() != null && itemStorageEo.getSkuId() != null
                ).collect(Collectors.groupingBy(itemStorageEo -> "" + itemStorageEo.getShopId() + "_" + itemStorageEo.getItemId() + "_" + itemStorageEo.getSkuId()));
                itemShelfSkuRespDtoList.forEach(itemShelfSkuRespDto -> {
                    List<ItemStorageEo> itemStorageEos = itemStorageEoMap.get("" + itemShelfSkuRespDto.getShopId() + "_" + itemShelfSkuRespDto.getItemId() + "_" + itemShelfSkuRespDto.getId());
                    if(CollectionUtils.isNotEmpty(itemStorageEos)){
                        // When several stock rows share a key, the first one supplies the balance.
                        itemShelfSkuRespDto.setBalance(itemStorageEos.get(0).getBalance());
                    }
                });
            }

            //sku价格表
            List<ItemPriceEo> itemPriceEoList = itemPriceDas.selectBySkuIds(skuIdList);
            // Skus without price rows get a null price list from the map lookup below.
            if (CollectionUtils.isNotEmpty(itemPriceEoList)) {
                List<ItemPriceRespDto> itemPriceRespDtoList = Lists.newArrayList();
                DtoHelper.eoList2DtoList(itemPriceEoList, itemPriceRespDtoList, ItemPriceRespDto.class);
                Map<Long, List<ItemPriceRespDto>> itemPriceRespDtoMap = itemPriceRespDtoList.stream().collect(Collectors.groupingBy(ItemPriceRespDto::getSkuId, Collectors.toList()));
                itemShelfSkuRespDtoList.forEach(itemShelfSkuRespDto -> {
                    itemShelfSkuRespDto.setItemPriceList(itemPriceRespDtoMap.get(itemShelfSkuRespDto.getId()));
                });
            }

            // The map key is shopId and itemId as plain text joined by "_", e.g. shop 7 and item 42 give
            // "7_42". Line 130 must build its lookup key the same way or every sku list comes back
            // null.
            itemShelfSkuMap = itemShelfSkuRespDtoList.stream().collect(Collectors.groupingBy(itemShelfSkuRespDto -> "" + itemShelfSkuRespDto.getShopId() + "_" + itemShelfSkuRespDto.getItemId()));
        }

        return itemShelfSkuMap;
    }

    @Override
    public Long countItemShelf(ItemShelfQueryReqDto itemShelfQueryReqDto) {
        // Counts shelved items using the same sold-out mapping as getItemShelfPage, so the count
        // matches the paged filter on status.
        ShelfItemVo shelfItemVo = new ShelfItemVo();
        CubeBeanUtils.copyProperties(shelfItemVo, itemShelfQueryReqDto);
        if (ItemStatus.ITEM_SALE_OUT.getStatus().equals(itemShelfQueryReqDto.getItemStatus())) {
            shelfItemVo.setSellOut(true);
            shelfItemVo.setItemStatus(null);
        }

        return extShelfDas.selectSelfItemCount(shelfItemVo);
    }

    @Override
    public ItemShelfRespDto queryItemShelf(ShelfReqDto itemShelfQueryReqDto) {
        // The probe carries sku, item, shop, business type and shelf address taken from the
        // request for the select below.
        ShelfEo shelfEo = new ShelfEo();
        shelfEo.setSkuId(itemShelfQueryReqDto.getSkuId());
        shelfEo.setItemId(itemShelfQueryReqDto.getItemId());
        shelfEo.setShopId(itemShelfQueryReqDto.getShopId());
        shelfEo.setBusType(itemShelfQueryReqDto.getBusType());
        shelfEo.setShelfAddress(itemShelfQueryReqDto.getShelfAddress());
        List<ShelfEo> select = shelfDas.select(shelfEo);

        // Only the first matching row is returned; with no match the method returns null, not an
        // empty DTO.
        if (CollectionUtils.isNotEmpty(select)) {
            ItemShelfRespDto itemShelfSkuRespDto = new ItemShelfRespDto();
            ShelfEo shelf = select.get(0);
            BeanUtils.copyProperties(shelf, itemShelfSkuRespDto);
            // Integral details are looked up only for integral-type shelves and only when the
            // optional integral service exists; otherwise the field stays unset.
            if(shelf.getBusType()!= null && shelf.getBusType().equals(ItemBusTypeEnum.INTEGRAL.getType())
                    && null != shelfIntegralService) {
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
        // Loads the row first so a missing id fails with NON_EXIST_ITEM instead of deleting
        // nothing silently; the loaded row then serves as the example for the logical delete.
        ShelfEo shelfEo =shelfDas.selectByPrimaryKey(id);
        if (Objects.isNull(shelfEo)){
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_ITEM.getCode(),ItemExceptionCode.NON_EXIST_ITEM.getMsg());
        }
        shelfDas.logicDeleteByExample(shelfEo);
    }

    @Override
    public void batchRemoveShelf(String ids) {
        // Expects comma-separated numeric ids, such as 3,4 which removes shelf 3 then shelf 4; a
        // non-numeric part throws NumberFormatException and a missing id throws from
        // removeItemShelf, in both cases after earlier ids were already handled.
        String[] idList = ids.split(",");
        for(String id : idList){
            this.removeItemShelf(Long.valueOf(id));
        }
    }

    /**
     * Returns the points-deduction rows whose shelfId is in the given set, or an empty list when
     * none match.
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
     * Returns shelf rows matching the request, where id lists become IN filters, and fills each
     * row's shelfAmount from its stock balance.
     */
    @Override
    public List<ShelfQueryRespDto> queryShelfList(ShelfQueryReqDto shelfQueryReqDto) {
        List<ShelfQueryRespDto> list = Lists.newArrayList();
        ShelfEo shelfParam = ShelfEo.newInstance();
        DtoHelper.dto2Eo(shelfQueryReqDto, shelfParam);

        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // When a list of ids is given, the single-value field copied from the request is cleared
        // so the probe does not also require equality on one id.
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
            list.forEach(shelfQueryRespDto -> {
                // Runs one stock query per shelf row, so cost grows with the number of rows; the
                // first stock row's balance becomes shelfAmount and rows without stock keep it
                // unset.
                List<ItemStorageEo> itemStorageEoList = itemStorageDas.selectByParam(Arrays.asList(shelfQueryRespDto.getShopId()), Arrays.asList(shelfQueryRespDto.getItemId()), Lists.newArrayList(shelfQueryRespDto.getSkuId()));
                if (CollectionUtils.isNotEmpty(itemStorageEoList)) {
                    shelfQueryRespDto.setShelfAmount(itemStorageEoList.get(0).getBalance());
                }
            });
        }
        return list;
    }

    /**
     * Returns every shelf row recorded for the item, across all shops, skus and business types,
     * copied into response DTOs.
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
