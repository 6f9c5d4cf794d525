/*
 * Carries the stock figures of one cargo in one warehouse of a given level (physical, logical,
 * virtual or channel) for inventory operations. Lombok @Data generates getters, setters and
 * toString, and @EqualsAndHashCode compares every field, so two instances are equal only when all
 * fields match. The no-arg constructor gives an empty record with zeroed quantities, and the
 * three-argument constructor also fills the SKU and warehouse key.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request.basics;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 可售库存值对象
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode
public class CsInventoryBasicsCargoDto implements Serializable {

    // ======================= 表字段属性 =======================
    @ApiModelProperty(name = "id", value = "主键")
    protected Long id;

    @ApiModelProperty(name = "parentId", value = "共享关系变化来源id")
    protected Long parentId;

    @ApiModelProperty(name = "strategy", value = "库存操作策略")
    protected String strategy;

    /**
     * Defaults to 0, which the description says allows negative stock; 1 asks for a negative
     * check, but the check itself is not done in this class.
     */
    @ApiModelProperty(name = "negativeValidate", value = "是否校验负库存  0-不校验(默认)，允许负库存     1-校验，不允许负库存")
    protected Integer negativeValidate = 0;

    @ApiModelProperty(name = "skuCode", value = "货品编码")
    protected String skuCode;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    protected String longCode;

    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓")
    protected String warehouseClassify;

    @ApiModelProperty(name = "warehouseType", value = "仓库对应于不同层级仓库的类型")
    protected String warehouseType;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    protected String warehouseCode;

    // ======================= 添加字段属性 =======================
    @ApiModelProperty(name = "balance", value = "总库存")
    protected BigDecimal balance = BigDecimal.ZERO;

    /**
     * Quantity fields start at BigDecimal.ZERO so arithmetic on a fresh object does not hit null,
     * though a setter can still store null.
     */
    @ApiModelProperty(name = "preempt", value = "预占库存")
    protected BigDecimal preempt = BigDecimal.ZERO;

    @ApiModelProperty(name = "allocate", value = "已分配库存")
    protected BigDecimal allocate = BigDecimal.ZERO;

    @ApiModelProperty(name = "available", value = "可用库存")
    protected BigDecimal available = BigDecimal.ZERO;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    protected String warehouseName;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    protected Long warehouseId;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    protected Long cargoId;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    protected String cargoName;

    @ApiModelProperty(name = "sortId", value = "排序ID")
    protected Long sortId;

    /**
     * Has no default and stays null until set, unlike lowerLimit, which starts at zero.
     */
    @ApiModelProperty(name = "upperLimit", value = "库存上限")
    protected BigDecimal upperLimit;

    @ApiModelProperty(name = "lowerLimit", value = "库存下限,默认0")
    protected BigDecimal lowerLimit = BigDecimal.ZERO;


    /**
     * Field initializers still run before this body, so the quantities and negativeValidate keep
     * their defaults and only the three key fields are set.
     */
    public CsInventoryBasicsCargoDto(String skuCode, String warehouseClassify, String warehouseCode) {
        this.skuCode = skuCode;
        this.warehouseClassify = warehouseClassify;
        this.warehouseCode = warehouseCode;
    }
}
