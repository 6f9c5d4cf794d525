/*
 * Request for changing a platform order's seller remark, found by platform order number, with
 * shared request fields inherited from RequestDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ModifyOrderRemarkReqDto", description = "修改备注")
@Data
public class ModifyOrderRemarkReqDto extends RequestDto {

    @ApiModelProperty(name = "platformOrderNo",value = "平台订单号")
    private String platformOrderNo;

    /**
     * The documented property name is remark, but the field and its accessors use sellerRemark.
     */
    @ApiModelProperty(name = "remark",value = "备注信息")
    private String sellerRemark;
}
