/*
 * Carries the filters for a paged real-time inventory query: product, batch, warehouse, expiry and
 * stock-quantity criteria plus page position. Lombok's @Data generates its getters, setters,
 * equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * @Description 实时库存查询条件
 **/
@Data
public class CsRealTimeInventoryQueryDto implements Serializable {
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "cargoName", value = "商品名称")
    private String cargoName;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * Expiry filter coded as an integer: 0 means not expired and 1 means expired.
     */
    @ApiModelProperty(name = "expired", value = "是否过期 0否 1是")
    private Integer expired;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * Flag held as a String rather than a number, described as 0 for no and 1 for stock greater
     * than zero.
     */
    @ApiModelProperty(name = "gtBalance", value = "库存大于0 0否 1是")
    private String gtBalance;
    
    /**
     * Accepts several warehouse types at once as a list of codes.
     */
    @ApiModelProperty(name = "warehouseClassify", value = "仓库类型")
    private List<String> warehouseClassify;
    
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;
    
    /**
     * Lower and upper bounds of a stock-quantity range, as BigDecimal so fractional quantities can
     * be compared.
     */
    @ApiModelProperty(name = "minQuantity", value = "库存范围查询最小值")
    private BigDecimal minQuantity;
    
    @ApiModelProperty(name = "maxQuantity", value = "库存范围查询最大值")
    private BigDecimal maxQuantity;

	@ApiModelProperty(name = "inventoryDimension", value ="库存维度")
	private String inventoryDimension;
}
