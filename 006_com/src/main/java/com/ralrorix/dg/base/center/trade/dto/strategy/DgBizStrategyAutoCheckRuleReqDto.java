/*
 * Carries the request for an automatic order-review strategy rule. It adds to its parent DTO the
 * switches and value sets that decide when an order is held for manual review, and the scopes the
 * rule covers. Lombok's @Data generates the accessors, equals, hashCode and toString, while the
 * Swagger annotations only describe fields for API documentation. Each check has an Integer
 * switch, where 0 disables it and 1 enables it, and most checks pair that switch with a
 * DgChangeContentItemReqDto holding their values. Each scope pairs an ALL/PART selection type with
 * a list of codes.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * Eo对象
 * </p>
 */
@Data
@ApiModel(value = "BizStrategyAutoCheckRuleReqDto", description = "Eo对象")
public class DgBizStrategyAutoCheckRuleReqDto extends DgStrategyAutoCheckRuleReqDto {
    /**
     * The switch is an Integer wrapper, so a field left unset stays null instead of becoming 0;
     * readers must handle null as well as 0 and 1.
     */
    @ApiModelProperty(name = "isDelayAudit", value = "是否开启延时审核 0-禁用 1-启用")
    private Integer isDelayAudit;
    /**
     * A free-form string that names the unit for delayAuditValue; the two fields are meant to be
     * read together.
     */
    @ApiModelProperty(name = "delayAuditType", value = "延时审核时间类型")
    private String delayAuditType;
    /**
     * BigDecimal allows a fractional delay, for example 1.5 of the unit named by delayAuditType.
     */
    @ApiModelProperty(name = "delayAuditValue", value = "延时审核时间")
    private BigDecimal delayAuditValue;
    @ApiModelProperty(name = "isIgnoreRemarkAudit", value = "是否忽略商家备注")
    private Integer isIgnoreRemarkAudit;
    /**
     * When this is 1, the two bounds below define the amount range; this class does not check that
     * the minimum is at most the maximum.
     */
    @ApiModelProperty(name = "isAmountRangeAudit", value = "是否指定金额区间 0-禁用 1-启用")
    private Integer isAmountRangeAudit;
    @ApiModelProperty(name = "amountRangeMinimum", value = "金额最小值")
    private BigDecimal amountRangeMinimum;
    @ApiModelProperty(name = "amountRangeMaximum", value = "金额最大值")
    private BigDecimal amountRangeMaximum;

    @ApiModelProperty(name = "isLogicalWarehouseAudit", value = "是否指定逻辑仓人工审核 0-禁用 1-启用")
    private Integer isLogicalWarehouseAudit;
    /**
     * The Swagger name says logicalWarehouseCodeList, but the Lombok-generated accessors follow
     * the Java field name logicalWarehouseCodeOfAudit.
     */
    @ApiModelProperty(name = "logicalWarehouseCodeList", value = "指定逻辑仓的编码集合")
    private DgChangeContentItemReqDto logicalWarehouseCodeOfAudit;
    @ApiModelProperty(name = "isGoodsAudit", value = "是否指定商品人工审核 0-禁用 1-启用")
    private Integer isGoodsAudit;
    /**
     * ALL covers every good, while PART limits the goods check to the codes in goodsOfAudit.
     */
    @ApiModelProperty(name = "goodsSelectedType", value = "商品审核类型，ALL-全选商品 PART-部分商品")
    private String goodsSelectedType;
    @ApiModelProperty(name = "goodsLongCodeList", value = "商品长编码集合")
    private DgChangeContentItemReqDto goodsOfAudit;
    @ApiModelProperty(name = "isOrderLabelAudit", value = "使用订单标签设置 0-禁用 1-启用")
    private Integer isOrderLabelAudit;
    /**
     * Orders carrying these tags are included, while excludeOrderTagList holds the tags that take
     * an order out of the check.
     */
    @ApiModelProperty(name = "orderTagList", value = "订单标签集合")
    private DgChangeContentItemReqDto orderTagList;
    @ApiModelProperty(name = "excludeOrderTagList", value = "排除订单标签集合")
    private DgChangeContentItemReqDto excludeOrderTagList;
    @ApiModelProperty(name = "isCustomerAudit", value = "是否指定客户人工审核 0-禁用 1-启用")
    private Integer isCustomerAudit;
    /**
     * The Swagger name says customer codes, but the description says the set holds customer ids.
     */
    @ApiModelProperty(name = "customerCodeList", value = "客户id集合")
    private DgChangeContentItemReqDto customerIdOfAudit;
    @ApiModelProperty(name = "isAreaAudit", value = "是否指定区域人工审核 0-禁用 1-启用")
    private Integer isAreaAudit;
    @ApiModelProperty(name = "areaOfAudit", value = "区域编码集合")
    private DgChangeContentItemReqDto areaOfAudit;
    @ApiModelProperty(name = "isBuyerRemarkAudit", value = "买家备注指定关键词人工审核 0-禁用 1-启用")
    private Integer isBuyerRemarkAudit;
    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private DgChangeContentItemReqDto buyerRemark;
    @ApiModelProperty(name = "isSellerRemarkAudit", value = "卖家备注指定关键词人工审核 0-禁用 1-启用")
    private Integer isSellerRemarkAudit;
    @ApiModelProperty(name = "sellerRemark", value = "商家备注")
    private DgChangeContentItemReqDto sellerRemark;

