/*
 * Row of fn_setting_value whose columns all come from StdSettingValueEo.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_setting_value")
public class SettingValueEo extends StdSettingValueEo {

    public static SettingValueEo newInstance() {
        return new SettingValueEo();
    }

}
