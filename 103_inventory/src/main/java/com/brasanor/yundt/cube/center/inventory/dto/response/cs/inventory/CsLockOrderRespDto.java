/*
 * Carries a lock quantity for one warehouse, cargo and batch, along with the production and expiry
 * dates, two Integer counters, an Integer flag, a remark and a dr string. It is a Lombok bean with
 * callSuper equality; every field is a nullable object and none is validated.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsLockOrderRespDto", description = "CsLockOrderRespDto")
public class CsLockOrderRespDto extends BaseRespDto {
    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * BigDecimal keeps the exact lock quantity as set; equals treats 3.0 and 3.00 as different.
     */
    @ApiModelProperty(name = "currentLockQuantity", value = "currentLockQuantity")
    private BigDecimal currentLockQuantity;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    /**
     * expireTime and produceTime are set separately; nothing here checks that one falls after the
     * other.
     */
    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;

    /**
     * isNearOverdue is a nullable Integer, not derived from expireTime in this bean; unboxing a
     * null value throws.
     */
    @ApiModelProperty(name = "isNearOverdue", value = "isNearOverdue")
    private Integer isNearOverdue;

    /**
     * inventoryDay and number are Integers, so a null must be handled before any arithmetic on
     * them.
     */
    @ApiModelProperty(name = "inventoryDay", value = "inventoryDay")
    private Integer inventoryDay;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "number", value = "number")
    private Integer number;

    /**
     * dr is kept as a plain string with no parsing or checks.
     */
    @ApiModelProperty(name = "dr", value = "dr")
    private String dr;
}
