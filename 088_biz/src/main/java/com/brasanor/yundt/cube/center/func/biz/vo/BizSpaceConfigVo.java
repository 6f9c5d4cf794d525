/*
 * Pairs lookups with tree DTOs for two kinds of configuration, system parameters and business
 * extensions. Each kind has a map from a string key to a list of strings and a map from a string
 * key to a BizSpaceTreeDto; accessors store and return the maps unchanged.
 */
package com.brasanor.yundt.cube.center.func.biz.vo;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceTreeDto;

import java.util.List;
import java.util.Map;

public class BizSpaceConfigVo extends BaseVo {

    /**
     * List-valued map for system parameters; its counterpart tree map is sysParamTreeDto.
     */
    private Map<String,List<String>> abilityParamMap;

    private Map<String, BizSpaceTreeDto> sysParamTreeDto;

    /**
     * Same shape as abilityParamMap, but paired with bizExtensionTreeDto.
     */
    private Map<String,List<String>> abilityBextMap;

    private Map<String, BizSpaceTreeDto> bizExtensionTreeDto;

    public Map<String, List<String>> getAbilityParamMap() {
        return abilityParamMap;
    }

    public void setAbilityParamMap(Map<String, List<String>> abilityParamMap) {
        this.abilityParamMap = abilityParamMap;
    }

    public Map<String, BizSpaceTreeDto> getSysParamTreeDto() {
        return sysParamTreeDto;
    }

    public void setSysParamTreeDto(Map<String, BizSpaceTreeDto> sysParamTreeDto) {
        this.sysParamTreeDto = sysParamTreeDto;
    }

    public Map<String, List<String>> getAbilityBextMap() {
        return abilityBextMap;
    }

    public void setAbilityBextMap(Map<String, List<String>> abilityBextMap) {
        this.abilityBextMap = abilityBextMap;
    }

    public Map<String, BizSpaceTreeDto> getBizExtensionTreeDto() {
        return bizExtensionTreeDto;
    }

    public void setBizExtensionTreeDto(Map<String, BizSpaceTreeDto> bizExtensionTreeDto) {
        this.bizExtensionTreeDto = bizExtensionTreeDto;
    }
}
