/*
 * Repository bean for ShelfTaskEo records that adds a lookup by a list of item ids on top of the
 * operations inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfTaskEo;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ShelfTaskDas extends AbstractBaseDas<ShelfTaskEo, String> {


    public List<ShelfTaskEo> selectByItemIds(List<Long> itemIds){
        // Null or empty input returns a new empty list and builds no query.
        if(CollectionUtils.isEmpty(itemIds)){
            return  Lists.newArrayList();
        }
        ShelfTaskEo shelfTaskEo = ShelfTaskEo.newInstance();
        List<SqlFilter>  sqlFilters = Lists.newArrayList();
        // The ids are joined with commas, so [3, 7] becomes the single value "3,7" for the item_id
        // IN filter.
        sqlFilters.add(SqlFilter.in("item_id", StringUtils.join(itemIds,",")));
        shelfTaskEo.setSqlFilters(sqlFilters);
        return select(shelfTaskEo);
    }

}
