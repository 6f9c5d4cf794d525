/*
 * Query parameters for loading the organization unit tree, filtered by a unit type code and a
 * channel account.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "OrgAdvTreeReqDto", description = "查询组织单元树请求dto")
public class OrgAdvTreeReqDto extends BaseDto {

    /**
     * The type is a String code, not a number. "2" and "3" equal
     * OrgUserConstants.ORG_TYPE_BUSINESS and ORG_TYPE_VIRTUAL.
     */
    @ApiModelProperty("用户组织功能包需求 0：公司 1：部门 2：业务组织单元 3：虚拟组织单元")
    private String type;

    @ApiModelProperty("渠道账号")
    private String account;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
