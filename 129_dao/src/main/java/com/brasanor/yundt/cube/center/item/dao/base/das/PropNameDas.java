/*
 * Loads property names by a list of ids.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.PropNameEo;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class PropNameDas extends  AbstractBaseDas<PropNameEo,String> {

    /**根据属性ID集合查询 属性信息
     * @param idList
     */
    public List<PropNameEo> selectByIdList(List<Long> idList) {
        // A null or empty id list returns an empty list without querying.
        if(CollectionUtils.isEmpty(idList)){
            return Lists.newArrayList();
        }
        PropNameEo param = PropNameEo.newInstance();
        // The IN filter on id takes the list itself; a null or empty select result is swapped for
        // a fresh empty list, so the return value is never null.
        param.setSqlFilters(Lists.newArrayList(SqlFilter.in("id",idList)));
        List<PropNameEo> propNameEoList = select(param);
        return CollectionUtils.isNotEmpty(propNameEoList) ? propNameEoList : Lists.newArrayList();
    }
}
