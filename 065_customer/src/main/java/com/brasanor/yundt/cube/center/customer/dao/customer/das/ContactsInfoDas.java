/*
 * Data-access bean for ContactsInfoEo rows keyed by Long. Besides the inherited operations, it
 * forwards an organization id and a record id unchanged to
 * ContactsInfoMapper.updateStatusByOrgInfoId.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.das;

import com.brasanor.yundt.cube.center.customer.dao.customer.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.ContactsInfoMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.ContactsInfoEo;

import org.springframework.stereotype.Repository;

@Repository
public class ContactsInfoDas extends AbstractBaseDas<ContactsInfoEo, Long> {

    /**
     * 更新联系人信息状态
     * @param orgInfoId 企业id
     * @param id id
     */
    public void updateStatusByOrgInfoId(Long orgInfoId, Long id) {
        // Casting is required because the custom statement exists only on ContactsInfoMapper; any
        // other mapper type would cause ClassCastException.
        ContactsInfoMapper contactsInfoMapper = (ContactsInfoMapper) getMapper();
        contactsInfoMapper.updateStatusByOrgInfoId(orgInfoId, id);
    }

}
