/*
 * Carries an error note for one transfer order, keyed by id, plus the name of whoever dealt with
 * it.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TransferOrderErrorReqDto", description = "调拨单异常信息对象")
public class TransferOrderErrorReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id", required = true)
    private Long id;

    @ApiModelProperty(name = "errorRemark", value = "异常备注")
    private String errorRemark;

    /**
     * Its Swagger text says callers need not send it; the setter lets it be set after the request
     * is received.
     */
    @ApiModelProperty(name = "errorDealPerson", value = "异常处理人(不需要传)")
    private String errorDealPerson;

    public String getErrorDealPerson() {
        return errorDealPerson;
    }

    public void setErrorDealPerson(String errorDealPerson) {
        this.errorDealPerson = errorDealPerson;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getErrorRemark() {
        return errorRemark;
    }

    public void setErrorRemark(String errorRemark) {
        this.errorRemark = errorRemark;
    }
}
