/*
 * Holds the filter inputs for searching business parameters by ability codes, code and name. None
 * of them is required, so each may be null.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SysParamQueryReqDto")
public class SysParamQueryReqDto extends BaseReqDto {

    /**
     * Declared as one String, unlike the List<String> of the same name in SysParamModifyReqDto.
     */
    @ApiModelProperty("abilityCodes")
    private String abilityCodes;

    @ApiModelProperty("code")
    private String code;

    @ApiModelProperty("name")
    private String name;

    public String getAbilityCodes() {
        return abilityCodes;
    }

    public void setAbilityCodes(String abilityCodes) {
        this.abilityCodes = abilityCodes;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
