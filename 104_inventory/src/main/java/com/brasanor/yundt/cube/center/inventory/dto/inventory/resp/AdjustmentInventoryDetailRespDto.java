/*
 * Carries one line of an inventory adjustment as a response object. Lombok generates its
 * accessors, and its equals and hashCode also compare the fields inherited from BaseRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 库存调整单明细Eo对象
 * </p>
 *
 */
@ApiModel(value = "AdjustmentInventoryDetailRespDto", description = "库存调整单明细Eo对象")
@Data
@EqualsAndHashCode(callSuper = true)
public class AdjustmentInventoryDetailRespDto extends BaseRespDto {

    @ApiModelProperty(name = "adjustmentNo", value = "单据编号")
    private String adjustmentNo;

    /**
     * Links this line to its parent adjustment record by id.
     */
    @ApiModelProperty(name = "adjustmentId", value = "库存调整单主表id")
    private Long adjustmentId;

    /**
     * The cargo is identified by id, while longCode, cargoCode, cargoName and artNo below carry
     * readable descriptions of the same item.
     */
    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "cargoCode", value = "货品编码/商品sku")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    /**
     * Held as BigDecimal, like changeQuantity, so quantities keep exact decimal values instead of
     * binary floating-point approximations.
     */
    @ApiModelProperty(name = "available", value = "可用库存,可用库存 = 总库存 + 在途库存  - 预占库存 - 已分配库存 - 已调拨库存 - 活动分配库存")
    private BigDecimal available;

    @ApiModelProperty(name = "changeType", value = "变更类型：increase增加，decrease减少")
    private String changeType;

    /**
     * Read together with changeType, which gives the direction this quantity moves the stock.
     */
    @ApiModelProperty(name = "changeQuantity", value = "变更数量")
    private BigDecimal changeQuantity;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "batch", value = "批次号")
    private String batch;

    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;

    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;

}
