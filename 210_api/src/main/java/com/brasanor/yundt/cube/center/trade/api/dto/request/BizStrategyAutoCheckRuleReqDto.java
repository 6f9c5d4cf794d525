/*
 * Request payload for an automatic order-audit strategy rule. It adds delayed-audit settings and
 * manual-review conditions to the inherited rule fields, each condition pairing an Integer switch
 * with its parameters, and Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "BizStrategyAutoCheckRuleReqDto", description = "Eo对象")
@Data
public class BizStrategyAutoCheckRuleReqDto extends StrategyAutoCheckRuleReqDto {

    /**
     * Switch for the delay set by the next two fields; per the annotation, 0 disables and 1
     * enables it.
     */
    @ApiModelProperty(name = "isDelayAudit", value = "是否开启延时审核 0-禁用 1-启用")
    private Integer isDelayAudit;

    @ApiModelProperty(name = "delayAuditType", value = "延时审核时间类型")
    private String delayAuditType;

    /**
     * Delay amount, read in the unit named by delayAuditType; BigDecimal allows fractional values.
     */
    @ApiModelProperty(name = "delayAuditValue", value = "延时审核时间")
    private BigDecimal delayAuditValue;

    @ApiModelProperty(name = "isIgnoreRemarkAudit", value = "是否忽略商家备注")
    private Integer isIgnoreRemarkAudit;

    /**
     * Enables the amount window bounded by the next two fields.
     */
    @ApiModelProperty(name = "isAmountRangeAudit", value = "是否指定金额区间 0-禁用 1-启用")
    private Integer isAmountRangeAudit;

    @ApiModelProperty(name  = "amountRangeMinimum", value = "金额最小值")
    private BigDecimal amountRangeMinimum;

    @ApiModelProperty(name  = "amountRangeMaximum", value = "金额最大值")
    private BigDecimal amountRangeMaximum;

    @ApiModelProperty(name = "isLogicalWarehouseAudit", value = "是否指定逻辑仓人工审核 0-禁用 1-启用")
    private Integer isLogicalWarehouseAudit;

    /**
     * The documented name differs from the Java field name, and JSON binding through the generated
     * accessors uses the field name; the goods and customer fields below differ the same way.
     */
    @ApiModelProperty(name = "logicalWarehouseCodeList", value = "指定逻辑仓的编码集合")
    private ChangeContentItemReqDto logicalWarehouseCodeOfAudit;

    @ApiModelProperty(name = "isGoodsAudit", value = "是否指定商品人工审核 0-禁用 1-启用")
    private Integer isGoodsAudit;

    @ApiModelProperty(name = "goodsLongCodeList", value = "商品长编码集合")
    private ChangeContentItemReqDto goodsOfAudit;

    @ApiModelProperty(name = "isCustomerAudit", value = "是否指定客户人工审核 0-禁用 1-启用")
    private Integer isCustomerAudit;

    @ApiModelProperty(name = "customerCodeList", value = "客户id集合")
    private ChangeContentItemReqDto customerIdOfAudit;

    @ApiModelProperty(name = "isAreaAudit", value = "是否指定区域人工审核 0-禁用 1-启用")
    private Integer isAreaAudit;

    @ApiModelProperty(name = "areaOfAudit", value = "区域编码集合")
    private ChangeContentItemReqDto areaOfAudit;

    @ApiModelProperty(name = "isBuyerRemarkAudit", value = "买家备注指定关键词人工审核 0-禁用 1-启用")
    private Integer isBuyerRemarkAudit;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private ChangeContentItemReqDto buyerRemark;

    @ApiModelProperty(name = "isSellerRemarkAudit", value = "卖家备注指定关键词人工审核 0-禁用 1-启用")
    private Integer isSellerRemarkAudit;

    @ApiModelProperty(name = "sellerRemark", value = "商家备注")
    private ChangeContentItemReqDto sellerRemark;

    /**
     * Paired with channelSelectedType, which marks whether all channels or only part of them are
     * chosen.
     */
    @ApiModelProperty(name = "applyChannels", value = "适用渠道集合编码")
    private ChangeContentItemReqDto applyChannels;

    /**
     * Plain list of order type codes rather than a change-content item; its ALL or PART mode is
     * given by orderTypeSelectedType.
     */
    @ApiModelProperty(name = "applyOrderType", value = "适用单据集合")
    private List<String> applyOrderType;

    @ApiModelProperty(name = "channelSelectedType", value = "选择适用渠道类型，ALL-全选 PART-部分选择")
    private String channelSelectedType;

    @ApiModelProperty(name = "orderTypeSelectedType", value = "选择适用订单类型，ALL-全选 PART-部分选择")
    private String orderTypeSelectedType;

}
