/*
 * Data-access bean for BillInfoEo rows keyed by Long. Beyond the inherited operations, it passes
 * an organization id and a record id straight to BillInfoMapper.updateStatusByOrgInfoId.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.das;

import com.brasanor.yundt.cube.center.customer.dao.customer.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.BillInfoMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.BillInfoEo;

import org.springframework.stereotype.Repository;

@Repository
public class BillInfoDas extends AbstractBaseDas<BillInfoEo, Long> {

    /**
     * 更新账单信息状态
     * @param orgInfoId 企业id
     * @param id id
     */
    public void updateStatusByOrgInfoId(Long orgInfoId, Long id) {
        // The cast exposes the BillInfoMapper-specific statement; it throws ClassCastException if
        // getMapper returns another mapper type.
        BillInfoMapper billInfoMapper = (BillInfoMapper) getMapper();
        billInfoMapper.updateStatusByOrgInfoId(orgInfoId, id);
    }

}
