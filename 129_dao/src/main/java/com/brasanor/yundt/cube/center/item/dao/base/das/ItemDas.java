/*
 * Item data access. It mixes inherited example-based select and update, calls to custom ItemMapper
 * queries, two kinds of paging, and eviction of cached items. The mapper is reached in two ways,
 * through the injected field and by casting the inherited getMapper(). Status updates evict each
 * item's cache entry before the write. Paged queries either use PageHelper, which affects the next
 * mapper query on the same thread, or run a separate count and then an offset query.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRelRespDto;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.base.mapper.ItemMapper;
import com.brasanor.yundt.cube.center.item.dao.base.vo.DirShelfItemVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ItemSearchVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ItemVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ShelfItemVo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class ItemDas extends AbstractBaseDas<ItemEo, String> {
    @Resource
    private ItemMapper itemMapper;

    /**
     * Updates items one at a time, with no batch write. itemIds must be non-null, and an empty
     * list does nothing.
     */
    public void updateStatusByIds(List<Long> itemIds, Integer status) {

        for (Long id : itemIds) {
            // The cache entry is evicted before the row update for each id.
            this.deleteCacheByKey(id.toString());
            // Only id and status are set, so the selective update changes status and leaves other
            // columns alone.
            ItemEo itemEo = ItemEo.newInstance();
            itemEo.setId(id);
            itemEo.setStatus(status);
            this.updateSelective(itemEo);
        }
    }

    /**
     * An empty or null list returns a new empty list. Otherwise items whose id is in the
     * comma-joined list come back ordered by id.
     */
    public List<ItemEo> selectByIds(List<Long> ids) {

        if (CollectionUtils.isEmpty(ids)) {
            return Lists.newArrayList();
        }

        ItemEo itemEo = ItemEo.newInstance();
        itemEo.setOrderBy("id");
        List<SqlFilter> sqlFilters = Lists.newArrayList();

        sqlFilters.add(SqlFilter.in("id", StringUtils.join(ids, ",")));

        itemEo.setSqlFilters(sqlFilters);

        return this.select(itemEo);
    }

    public PageInfo<ShelfItemVo> selectByKeyword(String keyword, Integer type, List<Long> dirIds, Long brandId,
                                                 List<Long> itemIds, List<Long> skuIds,
                                                 Long sellerId, Long shopId, List<Long> shopIds, List<Long> sellerIds, List<Long> organizationIds,
                                                 Integer pageNum, Integer pageSize, Long instanceId,
                                                 Long tenantId, Integer subType, List<Integer> subTypeList, Integer busType,Integer status) {

        ItemMapper itemMapper = (ItemMapper) this.getMapper();

        // Paging starts only when both pageNum and pageSize are given. PageHelper then limits the
        // next mapper query on this thread. If either is null, the full result is wrapped in the
        // PageInfo.
        if (pageNum != null && pageSize != null) {
            PageHelper.startPage(pageNum, pageSize);
        }

        List<ShelfItemVo> itemEoList = itemMapper.selectByKeyword(keyword, type, dirIds, brandId, itemIds, skuIds,
                sellerId,
                shopId, shopIds, sellerIds, organizationIds, instanceId, tenantId, subType, subTypeList, busType,status);

        return new PageInfo<>(itemEoList);
    }

    /**
     * Pages manually instead of through PageHelper. A count query runs first, then the PageInfo
     * gets the total, size and page number.
     */
    public PageInfo<Long> querySaleOut(ItemEo query, int page, int size,
                                       List<Long> dirIdList) {
        ItemMapper mapper = (ItemMapper) this.getMapper();
        int count = mapper.querySaleOutCount(query, dirIdList);
        PageInfo info = new PageInfo();
        info.setTotal(count);
        info.setPageSize(size);
        info.setPageNum(page);
        // When the count is 0 the list query is skipped, and the PageInfo keeps no list.
        if (count > 0) {
            // Page numbers start at 1. Page 3 with size 20 gives offset 40, so rows 41 to 60 are
            // fetched. Page 0 would give a negative offset.
            int offset = (page - 1) * size;
            info.setList(mapper.querySaleOut(query, offset, size, dirIdList));
        }
        return info;
    }


    /**
     * The cache key is the inherited cache prefix followed by the given key. updateStatusByIds
     * passes the item id as text.
     */
    public void deleteCacheByKey(String key) {
        this.getCacheService().delCache(getCachePre() + key);
    }

    /**
     * 已上架的商品
     *
     * @param shelfItemVo
     * @param pageNum
     * @param pageSize
     * @return
     */
    public PageInfo<ShelfItemVo> selectSelfItemByPage(ShelfItemVo shelfItemVo, Integer pageNum, Integer pageSize) {
        ItemMapper mapper = (ItemMapper) this.getMapper();

        // Same rule as selectByKeyword: PageHelper paging applies only when both values are
        // non-null. The page values are also passed to the mapper query itself.
        if (pageNum != null && pageSize != null) {
            PageHelper.startPage(pageNum, pageSize);
        }

        List<ShelfItemVo> shelfItemVoList = mapper.selectSelfItemByPage(shelfItemVo, pageNum, pageSize);
        return new PageInfo<>(shelfItemVoList);
    }

    /**
     * 已上架的商品
     */
    public Long selectSelfItemCount(ShelfItemVo shelfItemVo) {
        // Counts by loading every matching row and taking the list size, so the cost grows with
        // the number of matching items.
        ItemMapper mapper = (ItemMapper) this.getMapper();
        return (long) mapper.selectSelfItems(shelfItemVo).size();
    }

    /**
     * Delegates to the injected mapper with no paging set here. Any paging depends on the caller
     * or the mapper query.
     */
    public List<ItemVo> pageItemOnSelf(ItemSearchVo managementBlockSearchVo) {
        return itemMapper.pageItemOnSelf(managementBlockSearchVo);
    }

    public List<DirShelfItemVo> querySkuByDirId(String name, List<Long> dirIds) {
        return itemMapper.querySkuByDirId(name, dirIds);
    }

    /**
     * brandId is not checked for null before it is set on the example.
     */
    public List<ItemEo> selectByBrandId(Long brandId) {
        ItemEo param = ItemEo.newInstance();
        param.setBrandId(brandId);

        return this.select(param);
    }

    /**
     * Returns the first row with this code, or null if there is none. With duplicate codes, the
     * query's order picks the row.
     */
    public ItemEo selectByItemCode(String itemCode) {
        ItemEo param = ItemEo.newInstance();
        param.setCode(itemCode);

        List<ItemEo> list = this.select(param);
        if (CollectionUtils.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    public List<ItemRespDto> queryByItemLongCodes(List<String> itemCodes) {
        return itemMapper.queryByItemLongCodes(itemCodes);
    }

    public List<ItemSkuRelRespDto> queryItemSkuRelByCodes(List<String> itemCodes) {
        return itemMapper.queryItemSkuRelByCodes(itemCodes);
    }

    public List<ItemSkuRelRespDto> queryItemSkuByItemCodes(List<String> itemCodes) {
        return itemMapper.queryItemSkuByItemCodes(itemCodes);
    }

    public List<ItemSkuRelRespDto> queryItemSkuBySkuCodes(List<String> skuCodes) {
        return itemMapper.queryItemSkuBySkuCodes(skuCodes);
    }

    public List<Long> queryItemIdByKeywordAndItemIds(String keyword, List<Long> itemIds) {
        return itemMapper.queryItemIdByKeywordAndItemIds(keyword, itemIds);
    }

    /**
     * Uses a MyBatis-Plus lambda wrapper instead of the SqlFilter style. It selects items whose
     * long code is in the given list, with the column read from StdItemEo's getLongCode.
     */
    public List<ItemEo> listByLongCode(List<String> itemLongCodes) {
        return this.list(Wrappers.lambdaQuery(ItemEo.class)
                .in(StdItemEo::getLongCode, itemLongCodes));
    }
}
