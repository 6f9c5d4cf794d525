/*
 * Holds the editable contact details of a fund account, keyed by its id.
 * AccountApiImpl.modifyAccount accepts this type but throws a BizException with code 10001 before
 * reading any field, so none of these values is applied by the shown code.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.account;

import com.brasanor.yundt.cube.center.account.api.dto.request.BaseReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 修改资金帐户Dto
 */
@ApiModel(value = "ModifyAccReqDto", description = "修改资金帐户Dto")
public class ModifyAccReqDto extends BaseReqDto {

    /**
     * Boxed Long, so a missing id stays null rather than 0.
     */
    @ApiModelProperty(name = "id", value = "资金账户id")
    private Long id;

    @ApiModelProperty(name = "nickName", value = "昵称")
    private String nickName;

    @ApiModelProperty(name = "mobile", value = "手机号")
    private String mobile;

    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
