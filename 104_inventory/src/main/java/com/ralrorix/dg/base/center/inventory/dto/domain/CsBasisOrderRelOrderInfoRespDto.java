/*
 * One related order inside a response. It holds the order type, number and status, shipping code,
 * company and type, wmsOrderNo, platformOrderNo and an estimated time.
 * CsBasisOrderBusinessDataRespDto and CsReceiveNoticeOrderRespDto both list entries of this type.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsBasisOrderRelOrderInfoRespDto", description = "CsBasisOrderRelOrderInfoRespDto")
public class CsBasisOrderRelOrderInfoRespDto extends BaseRespDto {
    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "shippingCode", value = "shippingCode")
    private String shippingCode;

    @ApiModelProperty(name = "shippingCompany", value = "shippingCompany")
    private String shippingCompany;

    @ApiModelProperty(name = "wmsOrderNo", value = "wmsOrderNo")
    private String wmsOrderNo;

    @ApiModelProperty(name = "shippingType", value = "shippingType")
    private String shippingType;

    @ApiModelProperty(name = "platformOrderNo", value = "platformOrderNo")
    private String platformOrderNo;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    /**
     * This time belongs to the related order alone and is separate from the estimatedTime on the
     * enclosing business data response. Nothing here relates the two.
     */
    @ApiModelProperty(name = "estimatedTime", value = "estimatedTime")
    private Date estimatedTime;
}
