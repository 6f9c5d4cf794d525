/*
 * Reads bundle relation rows (ItemBundleRelationEo) by SKU id, or by a sub-item and sub-SKU pair.
 * Both lookups go through the inherited select, with either an IN filter or fields set on an
 * example.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemBundleRelationEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class ItemBundleRelationDas extends AbstractBaseDas<ItemBundleRelationEo, String> {

    /**
     * An empty or null list gives a new empty list. Otherwise rows with sku_id in the comma-joined
     * list, such as "11,12", come back ordered by id.
     */
    public List<ItemBundleRelationEo> getListBySkuId(List<Long> skuIdList) {
        if (CollectionUtils.isEmpty(skuIdList)) {
            return Lists.newArrayList();
        }

        ItemBundleRelationEo itemBundleRelationEo = new ItemBundleRelationEo();

        List<SqlFilter> sqlFilterList = new ArrayList<SqlFilter>();

        sqlFilterList.add(SqlFilter.in("sku_id", StringUtils.join(skuIdList, ",")));

        itemBundleRelationEo.setSqlFilters(sqlFilterList);

        itemBundleRelationEo.setOrderBy("id");

        return this.select(itemBundleRelationEo);
    }

    /**
     * Returns an empty list when both ids are null, so the query is never left unfiltered. Either
     * id alone filters on that column, and with both given a row must match both.
     */
    public List<ItemBundleRelationEo> getBundleItemBySubItem(Long subItemId, Long subSkuId) {

        if (subItemId == null && subSkuId == null) {
            return Lists.newArrayList();
        }

        ItemBundleRelationEo param = ItemBundleRelationEo.newInstance();

        if (subItemId != null) {
            param.setSubItemId(subItemId);
        }

        if (subSkuId != null) {
            param.setSubSkuId(subSkuId);
        }

        return this.select(param);
    }
}
