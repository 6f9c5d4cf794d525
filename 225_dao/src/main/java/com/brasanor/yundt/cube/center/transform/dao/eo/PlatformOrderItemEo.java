package com.brasanor.yundt.cube.center.transform.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 平台订单商品
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "tr_platform_order_item")
public class PlatformOrderItemEo extends CubeBaseEo {

    /** 组织id */
    @Column(name = "organization_id")
    private Long organizationId;

    /** 组织code */
    @Column(name = "organization_code")
    private String organizationCode;

    /** 组织名称 */
    @Column(name = "organization_name")
    private String organizationName;

    /** 订单id */
    @Column(name = "order_id")
    private Long orderId;

    /** 商品名称 */
    @Column(name = "item_name")
    private String itemName;

    /** 商品ID */
    @Column(name = "item_id")
    private Long itemId;

    /** 商品编码 */
    @Column(name = "item_code")
    private String itemCode;

    /** 商品数量 */
    @Column(name = "item_num")
    private BigDecimal itemNum;

    /** 商品批次号 */
    @Column(name = "batch_no")
    private String batchNo;

    /** 单价 */
    @Column(name = "price")
    private BigDecimal price;

    /** 产品零售价和price一样 */
    @Column(name = "sale_unit_price")
    private BigDecimal saleUnitPrice;

    /** 产品销售单价（含税单价） */
    @Column(name = "sale_price")
    private BigDecimal salePrice;

    /** skuId */
    @Column(name = "sku_id")
    private Long skuId;

    /** sku编码 */
    @Column(name = "sku_code")
    private String skuCode;

    /** 规格名称 */
    @Column(name = "sku_name")
    private String skuName;

    /** 是否赠品：0否，1是 */
    @Column(name = "gift")
    private Integer gift;

    /** 行金额（税价合计） */
    @Column(name = "line_amount")
    private BigDecimal lineAmount;

    /** csp销售单商品扩展字段 */
    @Column(name = "csp_item_extend_json")
    private String cspItemExtendJson;

    /** 是否积分商品:0否，1是 */
    @Column(name = "integral")
    private Integer integral;

    /** 应付金额 */
    @Column(name = "order_total_amount")
    private BigDecimal orderTotalAmount;

    /** 实付金额 */
    @Column(name = "pay_amount")
    private BigDecimal payAmount;

    /** 来发货仓库标识, 珠海:RDC_ZH,天津:RDC_TJ */
    @Column(name = "rdc")
    private String rdc;

    /** 合单前的旧订单明细id */
    @Column(name = "old_item_id")
    private Long oldItemId;

    /** 税码 */
    @Column(name = "tax_code")
    private String taxCode;

    /** 税率 */
    @Column(name = "tax_rate")
    private BigDecimal taxRate;

    /** 行税额 */
    @Column(name = "line_tax_amount")
    private BigDecimal lineTaxAmount;

    /** 扣率 */
    @Column(name = "settle_rate")
    private BigDecimal settleRate;

    /** 折扣额 */
    @Column(name = "settle_amount")
    private BigDecimal settleAmount;

    /** 积分值 */
    @Column(name = "total_score")
    private BigDecimal totalScore;

    /** 商品单位 */
    @Column(name = "item_uom")
    private String itemUom;

    /** 是否补发商品 0 否，1 是，默认 0； */
    @Column(name = "replacement_flag")
    private Integer replacementFlag;

    /** 折前价税合计 */
    @Column(name = "eas_order_total_amount")
    private BigDecimal easOrderTotalAmount;

    /** 促销活动折扣 */
    @Column(name = "eas_promotion_activity_amount")
    private BigDecimal easPromotionActivityAmount;

    /** 销售返利折扣 */
    @Column(name = "eas_sale_rebate_amount")
    private BigDecimal easSaleRebateAmount;
}
