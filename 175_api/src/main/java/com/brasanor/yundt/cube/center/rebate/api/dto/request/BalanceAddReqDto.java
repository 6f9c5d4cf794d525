/*
 * Carries the fields needed to open a rebate account for one user inside an organization, as a
 * plain getter and setter bean extending RequestDto. Nothing here checks values, so null ids or
 * names pass through unchanged to whatever reads the object.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BalanceAddReqDto", description = "返利账户新增请求对象")
public class BalanceAddReqDto extends RequestDto {

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "userName", value = "用户名称")
    private String userName;

    /**
     * userType is a free String; the annotation lists CUSTOMER, USER and MEMBER as the expected
     * codes, but nothing in this class limits it to those.
     */
    @ApiModelProperty(name = "userType", value = "用户类型（CUSTOMER:tob客户、USER:用户、MEMBER:会员）")
    private String userType;

    /**
     * organizationId and organizationName are separate fields set independently, so nothing keeps
     * the name in step with the id.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
}
