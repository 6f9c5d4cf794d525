/*
 * Reads API-to-scene relation rows for a single API id.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.ApiSceneRelationEo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ApiSceneRelationDas extends AbstractBaseDas<ApiSceneRelationEo, String> {

    public List<ApiSceneRelationEo> select(Long apiId) {
        // A null id returns a new empty list without querying. Any other id goes on a probe for
        // the inherited select.
        if (null == apiId) {
            return new ArrayList<>();
        }
        ApiSceneRelationEo apiSceneRelationEo = new ApiSceneRelationEo();
        apiSceneRelationEo.setApiId(apiId);
        return select(apiSceneRelationEo);
    }

}
