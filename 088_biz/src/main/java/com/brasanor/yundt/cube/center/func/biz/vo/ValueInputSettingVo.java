/*
 * Serializable holder for one input-style setting: a control flag, a single string value, a
 * selection flag and a SettingDisplayLevel, with package-private fields and plain accessors.
 */
package com.brasanor.yundt.cube.center.func.biz.vo;

import com.brasanor.yundt.cube.center.func.api.constants.SettingDisplayLevel;

import java.io.Serializable;

public class ValueInputSettingVo implements Serializable {

    Integer isCtrl;

    String settingValue;

    /**
     * Boxed like isCtrl, so it may be null, and values outside the small Integer cache must be
     * compared with equals rather than ==.
     */
    Integer isSelected;

    SettingDisplayLevel settingLevel;

    public Integer getIsCtrl() {
        return isCtrl;
    }

    public void setIsCtrl(Integer isCtrl) {
        this.isCtrl = isCtrl;
    }

    public String getSettingValue() {
        return settingValue;
    }

    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
    }

    public Integer getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Integer isSelected) {
        this.isSelected = isSelected;
    }

    public SettingDisplayLevel getSettingLevel() {
        return settingLevel;
    }

    public void setSettingLevel(SettingDisplayLevel settingLevel) {
        this.settingLevel = settingLevel;
    }
}
