/*
 * Repository for registration channels scoped by instance id: each finder fills a fresh entity
 * with only the wanted fields and passes it to the inherited select or selectOne as the query.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.RegisterChannelEo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class RegisterChannelDas extends AbstractBaseDas<RegisterChannelEo, String> {

    /**
     * Looks up one channel by instance id plus code; what happens on zero or several matches is
     * decided by the inherited selectOne.
     */
    public RegisterChannelEo findByInstanceIdAndCode(Long instanceId, String code){
        RegisterChannelEo registerChannelEo = new RegisterChannelEo();
        registerChannelEo.setInstanceId(instanceId);
        registerChannelEo.setCode(code);

        return selectOne(registerChannelEo);
    }

    public RegisterChannelEo findByInstanceIdAndName(Long instanceId, String name) {
        RegisterChannelEo registerChannelEo = new RegisterChannelEo();
        registerChannelEo.setInstanceId(instanceId);
        registerChannelEo.setName(name);

        return selectOne(registerChannelEo);
    }

    public List<RegisterChannelEo> findAllByInstanceId(Long instanceId) {
        RegisterChannelEo registerChannelEo = new RegisterChannelEo();
        registerChannelEo.setInstanceId(instanceId);

        return select(registerChannelEo);
    }
}
