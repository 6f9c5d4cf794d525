/*
 * Holds a configuration item's code, an integer type and the ability codes tied to it, on top of
 * whatever BaseVo supplies.
 */
package com.brasanor.yundt.cube.center.data.api.dto.vo;

import com.brasanor.vo.BaseVo;

import java.util.List;

public class AbilityConfigVo extends BaseVo {

    private String configCode;
    /**
     * Boxed, so an unset type reads as null, and unboxing it without a check throws
     * NullPointerException.
     */
    private Integer type;
    private List<String> abilityCodes;

    public List<String> getAbilityCodes() {
        return abilityCodes;
    }

    public void setAbilityCodes(List<String> abilityCodes) {
        this.abilityCodes = abilityCodes;
    }

    public String getConfigCode() {
        return configCode;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
