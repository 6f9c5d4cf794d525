/*
 * Serializable holder for one choice-style setting: a control flag, its candidate SettingValueEo
 * rows and a SettingDisplayLevel, with package-private fields and plain accessors.
 */
package com.brasanor.yundt.cube.center.func.biz.vo;

import com.brasanor.yundt.cube.center.func.api.constants.SettingDisplayLevel;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingValueEo;

import java.io.Serializable;
import java.util.List;

public class ValueChoiceSettingVo implements Serializable {

    /**
     * Boxed Integer, so it can be null as well as any number; nothing here limits its range.
     */
    Integer isCtrl;

    List<SettingValueEo> settingValueEos;

    SettingDisplayLevel settingLevel;

    public Integer getIsCtrl() {
        return isCtrl;
    }

    public void setIsCtrl(Integer isCtrl) {
        this.isCtrl = isCtrl;
    }

    public List<SettingValueEo> getSettingValueEos() {
        return settingValueEos;
    }

    public void setSettingValueEos(List<SettingValueEo> settingValueEos) {
        this.settingValueEos = settingValueEos;
    }

    public SettingDisplayLevel getSettingLevel() {
        return settingLevel;
    }

    public void setSettingLevel(SettingDisplayLevel settingLevel) {
        this.settingLevel = settingLevel;
    }
}
