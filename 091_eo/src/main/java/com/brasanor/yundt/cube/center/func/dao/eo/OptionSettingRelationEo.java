/*
 * Row of fn_r_option_setting whose columns all come from StdOptionSettingRelationEo.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_r_option_setting")
public class OptionSettingRelationEo extends StdOptionSettingRelationEo {

    public static OptionSettingRelationEo newInstance() {
        return new OptionSettingRelationEo();
    }

}
