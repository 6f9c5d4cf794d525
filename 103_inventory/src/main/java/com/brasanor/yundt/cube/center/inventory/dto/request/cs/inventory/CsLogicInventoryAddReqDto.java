/*
 * Carries one logical inventory row to insert: cargo and SKU identity, batch with its produce and
 * expire dates, warehouse, and a set of BigDecimal quantity buckets. Lombok's equals calls
 * RequestDto's equals first and then compares every field here. BigDecimal comparison counts
 * scale, so a balance of 5 and one of 5.0 make two requests unequal.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import java.util.Date;
import java.math.BigDecimal;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsLogicInventoryAddReqDto", description = "CsLogicInventoryAddReqDto")
public class CsLogicInventoryAddReqDto extends RequestDto {
    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * Lombok's getter and setter pass the Date object itself, so changing that object after
     * setting it also changes what this request holds.
     */
    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    /**
     * balance, available, preempt and the other quantity fields are each set on their own. Nothing
     * here checks that they add up or stay non-negative, and null means unset rather than zero.
     */
    @ApiModelProperty(name = "balance", value = "balance")
    private BigDecimal balance;

    /**
     * isGift and negativeValidate are boxed Integers, so they can be null, and unboxing one
     * without a check throws NullPointerException.
     */
    @ApiModelProperty(name = "isGift", value = "isGift")
    private Integer isGift;

    @ApiModelProperty(name = "available", value = "available")
    private BigDecimal available;

    @ApiModelProperty(name = "preempt", value = "preempt")
    private BigDecimal preempt;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    /**
     * warehouseId and warehouseCode are set independently, and nothing here ties one to the other.
     */
    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "negativeValidate", value = "negativeValidate")
    private Integer negativeValidate;

    @ApiModelProperty(name = "skuName", value = "skuName")
    private String skuName;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    /**
     * dr is a String here, so any text, or none, is accepted.
     */
    @ApiModelProperty(name = "dr", value = "dr")
    private String dr;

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

    @ApiModelProperty(name = "futureIn", value = "futureIn")
    private BigDecimal futureIn;

    @ApiModelProperty(name = "futureRetreat", value = "futureRetreat")
    private BigDecimal futureRetreat;

    @ApiModelProperty(name = "lockInventory", value = "lockInventory")
    private BigDecimal lockInventory;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "batchType", value = "batchType")
    private String batchType;
}
