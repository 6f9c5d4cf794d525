/*
 * Describes one cargo line in an inventory movement, grouping warehouse, cargo, shop, suit and
 * activity identifiers with batch data, dates and several BigDecimal quantities. It is the element
 * type of the cargo list in CsInventoryInOutBasicsDto. It extends nothing, so the Lombok equals
 * and hashCode compare only the fields declared here.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "CsInventoryInOutBasicsCargoDto", description = "CsInventoryInOutBasicsCargoDto")
public class CsInventoryInOutBasicsCargoDto implements Serializable {
    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    /**
     * Quantities are BigDecimal, whose equals counts scale: with preempt set to 1.0 on one object
     * and to 1.00 on another, the generated equals returns false even though compareTo would
     * return 0.
     */
    @ApiModelProperty(name = "preempt", value = "preempt")
    private BigDecimal preempt;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseClassify", value = "warehouseClassify")
    private String warehouseClassify;

    @ApiModelProperty(name = "warehouseType", value = "warehouseType")
    private String warehouseType;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    @ApiModelProperty(name = "batchType", value = "batchType")
    private String batchType;

    /**
     * isGift and activityFlag are boxed Integer, so an unset value stays null rather than 0, and
     * auto-unboxing a null value throws NullPointerException.
     */
    @ApiModelProperty(name = "isGift", value = "isGift")
    private Integer isGift;

    @ApiModelProperty(name = "balance", value = "balance")
    private BigDecimal balance;

    @ApiModelProperty(name = "allocate", value = "allocate")
    private BigDecimal allocate;

    @ApiModelProperty(name = "activityAllocate", value = "activityAllocate")
    private BigDecimal activityAllocate;

    @ApiModelProperty(name = "intransit", value = "intransit")
    private BigDecimal intransit;

    @ApiModelProperty(name = "transfer", value = "transfer")
    private BigDecimal transfer;

    @ApiModelProperty(name = "completed", value = "completed")
    private BigDecimal completed;

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "activityType", value = "activityType")
    private String activityType;

    @ApiModelProperty(name = "activityFlag", value = "activityFlag")
    private Integer activityFlag;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "shopCode", value = "shopCode")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "shopName")
    private String shopName;

    @ApiModelProperty(name = "suitCode", value = "suitCode")
    private String suitCode;

    @ApiModelProperty(name = "suitName", value = "suitName")
    private String suitName;

    @ApiModelProperty(name = "activityCode", value = "activityCode")
    private String activityCode;

    @ApiModelProperty(name = "activityName", value = "activityName")
    private String activityName;

    @ApiModelProperty(name = "activityNum", value = "activityNum")
    private BigDecimal activityNum;

    /**
     * finishFlag is a String while the other flags in this class are Integer, so comparisons
     * against it use text values.
     */
    @ApiModelProperty(name = "finishFlag", value = "finishFlag")
    private String finishFlag;

    @ApiModelProperty(name = "available", value = "available")
    private BigDecimal available;

    /**
     * Both dates are mutable java.util.Date objects, and the Lombok getters and setters pass along
     * the same instance, so changing a returned Date also changes this object.
     */
    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;

    @ApiModelProperty(name = "cargoProportion", value = "cargoProportion")
    private BigDecimal cargoProportion;
}
