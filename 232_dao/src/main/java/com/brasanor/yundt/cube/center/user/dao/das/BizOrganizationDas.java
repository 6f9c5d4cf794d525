/*
 * Reads and soft-deletes organization rows, combining the inherited base DAS with an injected
 * OrgExtMapper for lookups by id and logical deletes. Before an insert, updateForInsert checks
 * that any referenced parent exists; updateForDelete soft-deletes the row and then, for rows with
 * a parent, calls updateValue.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.OrgExtMapper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 组织机构的数据访问类
 * </p>
 */
@Repository
public class BizOrganizationDas extends AbstractBaseDas<OrganizationEo, Long> {

    @Resource
    OrgExtMapper orgExtMapper;

    /**
     * Throws when parentId is set but findById finds no row; a null parentId marks a root and
     * skips the lookup.
     */
    public void updateForInsert(OrganizationEo insertOrgEo) {

        Long parentId = insertOrgEo.getParentId();
        OrganizationEo parent = null;
        if (null != parentId) {
            // 父组织是否已存在
            parent = orgExtMapper.findById(OrganizationEo.class, parentId);
            if (null == parent) {
                throw new RuntimeException("父节点不存在， 不允许新增");
            }
        }


    }

    public void updateForDelete(OrganizationEo orgEo) {

        OrganizationEo ex = new OrganizationEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // The only filter is equality on id, so the logical delete touches just the rows with this
        // id.
        sqlFilterList.add(SqlFilter.eq("id", orgEo.getId()));
        ex.setSqlFilters(sqlFilterList);
        orgExtMapper.deleteLogic(ex);


        // A root row, with a null parentId, stops after the delete.
        if (null != orgEo.getParentId()) {
            updateValue(orgEo);
        }

    }

    public void updateValue(OrganizationEo orgEo) {

    }

    public void updateLvGe(int newLv, int updateValue) {

    }

    public void updateRvGe(int newLv, int updateValue) {

    }

}
