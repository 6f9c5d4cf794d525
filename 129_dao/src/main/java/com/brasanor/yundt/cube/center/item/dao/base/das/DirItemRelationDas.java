/*
 * Reads directory-item relation rows (DirItemRelationEo) by relation id, by item id, by item id
 * with directory type, or by shop and item. Most methods fill an example object with fields and an
 * item_id IN filter and pass it to the inherited select. selectByIds instead goes straight to a
 * mapper method. The list-based methods, except selectByIds, return a new empty list for empty
 * input and do not query.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.base.mapper.DirItemRelationMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class DirItemRelationDas extends AbstractBaseDas<DirItemRelationEo, String> {

    /**
     * Unlike the other list lookups here, there is no empty guard. ids must be non-null, because
     * size() is called on it directly. The list is copied into a Long array for findByIdsDr.
     */
    public List<DirItemRelationEo> selectByIds(List<Long> ids) {
        DirItemRelationMapper dirsItemsMapper = (DirItemRelationMapper) this.getMapper();
        Long[] idsArray = new  Long[ids.size()];
        ids.toArray(idsArray);
        return dirsItemsMapper.findByIdsDr(DirItemRelationEo.class, idsArray, true);
    }

    public List<DirItemRelationEo> selectByItemIds(List<Long> itemIds) {

        if (CollectionUtils.isEmpty(itemIds)) {
            return Lists.newArrayList();
        }

        // Built with the constructor rather than newInstance, then sorted by id so results come
        // back in ascending id order.
        DirItemRelationEo dirsItemsEo = new DirItemRelationEo();

        dirsItemsEo.setOrderBy("id");

        List<SqlFilter> sqlFilters = Lists.newArrayList();

        sqlFilters.add(SqlFilter.in("item_id", StringUtils.join(itemIds, ",")));

        dirsItemsEo.setSqlFilters(sqlFilters);

        return this.select(dirsItemsEo);
    }
    
    /**
     * Filters only on item_id, with no ordering, so row order is whatever the query returns.
     * instancId does not enter the query.
     */
    public List<DirItemRelationEo> select(List<Long> itemIds,Long instancId) {

        if (CollectionUtils.isEmpty(itemIds)) {
            return Lists.newArrayList();
        }

        DirItemRelationEo dirsItemsEo = DirItemRelationEo.newInstance();

        List<SqlFilter> sqlFilters = Lists.newArrayList();

        sqlFilters.add(SqlFilter.in("item_id", StringUtils.join(itemIds, ",")));

        dirsItemsEo.setSqlFilters(sqlFilters);

        return this.select(dirsItemsEo);
    }

    public List<DirItemRelationEo> selectByItemIdsAndDirType(List<Long> itemIds,String dirType){
        if (CollectionUtils.isEmpty(itemIds)) {
            return Lists.newArrayList();
        }

        DirItemRelationEo dirsItemsEo = DirItemRelationEo.newInstance();
        // The directory type narrows the query only when it is non-empty. Null or "" matches rows
        // of any type.
        if(StringUtils.isNotEmpty(dirType)){
        	dirsItemsEo.setDirType(dirType);
        }
        // Status is always fixed at 1, so rows with other status values are never returned.
        dirsItemsEo.setStatus(1);
        dirsItemsEo.setOrderBy("id");

        List<SqlFilter> sqlFilters = Lists.newArrayList();

        sqlFilters.add(SqlFilter.in("item_id", StringUtils.join(itemIds, ",")));

        dirsItemsEo.setSqlFilters(sqlFilters);

        return this.select(dirsItemsEo);
    }

    /**
     * Returns an empty list when both arguments are null, so the query never runs with no
     * conditions. Otherwise it filters on whichever of shopId and itemId is given, or on both.
     */
    public List<DirItemRelationEo> selectByParam(Long shopId, Long itemId) {
        if (shopId == null && itemId == null) {
            return Lists.newArrayList();
        }

        DirItemRelationEo param = DirItemRelationEo.newInstance();
        if (shopId != null) {
            param.setShopId(shopId);
        }

        if (itemId != null) {
            param.setItemId(itemId);
        }

        return this.select(param);

    }
}
