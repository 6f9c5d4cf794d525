/*
 * Carries the settings for creating a price model: its name and code, its price category, the
 * pricing method, which pricing options are switched on, the base price type and a list of
 * reference price types. Only setType and status carry @NotNull, so every other field may be null.
 * The class has no logic beyond setters and getters that store and return each value unchanged.
 */
package com.brasanor.yundt.cube.center.price.dto.request;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.price.dto.dto.PriceTypeDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Swagger annotations feed the generated API documentation only. The integer codes they describe
 * are not restricted by any annotation or check in this class.
 */
@ApiModel(value = "PriceModelAddReqDto", description = "价格模型添加Dto")
public class PriceModelAddReqDto extends BaseVo {

    /**
     * 关联价格政策数
     */
    @ApiModelProperty(name = "relatedNum", value = "关联价格政策数")
    private Integer relatedNum;
    /**
     * 直接定价：0.未开启，1，开启
     */
    @ApiModelProperty(name = "directSet", value = "直接定价：0.未开启，1，开启")
    private Integer directSet;
    /**
     * '扣率定价：0-未开启，1.开启'
     */
    @ApiModelProperty(name = "discountSet", value = "'扣率定价：0-未开启，1.开启'")
    private Integer discountSet;
    /**
     * '计价公式-固定扣率：0-未开启，1.开启'
     */
    @ApiModelProperty(name = "fixedDiscount", value = "'计价公式-固定扣率：0-未开启，1.开启'")
    private Integer fixedDiscount;
    /**
     * 基准价（指定为折扣基准价或溢价基准价的价格类型ID）
     */
    @ApiModelProperty(name = "discount", value = "基准价（指定为折扣基准价或溢价基准价的价格类型ID）")
    private Long discount;
    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * 价格大类
     */
    @ApiModelProperty(name = "categoryCode", value = "价格大类")
    private String categoryCode;
    /**
     * 定价方式##0：直接定价、1：折扣定价、2：溢价定价）
     */
    @NotNull
    @ApiModelProperty(name = "setType", value = "定价方式##0：直接定价、1：折扣定价、2：溢价定价）")
    private Integer setType;
    /**
     * '计价公式-临时扣率：0-未开启，1.开启'
     */
    @ApiModelProperty(name = "temporaryDiscount", value = "'计价公式-临时扣率：0-未开启，1.开启'")
    private Integer temporaryDiscount;
    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    /**
     * 参考价
     */
    @ApiModelProperty(name = "reference", value = "参考价")
    private List<PriceTypeDto> reference;
    /**
     * 价格模型名称
     */
    @ApiModelProperty(name = "modelName", value = "价格模型名称")
    private String modelName;
    /**
     * 模型编号
     */
    @ApiModelProperty(name = "modelCode", value = "模型编号")
    private String modelCode;
    /**
     * 状态（0：启用1：禁用）
     */
    @NotNull
    @ApiModelProperty(name = "status", value = "状态（0：启用1：禁用）")
    private Integer status;

    public void setRelatedNum(final Integer relatedNum) {
        this.relatedNum = relatedNum;
    }

    /**
     * The on/off options directSet, discountSet, fixedDiscount and temporaryDiscount are Integer
     * flags that use 0 for off and 1 for on, per their descriptions. Any other integer, or null,
     * is stored as given.
     */
    public void setDirectSet(final Integer directSet) {
        this.directSet = directSet;
    }

    public void setDiscountSet(final Integer discountSet) {
        this.discountSet = discountSet;
    }

    public void setFixedDiscount(final Integer fixedDiscount) {
        this.fixedDiscount = fixedDiscount;
    }

    /**
     * Per its description, discount holds the ID of the price type chosen as the base for discount
     * or premium pricing, not a rate or an amount, which is why it is a Long.
     */
    public void setDiscount(final Long discount) {
        this.discount = discount;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setCategoryCode(final String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * setType must be non-null when validated. Its codes are 0 for direct, 1 for discount and 2
     * for premium pricing, and nothing here checks that it agrees with the directSet or
     * discountSet flags.
     */
    public void setSetType(final Integer setType) {
        this.setType = setType;
    }

    public void setTemporaryDiscount(final Integer temporaryDiscount) {
        this.temporaryDiscount = temporaryDiscount;
    }

    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * The reference list is stored by reference, not copied.
     */
    public void setReference(final List<PriceTypeDto> reference) {
        this.reference = reference;
    }

    public void setModelName(final String modelName) {
        this.modelName = modelName;
    }

    public void setModelCode(final String modelCode) {
        this.modelCode = modelCode;
    }

    /**
     * status uses 0 for enabled and 1 for disabled, the reverse of the 0-off, 1-on flags above.
     */
    public void setStatus(final Integer status) {
        this.status = status;
    }

    public Integer getRelatedNum() {
        return relatedNum;
    }

    public Integer getDirectSet() {
        return directSet;
    }

    public Integer getDiscountSet() {
        return discountSet;
    }

    public Integer getFixedDiscount() {
        return fixedDiscount;
    }

    public Long getDiscount() {
        return discount;
    }

    public String getRemark() {
        return remark;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public Integer getSetType() {
        return setType;
    }

    public Integer getTemporaryDiscount() {
        return temporaryDiscount;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public List<PriceTypeDto> getReference() {
        return reference;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelCode() {
        return modelCode;
    }

    public Integer getStatus() {
        return status;
    }
}
