/*
 * Describes one line of an in-planned order to add: the order and platform numbers it belongs to,
 * a cargo by id, code, name, art number and long code, a batch with production and expiry dates, a
 * line status, a remark, an init flag and five quantity figures. It has the same fields with the
 * same types as the detail update request.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInPlannedOrderDetailAddReqDto", description = "CsInPlannedOrderDetailAddReqDto")
public class CsInPlannedOrderDetailAddReqDto extends RequestDto {
    /**
     * Wait, plan, done, cancel and overcharge quantities are separate nullable BigDecimal fields;
     * nothing here derives one from the others or checks that they add up.
     */
    @ApiModelProperty(name = "waitQuantity", value = "waitQuantity")
    private BigDecimal waitQuantity;

    @ApiModelProperty(name = "planQuantity", value = "planQuantity")
    private BigDecimal planQuantity;

    @ApiModelProperty(name = "doneQuantity", value = "doneQuantity")
    private BigDecimal doneQuantity;

    /**
     * initFlag is an Integer whose values are not defined here; null means it was not sent.
     */
    @ApiModelProperty(name = "initFlag", value = "initFlag")
    private Integer initFlag;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "platformOrderNo", value = "platformOrderNo")
    private String platformOrderNo;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    @ApiModelProperty(name = "cancelQuantity", value = "cancelQuantity")
    private BigDecimal cancelQuantity;

    @ApiModelProperty(name = "overchargeQuantity", value = "overchargeQuantity")
    private BigDecimal overchargeQuantity;

    @ApiModelProperty(name = "itemStatus", value = "itemStatus")
    private String itemStatus;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;
}
