/*
 * Data access for item channel rows, adding a lookup of every channel row that belongs to a list
 * of item ids.
 */
package com.brasanor.yundt.cube.center.item.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemChannelEo;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class ItemChannelDas extends AbstractBaseDas<ItemChannelEo,String> {

    /**
     * Null or empty ids return an empty list without a query; otherwise the ids are joined as
     * "3,7" into an IN filter on item_id, and the results are ordered by id.
     */
    public List<ItemChannelEo> selectByItemIds(List<Long> itemIds){
        if(CollectionUtils.isEmpty(itemIds)){
            return Lists.newArrayList();
        }
        ItemChannelEo query = new ItemChannelEo();
        query.setOrderBy("id");
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.in("item_id",StringUtils.join(itemIds,",")));
        query.setSqlFilters(sqlFilters);
        return this.select(query);
    }
}
