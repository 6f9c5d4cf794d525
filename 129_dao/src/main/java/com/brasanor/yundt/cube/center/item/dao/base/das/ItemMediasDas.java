/*
 * Reads and deletes media records of goods. Each query builds a new example ItemMediasEo, asks for
 * ordering by id and passes it to the inherited select. The list lookups turn an id list into an
 * IN filter on one column, while the batch delete goes straight to the mapper.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.base.mapper.ItemMediasMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>商品多媒体 DAS</p>
 */
@Service
public class ItemMediasDas extends AbstractBaseDas<ItemMediasEo, String> {

    /**
     * 根据商品ID 获取商品多媒体
     *
     * @param itemId
     * @return
     */
    public List<ItemMediasEo> selectByItemId(Long itemId) {
        ItemMediasEo itemMediasEo = ItemMediasEo.newInstance();
        itemMediasEo.setOrderBy("id");
        itemMediasEo.setItemId(itemId);
        return select(itemMediasEo);
    }

    /**
     * 根据SKUID列表 获取商品多媒体
     *
     * @param skuIds
     * @return
     */
    public List<ItemMediasEo> selectBySkuIds(List<Long> skuIds) {
        // A null or empty list returns a fresh empty list and runs no query.
        if (CollectionUtils.isEmpty(skuIds)) {
            return Lists.newArrayList();
        }
        ItemMediasEo itemMediasEo = ItemMediasEo.newInstance();
        itemMediasEo.setOrderBy("id");
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // StringUtils.join turns the ids into one comma-separated string, e.g. [11, 12, 15]
        // becomes "11,12,15", which SqlFilter.in receives as the value set for sku_id.
        sqlFilters.add(SqlFilter.in("sku_id", StringUtils.join(skuIds, ",")));
        itemMediasEo.setSqlFilters(sqlFilters);
        return select(itemMediasEo);
    }


    public void deleteBatchMedias(List<Long> ids) {
        // The inherited getMapper is cast to ItemMediasMapper to reach its batch delete; the cast
        // throws ClassCastException if the bound mapper is of another type. The ids list reaches
        // the mapper as given.
        ItemMediasMapper mapper = (ItemMediasMapper) this.getMapper();
        mapper.deleteBatchMedias(ids);
    }

    /**
     * 根据商品集合 获取商品多媒体
     *
     * @param itemIds
     * @return
     */
    public List<ItemMediasEo> selectByItemIds(List<Long> itemIds) {
        if (CollectionUtils.isEmpty(itemIds)) {
            return Lists.newArrayList();
        }
        ItemMediasEo itemMediasEo = ItemMediasEo.newInstance();
        itemMediasEo.setOrderBy("id");
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // Same comma join as the SKU lookup, but the IN filter is on item_id.
        sqlFilters.add(SqlFilter.in("item_id", StringUtils.join(itemIds, ",")));
        itemMediasEo.setSqlFilters(sqlFilters);
        return select(itemMediasEo);
    }
}
