/*
 * Carries one line of an outbound planned order for creation: the goods (long code, cargo code and
 * name), batch with production and expiry dates, a set of quantities, a line status and an init
 * flag. Lombok supplies the accessors, and equality also covers RequestDto's fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOutPlannedOrderDetailAddReqDto", description = "CsOutPlannedOrderDetailAddReqDto")
public class CsOutPlannedOrderDetailAddReqDto extends RequestDto {
    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * The waiting, done, cancelled, difference and plan quantities are independent BigDecimals.
     * Nothing here enforces a relation such as plan = done + wait + cancel, and each one can be
     * null.
     */
    @ApiModelProperty(name = "waitQuantity", value = "waitQuantity")
    private BigDecimal waitQuantity;

    @ApiModelProperty(name = "platformOrderNo", value = "platformOrderNo")
    private String platformOrderNo;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    /**
     * The dates are mutable java.util.Date objects. Lombok's generated getters hand back the
     * stored reference, so changing a returned Date changes this DTO.
     */
    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;

    @ApiModelProperty(name = "doneQuantity", value = "doneQuantity")
    private BigDecimal doneQuantity;

    @ApiModelProperty(name = "cancelQuantity", value = "cancelQuantity")
    private BigDecimal cancelQuantity;

    @ApiModelProperty(name = "differenceQuantity", value = "differenceQuantity")
    private BigDecimal differenceQuantity;

    @ApiModelProperty(name = "planQuantity", value = "planQuantity")
    private BigDecimal planQuantity;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "itemStatus", value = "itemStatus")
    private String itemStatus;

    /**
     * initFlag is a boxed Integer and starts out null, not 0.
     */
    @ApiModelProperty(name = "initFlag", value = "initFlag")
    private Integer initFlag;
}
