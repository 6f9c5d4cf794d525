/*
 * Returns one line of a platform order, linked to it by orderId: the item and SKU, quantity,
 * prices, tax and discount figures and flags. Lombok generates the accessors, and equals and
 * hashCode cover only the fields declared here.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "PlatformOrderItemRespDto", description = "平台订单商品Eo对象")
public class PlatformOrderItemRespDto extends ResponseDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "orderId", value = "订单id")
    private Long orderId;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private BigDecimal itemNum;

    @ApiModelProperty(name = "batchNo", value = "商品批次号")
    private String batchNo;

    @ApiModelProperty(name = "price", value = "单价")
    private BigDecimal price;

    @ApiModelProperty(name = "saleUnitPrice", value = "产品零售价和price一样")
    private BigDecimal saleUnitPrice;

    @ApiModelProperty(name = "salePrice", value = "产品销售单价（含税单价）")
    private BigDecimal salePrice;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "规格名称")
    private String skuName;

    @ApiModelProperty(name = "gift", value = "是否赠品：0否，1是")
    private Integer gift;

    @ApiModelProperty(name = "lineAmount", value = "行金额（税价合计）")
    private BigDecimal lineAmount;

    @ApiModelProperty(name = "cspItemExtendJson", value = "csp销售单商品扩展字段")
    private String cspItemExtendJson;

    @ApiModelProperty(name = "integral", value = "是否积分商品:0否，1是")
    private Integer integral;

    @ApiModelProperty(name = "orderTotalAmount", value = "应付金额")
    private BigDecimal orderTotalAmount;

    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "rdc", value = "来发货仓库标识, 珠海:RDC_ZH,天津:RDC_TJ")
    private String rdc;

    @ApiModelProperty(name = "oldItemId", value = "合单前的旧订单明细id")
    private Long oldItemId;

    @ApiModelProperty(name = "taxCode", value = "税码")
    private String taxCode;

    @ApiModelProperty(name = "taxRate", value = "税率")
    private BigDecimal taxRate;

    @ApiModelProperty(name = "lineTaxAmount", value = "行税额")
    private BigDecimal lineTaxAmount;

    @ApiModelProperty(name = "settleRate", value = "扣率")
    private BigDecimal settleRate;

    @ApiModelProperty(name = "settleAmount", value = "折扣额")
    private BigDecimal settleAmount;

    @ApiModelProperty(name = "totalScore", value = "积分值")
    private BigDecimal totalScore;

    @ApiModelProperty(name = "itemUom", value = "商品单位")
    private String itemUom;

    @ApiModelProperty(name = "replacementFlag", value = "是否补发商品 0 否，1 是，默认 0；")
    private Integer replacementFlag;

    @ApiModelProperty(name = "easOrderTotalAmount", value = "折前价税合计")
    private BigDecimal easOrderTotalAmount;

    @ApiModelProperty(name = "easPromotionActivityAmount", value = "促销活动折扣")
    private BigDecimal easPromotionActivityAmount;

    @ApiModelProperty(name = "easSaleRebateAmount", value = "销售返利折扣")
    private BigDecimal easSaleRebateAmount;

    @ApiModelProperty(name = "extension", value = "业务扩展字段")
    private String extension;
}
