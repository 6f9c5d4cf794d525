/*
 * Carries the filter criteria for a virtual-warehouse inventory query, plus the paging fields
 * inherited from BasePageDto; Lombok's @Data generates the accessors, equals, hashCode and
 * toString over these fields, and the Swagger annotations describe each one in the API model.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * 虚拟仓库存查询DTO对象
 * </p>
 */
@Data
@ApiModel(value = "InventoryQueryReqDto", description = "虚拟仓库存查询DTO对象")
public class InventoryQueryReqDto extends BasePageDto {

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    /**
     * Kept alongside cargoCode so that a caller can filter by a single code or by several.
     */
    @ApiModelProperty(name = "cargoCodes", value = "货品编码集合")
    private List<String> cargoCodes;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseCodes", value = "仓库编码集合")
    private List<String> warehouseCodes;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * Typed as a String rather than a Boolean, so this class enforces no fixed set of accepted
     * values.
     */
    @ApiModelProperty(name = "isExceedZero", value = "库存>0")
    private String isExceedZero;

    @ApiModelProperty(name = "searchDimension", value = "搜索维度, 总库存：balance,预占库存：preempt， 可用库存：available")
    private String searchDimension;

    /**
     * BigDecimal keeps fractional quantities exact, and either bound may be left null.
     */
    @ApiModelProperty(name = "minQuantity", value = "搜索数量范围：最小数量")
    private BigDecimal minQuantity;

    @ApiModelProperty(name = "maxQuantity", value = "搜索数量范围：最大数量")
    private BigDecimal maxQuantity;

    /**
     * As a Boolean wrapper this can be null, which is distinct from false.
     */
    @ApiModelProperty(name = "controlItem", value = "管控商品")
    private Boolean controlItem;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCodeEq;
}
