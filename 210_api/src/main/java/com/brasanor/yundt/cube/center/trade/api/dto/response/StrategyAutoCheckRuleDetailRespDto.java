package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * 自动确认策略详情Dto
 * </p>
 *
 */
@Data
@ApiModel(value = "StrategyAutoCheckRuleDetailRespDto", description = "自动确认策略详情Dto")
public class StrategyAutoCheckRuleDetailRespDto extends StrategyAutoCheckRuleRespDto {

    /**
     * 是否开启延时审核 0-禁用 1-启用
     */
    @ApiModelProperty(name = "isDelayAudit", value = "是否开启延时审核 0-禁用 1-启用")
    private Integer isDelayAudit;

    /**
     * 延时审核时间类型
     */
    @ApiModelProperty(name = "delayAuditType", value = "延时审核时间类型")
    private String delayAuditType;

    /**
     * 延时审核时间
     */
    @ApiModelProperty(name = "delayAuditValue", value = "延时审核时间")
    private BigDecimal delayAuditValue;

    /**
     * 是否忽略商家备注
     */
    @ApiModelProperty(name = "isIgnoreRemarkAudit", value = "是否忽略商家备注")
    private Integer isIgnoreRemarkAudit;

    /**
     * 是否指定金额区间 0-禁用 1-启用
     */
    @ApiModelProperty(name = "isAmountRangeAudit", value = "是否指定金额区间 0-禁用 1-启用")
    private Integer isAmountRangeAudit;

    /**
     * 金额最小值
     */
    @ApiModelProperty(name = "amountRangeMinimum", value = "金额最小值")
    private BigDecimal amountRangeMinimum;

    /**
     * 金额最大值
     */
    @ApiModelProperty(name = "amountRangeMaximum", value = "金额最大值")
    private BigDecimal amountRangeMaximum;

    /**
     * 是否指定逻辑仓人工审核 0-禁用 1-启用
     */
    @ApiModelProperty(name = "isLogicalWarehouseAudit", value = "是否指定逻辑仓人工审核 0-禁用 1-启用")
    private Integer isLogicalWarehouseAudit;

    /**
     * 指定逻辑仓的编码集合
     */
    @ApiModelProperty(name = "logicalWarehouseCodeList", value = "指定逻辑仓的编码集合")
    private List<BizLogicWarehouseRespDto> logicalWarehouseCodeList;

    /**
     * 是否指定商品人工审核 0-禁用 1-启用
     */
    @ApiModelProperty(name = "isGoodsAudit", value = "是否指定商品人工审核 0-禁用 1-启用")
    private Integer isGoodsAudit;

    /**
     * 商品长编码集合
     */
    @ApiModelProperty(name = "goodsLongCodeList", value = "商品长编码集合")
    private List<BizItemRespDto> goodsList;

    /**
     * 是否指定客户人工审核 0-禁用 1-启用
     */
    @ApiModelProperty(name = "isCustomerAudit", value = "是否指定客户人工审核 0-禁用 1-启用")
    private Integer isCustomerAudit;

    /**
     * 客户编码集合
     */
    @ApiModelProperty(name = "customerCodeList", value = "客户编码集合")
    private List<BizCustomerRespDto> customerList;

    /**
     * 是否指定区域人工审核 0-禁用 1-启用
     */
    @ApiModelProperty(name = "isAreaAudit", value = "是否指定区域人工审核 0-禁用 1-启用")
    private Integer isAreaAudit;

    /**
     * 买家备注指定关键词人工审核 0-禁用 1-启用
     */
    @ApiModelProperty(name = "isBuyerRemarkAudit", value = "买家备注指定关键词人工审核 0-禁用 1-启用")
    private Integer isBuyerRemarkAudit;
    /**
     * 卖家备注指定关键词人工审核 0-禁用 1-启用
     */
    @ApiModelProperty(name = "isSellerRemarkAudit", value = "卖家备注指定关键词人工审核 0-禁用 1-启用")
    private Integer isSellerRemarkAudit;

    /**
     * 商家备注关键词 0-无关键词 1-有关键词
     */
    @ApiModelProperty(name = "sellerRemarkKeyFlag", value = "商家备注关键词 0-无关键词 1-有关键词")
    private String sellerRemarkKeyFlag;


    /**
     * 商家备注关键词
     */
    @ApiModelProperty(name = "sellerRemarkKeyWords", value = "商家备注关键词")
    private String sellerRemarkKeyWords;

    /**
     * 区域编码集合
     */
    @ApiModelProperty(name = "areaOfAudit", value = "区域编码集合")
    private List<BizRegionRespDto> areaOfAudit;

    /**
     * 适用渠道集合
     */
    @ApiModelProperty(name = "applyChannels", value = "适用渠道集合")
    private List<BizSaleOrderChannelRespDto> applyChannels;

    /**
     * 适用单据类型集合
     */
    @ApiModelProperty(name = "applyOrderType", value = "适用单据类型集合")
    private List<String> applyOrderType;

    /**
     * 选择适用渠道类型，ALL-全选 PART-部分选择
     */
    @ApiModelProperty(name = "channelSelectedType", value = "选择适用渠道类型，ALL-全选 PART-部分选择")
    private String channelSelectedType;

    /**
     * 选择订单类型，ALL-全选 PART-部分选择
     */
    @ApiModelProperty(name = "orderTypeSelectedType", value = "选择订单类型，ALL-全选 PART-部分选择")
    private String orderTypeSelectedType;

}
