/*
 * Entity for table fn_eo_attribute that declares no fields beyond CubeBaseEo; newInstance returns
 * a new empty entity.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_eo_attribute")
public class EoAttributeEo extends CubeBaseEo {

    public static EoAttributeEo newInstance() {
        return new EoAttributeEo();
    }

}
