/*
 * Binds StdApiSceneRelationEo to table bd_r_api_scene and offers a static factory that creates a
 * new instance.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_r_api_scene")
public class ApiSceneRelationEo extends StdApiSceneRelationEo {

    public static ApiSceneRelationEo newInstance() {
        return new ApiSceneRelationEo();
    }

}
