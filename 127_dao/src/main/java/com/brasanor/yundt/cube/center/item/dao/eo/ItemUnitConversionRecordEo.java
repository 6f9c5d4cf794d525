package com.brasanor.yundt.cube.center.item.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 商品单位换算记录
 */
@Table(name = "it_item_unit_conversion_record")
@Data
@EqualsAndHashCode(callSuper = true)
public class ItemUnitConversionRecordEo extends CubeBaseEo {

    /**
     * 单据类型
     */
    @Column(name = "type")
    private String type;

    /*
    单据号
     */
    @Column(name = "document_code")
    private String documentCode;

    /**
     * 商品编码
     */
    @Column(name = "item_code")
    private String itemCode;

    /**
     * 商品批次
     */
    @Column(name = "item_batch")
    private String itemBatch;

    /**
     * 商品数量
     */
    @Column(name = "item_num")
    private BigDecimal itemNum;

    /**
     * 商品单位
     */
    @Column(name = "item_unit")
    private String itemUnit;

    /**
     * 小计金额
     */
    @Column(name = "item_price")
    private BigDecimal itemPrice;

    /**
     * 转化数量
     */
    @Column(name = "conversion_num")
    private Integer conversionNum;

    /**
     * 转化单位
     */
    @Column(name = "conversion_unit")
    private String conversionUnit;

    /**
     * 转化系数
     */
    @Column(name = "base_unit_num")
    private Integer baseUnitNum;

    /**
     * 转化后数量
     */
    @Column(name = "to_conversion_num")
    private Integer toConversionNum;

    /**
     * 转化后单位
     */
    @Column(name = "to_conversion_unit")
    private String toConversionUnit;

    /**
     * 转化后系数
     */
    @Column(name = "to_base_unit_num")
    private Integer toBaseUnitNum;

    /**
     * 转化后商品数量
     */
    @Column(name = "to_item_num")
    private BigDecimal toItemNum;

    /**
     * 转化后商品单位
     */
    @Column(name = "to_item_unit")
    private String toItemUnit;

    /**
     * 转化后小计金额
     */
    @Column(name = "to_item_price")
    private BigDecimal toItemPrice;

}
