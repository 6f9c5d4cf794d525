/*
 * Serializable holder for view capability data: domain codes, capability codes and a list of
 * ViewSettingTreeDto nodes, kept as three independent lists.
 */
package com.brasanor.yundt.cube.center.func.biz.vo;

import com.brasanor.yundt.cube.center.func.api.dto.response.ViewSettingTreeDto;

import java.io.Serializable;
import java.util.List;

public class ViewCapabilityVo implements Serializable {

    private List<String> domainCodes;

    private List<String> capabilityCodes;

    /**
     * Nothing here keeps this list in step with capabilityCodes; each list is set on its own.
     */
    private List<ViewSettingTreeDto> capabilitys;

    public List<String> getDomainCodes() {
        return domainCodes;
    }

    public void setDomainCodes(List<String> domainCodes) {
        this.domainCodes = domainCodes;
    }

    public List<String> getCapabilityCodes() {
        return capabilityCodes;
    }

    public void setCapabilityCodes(List<String> capabilityCodes) {
        this.capabilityCodes = capabilityCodes;
    }

    public List<ViewSettingTreeDto> getCapabilitys() {
        return capabilitys;
    }

    public void setCapabilitys(List<ViewSettingTreeDto> capabilitys) {
        this.capabilitys = capabilitys;
    }
}
