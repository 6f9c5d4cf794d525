/*
 * Data access for item rows keyed by String, combining the inherited generic queries with
 * ItemMapper statements for shelf, SKU and code lookups. A status change first drops the item's
 * cache entry, keyed by the inherited cache prefix plus the id, and then runs a selective update.
 * Most paged reads call PageHelper just before a single mapper call, so that query is limited and
 * counted. querySaleOut instead counts first and passes an explicit offset to the mapper.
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
public class ItemDas extends AbstractBaseDas<ItemEo,String> {
    /**
     * Injected directly and used by the pass-through queries; the paged methods reach their mapper
     * through the inherited getMapper() cast to ItemMapper.
     */
    @Resource
    private ItemMapper itemMapper;


    /**
     * Runs one cache delete and one selective update per id, in list order, and does nothing for
     * an empty list. Only id and status are set on each fresh ItemEo, so those are the only values
     * handed to updateSelective.
     */
    public void updateStatusByIds(List<Long> itemIds,Integer state){
        for (Long id : itemIds) {
            // The cache is cleared before the row changes; for id 42 the key is the cache prefix
            // followed by "42".
            this.deleteCacheByKey(id.toString());
            ItemEo itemEo = ItemEo.newInstance();
            itemEo.setId(id);
            itemEo.setStatus(state);
            this.updateSelective(itemEo);
        }
    }

    public List<ItemEo> selectByIds(List<Long> ids){
        // Null or empty input returns a new empty list and never reaches the database.
        if(CollectionUtils.isEmpty(ids)){
            return Lists.newArrayList();
        }
        ItemEo query = ItemEo.newInstance();
        query.setOrderBy("id");
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // The ids are joined into one comma string for the IN filter, so [3, 7] becomes "3,7";
        // rows come back ordered by id.
        sqlFilters.add(SqlFilter.in("id",StringUtils.join(ids,",")));
        query.setSqlFilters(sqlFilters);
        return this.select(query);
    }

    /**
     * Every filter is passed to the mapper unchanged. Paging applies only when both pageNum and
     * pageSize are non-null; otherwise the full result is wrapped in a PageInfo.
     */
    public PageInfo<ShelfItemVo> selectByKeyword(String code,Integer type,List<Long> dirIds,Long brandId,List<Long> includeItemIds,List<Long> excludeItemIds,Long managementBlockId,Long sellerId,List<Long> shelfIds,List<Long> sellerIds,List<Long> brandIds,Integer pageNum, Integer pageSize,Long instanceId,Long tenantId,Integer subType,List<Integer> utilityTypes,Integer shelf,Integer supportedSalesMethod) {
        ItemMapper oneMapper = (ItemMapper) getMapper();
        if (pageNum != null && pageSize != null) {
            // startPage has to sit directly before the mapper call, because it applies to the next
            // query run on this thread.
            PageHelper.startPage(pageNum, pageSize);
        }
        List<ShelfItemVo> itemEoList = oneMapper.selectByKeyword(code,type,dirIds,brandId,includeItemIds,excludeItemIds,managementBlockId,sellerId,shelfIds,sellerIds,brandIds,instanceId,tenantId,subType,utilityTypes,shelf,supportedSalesMethod);
        return new PageInfo<ShelfItemVo>(itemEoList);
    }

    /**
     * Paging is done by hand: the matching ids are counted first, and a page is fetched only when
     * the count is positive, so for zero hits the list is never set.
     */
    public PageInfo<java.lang.Long> querySaleOut(ItemEo eo, int page, int pageSize, List<Long> extWarehouseCodeList) {
		ItemMapper mapper = (ItemMapper) getMapper();
		int count = mapper.querySaleOutCount(eo, extWarehouseCodeList);
		// A raw PageInfo is filled in by hand because PageHelper is not used here; total, page
		// size and page number come straight from the count and the arguments.
		PageInfo info = new PageInfo();
		info.setTotal(count);
		info.setPageSize(pageSize);
		info.setPageNum(page);
		if (count > 0) {
			// page is 1-based, so page 3 with pageSize 10 gives an offset of 20.
			int start = (page - 1) * pageSize;
			List<java.lang.Long> itemIdList = mapper.querySaleOut(eo, start, pageSize, extWarehouseCodeList);
			info.setList(itemIdList);
		}
		return info;
	}


    /**
     * Removes the cache entry keyed by the inherited cache prefix followed by the id text.
     */
    public void deleteCacheByKey(String id){
        getCacheService().delCache(getCachePre()+id);
    }

    /**
     * As in selectByKeyword, paging is started only when both values are present, and pageNum and
     * pageSize are also handed to the mapper itself.
     */
    public PageInfo<ShelfItemVo> selectSelfItemByPage(ShelfItemVo itemVo, Integer pageNum, Integer pageSize) {
        ItemMapper oneMapper = (ItemMapper) getMapper();
        if (pageNum != null && pageSize != null) {
            PageHelper.startPage(pageNum, pageSize);
        }
        List<ShelfItemVo> itemVoList = oneMapper.selectSelfItemByPage(itemVo,  pageNum, pageSize);
        return new PageInfo<ShelfItemVo>(itemVoList);
    }

    /**
     * Counts by loading the whole selectSelfItems list for the same criteria and taking its size,
     * widened to long.
     */
    public Long selectSelfItemCount(ShelfItemVo itemVo) {
        ItemMapper oneMapper = (ItemMapper) getMapper();
        return (long)oneMapper.selectSelfItems(itemVo).size();
    }

    /**
     * Pass-through to ItemMapper; the filtering and any paging live in the mapper's statement.
     */
    public List<ItemVo> pageItemOnSelf(ItemSearchVo managementBlockSearchVo) {
        return itemMapper.pageItemOnSelf(managementBlockSearchVo);
    }

    public List<DirShelfItemVo> querySkuByDirId(String code, List<Long> dirIds) {
        return itemMapper.querySkuByDirId(code,dirIds);
    }


    /**
     * Sets the passed value as the brand id on the query entity and returns every matching item.
     */
    public List<ItemEo> selectByBrandId(Long itemId) {
        ItemEo eo = ItemEo.newInstance();
        eo.setBrandId(itemId);
        return this.select(eo);
    }
    /**
     * Returns the first item whose code matches, or null when none does; with several matches,
     * which one comes first depends on the select's ordering.
     */
    public ItemEo selectByItemCode(String itemCode) {
        ItemEo eo = ItemEo.newInstance();
        eo.setCode(itemCode);
        List<ItemEo> itemEoList = this.select(eo);
        if(CollectionUtils.isNotEmpty(itemEoList)){
            return itemEoList.get(0);
        }
        return null;
    }

    /**
     * Pass-through to ItemMapper by item long codes; this method does no empty-list check.
     */
    public List<ItemRespDto> queryByItemLongCodes(List<String> itemLongCodes) {
        return itemMapper.queryByItemLongCodes(itemLongCodes);
    }

    public List<ItemSkuRelRespDto> queryItemSkuRelByCodes(List<String> codes) {
        return itemMapper.queryItemSkuRelByCodes(codes);
    }

    public List<ItemSkuRelRespDto> queryItemSkuByItemCodes(List<String> itemLongCodes) {
        return itemMapper.queryItemSkuByItemCodes(itemLongCodes);
    }

    public List<ItemSkuRelRespDto> queryItemSkuBySkuCodes(List<String> skuCodes) {
        return itemMapper.queryItemSkuBySkuCodes(skuCodes);
    }

    public List<java.lang.Long> queryItemIdByKeywordAndItemIds(String keyword, List<Long> itemIdList) {
        return itemMapper.queryItemIdByKeywordAndItemIds(keyword, itemIdList);
    }

    /**
     * A MyBatis-Plus lambda query that matches any of the given long codes through
     * StdItemEo::getLongCode.
     */
    public List<ItemEo> listByLongCode(List<String> itemLongCodes) {
        return this.list(Wrappers.lambdaQuery(ItemEo.class)
                .in(StdItemEo::getLongCode, itemLongCodes));
    }
}
