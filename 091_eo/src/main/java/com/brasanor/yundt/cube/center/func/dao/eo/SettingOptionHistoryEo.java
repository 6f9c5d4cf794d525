package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Table;

/** The backup of a setting option of an earlier bundle version: the option's own columns. */
@Table(name = "fn_setting_option_history")
public class SettingOptionHistoryEo extends SettingOptionEo {
}
