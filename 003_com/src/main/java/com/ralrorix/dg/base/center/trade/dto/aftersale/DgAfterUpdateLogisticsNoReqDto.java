/*
 * Request to change the courier tracking details of the after-sale order named by orderNo.
 */
package com.ralrorix.dg.base.center.trade.dto.aftersale;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

/**
 * <p>
 * 修改快递单号请求对象
 * </p>
 *
 *
 */
@Data
@ApiModel(value="DgAfterUpdateLogisticsNoReqDto", description="修改快递单号请求对象")
public class DgAfterUpdateLogisticsNoReqDto extends RequestDto {

    /**售后单号*/
    @ApiModelProperty(value = "售后单号")
    @NotBlank(message = "售后单号不能为空")
    private String orderNo;

    /**
     * Unlike orderNo, the three logistics fields carry no constraint, so they may arrive null or
     * blank.
     */
    @ApiModelProperty(value = "快递单号")
    private String logisticsNo;

    @ApiModelProperty(value = "快递物流公司")
    private String logisticsCompany;

    @ApiModelProperty(value = "快递物流公司编码")
    private String logisticsCode;
}
