/*
 * Binds StdConfigScopeEo to table bd_config_scope, adding only a static factory that returns a new
 * instance.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_config_scope")
public class ConfigScopeEo extends StdConfigScopeEo {

    public static ConfigScopeEo newInstance() {
        return new ConfigScopeEo();
    }

}
