/*
 * Loads property groups whose ids are in a given list.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.PropGroupEo;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class PropGroupDas extends AbstractBaseDas<PropGroupEo,String>{


    /**根据主键集合查询属性组
     * @param idList
     */
    public List<PropGroupEo> selectByIdList(List<Long> idList) {
        PropGroupEo param = PropGroupEo.newInstance();
        // The id list goes straight into an IN filter on id, with no emptiness check first.
        List<SqlFilter> sqlFilterList = Lists.newArrayList(SqlFilter.in("id",idList));
        param.setSqlFilters(sqlFilterList);
        List<PropGroupEo> propGroupEoList = this.select(param);
        // A null or empty select result is replaced by a fresh empty list, so callers always
        // receive a non-null list.
        return CollectionUtils.isNotEmpty(propGroupEoList) ? propGroupEoList : Lists.newArrayList();
    }
}
