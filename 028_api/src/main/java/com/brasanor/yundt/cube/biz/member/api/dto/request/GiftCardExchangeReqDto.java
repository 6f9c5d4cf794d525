/*
 * Asks to swap one gift card for another by old and new card number, with an optional remark.
 * Operator details come from the OperatorReqDto parent. None of the three fields has a validation
 * constraint, so empty or identical card numbers are not rejected by this class.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "GiftCardExchangeReqDto", description = "礼品卡交换请求dto")
public class GiftCardExchangeReqDto extends OperatorReqDto {
    @ApiModelProperty(name = "oldCardCode", value = "旧礼品卡卡号")
    private String oldCardCode;

    @ApiModelProperty(name = "newCardCode", value = "新礼品卡卡号")
    private String newCardCode;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public String getOldCardCode() {
        return oldCardCode;
    }

    public void setOldCardCode(String oldCardCode) {
        this.oldCardCode = oldCardCode;
    }

    public String getNewCardCode() {
        return newCardCode;
    }

    public void setNewCardCode(String newCardCode) {
        this.newCardCode = newCardCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
