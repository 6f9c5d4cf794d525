/*
 * Request to destroy a member sub-account, identified by ptUserId on top of the inherited
 * AccountBaseRequest fields.
 */
package com.brasanor.yundt.cube.center.payment.dto.account;

import com.brasanor.yundt.cube.center.payment.dto.account.base.AccountBaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @desc 销毁会员子账号请求
 */
@ApiModel(value = "CustAccountDestoryRequest", description = "销毁会员子账号请求")
public class CustAccountDestoryRequest extends AccountBaseRequest {

    /**
     * Unlike in the bind and unbind requests, ptUserId has no CheckParameter here, so no presence
     * or length rule is declared for it.
     */
    @ApiModelProperty(name = "ptUserId", value = "用户ID")
    private String ptUserId;


    public String getPtUserId() {
        return ptUserId;
    }

    public void setPtUserId(String ptUserId) {
        this.ptUserId = ptUserId;
    }
}
