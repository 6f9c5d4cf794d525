/*
 * Entity for table fn_eo_history with no fields beyond CubeBaseEo; newInstance returns a new empty
 * one.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_eo_history")
public class EoHistoryEo extends CubeBaseEo {

    public static EoHistoryEo newInstance() {
        return new EoHistoryEo();
    }

}
