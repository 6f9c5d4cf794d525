/*
 * Withdrawal request with no verification-code fields, extending the common transaction fields
 * with a member number, a channel code and an execution type.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.tran;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "WithDrawWithoutVerifyReqDto", description = "提现Dto")
public class WithDrawWithoutVerifyReqDto extends BaseTranReqDto {

    @ApiModelProperty(name = "memberNo", value = "账户编号")
    private String memberNo;

    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;

    /**
     * Execution type as given in the API description, 1 for an account debit and 2 for an
     * unfreeze; no annotation limits it to those values or forbids null.
     */
    @ApiModelProperty(name = "exeType", value = "执行类型:1-账户扣款,2-解冻")
    private Integer exeType;

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Integer getExeType() {
        return exeType;
    }

    public void setExeType(Integer exeType) {
        this.exeType = exeType;
    }
}
