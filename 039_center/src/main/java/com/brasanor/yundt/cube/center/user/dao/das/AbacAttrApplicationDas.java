/*
 * Looks up AbacAttrApplicationEo rows in two ways: by application id, or by one attribute id held
 * in the comma separated attr_ids column. Each lookup builds an example object and passes it to
 * the inherited select. When the given id is null, a method returns null or an empty list before
 * any query runs.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AbacAttrApplicationEo;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AbacAttrApplicationDas  extends AbstractBaseDas<AbacAttrApplicationEo,Long> {

    public AbacAttrApplicationEo selectEnableByAppId(Long appId) {
        if(appId == null){
            return null;
        }
        AbacAttrApplicationEo queryEo = new AbacAttrApplicationEo();
        queryEo.setAppId(appId);
        // Only rows whose status equals 1 match here. selectByAppId below runs the same query
        // without this condition.
        queryEo.setStatus(1);
        List<AbacAttrApplicationEo> list = this.select(queryEo);
        if(CollectionUtils.isEmpty(list)){
            return null;
        }
        // When several rows match, the first element of the returned list is taken, and no
        // ordering is applied beforehand. The same holds in selectByAppId.
        return list.get(0);
    }

    public AbacAttrApplicationEo selectByAppId(Long appId){
        if(appId == null){
            return null;
        }
        AbacAttrApplicationEo queryEo = new AbacAttrApplicationEo();
        queryEo.setAppId(appId);
        List<AbacAttrApplicationEo> list = this.select(queryEo);
        if(CollectionUtils.isEmpty(list)){
            return null;
        }
        return list.get(0);
    }

    /**
     * Returns a mutable list, which is empty for a null attrId or when select returns null.
     */
    public List<AbacAttrApplicationEo> selectByAttrId(Long attrId){
        if(attrId == null){
            return Lists.newArrayList();
        }
        AbacAttrApplicationEo queryEo = new AbacAttrApplicationEo();
        List<SqlFilter> filters = Lists.newArrayList();
        // The substring LIKE only narrows the rows ("%12%" also matches 112 or 1,123); the whole id
        // is then looked for in the comma separated attr_ids below.
        filters.add(SqlFilter.like("attr_ids","%" + attrId + "%"));
        queryEo.setSqlFilters(filters);
        List<AbacAttrApplicationEo> list = this.select(queryEo);
        if(list == null){
            return Lists.newArrayList();
        }
        // Removes false hits from the substring match by splitting attr_ids on commas and keeping
        // only rows that contain the exact id. For attrId 12, "1,12" gives ["1","12"] and is kept,
        // while "112,5" gives ["112","5"] and is removed. StringUtils.split yields null for a null
        // attr_ids, so Arrays.asList would throw on such a row; StringUtils.split also drops empty
        // tokens, so ",12," still matches.
        list.removeIf(eo -> !Arrays.asList(StringUtils.split(eo.getAttrIds(), ",")).contains(String.valueOf(attrId)));
        return list;

    }
}
