/*
 * Request that records one operation log entry: who acted, when, on which order and order type,
 * what related number applies, and a remark. It holds plain Lombok-generated properties, and its
 * equality also covers the fields inherited from RequestDto.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "DispatcherOperateLogReqDto", description = "DispatcherOperateLogReqDto")
public class DispatcherOperateLogReqDto extends RequestDto {
    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "operatePerson", value = "operatePerson")
    private String operatePerson;

    /**
     * java.util.Date is mutable, and the Lombok getter and setter pass the same instance through,
     * so changing a Date after setting it also changes this request.
     */
    @ApiModelProperty(name = "operateTime", value = "operateTime")
    private Date operateTime;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;

    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;
}
