/*
 * Carries the mobile number and the identity document type and code used when linking a member or
 * user to an account, with plain accessors and no validation.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RelationAccountReqDto", description = "会员/用户关联的账户信息")
public class RelationAccountReqDto extends RequestDto {

    /**
     * The Swagger text marks all three fields as required only when an account is created through
     * the link; otherwise each may stay null.
     */
    @ApiModelProperty(name = "mobile", value = "用户手机号码, 若关联创建账户信息时必填")
    private String mobile;

    @ApiModelProperty(name = "idType", value = "证件类型, 若关联创建账户信息时必填")
    private String idType;

    @ApiModelProperty(name = "idCode", value = "证件号码, 若关联创建账户信息时必填")
    private String idCode;


    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }
}
