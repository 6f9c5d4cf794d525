/*
 * MyBatis mapper for BillInfoEo rows in cs_bill_info, adding one bulk update to the base CRUD.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.BillInfoEo;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

public interface BillInfoMapper extends BaseMapper<BillInfoEo> {

    /**
     * Clears is_default on every dr=0 bill row of the org except billId, so only the kept bill can
     * stay default.
     */
    @Update("update cs_bill_info a set a.is_default=0 where a.dr=0 and a.org_info_id=#{orgInfoId} and a.id <> #{billId}")
    void updateStatusByOrgInfoId(@Param("orgInfoId") Long orgInfoId, @Param("billId") Long billId) ;
}
