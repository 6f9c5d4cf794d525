/*
 * Data access bean for user login config records that adds removal of a user's configs by user id.
 */
package com.brasanor.yundt.cube.center.identity.dao.das;

import com.brasanor.yundt.cube.center.identity.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.identity.dao.eo.UserLoginConfigEo;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UserLoginConfigDas extends AbstractBaseDas<UserLoginConfigEo, String> {

    /**
     * The delete runs inside a transaction and uses a record whose only set field is the user id.
     */
    @Transactional
    public void deleteByUserId(Long userId){
        UserLoginConfigEo param = new UserLoginConfigEo();
        param.setUserId(userId);
        this.delete(param);
    }

}
