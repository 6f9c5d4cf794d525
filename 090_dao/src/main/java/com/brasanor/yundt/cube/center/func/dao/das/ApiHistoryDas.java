/*
 * Logically deletes API history rows picked by bundle code and version.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.ApiHistoryEo;

import org.springframework.stereotype.Service;

@Service
public class ApiHistoryDas extends AbstractBaseDas<ApiHistoryEo, String> {

    public void logicDelete(String bundleCode, String version) {
        ApiHistoryEo apiEo = new ApiHistoryEo();
        apiEo.setBundleCode(bundleCode);
        apiEo.setVersion(version);
        // The probe carries bundleCode and version and is passed to the inherited
        // logicDelete(entity).
        logicDelete(apiEo);
    }

}
