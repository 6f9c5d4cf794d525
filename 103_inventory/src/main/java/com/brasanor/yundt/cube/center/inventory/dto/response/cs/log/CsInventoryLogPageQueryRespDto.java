/*
 * Carries one inventory log row for a paged query: the warehouse, cargo, batch and source document
 * it belongs to, and the change time. Balance, available, preempt, allocate, activity allocate,
 * in-transit, transfer and lock inventory each have before, change and after BigDecimal fields.
 * Completed has only a change field. Lombok builds the accessors, toString, equals and hashCode,
 * and chains equals and hashCode to BaseRespDto. The class stores values only; nothing here checks
 * that an after value equals before plus change.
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
 * Matches CsInventoryLogRespDto except that it has no subItemList; as separate types, their
 * instances never compare equal to each other.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryLogPageQueryRespDto", description = "CsInventoryLogPageQueryRespDto")
public class CsInventoryLogPageQueryRespDto extends BaseRespDto {
    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * sourceTableName, sourceNo, sourceType and externalSourceNo are all plain Strings set
     * independently; none is parsed or checked here.
     */
    @ApiModelProperty(name = "sourceTableName", value = "sourceTableName")
    private String sourceTableName;

    @ApiModelProperty(name = "afterBalance", value = "afterBalance")
    private BigDecimal afterBalance;

    @ApiModelProperty(name = "beforeBalance", value = "beforeBalance")
    private BigDecimal beforeBalance;

    @ApiModelProperty(name = "sourceNo", value = "sourceNo")
    private String sourceNo;

    @ApiModelProperty(name = "sourceType", value = "sourceType")
    private String sourceType;

    @ApiModelProperty(name = "changeTime", value = "changeTime")
    private Date changeTime;

    @ApiModelProperty(name = "afterPreempt", value = "afterPreempt")
    private BigDecimal afterPreempt;

    @ApiModelProperty(name = "beforePreempt", value = "beforePreempt")
    private BigDecimal beforePreempt;

    /**
     * version is text, so "2" and "02" are unequal under the generated equals.
     */
    @ApiModelProperty(name = "version", value = "version")
    private String version;

    @ApiModelProperty(name = "changeAvailable", value = "changeAvailable")
    private BigDecimal changeAvailable;

    /**
     * warehouseClassify and warehouseType are separate String fields, and this class lists no
     * allowed values for either.
     */
    @ApiModelProperty(name = "warehouseClassify", value = "warehouseClassify")
    private String warehouseClassify;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseType", value = "warehouseType")
    private String warehouseType;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    /**
     * batchType accompanies batch, declared near the top, and is likewise unchecked text.
     */
    @ApiModelProperty(name = "batchType", value = "batchType")
    private String batchType;

    /**
     * An Integer, so null is possible alongside 0, 1 or any other number.
     */
    @ApiModelProperty(name = "isGift", value = "isGift")
    private Integer isGift;

    @ApiModelProperty(name = "changeBalance", value = "changeBalance")
    private BigDecimal changeBalance;

    @ApiModelProperty(name = "changePreempt", value = "changePreempt")
    private BigDecimal changePreempt;

    @ApiModelProperty(name = "changeAllocate", value = "changeAllocate")
    private BigDecimal changeAllocate;

    @ApiModelProperty(name = "changeActivityAllocate", value = "changeActivityAllocate")
    private BigDecimal changeActivityAllocate;

    @ApiModelProperty(name = "changeIntransit", value = "changeIntransit")
    private BigDecimal changeIntransit;

    @ApiModelProperty(name = "changeTransfer", value = "changeTransfer")
    private BigDecimal changeTransfer;

    /**
     * changeCompleted has no before or after partner in this class, unlike every other
     * change-prefixed field.
     */
    @ApiModelProperty(name = "changeCompleted", value = "changeCompleted")
    private BigDecimal changeCompleted;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "inOutFlag", value = "inOutFlag")
    private String inOutFlag;

    @ApiModelProperty(name = "beforeActivityAllocate", value = "beforeActivityAllocate")
    private BigDecimal beforeActivityAllocate;

    @ApiModelProperty(name = "beforeAllocate", value = "beforeAllocate")
    private BigDecimal beforeAllocate;

    @ApiModelProperty(name = "beforeAvailable", value = "beforeAvailable")
    private BigDecimal beforeAvailable;

    @ApiModelProperty(name = "beforeIntransit", value = "beforeIntransit")
    private BigDecimal beforeIntransit;

    @ApiModelProperty(name = "beforeTransfer", value = "beforeTransfer")
    private BigDecimal beforeTransfer;

    /**
     * For example, beforeLockInventory 20, changeLockInventory -5 and afterLockInventory 15 are
     * stored exactly as set; the class neither computes nor rejects any combination.
     */
    @ApiModelProperty(name = "beforeLockInventory", value = "beforeLockInventory")
    private BigDecimal beforeLockInventory;

    @ApiModelProperty(name = "externalSourceNo", value = "externalSourceNo")
    private String externalSourceNo;

    @ApiModelProperty(name = "afterActivityAllocate", value = "afterActivityAllocate")
    private BigDecimal afterActivityAllocate;

    @ApiModelProperty(name = "afterAllocate", value = "afterAllocate")
    private BigDecimal afterAllocate;

    @ApiModelProperty(name = "afterAvailable", value = "afterAvailable")
    private BigDecimal afterAvailable;

    @ApiModelProperty(name = "afterIntransit", value = "afterIntransit")
    private BigDecimal afterIntransit;

    @ApiModelProperty(name = "afterTransfer", value = "afterTransfer")
    private BigDecimal afterTransfer;

    @ApiModelProperty(name = "afterLockInventory", value = "afterLockInventory")
    private BigDecimal afterLockInventory;

    @ApiModelProperty(name = "changeLockInventory", value = "changeLockInventory")
    private BigDecimal changeLockInventory;

    /**
     * supplyChangeNum stands alone, with no before or after counterpart and no link to the other
     * quantities in this class.
     */
    @ApiModelProperty(name = "supplyChangeNum", value = "supplyChangeNum")
    private BigDecimal supplyChangeNum;
}
