/*
 * Repository for the carrier company table whose primary-key lookup is replaced by an
 * example-entity query.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.other;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsShipmenetEnterpriseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other.CsShipmenetEnterpriseMapper;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 物流公司表 DAS
 * </p>
 *
 */
@Repository
public class CsShipmenetEnterpriseDas extends AbstractDas<CsShipmenetEnterpriseEo, Long> {

    @Resource
    private CsShipmenetEnterpriseMapper csShipmenetEnterpriseMapper;

    /**
     * Builds a new query entity with only the id filled in and returns whatever the inherited
     * selectOne finds for that entity.
     */
    @Override
    public CsShipmenetEnterpriseEo selectByPrimaryKey(Long id) {
        CsShipmenetEnterpriseEo queryEo = CsShipmenetEnterpriseEo.newInstance();
        queryEo.setId(id);
        return super.selectOne(queryEo);
    }
}
