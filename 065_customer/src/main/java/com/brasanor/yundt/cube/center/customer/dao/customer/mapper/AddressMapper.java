/*
 * MyBatis mapper for AddressEo rows in cs_address, adding one bulk status update to the base CRUD.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.AddressEo;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

public interface AddressMapper extends BaseMapper<AddressEo> {

    /**
     * Sets status to 0 on every dr=0 row of the given org and address type except addressId, so
     * the kept address is left as it was.
     */
    @Update("update cs_address a set a.status=0 where a.dr=0 and a.org_info_id=#{orgInfoId} and address_type=#{addressType} and a.id <> #{addressId}")
    void updateStatusByOrgInfoId(@Param("orgInfoId") Long orgInfoId, @Param("addressType") String addressType, @Param("addressId") Long addressId);
}
