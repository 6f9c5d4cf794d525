/*
 * Carries a batch of price records to an external pricing system. fastjson maps each Java field to
 * an upper-case wire key through @JSONField, so JSON written or read by fastjson uses those keys
 * and not the field names. The request wraps one list of PriceDetail entries; each entry is a
 * single price line for a product under a sales organization, with its validity window. The Bean
 * Validation annotations say which values a validator rejects, and they take effect only when a
 * validator is run over the object.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

@ApiModel(value = "SapPriceSyncReqDto", description = "价格同步SAP请求Dto对象")
public class SapPriceSyncReqDto extends RequestDto {


    /**
     * 价格配置列表
     */
    @ApiModelProperty(name = "priceDetailList", value = "价格配置列表")
    @JSONField(name = "IM_PRICE")
    @NotEmpty(message = "价格配置列表不能为空")
    private List<PriceDetail> priceDetailList;

    public static class PriceDetail {
        /**
         * 价格配置主键id
         */
        @ApiModelProperty(name = "id", value = "价格配置主键id")
        @JSONField(name = "ZYXID")
        @NotBlank(message = "价格配置主键id不能为空")
        private String id;

        /**
         * 价格审批类型 1调整 2新增
         */
        @ApiModelProperty(name = "approvalAction", value = "价格审批类型 1调整 2新增")
        @JSONField(name = "ZACTION")
        @NotBlank(message = "价格审批类型不能为空")
        private String approvalAction;

        /**
         * 明细主键id
         */
        @ApiModelProperty(name = "detailId", value = "明细主键id")
        @JSONField(name = "ZYXITEM")
        @NotBlank(message = "明细主键id不能为空")
        private String detailId;

        /**
         * 价格类型,01：基准价(基准分销价)；02：售卖价(特殊分销价) 03：内部结算价
         */
        @ApiModelProperty(name = "priceType", value = "价格类型,01：基准价(基准分销价)；02：售卖价(特殊分销价) 03：内部结算价")
        @JSONField(name = "ZTYPE")
        @NotBlank(message = "价格类型不能为空")
        private String priceType;

        /**
         * 销售组织
         */
        @ApiModelProperty(name = "priceSystem", value = "销售组织")
        @JSONField(name = "VKORG")
        @NotBlank(message = "销售组织不能为空")
        private String priceSystem;

        /**
         * 价格
         */
        @ApiModelProperty(name = "price", value = "价格")
        @JSONField(name = "KBETR")
        @NotBlank(message = "价格不能为空")
        private String price;

        /**
         * 客户编码
         */
        @JSONField(name = "KUNNR")
        @ApiModelProperty(name = "customerCode", value = "客户编码")
        private String customerCode;

        /**
         * 商品编码
         */
        @JSONField(name = "MATNR")
        @ApiModelProperty(name = "productCode", value = "商品编码")
        @NotBlank(message = "商品编码不能为空")
        private String productCode;

        /**
         * 条件定价单位，默认：1
         */
        @JSONField(name = "KPEIN")
        @ApiModelProperty(name = "pricingUnit", value = "条件定价单位，默认：1")
        private String pricingUnit = "1";

        /**
         * 条件单位，默认：PC
         */
        @JSONField(name = "KMEIN")
        @ApiModelProperty(name = "pricingUnit", value = "条件单位")
        private String conditionUnit = "PC";

        /**
         * 条件计算类型，默认：C
         */
        @JSONField(name = "KRECH")
        @ApiModelProperty(name = "calculationType", value = "条件计算类型")
        private String calculationType = "C";

        /**
         * 货币
         */
        @ApiModelProperty(name = "currency", value = "货币")
        @JSONField(name = "KWAEH")
        @NotBlank(message = "货币不能为空")
        private String currency;

        /**
         * 生效时间
         */
        @ApiModelProperty(name = "effectTime", value = "生效时间")
        @JSONField(name = "DATAB")
        @NotBlank(message = "生效时间不能为空")
        private String effectTime;

        /**
         * 失效时间
         */
        @ApiModelProperty(name = "invalidTime", value = "失效时间")
        @JSONField(name = "DATBI")
        @NotBlank(message = "失效时间不能为空")
        private String invalidTime;

        /**
         * 创建人
         */
        @ApiModelProperty(name = "createPerson", value = "创建人")
        @JSONField(name = "ERNAM")
        private String createPerson;

        /**
         * 创建时间
         */
        @ApiModelProperty(name = "createTime", value = "创建时间")
        @JSONField(name = "ERDAT")
        @NotBlank(message = "创建时间不能为空")
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getApprovalAction() {
            return approvalAction;
        }

        /**
         * approvalAction is a code held as a String, "1" for an adjustment and "2" for a new price
         * per the field comment; no check limits it to those two values.
         */
        public void setApprovalAction(String approvalAction) {
            this.approvalAction = approvalAction;
        }

        public String getDetailId() {
            return detailId;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public String getPriceType() {
            return priceType;
        }

        /**
         * priceType codes are two-digit Strings such as "01", "02" or "03", so the leading zero
         * matters and "1" is a different value from "01".
         */
        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }

        public String getPriceSystem() {
            return priceSystem;
        }

        /**
         * This field holds the sales organization as a String, unlike the Integer priceSystem in
         * StandardPriceDto.
         */
        public void setPriceSystem(String priceSystem) {
            this.priceSystem = priceSystem;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Price is text and is not parsed, so "10.50" and "10.5" are stored exactly as given, and
         * any non-blank text satisfies the constraint.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getEffectTime() {
            return effectTime;
        }

        public void setEffectTime(String effectTime) {
            this.effectTime = effectTime;
        }

        public String getInvalidTime() {
            return invalidTime;
        }

        /**
         * effectTime and invalidTime are independent Strings; nothing here checks that the end
         * falls after the start.
         */
        public void setInvalidTime(String invalidTime) {
            this.invalidTime = invalidTime;
        }

        public String getCreatePerson() {
            return createPerson;
        }

        public void setCreatePerson(String createPerson) {
            this.createPerson = createPerson;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCustomerCode() {
            return customerCode;
        }

        public void setCustomerCode(String customerCode) {
            this.customerCode = customerCode;
        }

        public String getPricingUnit() {
            return pricingUnit;
        }

        /**
         * Setting this replaces the default "1". Passing null leaves the field null rather than
         * restoring the default, and the same holds for conditionUnit and calculationType.
         */
        public void setPricingUnit(String pricingUnit) {
            this.pricingUnit = pricingUnit;
        }

        public String getConditionUnit() {
            return conditionUnit;
        }

        public void setConditionUnit(String conditionUnit) {
            this.conditionUnit = conditionUnit;
        }

        public String getCalculationType() {
            return calculationType;
        }

        public void setCalculationType(String calculationType) {
            this.calculationType = calculationType;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference show in this
     * request.
     */
    public List<PriceDetail> getPriceDetailList() {
        return priceDetailList;
    }

    public void setPriceDetailList(List<PriceDetail> priceDetailList) {
        this.priceDetailList = priceDetailList;
    }
}
