package com.brasanor.yundt.cube.center.func.biz.vo;

import com.brasanor.yundt.cube.center.func.api.dto.response.ViewDescRespDto;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * Pairs a set of capability codes with a list of ViewCapabilityItemDto. Getters hand out the
 * stored collections without copying. Being Serializable, it serializes only if the concrete set,
 * list and their elements are serializable too.
 */
public class ViewDescCapVo implements Serializable {
    private Set<String> capabilityCodes;
    private List<ViewDescRespDto.ViewCapabilityItemDto> capabilityItemDtos;

    public Set<String> getCapabilityCodes() {
        return capabilityCodes;
    }

    public void setCapabilityCodes(Set<String> capabilityCodes) {
        this.capabilityCodes = capabilityCodes;
    }

    public List<ViewDescRespDto.ViewCapabilityItemDto> getCapabilityItemDtos() {
        return capabilityItemDtos;
    }

    public void setCapabilityItemDtos(List<ViewDescRespDto.ViewCapabilityItemDto> capabilityItemDtos) {
        this.capabilityItemDtos = capabilityItemDtos;
    }
}
