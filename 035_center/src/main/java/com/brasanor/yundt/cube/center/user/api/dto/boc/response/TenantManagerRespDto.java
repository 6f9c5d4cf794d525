/*
 * Response body summarising one tenant: its code and name, plus the account and contact phone of
 * its manager. All four fields are plain strings, set and read through accessors with no checks,
 * so empty or null values pass through unchanged.
 */
package com.brasanor.yundt.cube.center.user.api.dto.boc.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TenantManagerRespDto", description = "租户概览返回实体")
public class TenantManagerRespDto extends ResponseDto {

    @ApiModelProperty(value = "租户编码")
    private String tenantCode;

    @ApiModelProperty(value = "租户名称")
    private String tenantName;

    @ApiModelProperty(value = "租户管理员账号")
    private String tenantManagerAccount;

    /**
     * The field is named phone, but the annotation calls it only the manager's contact detail; no
     * format is checked.
     */
    @ApiModelProperty(value = "租户管理员联络方式")
    private String phone;

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantManagerAccount() {
        return tenantManagerAccount;
    }

    public void setTenantManagerAccount(String tenantManagerAccount) {
        this.tenantManagerAccount = tenantManagerAccount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
