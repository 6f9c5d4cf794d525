/*
 * Carries one customer audit strategy as a set of optional nested rule items plus a shop scope.
 * Each item's constructor fixes its strategy type, type name and content type from the strategy
 * enums, so callers only fill in values. Items with structured values override getContent to build
 * a JSON string. Every item and ApplyShop also offer getMD5Content, which joins the enable flag
 * and raw values with "#". StringUtils.joinWith writes null parts as empty segments.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.alibaba.fastjson.JSON;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.trade.api.constant.strategy.CisStrategyConfItemTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.strategy.CisStrategyContentTypeEnum;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;

@Data
@ApiModel(value = "CustomerAuditStrategyRuleReqDto", description = "客户审核策略请求Dto")
public class CustomerAuditStrategyRuleReqDto extends StrategyRuleReqDto {

    @ApiModelProperty(name = "needlessPersonAudit", value = "订单均不需要做人工审核, 1-true, 0-false")
    private Integer needlessPersonAudit;

    @ApiModelProperty(name = "delayAudit", value = "延时审核")
    private DelayAudit delayAudit;

    @ApiModelProperty(name = "specialAmount", value = "指定金额区间")
    private SpecialAmount specialAmount;

    @ApiModelProperty(name = "specialWarehouse", value = "指定实物仓人工审核")
    private SpecialWarehouse specialWarehouse;

    @ApiModelProperty(name = "specialSku", value = "指定SKU人工审核")
    private SpecialSku specialSku;

    @ApiModelProperty(name = "specialArea", value = "指定区域人工审核")
    private SpecialArea specialArea;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注做人工审核")
    private BuyerRemark buyerRemark;

    @ApiModelProperty(name = "sellerRemark", value = "卖家备注做人工审核")
    private SellerRemark sellerRemark;

    @ApiModelProperty(name = "internalRemark", value = "内部备注做人工审核")
    private InternalRemark internalRemark;

    /**
     * Holds a payment time window, not a remark; its content comes from startTime and endTime.
     */
    @ApiModelProperty(name = "specialPayTime", value = "内部备注做人工审核")
    private SpecialPayTime specialPayTime;

    @ApiModelProperty(name = "applyShop", value = "适用店铺")
    private ApplyShop applyShop;

    /**
     * Uses NUMBER content and does not override getContent, so the value set through the inherited
     * content setter is what gets stored.
     */
    public static class DelayAudit extends StrategyConfItemReqDto {

        public DelayAudit() {
            setContentType(CisStrategyContentTypeEnum.NUMBER.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.DELAY_AUDIT.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.DELAY_AUDIT.getDesc());
        }

        /**
         * Joins enable and the raw content, e.g. enable 1 and content "30" give "1#30".
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), getContent());
        }
    }

    @Getter
    @Setter
    public static class SpecialAmount extends StrategyConfItemReqDto {

        @ApiModelProperty(name = "minAmount", value = "商家应收金额小于等于该金额需要人工审核")
        private BigDecimal minAmount;

        @ApiModelProperty(name = "maxAmount", value = "商家应收金额大于等于该金额需要人工审核")
        private BigDecimal maxAmount;

        public SpecialAmount() {
            setContentType(CisStrategyContentTypeEnum.OBJECT.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_AMOUNT.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_AMOUNT.getDesc());
        }

        /**
         * Builds content from the two bounds instead of the inherited field; a null bound's key is
         * left out, so both null gives "{}". Key order follows HashMap iteration.
         */
        @Override
        public String getContent() {
            Map<String, Object> amountMap = Maps.newHashMap();
            if (minAmount != null) {
                amountMap.put("minAmount", minAmount);
            }
            if (maxAmount != null) {
                amountMap.put("maxAmount", maxAmount);
            }
            return JSON.toJSONString(amountMap);
        }

        /**
         * Uses the raw fields rather than getContent, so a missing bound leaves an empty segment,
         * e.g. enable 1 with only max 5000 gives "1##5000".
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), getMinAmount(), getMaxAmount());
        }

    }

    @Getter
    @Setter
    public static class SpecialWarehouse extends StrategyConfItemReqDto {

        /**
         * LIST content; getContent is not overridden here, so this list only reaches the content
         * string through the MD5 text and whatever the base class does.
         */
        private List<String> warehouseCodeList;

        public SpecialWarehouse() {
            setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_WAREHOUSE.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_WAREHOUSE.getDesc());
        }

        /**
         * The list is written as a JSON array, so ["A","B"] and ["B","A"] yield different strings.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), JSON.toJSONString(getWarehouseCodeList()));
        }
    }

    @Getter
    @Setter
    public static class SpecialSku extends StrategyConfItemReqDto {

        private List<String> skuCodeList;

        public SpecialSku() {
            setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_SKU.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_SKU.getDesc());
        }

        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), JSON.toJSONString(getSkuCodeList()));
        }
    }

    @Getter
    @Setter
    public static class SpecialArea extends StrategyConfItemReqDto {

        private List<String> areaCodeList;

        public SpecialArea() {
            setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_AREA.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_AREA.getDesc());
        }

        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), JSON.toJSONString(getAreaCodeList()));
        }
    }

    /**
     * The superclass constructor runs first and sets STRING content type, so only the type and
     * name are set here; the same holds for the other two remark items.
     */
    public static class BuyerRemark extends RemarkStrategy {

        public BuyerRemark() {
            setStrategyType(CisStrategyConfItemTypeEnum.BUYER_REMARK.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.BUYER_REMARK.getDesc());
        }
    }

    public static class SellerRemark extends RemarkStrategy {

        public SellerRemark() {
            setStrategyType(CisStrategyConfItemTypeEnum.SELLER_REMARK.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SELLER_REMARK.getDesc());
        }
    }

    public static class InternalRemark extends RemarkStrategy {

        public InternalRemark() {
            setStrategyType(CisStrategyConfItemTypeEnum.INTERNAL_REMARK.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.INTERNAL_REMARK.getDesc());
        }

    }

    @Getter
    @Setter
    public static class SpecialPayTime extends StrategyConfItemReqDto {

        @ApiModelProperty(name = "startTime", value = "支付开始时间")
        private Date startTime;

        @ApiModelProperty(name = "endTime", value = "支付结束时间")
        private Date endTime;

        public SpecialPayTime() {
            setContentType(CisStrategyContentTypeEnum.OBJECT.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_PAYTIME.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_PAYTIME.getDesc());
        }

        /**
         * Only startTime decides whether content exists: without it the result is null even if
         * endTime is set. With a start and no end, only startTime is written. Both are formatted
         * as "yyyy-MM-dd HH:mm:ss".
         */
        @Override
        public String getContent() {
            if (Objects.nonNull(startTime)) {
                if (Objects.isNull(endTime)) {
                    return JSON.toJSONString(ImmutableMap.of(
                            "startTime", DateUtil.format(startTime, "yyyy-MM-dd HH:mm:ss")
                    ));
                }
                return JSON.toJSONString(ImmutableMap.of(
                        "startTime", DateUtil.format(startTime, "yyyy-MM-dd HH:mm:ss"),
                        "endTime", DateUtil.format(endTime, "yyyy-MM-dd HH:mm:ss")
                ));
            }
            return null;
        }

        /**
         * Reuses getContent, so a missing startTime gives just the enable value followed by "#",
         * e.g. "1#".
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), getContent());
        }
    }


    /**
     * Shared base for the three remark items. It holds the remark type and keywords and supplies
     * their content and MD5 text.
     */
    @Getter
    @Setter
    public static class RemarkStrategy extends StrategyConfItemReqDto {

        private String remarkType;

        private String keyWords;

        /**
         * Package-private, so only same-package subclasses can call it; they add the strategy type
         * and name.
         */
        RemarkStrategy() {
            setContentType(CisStrategyContentTypeEnum.STRING.getCode());
        }

        @Override
        public String getContent() {
            Map<String, String> contentMap = Maps.newHashMap();
            contentMap.put("remarkType", this.remarkType);
            contentMap.put("keyWords", this.keyWords);
            return JSON.toJSONString(contentMap);
        }

        public String getMD5Content() {
            // Joins raw fields, e.g. enable 1, remarkType null, keyWords "urgent" gives
            // "1##urgent".
            return StringUtils.joinWith("#", getEnable(), getRemarkType(), getKeyWords());
        }

    }

    /**
     * Not a strategy item: it has no enable flag or strategy type, so its MD5 text holds only the
     * applicable type and the JSON form of the list.
     */
    @Getter
    @Setter
    public static class ApplyShop {

        private String applicableType;

        private List<String> applicableList;

        public String getMD5Content() {
            return StringUtils.joinWith("#", getApplicableType(), JSON.toJSONString(applicableList));
        }
    }
}
