/*
 * Asks for the number of enabled applications in the listed business spaces of one tenant.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "BizSpaceEnableInstanceReqDto", description = "查询业务空间的有效应用数目请求dto")
public class BizSpaceEnableInstanceReqDto extends BaseVo {

    @NotNull
    @ApiModelProperty(value = "租户id")
    private Long tenantId;

    /**
     * NotNull still accepts an empty string. Codes arrive as one comma-separated string, such as
     * "s1,s2", and nothing in this class splits them.
     */
    @NotNull
    @ApiModelProperty(value = "业务空间列表，用逗号分隔")
    private String bizSpaceCodes;

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getBizSpaceCodes() {
        return bizSpaceCodes;
    }

    public void setBizSpaceCodes(String bizSpaceCodes) {
        this.bizSpaceCodes = bizSpaceCodes;
    }
}
