/*
 * Entity mapped to table bd_sys_param_item; it only adds a static factory, so all its columns come
 * from the parent.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Table;

@Table(name = "bd_sys_param_item")
public class SysParamItemEo extends StdSysParamItemEo {

    public static SysParamItemEo newInstance() {
        return new SysParamItemEo();
    }
}
