/*
 * Row of fn_setting_history whose columns all come from StdSettingHistoryEo.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_setting_history")
public class SettingHistoryEo extends StdSettingHistoryEo {

    public static SettingHistoryEo newInstance() {
        return new SettingHistoryEo();
    }

}
