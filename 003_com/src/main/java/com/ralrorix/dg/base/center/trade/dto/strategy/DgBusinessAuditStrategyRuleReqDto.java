/*
 * Request payload for a business-audit strategy rule: optional conditions under which orders go to
 * manual review, plus the shops and business types the rule applies to. Most conditions are nested
 * subclasses of DgStrategyConfItemReqDto. Their constructors stamp a content type, a strategy type
 * code and a type name from the two strategy enums, so a freshly built item already identifies
 * itself. Several items override getContent to render their own fields as JSON. Every nested type
 * offers getMD5Content, a '#'-joined string of its enable flag (where present) and its values. The
 * outer class only holds these items and five Integer switches, with accessors generated by Lombok
 * @Data.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.alibaba.fastjson.JSON;
import com.brasanor.util.DateUtil;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.trade.constants.strategy.CisStrategyConfItemTypeEnum;
import com.ralrorix.dg.base.center.trade.constants.strategy.CisStrategyContentTypeEnum;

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

/**
 * <p>
 * 商审
 * </p>
 **/
@Data
@ApiModel(value = "BusinessAuditStrategyRuleReqDto", description = "商审策略请求Dto")
public class DgBusinessAuditStrategyRuleReqDto extends DgStrategyRuleReqDto {

    /**
     * Delay-audit condition; its single number is the configured delay-audit time, and content
     * type NUMBER matches the bare JSON number produced by getContent.
     */
    @Getter
    @Setter
    public static class DelayAudit extends DgStrategyConfItemReqDto {

        @ApiModelProperty(name = "delayAuditTime", value = "延时审核时间")
        private Integer value;

        /**
         * The constructor fixes content type, strategy type and name, so a client only has to
         * supply value and the enable flag.
         */
        public DelayAudit() {
            this.setContentType(CisStrategyContentTypeEnum.NUMBER.getCode());
            this.setStrategyType(CisStrategyConfItemTypeEnum.DELAY_AUDIT.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.DELAY_AUDIT.getDesc());
        }

        /**
         * Serializes the Integer directly, so a value of 30 yields the content "30".
         */
        @Override
        public String getContent() {
            return JSON.toJSONString(value);
        }

        /**
         * Joins the enable flag and the serialized content with '#'; StringUtils.joinWith renders
         * null elements as empty text, so an unset flag with value 30 gives "#30".
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), getContent());
        }
    }

    /**
     * Label-based condition. Its content type is LIST, and its codes are the order label codes
     * whose presence triggers manual review.
     */
    @Getter
    @Setter
    public static class SpecialLabel extends DgStrategyConfItemReqDto {

        @ApiModelProperty(name = "labelCodeList", value = "订单标签编码")
        private List<String> labelCodeList;

        public SpecialLabel() {
            this.setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            this.setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_LABEL.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_LABEL.getDesc());
        }

        /**
         * The list goes through JSON before joining, so element order matters: ["A","B"] and
         * ["B","A"] produce different strings.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), JSON.toJSONString(getLabelCodeList()));
        }
    }

    /**
     * Order-type condition, built the same way as SpecialLabel but with the SPECIAL_ORDER_TPYE
     * enum entry.
     */
    @Getter
    @Setter
    public static class SpecialOrderType extends DgStrategyConfItemReqDto {

        private List<String> orderTypeCodeList;

