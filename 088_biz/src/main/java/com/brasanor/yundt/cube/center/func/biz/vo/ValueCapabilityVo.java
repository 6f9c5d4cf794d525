/*
 * Pairs a set of capability codes with a list of SettingValueTreeRespDto. Getters hand out the
 * stored collections without copying. Being Serializable, it serializes only if the concrete set,
 * list and their elements are serializable too.
 */
package com.brasanor.yundt.cube.center.func.biz.vo;

import com.brasanor.yundt.cube.center.func.api.dto.response.SettingValueTreeRespDto;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class ValueCapabilityVo implements Serializable {
    private Set<String> capabilityCodes;
    private List<SettingValueTreeRespDto> capabilityDtos;

    public Set<String> getCapabilityCodes() {
        return capabilityCodes;
    }

    public void setCapabilityCodes(Set<String> capabilityCodes) {
        this.capabilityCodes = capabilityCodes;
    }

    public List<SettingValueTreeRespDto> getCapabilityDtos() {
        return capabilityDtos;
    }

    public void setCapabilityDtos(List<SettingValueTreeRespDto> capabilityDtos) {
        this.capabilityDtos = capabilityDtos;
    }
}
