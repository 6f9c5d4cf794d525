/*
 * Fetches links between goods and storage, filtered by any mix of shop, item and SKU id lists.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemStorageEo;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 商品编码与仓储编码的关联 DAS
 * </p>
 *
 */
@Repository
public class ItemStorageDas extends AbstractBaseDas<ItemStorageEo, String> {

    /**
     * 通过参数获取商品仓储信息
     *
     * @param shopIds
     * @param itemIds
     * @param skuIds
     * @return
     */
    public List<ItemStorageEo> selectByParam(List<Long> shopIds, List<Long> itemIds, List<Long> skuIds) {
        // When all three lists are null or empty the method returns a fresh empty list and queries
        // nothing.
        if (CollectionUtils.isEmpty(shopIds) && CollectionUtils.isEmpty(itemIds) && CollectionUtils.isEmpty(skuIds)) {
            return Lists.newArrayList();
        }
        ItemStorageEo param = ItemStorageEo.newInstance();
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        // Each non-empty list adds its own IN filter, and the lists are passed as they are rather
        // than joined into a string; e.g. shopIds [1] with skuIds [8, 9] and no itemIds yields
        // filters on shop_id and sku_id only.
        if (CollectionUtils.isNotEmpty(shopIds)) {
            sqlFilterList.add(SqlFilter.in("shop_id", shopIds));
        }
        if (CollectionUtils.isNotEmpty(itemIds)) {
            sqlFilterList.add(SqlFilter.in("item_id", itemIds));
        }
        if (CollectionUtils.isNotEmpty(skuIds)) {
            sqlFilterList.add(SqlFilter.in("sku_id", skuIds));
        }
        if (CollectionUtils.isNotEmpty(sqlFilterList)) {
            param.setSqlFilters(sqlFilterList);
        }
        return this.select(param);
    }
}
