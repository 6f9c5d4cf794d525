/*
 * Repository for tenants, fetching the tenant tied to a user by passing an entity with only the
 * user id set to selectOne.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.TenantEo;

import org.springframework.stereotype.Repository;

@Repository
public class TenantDas extends AbstractBaseDas<TenantEo, String> {

    public TenantEo findByUserId(Long userId) {

        TenantEo tenantEo = new TenantEo();
        tenantEo.setUserId(userId);
        return selectOne(tenantEo);
    }
}
