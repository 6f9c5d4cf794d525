/*
 * Reads shelf items page by page and adds to each item its first image and its SKUs with their
 * prices. It also counts shelf items, serves one shelf row through a cache keyed by shop, SKU and
 * business type, and logically deletes shelf rows one at a time or from a comma-separated list.
 * The page query and the count translate the sold-out status the same way. clearItemShelfCache
 * uses the same key expression as queryItemShelf, so it evicts exactly the entry that
 * queryItemShelf stored.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemPriceDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ShelfItemSkuVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ShelfItemVo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class IIShelfServiceImpl extends AbstractShelfServiceImpl {

    @Resource
    private ShelfDas shelfDas;

    @Resource
    private ItemMediasDas itemMediasDas;

    @Resource
    private ItemPriceDas itemPriceDas;

    /**
     * This is the cache name shared by queryItemShelf and clearItemShelfCache.
     */
    private static final String SHELF_ITEM = "SHELF_ITEM";

    @Override
    public PageInfo<ItemShelfQueryRespDto> getItemShelfPage(ItemShelfQueryReqDto itemShelfQueryReqDto, Integer pageNum, Integer pageSize) {
        List<ItemShelfQueryRespDto> dtoList = Lists.newLinkedList();
        ShelfItemVo shelfItemVo = new ShelfItemVo();
        CubeBeanUtils.copyProperties(shelfItemVo, itemShelfQueryReqDto, new String[0]);
        // A missing groupBy defaults to 1 for the page query only, and countItemShelf does not set
        // it.
        if (itemShelfQueryReqDto.getGroupBy() == null) {
            shelfItemVo.setGroupBy(1);
        }

        // The sold-out status is not a stored item status. It becomes a sellOut flag, and
        // itemStatus is cleared so it is not also applied as a filter.
        if (ItemStatus.ITEM_SALE_OUT.getStatus().equals(itemShelfQueryReqDto.getItemStatus())) {
            shelfItemVo.setSellOut(Boolean.valueOf(true));
            shelfItemVo.setItemStatus(null);
        }
        PageInfo<ShelfItemVo> pageInfo = shelfDas.selectSelfItemByPage(shelfItemVo, pageNum, pageSize);
        if (pageInfo != null && CollectionUtils.isNotEmpty(pageInfo.getList())) {
            List<ShelfItemVo> voList = pageInfo.getList();
            CubeBeanUtils.copyCollection(dtoList, voList, ItemShelfQueryRespDto.class);
            // Each item on the page costs one media query and one SKU query, which also loads
            // prices. The image is path1 of the first media row, and it stays unset when the item
            // has no media.
            dtoList.forEach(dto -> {
                List<ItemMediasEo> itemMediasEoList = itemMediasDas.selectByItemId(dto.getItemId());
                if (CollectionUtils.isNotEmpty(itemMediasEoList)) {
                    dto.setImgPath(itemMediasEoList.get(0).getPath1());
                }
                List<ItemShelfSkuRespDto> skuList = this.queryShelfItemSkuList(dto.getShopId(), dto.getItemId(), itemShelfQueryReqDto.getBusType());
                dto.setSkuList(skuList);
            });
        }
        PageInfo<ItemShelfQueryRespDto> resultPageInfo = new PageInfo();
        // Paging fields are copied from the data page, leaving out list and navigatepageNums. The
        // list is then replaced with the enriched DTOs, which is empty when the page had no rows.
        CubeBeanUtils.copyProperties(resultPageInfo, pageInfo, new String[] { "list", "navigatepageNums" });
        resultPageInfo.setList(dtoList);
        return resultPageInfo;
    }

    /**
     * Each call builds its own map, so the predicate remembers keys only within one stream. It
     * keeps the first element for each key, for example SKU ids 5, 5, 7 keep the first 5 and the
     * 7. A null key makes ConcurrentHashMap.putIfAbsent throw NullPointerException.
     */
    static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Map<Object, Boolean> seen = new ConcurrentHashMap<>();
        // 键首次出现时返回 true，已出现过则返回 false
        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }

    @Override
    public List<ItemShelfSkuRespDto> queryShelfItemSkuList(Long shopId, Long itemId, Integer busType) {
        List<ItemShelfSkuRespDto> itemShelfSkuRespDtoList = Lists.newArrayList();
        List<ShelfItemSkuVo> list = this.shelfDas.selectSelfItemSkuList(shopId, itemId, busType);
        if (CollectionUtils.isNotEmpty(list)) {
            CubeBeanUtils.copyCollection(itemShelfSkuRespDtoList, list, ItemShelfSkuRespDto.class);
            // 查询sku的价格
            List<Long> skuIds = list.stream().map(ShelfItemSkuVo::getId).collect(Collectors.toList());
            // Prices for all SKUs are loaded in one query and not one per SKU.
            List<ItemPriceEo> itemPriceEoList = itemPriceDas.selectBySkuIds(skuIds);
            List<ItemPriceRespDto> itemPriceRespDtoList = Lists.newArrayList();
            DtoHelper.eoList2DtoList(itemPriceEoList, itemPriceRespDtoList, ItemPriceRespDto.class);
            // 将sku的价格转换成map key-skuId value-list
            Map<Long, List<ItemPriceRespDto>> group = itemPriceRespDtoList.stream().collect(Collectors.groupingBy(ItemPriceRespDto::getSkuId, Collectors.toList()));
            // A SKU with no price rows gets null here, not an empty list.
            itemShelfSkuRespDtoList.forEach(sku -> sku.setItemPriceList(group.get(sku.getId())));
        }
        // Duplicates are removed after prices are set, so only the first entry per SKU id is
        // returned. The result is empty when the SKU query returned nothing.
        return itemShelfSkuRespDtoList.stream().filter(distinctByKey(itemShelfSkuRespDto -> itemShelfSkuRespDto.getId())).collect(Collectors.toList());
    }

    @Override
    public Long countItemShelf(ItemShelfQueryReqDto itemShelfQueryReqDto) {
        ShelfItemVo shelfItemVo = new ShelfItemVo();
        CubeBeanUtils.copyProperties(shelfItemVo, itemShelfQueryReqDto, new String[0]);

        if (ItemStatus.ITEM_SALE_OUT.getStatus().equals(itemShelfQueryReqDto.getItemStatus())) {
            shelfItemVo.setSellOut(Boolean.valueOf(true));
            shelfItemVo.setItemStatus(null);
        }
        return shelfDas.selectSelfItemCount(shelfItemVo);
    }

    /**
     * The cache key is shopId_skuId_busType, for example shop 10, SKU 20 and type 1 give
     * "10_20_1". A null result is not cached, so lookups for missing shelves go to the database
     * each time.
     */
    @Override
    @Cacheable(value = SHELF_ITEM, key = "#itemShelfQueryReqDto.shopId+'_'+#itemShelfQueryReqDto.skuId+'_'+#itemShelfQueryReqDto.busType", unless = "#result == null")
    public ItemShelfRespDto queryItemShelf(ShelfReqDto itemShelfQueryReqDto) {
        ShelfEo shelfEo = new ShelfEo();
        shelfEo.setSkuId(itemShelfQueryReqDto.getSkuId());
        shelfEo.setShopId(itemShelfQueryReqDto.getShopId());
        shelfEo.setBusType(itemShelfQueryReqDto.getBusType());
        List<ShelfEo> select = shelfDas.select(shelfEo);
        if (CollectionUtils.isNotEmpty(select)) {
            ItemShelfRespDto itemShelfSkuRespDto = new ItemShelfRespDto();
            // When several rows match, only the first is returned.
            ShelfEo shelf = select.get(0);
            BeanUtils.copyProperties(shelf, itemShelfSkuRespDto);
            return itemShelfSkuRespDto;
        }
        return null;
    }

    @Override
    @CacheEvict(value = SHELF_ITEM, key = "#itemShelfQueryReqDto.shopId+'_'+#itemShelfQueryReqDto.skuId+'_'+#itemShelfQueryReqDto.busType")
    public void clearItemShelfCache(ShelfReqDto itemShelfQueryReqDto) {
    }

    @Override
    public void removeItemShelf(Long id) {
        ShelfEo shelfEo = shelfDas.selectByPrimaryKey(id);
        // An unknown id is reported as a missing item.
        if (Objects.isNull(shelfEo)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_ITEM.getCode(),
                    ItemExceptionCode.NON_EXIST_ITEM.getMsg());
        }

        // 标记为删除状态
        shelfDas.logicDeleteByExample(shelfEo);
    }

    @Override
    public void batchRemoveShelf(String ids) {
        // Each part is parsed with Long.valueOf, so a blank or non-numeric part such as the middle
        // of "1,,2" throws NumberFormatException. Ids before that part have already been processed
        // in order.
        String[] idList = ids.split(",");
        for (String id : idList) {
            removeItemShelf(Long.valueOf(id));
        }
    }
}
