/*
 * Reads item attribute rows by item id and logically deletes them by id. Both methods build an id
 * IN filter from a comma-joined list and hand it to inherited operations.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class ItemAttributesDas extends AbstractBaseDas<ItemAttributesEo, String> {


    /**
     * An empty or null list yields a new empty list. Otherwise rows whose item_id is in the list
     * come back sorted by id, so [4, 9] filters item_id IN "4,9".
     */
    public List<ItemAttributesEo> selectByItemIds(List<Long> itemIds) {

        if (CollectionUtils.isEmpty(itemIds)) {
            return Lists.newArrayList();
        }

        ItemAttributesEo itemAttributesEo = new ItemAttributesEo();
        itemAttributesEo.setOrderBy("id");

        List<SqlFilter> sqlFilterList = new ArrayList<SqlFilter>();

        sqlFilterList.add(SqlFilter.in("item_id", StringUtils.join(itemIds, ",")));

        itemAttributesEo.setSqlFilters(sqlFilterList);

        return this.select(itemAttributesEo);
    }

    /**
     * Marks the matching rows through logicDelete instead of removing them. An empty or null list
     * returns 0 without a write.
     */
    public int deleteByIds(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return 0;
        }

        ItemAttributesEo itemAttributesEo = new ItemAttributesEo();

        List<SqlFilter> sqlFilterList = new ArrayList<SqlFilter>();

        sqlFilterList.add(SqlFilter.in("id", StringUtils.join(ids, ",")));

        itemAttributesEo.setSqlFilters(sqlFilterList);

        this.logicDelete(itemAttributesEo);

        // The count returned is the size of the input list, not the rows changed. [7, 7, 9]
        // returns 3 even if only rows 7 and 9 exist, or none do.
        return ids.size();
    }
}
