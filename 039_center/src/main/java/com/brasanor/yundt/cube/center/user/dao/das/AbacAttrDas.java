/*
 * Reads AbacAttrEo rows by a set of ids or by entity code through the inherited select. Each
 * method turns blank input or a null query result into a new empty list, so callers never get null
 * back.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AbacAttrEo;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AbacAttrDas extends AbstractBaseDas<AbacAttrEo,Long> {

    public List<AbacAttrEo> selectByIdList(List<Long> idList) {
        // Joins the ids into one comma separated string, so [3, 7] becomes "3,7". A null list
        // joins to null and an empty list to "", and either is blank, so the String overload
        // returns an empty list.
        return this.selectByIdList(StringUtils.join(idList, ","));
    }

    public List<AbacAttrEo> selectByIdList(String idsStr) {
        if(StringUtils.isBlank(idsStr)){
            return Lists.newArrayList();
        }
        AbacAttrEo queryEo = new AbacAttrEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // The whole comma string goes into a single IN filter on the id column, and only non-blank
        // strings reach this point.
        sqlFilters.add(SqlFilter.in("id",idsStr));

        queryEo.setSqlFilters(sqlFilters);
        List<AbacAttrEo> list = this.select(queryEo);
        if(list == null){
            return Lists.newArrayList();
        }
        return list;
    }
    public List<AbacAttrEo> selectByEntityCode(String entityCode) {
        if(StringUtils.isBlank(entityCode)){
            return Lists.newArrayList();
        }
        AbacAttrEo queryEo = new AbacAttrEo();
        queryEo.setEntityCode(entityCode);
        List<AbacAttrEo> list = this.select(queryEo);
        if(list == null){
            return Lists.newArrayList();
        }
        return list;
    }
}
