/*
 * Carries the id of a transfer order and a status code in a cancel request, adding these two
 * fields to RequestDto and storing them without checks.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TransferOrderCancelReqDto", description = "TransferOrderb请求对象")
public class TransferOrderCancelReqDto extends RequestDto {

    @ApiModelProperty("主键id")
    private Long id;
    /**
     * Per the annotation, codes run 1 to 7, with 7 meaning cancelled. Nothing here enforces the
     * range.
     */
    @ApiModelProperty("状态:1待提交,2待审核,3审核不通过,4待执行,5执行中,6已完成,7已取消")
    private Integer status;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
