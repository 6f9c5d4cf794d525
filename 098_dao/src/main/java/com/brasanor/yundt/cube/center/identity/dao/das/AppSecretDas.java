/*
 * Data access bean for app secret records, fetching one secret by tenant, instance, third-party
 * type and login source.
 */
package com.brasanor.yundt.cube.center.identity.dao.das;

import com.brasanor.yundt.cube.center.identity.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.identity.dao.eo.AppSecretEo;

import org.springframework.stereotype.Service;

@Service
public class AppSecretDas extends AbstractBaseDas<AppSecretEo, String> {

    public AppSecretEo getSpecifiedAppSecret(Long tenantId,Long instanceId,Integer thirdType,Integer loginSource) {
        AppSecretEo appSecretEo = new AppSecretEo();
        appSecretEo.setTenantId(tenantId);
        appSecretEo.setInstanceId(instanceId);
        appSecretEo.setThirdparyType(thirdType);
        appSecretEo.setLoginSource(loginSource);
        // All four arguments go into one example record handed to selectOne, and this method adds
        // no status filter or null checks of its own.
        return selectOne(appSecretEo);
    }
}
