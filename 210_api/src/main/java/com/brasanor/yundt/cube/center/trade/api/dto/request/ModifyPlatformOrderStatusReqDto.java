/*
 * Request for setting the status of a platform order, found by its number, carrying the status
 * code, its display name and a separate converted-order status.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ModifyPlatformOrderStatusReqDto", description = "修改平台订单状态")
@Data
public class ModifyPlatformOrderStatusReqDto extends RequestDto {

    @ApiModelProperty(name = "platformOrderNo",value = "平台订单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "platformOrderStatus",value = "平台订单状态")
    private String platformOrderStatus;
    @ApiModelProperty(name = "platformOrderStatusName",value = "平台订单状态名称")
    private String platformOrderStatusName;
    /**
     * All three status values are plain strings rather than enums, so nothing here limits which
     * codes a caller may send.
     */
    @ApiModelProperty(name = "covertOrderStatus",value = "平台转单订单状态")
    private String covertOrderStatus;
}
