/*
 * Entity mapped to table bd_sys_param_item_scope; it adds only a static factory over the inherited
 * columns.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Table;

@Table(name = "bd_sys_param_item_scope")
public class SysParamItemScopeEo extends StdSysParamItemScopeEo {

    public static SysParamItemScopeEo newInstance() {
        return new SysParamItemScopeEo();
    }
}
