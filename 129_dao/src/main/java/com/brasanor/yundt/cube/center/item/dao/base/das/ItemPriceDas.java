/*
 * Looks up price records for a set of SKUs through the inherited select, sorted by id.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品价格 DAS
 * </p>
 *
 */
@Service
public class ItemPriceDas extends AbstractBaseDas<ItemPriceEo, String> {

    /**
     * 根据商品sku列表获取价格信息
     *
     * @param skuIds
     * @return
     */
    public List<ItemPriceEo> selectBySkuIds(List<Long> skuIds) {
        // Null or empty input returns a fresh empty list without touching the database.
        if (CollectionUtils.isEmpty(skuIds)) {
            return Lists.newArrayList();
        }
        ItemPriceEo itemPriceEo = ItemPriceEo.newInstance();
        itemPriceEo.setOrderBy("id");
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // The ids are joined into one comma-separated string, e.g. [4, 9] gives "4,9", for an IN
        // filter on sku_id.
        sqlFilters.add(SqlFilter.in("sku_id", StringUtils.join(skuIds, ",")));
        itemPriceEo.setSqlFilters(sqlFilters);
        return select(itemPriceEo);
    }
}
