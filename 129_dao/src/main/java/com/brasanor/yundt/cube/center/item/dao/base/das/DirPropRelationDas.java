/*
 * Looks up and deletes directory-to-property relation rows (DirPropRelationEo) by filling an
 * example with the given fields. Lookups go through the inherited select, and the delete goes
 * through deleteByExample.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirPropRelationEo;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DirPropRelationDas extends AbstractBaseDas<DirPropRelationEo, String> {

    /**
     * No null check; propNameId is put straight into the example as given.
     */
    public List<DirPropRelationEo> selectByPropNameId(Long propNameId) {
        DirPropRelationEo param = DirPropRelationEo.newInstance();
        param.setPropNameId(propNameId);
        return this.select(param);
    }

    /**
     * Returns null, not an empty result, when both keys are null or when nothing matches.
     */
    public DirPropRelationEo selectOneByParam(Long dirId, Long propGroupId) {

        if (dirId == null && propGroupId == null) {
            return null;
        }

        DirPropRelationEo param = DirPropRelationEo.newInstance();
        // Both fields are set even when one is null, so a single non-null key can still be looked
        // up.
        param.setDirId(dirId);
        param.setPropGroupId(propGroupId);

        List<DirPropRelationEo> list = this.select(param);
        if (list == null || list.isEmpty()) {
            return null;
        }
        // When several rows match, only the first one the query returns is kept. Its order is not
        // set here.
        return list.get(0);
    }

    /**
     * If all three filters are null, this returns an empty list and runs no query. Each non-null
     * filter narrows the result, so dirId 10 with propType 2 matches rows having both values.
     */
    public List<DirPropRelationEo> selectByDirId(Long dirId, Integer propType, Integer propGroupUsageType) {

        if (dirId == null && propType == null && propGroupUsageType == null) {
            return Lists.newArrayList();
        }

        DirPropRelationEo param = DirPropRelationEo.newInstance();

        if (dirId != null) {
            param.setDirId(dirId);
        }

        if (propType != null) {
            param.setPropType(propType);
        }

        if (propGroupUsageType != null) {
            param.setPropGroupUsageType(propGroupUsageType);
        }

        return this.select(param);
    }


    /**
     * Deletes every row matching dirId and propType. There is no guard for null arguments before
     * deleteByExample.
     */
    public void deleteByDirId(Long dirId, Integer propType) {
        DirPropRelationEo param = DirPropRelationEo.newInstance();
        param.setDirId(dirId);
        param.setPropType(propType);
        deleteByExample(param);
    }

}
