/*
 * Spring repository for warehouse addresses. It overrides the inherited primary-key lookup to
 * query through an entity built by newInstance.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsWarehouseAddressEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsWarehouseAddressMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 *<p>仓库地址DAS</p>
 **/
@Repository
public class CsWarehouseAddressDas extends AbstractBaseDas<CsWarehouseAddressEo, Long> {
    @SuppressWarnings("unused")
    @Resource
    private CsWarehouseAddressMapper csWarehouseAddressMapper;

    /**
     * Key lookups here go through selectOne with an entity holding only the given id, so the
     * result depends on how selectOne handles that example rather than on the base
     * selectByPrimaryKey.
     */
    @Override
    public CsWarehouseAddressEo selectByPrimaryKey(Long id) {
        CsWarehouseAddressEo queryEo = CsWarehouseAddressEo.newInstance();
        queryEo.setId(id);
        return super.selectOne(queryEo);
    }
}
