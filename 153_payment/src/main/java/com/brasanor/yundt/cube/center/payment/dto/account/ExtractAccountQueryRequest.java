/*
 * Request for the list of bank cards bound to one sub-account, selected by ptUserId.
 */
package com.brasanor.yundt.cube.center.payment.dto.account;

import com.brasanor.annotation.CheckParameter;
import com.brasanor.yundt.cube.center.payment.dto.account.base.AccountBaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @desc 查询绑卡列表请求
 */
@ApiModel(value = "ExtractAccountQueryRequest", description = "查询绑卡列表请求")
public class ExtractAccountQueryRequest extends AccountBaseRequest {

    /**
     * Declared as required with length 32. This is the same length as in
     * ReleaseExtractAccountRequest and narrower than the 50 used in BindExtractAccountRequest.
     */
    @ApiModelProperty(name = "ptUserId", value = "子账户账号(渠道方的用户ID)", required = true)
    @CheckParameter(require = true, length = 32)
    private String ptUserId;

    public String getPtUserId() {
        return ptUserId;
    }

    public void setPtUserId(String ptUserId) {
        this.ptUserId = ptUserId;
    }
}