    /**
     * Unlike the keyword sets above, this is a single plain string. It is used when the
     * seller-remark switch for automatic review is 1.
     */
    @ApiModelProperty(name = "sellerAutoRemark", value = "自动审核的商家备注")
    private String sellerAutoRemark;
    @ApiModelProperty(name = "isSellerRemarkAutoAudit", value = "卖家备注指定关键词自动审核 0-禁用 1-启用")
    private Integer isSellerRemarkAutoAudit;

    /**
     * These codes apply only when channelSelectedType is PART; ALL selects every channel.
     */
    @ApiModelProperty(name = "applyChannels", value = "适用渠道集合编码")
    private List<String> applyChannels;

    @ApiModelProperty(name = "channelSelectedType", value = "选择适用渠道类型，ALL-全选 PART-部分选择")
    private String channelSelectedType;

    @ApiModelProperty(name = "orderTypeSelectedType", value = "选择适用订单类型，ALL-全选 PART-部分选择")
    private String orderTypeSelectedType;

    @ApiModelProperty(name = "applyOrderTypes", value = "适用单据集合")
    private List<String> applyOrderTypes;

    @ApiModelProperty(name = "organizationSelectedType", value = "选择适用销售组织，ALL-全选 PART-部分选择")
    private String organizationSelectedType;

    @ApiModelProperty(name = "applyOrganizations", value = "适用销售组织集合")
    private List<String> applyOrganizations;

    @ApiModelProperty(name = "departmentSelectedType", value = "选择适用部门，ALL-全选 PART-部分选择")
    private String departmentSelectedType;

    @ApiModelProperty(name = "applyDepartments", value = "适用部门集合")
    private List<String> applyDepartments;

    @ApiModelProperty(name = "customerSelectedType", value = "选择适用客户，ALL-全选 PART-部分选择")
    private String customerSelectedType;

    @ApiModelProperty(name = "applyCustomers", value = "适用客户id集合")
    private List<String> applyCustomers;

    /**
     * The target, channel and supply warehouse scopes each have their own ALL/PART type and code
     * list, and are set independently.
     */
    @ApiModelProperty(name = "logicalWarSelectedType", value = "选择适用目标仓，ALL-全选 PART-部分选择")
    private String logicalWarSelectedType;

    @ApiModelProperty(name = "applyLogicalWarehouses", value = "适用目标仓集合")
    private List<String> applyLogicalWarehouses;

    @ApiModelProperty(name = "channelWarSelectedType", value = "选择适用渠道仓，ALL-全选 PART-部分选择")
    private String channelWarSelectedType;

    @ApiModelProperty(name = "applyChannelWarehouses", value = "适用渠道仓集合")
    private List<String> applyChannelWarehouses;

    @ApiModelProperty(name = "virtualWarSelectedType", value = "选择适用供货仓，ALL-全选 PART-部分选择")
    private String virtualWarSelectedType;

    @ApiModelProperty(name = "applyVirtualWarehouses", value = "适用供货仓集合")
    private List<String> applyVirtualWarehouses;
}
