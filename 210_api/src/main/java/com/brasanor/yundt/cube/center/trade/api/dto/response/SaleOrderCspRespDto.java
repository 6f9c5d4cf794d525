/*
 * Result of a csp update of an order's posting fields and its eas number, carrying the platform,
 * pcp and eas order numbers. callSuper = false makes equals and hashCode ignore ResponseDto's
 * fields and compare only these three.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "SaleOrderCspRespDto", description = "csp更新订单过账字段和eas单号结果")
public class SaleOrderCspRespDto extends ResponseDto {

    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "pcpOrderNo", value = "pcp销售单号")
    private String pcpOrderNo;

    @ApiModelProperty(name = "easOrderNo", value = "eas单号")
    private String easOrderNo;
}
