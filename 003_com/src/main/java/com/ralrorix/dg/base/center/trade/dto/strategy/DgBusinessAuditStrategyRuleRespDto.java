/*
 * Describes a business-audit strategy rule as a set of optional item objects: manual-audit
 * triggers first, then the shops and business types the rule applies to. Each trigger item extends
 * DgStrategyConfItemReqDto, and its no-arg constructor stamps a content type, strategy type code
 * and type name from the two strategy enums. A freshly built item therefore already knows its kind
 * before any value is set. Some items also build a "#"-joined content string from their enable
 * flag or applicable type and the JSON form of their list.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.alibaba.fastjson.JSON;
import com.ralrorix.dg.base.center.trade.constants.strategy.CisStrategyConfItemTypeEnum;
import com.ralrorix.dg.base.center.trade.constants.strategy.CisStrategyContentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;

@Data
@ApiModel(value = "BusinessAuditStrategyRuleRespDto", description = "商审策略请求Dto")
public class DgBusinessAuditStrategyRuleRespDto extends DgStrategyRuleRespDto {

    /*以下都是商审策略项*/
    @ApiModelProperty(name = "delayAudit", value = "延时审核")
    private DelayAudit delayAudit;

    @ApiModelProperty(name = "specialLabel", value = "指定标签人工审核")
    private SpecialLabel specialLabel;

    /**
     * These boxed flags use 1 for true and 0 for false, per their descriptions, and can also be
     * null.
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

    @ApiModelProperty(name = "specialAmount", value = "指定金额区间")
    private SpecialAmount specialAmount;

    @ApiModelProperty(name = "specialOrderType", value = "指定订单类型人工审核")
    private SpecialOrderType specialOrderType;

    @ApiModelProperty(name = "specialArea", value = "指定区域人工审核")
    private SpecialArea specialArea;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注做人工审核")
    private BuyerRemark buyerRemark;

    @ApiModelProperty(name = "sellerRemark", value = "卖家备注做人工审核")
    private SellerRemark sellerRemark;

    @ApiModelProperty(name = "internalRemark", value = "内部备注做人工审核")
    private InternalRemark internalRemark;

    @ApiModelProperty(name = "specialPayTime", value = "内部备注做人工审核")
    private SpecialPayTime specialPayTime;

    /*以下是策略适用项*/
    @ApiModelProperty(name = "applyShop", value = "适用店铺")
    private ApplyShop applyShop;

    @ApiModelProperty(name = "applyBizType", value = "适用业务类型")
    private ApplyBizType applyBizType;

    /*策略项*/
    @Getter
    @Setter
    public static class DelayAudit extends DgStrategyConfItemReqDto {
        /**
         * The documented name delayAuditTime differs from the property name value that the Lombok
         * getter and setter expose.
         */
        @ApiModelProperty(name = "delayAuditTime", value = "延时审核时间")
        private Integer value;

        /**
         * NUMBER content fits the single integer value; the item is tagged with the
         * NEEDLESS_PERSON_AUDIT type code and description.
         */
        public DelayAudit() {
            setContentType(CisStrategyContentTypeEnum.NUMBER.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.NEEDLESS_PERSON_AUDIT.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.NEEDLESS_PERSON_AUDIT.getDesc());
        }
    }

    @Getter
    @Setter
    public static class SpecialLabel extends DgStrategyConfItemReqDto {
        @ApiModelProperty(name = "labelCodeList", value = "订单标签编码")
        private List<String> labelCodeList;

        public SpecialLabel() {
            setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_LABEL.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_LABEL.getDesc());
        }

        /**
         * Joins the enable flag and the JSON array of label codes with "#", so enable 1 and
         * ["A","B"] give 1#["A","B"]. A null list becomes the text null, and a null flag becomes
         * an empty segment. Reordering the codes changes the string.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), JSON.toJSONString(getLabelCodeList()));
        }
    }

    @Getter
    @Setter
    public static class SpecialAmount extends DgStrategyConfItemReqDto {
        /**
         * Per the descriptions, an amount at or below minAmount or at or above maxAmount calls for
         * manual audit. Holding two bounds is why the constructor picks OBJECT content rather than
         * NUMBER.
         */
        @ApiModelProperty(name = "minAmount", value = "商家应收金额小于等于该金额需要人工审核")
        private BigDecimal minAmount;

        @ApiModelProperty(name = "maxAmount", value = "商家应收金额大于等于该金额需要人工审核")
        private BigDecimal maxAmount;

        public SpecialAmount() {
            setContentType(CisStrategyContentTypeEnum.OBJECT.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_AMOUNT.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_AMOUNT.getDesc());
        }
    }

    @Getter
    @Setter
    public static class SpecialOrderType extends DgStrategyConfItemReqDto {
        /**
         * Order type codes that call for manual audit; LIST content is set in the constructor.
         */
        private List<String> orderTypeCodeList;

        public SpecialOrderType() {
            setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_ORDER_TPYE.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_ORDER_TPYE.getDesc());
        }

        /**
         * Same "#" join as SpecialLabel, so enable 0 and ["X"] give 0#["X"]; the list's order and
         * nulls affect the string the same way.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), JSON.toJSONString(getOrderTypeCodeList()));
        }
    }

    @Getter
    @Setter
    public static class SpecialArea extends DgStrategyConfItemReqDto {
        private List<String> areaCodeList;

        /**
         * Unlike SpecialLabel and SpecialOrderType, this list item has no content-string method.
         */
        public SpecialArea() {
            setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_AREA.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_AREA.getDesc());
        }

    }

    @Getter
    @Setter
    public static class SpecialSku extends DgStrategyConfItemReqDto {
        private List<String> skuCodeList;

        /**
         * Tags the item with the SPECIAL_SKU type and LIST content for its SKU code list.
         */
        public SpecialSku() {
            setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_SKU.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_SKU.getDesc());
        }

    }

    @Getter
    @Setter
    public static class SpecialWarehouse extends DgStrategyConfItemReqDto {
        private List<String> warehouseCodeList;

        /**
         * Tags the item with the SPECIAL_WAREHOUSE type and LIST content for its warehouse code
         * list.
         */
        public SpecialWarehouse() {
            setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_WAREHOUSE.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_WAREHOUSE.getDesc());
        }
    }

    /**
     * Shared base for the three remark items, which differ only in the type code and name that
     * their own constructors set.
     */
    @Getter
    @Setter
    static class RemarkStrategy extends DgStrategyConfItemReqDto {
        /**
         * remarkType and keyWords are plain strings, which matches the STRING content type set
         * below.
         */
        private String remarkType;
        private String keyWords;

        /**
         * Java runs this constructor before each subclass constructor, so content type is set
         * first and the subclass then sets only the type code and name.
         */
        RemarkStrategy() {
            setContentType(CisStrategyContentTypeEnum.STRING.getCode());
        }
    }

    public static class BuyerRemark extends RemarkStrategy {
        /**
         * Tags the remark item as BUYER_REMARK; keywords come from the inherited fields.
         */
        public BuyerRemark() {
            setStrategyType(CisStrategyConfItemTypeEnum.BUYER_REMARK.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.BUYER_REMARK.getDesc());
        }
    }

    public static class SellerRemark extends RemarkStrategy {
        /**
         * Tags the remark item as SELLER_REMARK.
         */
        public SellerRemark() {
            setStrategyType(CisStrategyConfItemTypeEnum.SELLER_REMARK.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SELLER_REMARK.getDesc());
        }
    }

    public static class InternalRemark extends RemarkStrategy {
        /**
         * Tags the remark item as INTERNAL_REMARK.
         */
        public InternalRemark() {
            setStrategyType(CisStrategyConfItemTypeEnum.INTERNAL_REMARK.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.INTERNAL_REMARK.getDesc());
        }
    }

    @Getter
    @Setter
    public static class SpecialPayTime extends DgStrategyConfItemReqDto {
        /**
         * startTime and endTime bound the payment time window, per their descriptions.
         */
        @ApiModelProperty(name = "startTime", value = "支付开始时间")
        private Date startTime;

        @ApiModelProperty(name = "endTime", value = "支付结束时间")
        private Date endTime;

        /**
         * OBJECT content is used because the item carries two dates rather than one value.
         */
        public SpecialPayTime() {
            setContentType(CisStrategyContentTypeEnum.OBJECT.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_PAYTIME.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_PAYTIME.getDesc());
        }

    }

    /**
     * Applicability parts do not extend the strategy item base, so they carry no enable flag,
     * content type or strategy type.
     */
    @Getter
    @Setter
    public static class ApplyShop {
        private String applicableType;
        private List<String> applicableList;
    }


    @Getter
    @Setter
    public static class ApplyBizType {
        private String applicableType;
        private List<String> applicableList;

        /**
         * Joins the applicable type and the JSON array of the list, so type "1" with ["B2C"] gives
         * 1#["B2C"]. A null list becomes the text null.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getApplicableType(), JSON.toJSONString(applicableList));
        }
    }
}
