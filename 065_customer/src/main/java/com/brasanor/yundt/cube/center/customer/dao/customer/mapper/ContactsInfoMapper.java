/*
 * MyBatis mapper for ContactsInfoEo rows in cs_contacts_info, adding one bulk update to the base
 * CRUD.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.ContactsInfoEo;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

public interface ContactsInfoMapper extends BaseMapper<ContactsInfoEo> {

    /**
     * Sets status to 0 on every dr=0 contact of the org except the row with the given id.
     */
    @Update("update cs_contacts_info a set a.status=0 where a.dr=0 and a.org_info_id=#{orgInfoId} and a.id <> #{id}")
    void updateStatusByOrgInfoId(@Param("orgInfoId") Long orgInfoId, @Param("id") Long id);
}
