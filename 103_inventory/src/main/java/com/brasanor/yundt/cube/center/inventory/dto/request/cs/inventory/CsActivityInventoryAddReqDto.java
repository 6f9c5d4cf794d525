/*
 * Carries the data for adding an activity inventory record. Activity, warehouse, shop and cargo
 * are each identified by an id, a code and a name, the suit by a code and a name, and the
 * quantities and a few flags follow. Its field set matches CsActivityInventoryUpdateReqDto, but
 * Lombok's equals first checks the class. An add request and an update request holding the same
 * values therefore never compare equal.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import java.math.BigDecimal;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsActivityInventoryAddReqDto", description = "CsActivityInventoryAddReqDto")
public class CsActivityInventoryAddReqDto extends RequestDto {
    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "activityName", value = "activityName")
    private String activityName;

    @ApiModelProperty(name = "activityCode", value = "activityCode")
    private String activityCode;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    /**
     * Held as BigDecimal, like available, preempt, balance and completed below, so amounts are
     * exact decimals rather than binary floating point.
     */
    @ApiModelProperty(name = "activityNum", value = "activityNum")
    private BigDecimal activityNum;

    @ApiModelProperty(name = "suitCode", value = "suitCode")
    private String suitCode;

    @ApiModelProperty(name = "suitName", value = "suitName")
    private String suitName;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "shopCode", value = "shopCode")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "shopName")
    private String shopName;

    /**
     * Boxed Integer, so it may be null as well as any number; the type does not restrict which
     * codes callers use.
     */
    @ApiModelProperty(name = "isGift", value = "isGift")
    private Integer isGift;

    /**
     * A free-form String flag; nothing in this class limits which values it may take.
     */
    @ApiModelProperty(name = "finishFlag", value = "finishFlag")
    private String finishFlag;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "available", value = "available")
    private BigDecimal available;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "preempt", value = "preempt")
    private BigDecimal preempt;

    @ApiModelProperty(name = "balance", value = "balance")
    private BigDecimal balance;

    @ApiModelProperty(name = "completed", value = "completed")
    private BigDecimal completed;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    /**
     * Boxed Integer like isGift, so a missing value arrives as null and must be checked before
     * unboxing.
     */
    @ApiModelProperty(name = "negativeValidate", value = "negativeValidate")
    private Integer negativeValidate;
}
