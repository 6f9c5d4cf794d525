/*
 * Describes the request body sent when prices are submitted for OA approval. The top-level fields
 * identify the approval, its validity window and its kind as integer codes. priceDetailList
 * carries one entry per product, and each entry holds its prices in one of several shapes defined
 * by the nested static classes. Lombok generates only getters and setters here, with no equals or
 * toString.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotEmpty;

@Getter
@Setter
@ApiModel(value = "PriceSubmitApproveReqDto", description = "价格提交oa审批Dto对象")
public class PriceSubmitApproveReqDto {

    /**
     * Documented as an MD5 hash of a fixed prefix followed by the current date as eight digits, so
     * the value changes every day.
     */
    @ApiModelProperty(name = "token", value = "规则为examplecorp加上当前日期的8位字符串后MD5加密， 例如对 examplecorp20210915 进行MD5加密")
    private String token;

    @ApiModelProperty(name = "type", value = "传固定值pricePermission")
    private String type;

    /**
     * Set to 1 in test environments and left null in production.
     */
    @ApiModelProperty(name = "istest", value = "测试环境传1，正式环境不传")
    private Integer istest;

    @ApiModelProperty(name = "approvalId", value = "中台审批单ID")
    private Long approvalId;

    @ApiModelProperty(name = "creator", value = "创建人，员工接口同步过去的工号")
    private String creator;

    @ApiModelProperty(name = "remark", value = "报备描述")
    private String remark;

    /**
     * Sent as a String rather than a Date, so the caller formats the dates before sending.
     */
    @ApiModelProperty(name = "takeEffectTime", value = "生效时间")
    private String takeEffectTime;

    /**
     * Codes 1 = adjust and 2 = add, unlike the text value read by the import DTO.
     */
    @ApiModelProperty(name = "approvalAction", value = "价格审批类型 1调整 2新增")
    private Integer approvalAction;

    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private String invalidTime;

    @ApiModelProperty(name = "priceSystem", value = "价格体系 1国内 2国外")
    private Integer priceSystem;

    @ApiModelProperty(name = "approvalType", value = "审批类型 1 团购价  2基准价 3特殊分销价")
    private Integer approvalType;

    /**
     * Only meaningful for special distribution prices: 1 adds a price and 2 restores one.
     */
    @ApiModelProperty(name = "addType", value = "新增类型  特殊分销价 1新增 2恢复")
    private Integer addType;

    @ApiModelProperty(name = "priceDetailList", value = "商品价格信息")
    @NotEmpty
    private List<PriceConfigDetailAddDto> priceDetailList;


    @Getter
    @Setter
    public static class PriceConfigDetailAddDto {

        @ApiModelProperty(name = "productCode", value = "商品编码")
        private String productCode;

        @ApiModelProperty(name = "productName", value = "商品名称")
        private String productName;

        @ApiModelProperty(name = "productSpecs", value = "商品规格")
        private String productSpecs;

        /**
         * The value 3 marks a combination product.
         */
        @ApiModelProperty(name = "productType", value = "组合商品标识，3:组合商品")
        private Integer productType;

        @ApiModelProperty(name = "remark", value = "备注")
        private String remark;

        /**
         * Values are typed Object so any price shape fits, and readers must cast them.
         */
        @ApiModelProperty(name = "priceMap", value = "价格信息")
        private Map<String, Object> priceMap;

        @ApiModelProperty(name = "priceList", value = "基准价详情列表")
        private List<StandardPriceDetail> priceList;

        @ApiModelProperty(name = "lastGroupPurchasePriceList", value = "上一次团购价信息列表")
        private List<GroupPurchasePriceReqDto> lastGroupPurchasePriceList;

        @ApiModelProperty(name = "lastGroupPurchasePriceList", value = "上一次特殊分销价信息列表")
        private List<DistributionPriceFormReqDto> lastDistributionPriceList;

    }

    /**
     * Each instance is one quantity tier, from miniPurchaseNum to maxPurchaseNum, with its
     * group-purchase price.
     */
    @Getter
    @Setter
    public static class GroupPurchasePriceReqDto {

        @ApiModelProperty(name = "miniPurchaseNum", value = "最小购买数量")
        private Integer miniPurchaseNum;
        @ApiModelProperty(name = "maxPurchaseNum", value = "最大购买数量")
        private Integer maxPurchaseNum;
        @ApiModelProperty(name = "groupPurchasePrice", value = "团购价")
        private BigDecimal groupPurchasePrice;
    }

    /**
     * One price type with its amount, used in a product's list of base prices.
     */
    @Getter
    @Setter
    public static class StandardPriceDetail {
        @ApiModelProperty(name = "priceType", value = "价格类型")
        private String priceType;
        @ApiModelProperty(name = "price", value = "价格")
        private BigDecimal price;
    }
}