        public SpecialOrderType() {
            this.setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            this.setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_ORDER_TPYE.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_ORDER_TPYE.getDesc());
        }

        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), JSON.toJSONString(getOrderTypeCodeList()));
        }
    }

    /**
     * Amount-range condition. Each bound is optional, and its annotation marks the bound as
     * inclusive on the merchant receivable amount.
     */
    @Getter
    @Setter
    public static class SpecialAmount extends DgStrategyConfItemReqDto {

        @ApiModelProperty(name = "minAmount", value = "商家应收金额小于等于该金额需要人工审核")
        private BigDecimal minAmount;

        @ApiModelProperty(name = "maxAmount", value = "商家应收金额大于等于该金额需要人工审核")
        private BigDecimal maxAmount;

        public SpecialAmount() {
            this.setContentType(CisStrategyContentTypeEnum.OBJECT.getCode());
            this.setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_AMOUNT.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_AMOUNT.getDesc());
        }

        /**
         * Only bounds that are set go into the map, so with minAmount 100 and no maxAmount the
         * content is {"minAmount":100}, and with neither it is "{}". HashMap does not fix key
         * order.
         */
        @Override
        public String getContent() {
            final Map<String, Object> amountMap = Maps.newHashMap();
            if (minAmount != null) {
                amountMap.put("minAmount", minAmount);
            }
            if (maxAmount != null) {
                amountMap.put("maxAmount", maxAmount);
            }
            return JSON.toJSONString(amountMap);
        }

        /**
         * Uses the raw BigDecimals rather than getContent, so an unset bound becomes an empty
         * segment. For example, enable 1 and min 100 give "1#100#". Scale is kept by
         * BigDecimal.toString, so 100 and 100.00 give different strings.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), getMinAmount(), getMaxAmount());
        }
    }

    /**
     * Warehouse-code condition with LIST content. Unlike most items, its constructor is
     * package-private, so only code in this package can instantiate it.
     */
    @Getter
    @Setter
    public static class SpecialWarehouse extends DgStrategyConfItemReqDto {

        private List<String> warehouseCodeList;

        /**
         * Package-private constructor; outside this package only code with reflective access can
         * build instances.
         */
        SpecialWarehouse() {
            this.setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            this.setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_WAREHOUSE.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_WAREHOUSE.getDesc());
        }

        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), JSON.toJSONString(getWarehouseCodeList()));
        }
    }

    @Getter
    @Setter
    public static class SpecialSku extends DgStrategyConfItemReqDto {

        private List<String> skuCodeList;

        SpecialSku() {
            this.setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            this.setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_SKU.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_SKU.getDesc());
        }

        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), JSON.toJSONString(getSkuCodeList()));
        }
    }

    @Getter
    @Setter
    public static class SpecialArea extends DgStrategyConfItemReqDto {

        private List<String> areaCodeList;

        public SpecialArea() {
            this.setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            this.setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_AREA.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_AREA.getDesc());
        }

        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), JSON.toJSONString(getAreaCodeList()));
        }
    }

    /**
     * Shared base for the three remark conditions. It has no Lombok annotations, so its accessors
     * are written out by hand, and it sets only the content type. Subclasses must set the strategy
     * type and name.
     */
    static class RemarkDgStrategy extends DgStrategyConfItemReqDto {

        private String remarkType;

        private String keyWords;

        /**
         * Marks content as STRING even though getContent emits a small JSON object; the serialized
         * object is carried as text.
         */
        RemarkDgStrategy() {
            this.setContentType(CisStrategyContentTypeEnum.STRING.getCode());
        }

        /**
         * Always builds a map holding both keys, remarkType and keyWords, whether or not they are
         * null, and serializes it.
         */
        @Override
        public String getContent() {
            Map<String, String> contentMap = Maps.newHashMap();
            contentMap.put("remarkType", this.remarkType);
            contentMap.put("keyWords", this.keyWords);
            return JSON.toJSONString(contentMap);
        }

        /**
         * Joins enable, remarkType and keyWords directly, so the result does not depend on the
         * JSON layout of getContent.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", this.getEnable(), this.getRemarkType(), this.getKeyWords());
        }

        public String getRemarkType() {
            return remarkType;
        }

        public void setRemarkType(String remarkType) {
            this.remarkType = remarkType;
        }

        public String getKeyWords() {
            return keyWords;
        }

        public void setKeyWords(String keyWords) {
            this.keyWords = keyWords;
        }
    }

    /**
     * Buyer-remark condition; it inherits content and getMD5Content from RemarkDgStrategy and
     * differs from its siblings only in enum entry.
     */
    public static class BuyerRemark extends RemarkDgStrategy {
        public BuyerRemark() {
            this.setStrategyType(CisStrategyConfItemTypeEnum.BUYER_REMARK.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.BUYER_REMARK.getDesc());
        }
    }

    public static class SellerRemark extends RemarkDgStrategy {
        public SellerRemark() {
            this.setStrategyType(CisStrategyConfItemTypeEnum.SELLER_REMARK.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.SELLER_REMARK.getDesc());
        }
    }

    public static class InternalRemark extends RemarkDgStrategy {
        public InternalRemark() {
            this.setStrategyType(CisStrategyConfItemTypeEnum.INTERNAL_REMARK.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.INTERNAL_REMARK.getDesc());
        }
    }

    /**
     * Pay-time window condition with OBJECT content; start and end are formatted to text on
     * serialization.
     */
    @Getter
    @Setter
    public static class SpecialPayTime extends DgStrategyConfItemReqDto {

        @ApiModelProperty(name = "startTime", value = "支付开始时间")
        private Date startTime;

        @ApiModelProperty(name = "endTime", value = "支付结束时间")
        private Date endTime;

        public SpecialPayTime() {
            this.setContentType(CisStrategyContentTypeEnum.OBJECT.getCode());
            this.setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_PAYTIME.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_PAYTIME.getDesc());
        }

        /**
         * Content is null whenever startTime is unset, whatever endTime holds; an unset endTime
         * is left out. Both times use the same second-precision pattern,
         * e.g. "2024-01-31 23:59:59"-style text.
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
         * Because getContent returns null when startTime is unset, the result then reduces to the
         * enable flag followed by "#", e.g. "1#".
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), getContent());
        }
    }

    /**
     * Scope holder, not a strategy item: it carries no enable flag and no enum stamping, only an
     * applicability type and the list it applies to.
     */
    @Getter
    @Setter
    public static class ApplyShop {

        private String applicableType;

        private List<String> applicableList;

        /**
         * Joins the applicability type with the JSON of the list, so an empty list and a null list
         * give different strings.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", this.getApplicableType(), JSON.toJSONString(applicableList));
        }
    }

    /**
     * Same shape and string rules as ApplyShop, applied to business types instead of shops.
     */
    @Getter
    @Setter
    public static class ApplyBizType {

        private String applicableType;

        private List<String> applicableList;

        public String getMD5Content() {
            return StringUtils.joinWith("#", this.getApplicableType(), JSON.toJSONString(applicableList));
        }
    }

    /**
     * Each condition field may be null. It is a separate item carrying its own enable flag and
     * strategy type.
     */
    @ApiModelProperty(name = "delayAudit", value = "延时审核")
    private DelayAudit delayAudit;

    /**
     * These five switches are plain Integers rather than config items, so they carry no strategy
     * type or enable flag of their own.
     */
    @ApiModelProperty(name = "needPersonAuditByManualOrder", value = "手工订单做人工审核, 1-true, 0-false")
    private Integer needPersonAuditByManualOrder;

    @ApiModelProperty(name = "needPersonAuditByImport", value = "导入订单/导入赠品订单做人工审核, 1-true, 0-false")
    private Integer needPersonAuditByImport;

    @ApiModelProperty(name = "needPersonAuditByModifyItem", value = "手工修改商品信息做人工审核, 1-true, 0-false")
    private Integer needPersonAuditByModifyItem;

    @ApiModelProperty(name = "needPersonAuditByModifyAddr", value = "修改地址做人工审核, 1-true, 0-false")
    private Integer needPersonAuditByModifyAddr;

    @ApiModelProperty(name = "needPersonAuditByModifyShipment", value = "修改物流均做人工审核, 1-true, 0-false")
    private Integer needPersonAuditByModifyShipment;

    @ApiModelProperty(name = "specialOrderType", value = "指定订单类型人工审核")
    private SpecialOrderType specialOrderType;

    @ApiModelProperty(name = "specialLabel", value = "指定标签人工审核")
    private SpecialLabel specialLabel;

    @ApiModelProperty(name = "specialAmount", value = "指定金额区间")
    private SpecialAmount specialAmount;

    @ApiModelProperty(name = "specialArea", value = "指定区域人工审核")
    private SpecialArea specialArea;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注做人工审核")
    private BuyerRemark buyerRemark;

    @ApiModelProperty(name = "sellerRemark", value = "卖家备注做人工审核")
    private SellerRemark sellerRemark;

    @ApiModelProperty(name = "internalRemark", value = "内部备注做人工审核")
    private InternalRemark internalRemark;

    @ApiModelProperty(name = "specialPayTime", value = "指定支付时间人工审核")
    private SpecialPayTime specialPayTime;

    /**
     * The two scope holders narrow where the rule applies rather than adding audit conditions.
     */
    @ApiModelProperty(name = "applyShop", value = "适用店铺")
    private ApplyShop applyShop;

    @ApiModelProperty(name = "applyBizType", value = "适用业务类型")
    private ApplyBizType applyBizType;
}
