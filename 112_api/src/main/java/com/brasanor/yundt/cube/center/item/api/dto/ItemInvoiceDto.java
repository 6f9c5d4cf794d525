/*
 * Holds a product's invoicing data (patent name, tax rate, tax category code, full and short
 * names, code, category, unit and specification) as a response object built on BaseRespDto. Lombok
 * @Data generates the getters, setters, equals, hashCode and toString. Bean Validation annotations
 * limit only three of the fields.
 */
package com.brasanor.yundt.cube.center.item.api.dto;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.Size;

import lombok.Data;

/**
 * patentName may be at most 80 characters and taxCategoryCode at most 19, and taxRate may not
 * exceed 1, so 0.13 passes and 13 fails. No lower bound is set, and a null value passes all three
 * checks.
 */
@Data
@ApiModel(value = "ItemInvoiceDto", description = "商品开票信息对象ItemInvoiceDto")
public class ItemInvoiceDto extends BaseRespDto {

    /**
     * 专利名称
     */
    @ApiModelProperty(value = "patentName", name = "专利名称")
    @Size(max = 80)
    private String patentName;

    /**
     * 税率
     */
    @ApiModelProperty(value = "taxRate", name = "税率")
    @DecimalMax("1")
    private BigDecimal taxRate;

    /**
     * 税收分类编码
     */
    @ApiModelProperty(value = "taxCategoryCode", name = "税收分类编码")
    @Size(max = 19)
    private String taxCategoryCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(value = "ItemName", name = "商品名称")
    private String ItemName;

    /**
     * 商品简称
     */
    @ApiModelProperty(value = "ItemDisplayName", name = "商品简称")
    private String ItemDisplayName;

    /**
     * 商品编码
     */
    @ApiModelProperty(value = "itemCode", name = "商品编码")
    private String itemCode;

    /**
     * 商品类别
     */
    @ApiModelProperty(value = "itemType", name = "商品类别")
    private String itemType;

    /**
     * 计量单位
     */
    @ApiModelProperty(value = "calcuUnit", name = "计量单位")
    private String calcuUnit;

    /**
     * 规格型号
     */
    @ApiModelProperty(value = "specification", name = "规格型号")
    private String specification;

}
