/*
 * Maps one row of the it_item_invoice table onto a Lombok data object with patent, tax rate, tax
 * category and item descriptive columns, while inherited columns come from CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.item.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;

@Table(name = "it_item_invoice")
@Data
public class ItemInvoiceEo extends CubeBaseEo {

    // 专利名称
    @Column (name = "patent_name")
    private String patentName;
    // 专利号
    @Column (name = "patent_No")
    private String patentNo;
    // 税率
    @Column (name = "tax_rate")
    private BigDecimal taxRate;
    // 税收分类编码
    @Column (name = "tax_category_code")
    private String taxCategoryCode;
    // 名称
    @Column (name = "item_name")
    private String ItemName;
    // 展示名称
    @Column (name = "item_display_name")
    private String ItemDisplayName;
    // 物料编码
    @Column (name = "item_code")
    private String itemCode;
    // 物料类型
    @Column (name = "item_type")
    private String itemType;
    // 基本计量单位
    @Column (name = "calcu_unit")
    private String calcuUnit;
    //规格型号
    @Column(name = "specification")
    private String specification;

}
