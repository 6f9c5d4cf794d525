/*
 * Query parameters for the post-to-employee tree. It adds an organization code and a post code to
 * the fields inherited from BasePageDto. No constraint is declared on either field, so a null
 * value passes unchecked.
 */
package com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request;

import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PostEmployeeQueryReqDto", description = "岗位-员工结构树查询参数")
public class PostEmployeeQueryReqDto extends BasePageDto {

    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;

    @ApiModelProperty(name = "postCode", value = "岗位编码")
    private String postCode;

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }
}
