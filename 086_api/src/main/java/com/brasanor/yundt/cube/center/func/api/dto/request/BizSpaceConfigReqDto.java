/*
 * Request body that pairs one bizSpaceCode with a list of BizSpaceAbilityDto entries, so a whole
 * ability list for that space travels in a single request.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizSpaceConfigReqDto")
public class BizSpaceConfigReqDto extends BaseReqDto {

    @ApiModelProperty("bizSpaceCode")
    private String bizSpaceCode;

    /**
     * The list is stored by reference with no copy, null check or de-duplication, so duplicate
     * entries reach the consumer as sent.
     */
    @ApiModelProperty("abilityList")
    private List<BizSpaceAbilityDto> abilityList;

    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    public void setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
    }

    public List<BizSpaceAbilityDto> getAbilityList() {
        return abilityList;
    }

    public void setAbilityList(List<BizSpaceAbilityDto> abilityList) {
        this.abilityList = abilityList;
    }
}
