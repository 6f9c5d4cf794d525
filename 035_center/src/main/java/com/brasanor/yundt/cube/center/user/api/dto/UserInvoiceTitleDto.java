/*
 * Links a user id to a billing-info id; its setters return this so that calls can be chained.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 开票信息关联信息Dto
 */
@ApiModel(value = "UserInvoiceTitleDto", description = "开票信息请求")
public class UserInvoiceTitleDto extends BaseVo {

    @ApiModelProperty(value = "用户id")
    private Long userId;

    @ApiModelProperty(value = "开票信息id")
    private Long billInfoId;

    public Long getUserId() {
        return this.userId;
    }

    /**
     * Returning this allows one expression such as new
     * UserInvoiceTitleDto().setUserId(1L).setBillInfoId(2L).
     */
    public UserInvoiceTitleDto setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Long getBillInfoId() {
        return this.billInfoId;
    }

    public UserInvoiceTitleDto setBillInfoId(Long billInfoId) {
        this.billInfoId = billInfoId;
        return this;
    }

}
