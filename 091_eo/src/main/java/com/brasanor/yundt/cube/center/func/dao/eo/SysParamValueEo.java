/*
 * Entity mapped to table bd_sys_param_value; it adds only a static factory over the inherited
 * columns.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Table;

@Table(name = "bd_sys_param_value")
public class SysParamValueEo extends StdSysParamValueEo {

    public static SysParamValueEo newInstance() {
        return new SysParamValueEo();
    }
}
