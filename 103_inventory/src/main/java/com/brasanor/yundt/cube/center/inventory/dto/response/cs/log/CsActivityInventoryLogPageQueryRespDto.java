/*
 * Carries one activity inventory log row for a paged query response. Balance, available, preempt
 * and completed each have a before, change and after BigDecimal. The row also names the warehouse,
 * shop, cargo, suit and activity it refers to. Lombok generates the accessors, and equality first
 * requires BaseRespDto's equals to agree. Nothing here derives an after value from before and
 * change; the class only stores what a caller sets.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.log;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import java.util.Date;
import java.math.BigDecimal;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Has the same fields as CsActivityInventoryLogRespDto but is a distinct type, so equals between
 * an instance of each returns false even when every field matches.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsActivityInventoryLogPageQueryRespDto", description = "CsActivityInventoryLogPageQueryRespDto")
public class CsActivityInventoryLogPageQueryRespDto extends BaseRespDto {
    /**
     * The generated equals compares BigDecimal fields with BigDecimal.equals, which checks scale:
     * 5.0 and 5.00 make two rows unequal though the amounts match.
     */
    @ApiModelProperty(name = "beforeBalance", value = "beforeBalance")
    private BigDecimal beforeBalance;

    @ApiModelProperty(name = "beforeAvailable", value = "beforeAvailable")
    private BigDecimal beforeAvailable;

    @ApiModelProperty(name = "beforePreempt", value = "beforePreempt")
    private BigDecimal beforePreempt;

    @ApiModelProperty(name = "changePreempt", value = "changePreempt")
    private BigDecimal changePreempt;

    @ApiModelProperty(name = "afterPreempt", value = "afterPreempt")
    private BigDecimal afterPreempt;

    @ApiModelProperty(name = "beforeCompleted", value = "beforeCompleted")
    private BigDecimal beforeCompleted;

    @ApiModelProperty(name = "changeCompleted", value = "changeCompleted")
    private BigDecimal changeCompleted;

    @ApiModelProperty(name = "afterCompleted", value = "afterCompleted")
    private BigDecimal afterCompleted;

    @ApiModelProperty(name = "afterBalance", value = "afterBalance")
    private BigDecimal afterBalance;

    @ApiModelProperty(name = "afterAvailable", value = "afterAvailable")
    private BigDecimal afterAvailable;

    /**
     * sourceType and sourceNo, declared further down, are separate Strings, and nothing ties one
     * to the other.
     */
    @ApiModelProperty(name = "sourceType", value = "sourceType")
    private String sourceType;

    @ApiModelProperty(name = "changeAvailable", value = "changeAvailable")
    private BigDecimal changeAvailable;

    /**
     * A java.util.Date, so the response carries an instant without a time zone of its own.
     */
    @ApiModelProperty(name = "changeTime", value = "changeTime")
    private Date changeTime;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "shopCode", value = "shopCode")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "shopName")
    private String shopName;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "suitCode", value = "suitCode")
    private String suitCode;

    @ApiModelProperty(name = "suitName", value = "suitName")
    private String suitName;

    @ApiModelProperty(name = "activityType", value = "activityType")
    private String activityType;

    @ApiModelProperty(name = "activityCode", value = "activityCode")
    private String activityCode;

    @ApiModelProperty(name = "activityName", value = "activityName")
    private String activityName;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    @ApiModelProperty(name = "activityNum", value = "activityNum")
    private BigDecimal activityNum;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * changeBalance sits apart from beforeBalance and afterBalance; the order of fields in the
     * source does not group the balance triplet.
     */
    @ApiModelProperty(name = "changeBalance", value = "changeBalance")
    private BigDecimal changeBalance;

    /**
     * An Integer rather than a boolean: null, 0 and any other number are all distinct values, and
     * nothing limits the range.
     */
    @ApiModelProperty(name = "isGift", value = "isGift")
    private Integer isGift;

    @ApiModelProperty(name = "sourceNo", value = "sourceNo")
    private String sourceNo;

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "inOutFlag", value = "inOutFlag")
    private String inOutFlag;
}
