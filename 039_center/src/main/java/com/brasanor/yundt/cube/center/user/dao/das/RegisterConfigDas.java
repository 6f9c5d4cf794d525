/*
 * Repository for registration configs, fetching a tenant's config by passing an entity with only
 * the tenant id set to the inherited selectOne.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.RegisterConfigEo;

import org.springframework.stereotype.Repository;

@Repository
public class RegisterConfigDas extends AbstractBaseDas<RegisterConfigEo, String> {

    public RegisterConfigEo findConfigByTenantId(Long tenantId){
        RegisterConfigEo registerConfigEo = new RegisterConfigEo();
        registerConfigEo.setTenantId(tenantId);

        return selectOne(registerConfigEo);
    }
}
