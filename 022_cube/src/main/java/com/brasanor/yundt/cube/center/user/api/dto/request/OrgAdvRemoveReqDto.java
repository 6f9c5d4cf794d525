/*
 * Request body for removing several organization units in one call, with the units given as
 * comma-separated strings in ids and codes; only codes is checked as required.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "OrgAdvRemoveReqDto", description = "批量删除组织单元请求dto")
public class OrgAdvRemoveReqDto extends BaseDto {

    /**
     * No constraint applies here, so ids may be null.
     */
    @ApiModelProperty(value = "组织单元编码（业务单元、虚拟单元),逗号分隔")
    private String ids;
    @NotNull
    @ApiModelProperty(value = "组织单元编码（业务单元、虚拟单元),逗号分隔")
    private String codes;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }
}
