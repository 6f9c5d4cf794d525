/*
 * Updates the status of contact rows for a given user by casting the inherited mapper to
 * ContactsInfoMapper; the status value written is set inside that mapper query.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.ContactsInfoEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.ContactsInfoMapper;

import org.springframework.stereotype.Repository;

/**
* <p>
* 联系人表 服务实现类
* </p>
*
*/
@Repository
public class ContactsInfoDas extends AbstractBaseDas<ContactsInfoEo, String> {

    public void updateStatus(Long userId) {
        ContactsInfoMapper mapper = (ContactsInfoMapper) getMapper();
        mapper.updateStatus(userId);
    }

}
