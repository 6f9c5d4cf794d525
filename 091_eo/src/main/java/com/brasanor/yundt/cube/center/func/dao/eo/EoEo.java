/*
 * Entity for table fn_eo with no fields beyond CubeBaseEo; newInstance returns a new empty one.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_eo")
public class EoEo extends CubeBaseEo {

    public static EoEo newInstance() {
        return new EoEo();
    }

}
