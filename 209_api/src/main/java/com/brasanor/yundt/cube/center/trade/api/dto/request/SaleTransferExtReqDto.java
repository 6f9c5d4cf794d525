package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 销售单关联在途销售调拨单dto
 *
 */
@ApiModel(value = "SaleTransferExtReqDto", description = "销售单关联在途销售调拨单dto")
@Data
public class SaleTransferExtReqDto extends RequestDto {

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    /**
     * 组织code
     */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织code")
    private String organizationName;
    /**
     * 销售订单id
     */
    @ApiModelProperty(name = "orderId", value = "销售订单id")
    private Long orderId;
    /**
     * 调拨单号
     */
    @ApiModelProperty(name = "transferOrderNo", value = "调拨单号")
    private String transferOrderNo;
    /**
     * skuCode
     */
    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;
    /**
     * 车牌号
     */
    @ApiModelProperty(name = "carLicenseNo", value = "车牌号")
    private String carLicenseNo;

    /**
     * 预计到达时间
     */
    @ApiModelProperty(name = "planArriveTime", value = "预计到达时间")
    private Date planArriveTime;

    /**
     * 预占的在途数
     */
    @ApiModelProperty(name = "num", value = "预占的在途数")
    private BigDecimal num;
}
