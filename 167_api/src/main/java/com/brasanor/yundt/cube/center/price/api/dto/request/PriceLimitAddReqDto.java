/*
 * Carries the input for adding a price limit: the model, validity window, item and customer scope
 * with exclusions, lower and upper bounds, organization, sales company and attachments. Every
 * accessor is written out by hand; each setter stores the reference it receives and each getter
 * returns it unchanged, so a list passed in stays shared with the caller. isDraft adds a
 * null-tolerant yes or no over the boxed draft flag, which getDraft returns raw. The @NotNull
 * marks on modelId, effectiveTime, draft, relationItemType, relationCustomerType, targetType,
 * saleCompanyId and name apply only when a validator runs on the object.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;


import com.brasanor.yundt.cube.center.price.dto.request.LimitCustomerReqDto;
import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "PriceLimitAddReqDto", description = "PriceLimit添加请求对象")
public class PriceLimitAddReqDto extends BaseVo {

    /**
     * 价格模型id
     */
    @NotNull
    @ApiModelProperty(name = "modelId", value = "价格模型id")
    private Long modelId;
    /**
     * 生效时间
     */
    @NotNull
    @ApiModelProperty(name = "effectiveTime", value = "生效时间")
    private Date effectiveTime;
    /**
     * 商品
     */
    @ApiModelProperty(name = "limitItemList", value = "商品")
    private List<LimitItemModifyReqDto> limitItemList;
    /**
     * 原价盘编码
     */
    @ApiModelProperty(name = "originalLimitCode", value = "原价盘编码")
    private String originalLimitCode;
    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * 失效时间## effectiveStatus为false有效
     */
    @ApiModelProperty(name = "invalidTime", value = "失效时间## effectiveStatus为false有效")
    private Date invalidTime;
    /**
     * 所属组织ID
     */
    @ApiModelProperty(name = "organizationId", value = "所属组织ID")
    private Long organizationId;
    /**
     * 是否草稿
     */
    @NotNull
    @ApiModelProperty(name = "draft", value = "是否草稿")
    private Boolean draft;

    /**
     * The limit's own number, separate from originalLimitCode, which names an earlier limit; its
     * accessors sit at the end of the class.
     */
    @ApiModelProperty(name = "code", value = "限价编号")
    private String code;
    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;
    /**
     * 适用商品（0： 指定商品、1： 指定品类、2：不限）
     */
    @NotNull
    @ApiModelProperty(name = "relationItemType", value = "适用商品（0： 指定商品、1： 指定品类、2：不限）")
    private Integer relationItemType;
    /**
     * Nothing here ties this condition to relationItemType, so it is stored even when the item
     * scope code is 2.
     */
    @ApiModelProperty(name = "itemConditionAddReqDto", value = "商品条件")
    private PriceItemConditionAddReqDto itemConditionAddReqDto;
    /**
     * 关联客户方式（0： 指定客户、1： 按客户类型、2：不限）
     */
    @NotNull
    @ApiModelProperty(name = "relationCustomerType", value = "关联客户方式（0： 指定客户、1： 按客户类型、2：不限）")
    private Integer relationCustomerType;
    /**
     * 所属组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "所属组织名称")
    private String organizationName;
    /**
     * Exclusions from the item scope, kept apart from the item rows in limitItemList.
     */
    @ApiModelProperty(name = "rejectItemAddReqDtos", value = "剔除的商品列表")
    private List<PriceRejectItemAddReqDto> rejectItemAddReqDtos;
    /**
     * 渠道层级##1：交易客户、2：渠道客户
     */
    @NotNull
    @ApiModelProperty(name = "targetType", value = "渠道层级##1：交易客户、2：渠道客户")
    private Integer targetType;
    /**
     * 0 ：基础价、1：内部结算价、2：渠道供货价、3：渠道分销价、4：零售价
     */
    @ApiModelProperty(name = "categoryCode", value = "0 ：基础价、1：内部结算价、2：渠道供货价、3：渠道分销价、4：零售价")
    private String categoryCode;
    /**
     * relationItemType<>0 价格/折扣/百分比 下限
     */
    @ApiModelProperty(name = "lowerLimit", value = "relationItemType<>0 价格/折扣/百分比 下限")
    private BigDecimal lowerLimit;
    /**
     * Detail rows for customers named directly, separate from the customer-type condition in
     * customerConditionAddReqDto.
     */
    @ApiModelProperty(name = "limitCustomerReqDtos", value = "价盘指定客户明细")
    private List<LimitCustomerReqDto> limitCustomerReqDtos;
    /**
     * 销售公司id
     */
    @NotNull
    @ApiModelProperty(name = "saleCompanyId", value = "销售公司id")
    private Long saleCompanyId;
    /**
     * 时间生效状态##true-长期有效，false-非长期有效，默认为false
     */
    @ApiModelProperty(name = "effectiveStatus", value = "时间生效状态##true-长期有效，false-非长期有效，默认为false")
    private Boolean effectiveStatus;
    /**
     * 价盘标题/价盘名称
     */
    @NotNull
    @ApiModelProperty(name = "name", value = "价盘标题/价盘名称")
    private String name;
    /**
     * 附件
     */
    @ApiModelProperty(name = "attachementReqDtos", value = "附件")
    private List<AttachementModifyReqDto> attachementReqDtos;
    /**
     * relationItemType<>0 价格/折扣/百分比 上限
     */
    @ApiModelProperty(name = "upperLimit", value = "relationItemType<>0 价格/折扣/百分比 上限")
    private BigDecimal upperLimit;
    /**
     * 剔除的客户列表
     */
    @ApiModelProperty(name = "rejectCustomerAddReqDtos", value = "剔除的客户列表")
    private List<PriceRejectCustomerAddReqDto> rejectCustomerAddReqDtos;
    /**
     * 客户条件
     */
    @ApiModelProperty(name = "customerConditionAddReqDto", value = "客户条件")
    private CustomerConditionAddReqDto customerConditionAddReqDto;

    public void setModelId(final Long modelId) {
        this.modelId = modelId;
    }

    public void setEffectiveTime(final Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * request.
     */
    public void setLimitItemList(final List<LimitItemModifyReqDto> limitItemList) {
        this.limitItemList = limitItemList;
    }

    public void setOriginalLimitCode(final String originalLimitCode) {
        this.originalLimitCode = originalLimitCode;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setInvalidTime(final Date invalidTime) {
        this.invalidTime = invalidTime;
    }

    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * Accepts null; isDraft then reads it as not a draft, while getDraft returns the null as is.
     */
    public void setDraft(final Boolean draft) {
        this.draft = draft;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setRelationItemType(final Integer relationItemType) {
        this.relationItemType = relationItemType;
    }

    public void setItemConditionAddReqDto(final PriceItemConditionAddReqDto itemConditionAddReqDto) {
        this.itemConditionAddReqDto = itemConditionAddReqDto;
    }

    public void setRelationCustomerType(final Integer relationCustomerType) {
        this.relationCustomerType = relationCustomerType;
    }

    public void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    public void setRejectItemAddReqDtos(final List<PriceRejectItemAddReqDto> rejectItemAddReqDtos) {
        this.rejectItemAddReqDtos = rejectItemAddReqDtos;
    }

    /**
     * Any Integer is stored; the documented levels are 1 and 2, and validation rejects only null.
     */
    public void setTargetType(final Integer targetType) {
        this.targetType = targetType;
    }

    public void setCategoryCode(final String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * There is no ordering check against upperLimit: a lower limit of 10 and an upper limit of 5
     * are both stored as given.
     */
    public void setLowerLimit(final BigDecimal lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public void setLimitCustomerReqDtos(final List<LimitCustomerReqDto> limitCustomerReqDtos) {
        this.limitCustomerReqDtos = limitCustomerReqDtos;
    }

    /**
     * A single sales company id, where the policy add request takes a list of them.
     */
    public void setSaleCompanyId(final Long saleCompanyId) {
        this.saleCompanyId = saleCompanyId;
    }

    /**
     * Boxed here, unlike the primitive in PriceAddReqV2Dto, so an unset value stays null rather
     * than false.
     */
    public void setEffectiveStatus(final Boolean effectiveStatus) {
        this.effectiveStatus = effectiveStatus;
    }

    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Takes the list reference as is; a null list stays null rather than becoming empty.
     */
    public void setAttachementReqDtos(final List<AttachementModifyReqDto> attachementReqDtos) {
        this.attachementReqDtos = attachementReqDtos;
    }

    public void setUpperLimit(final BigDecimal upperLimit) {
        this.upperLimit = upperLimit;
    }

    /**
     * Exclusions from the customer scope, stored as given, null included.
     */
    public void setRejectCustomerAddReqDtos(final List<PriceRejectCustomerAddReqDto> rejectCustomerAddReqDtos) {
        this.rejectCustomerAddReqDtos = rejectCustomerAddReqDtos;
    }

    public void setCustomerConditionAddReqDto(final CustomerConditionAddReqDto customerConditionAddReqDto) {
        this.customerConditionAddReqDto = customerConditionAddReqDto;
    }

    public Long getModelId() {
        return modelId;
    }

    public Date getEffectiveTime() {
        return effectiveTime;
    }

    /**
     * Returns the stored list or null; callers that iterate must check for null first.
     */
    public List<LimitItemModifyReqDto> getLimitItemList() {
        return limitItemList;
    }

    public String getOriginalLimitCode() {
        return originalLimitCode;
    }

    public String getRemark() {
        return remark;
    }

    public Date getInvalidTime() {
        return invalidTime;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    /**
     * Returns the raw Boolean, which may be null; isDraft gives a plain yes or no instead.
     */
    public Boolean getDraft() {
        return draft;
    }

    public Long getId() {
        return id;
    }

    public Integer getRelationItemType() {
        return relationItemType;
    }

    public PriceItemConditionAddReqDto getItemConditionAddReqDto() {
        return itemConditionAddReqDto;
    }

    public Integer getRelationCustomerType() {
        return relationCustomerType;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public List<PriceRejectItemAddReqDto> getRejectItemAddReqDtos() {
        return rejectItemAddReqDtos;
    }

    public Integer getTargetType() {
        return targetType;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public BigDecimal getLowerLimit() {
        return lowerLimit;
    }

    public List<LimitCustomerReqDto> getLimitCustomerReqDtos() {
        return limitCustomerReqDtos;
    }

    public Long getSaleCompanyId() {
        return saleCompanyId;
    }

    /**
     * May return null; assigning the result straight to a boolean would unbox it and throw
     * NullPointerException.
     */
    public Boolean getEffectiveStatus() {
        return effectiveStatus;
    }

    public String getName() {
        return name;
    }

    public List<AttachementModifyReqDto> getAttachementReqDtos() {
        return attachementReqDtos;
    }

    /**
     * BigDecimal, so compare bounds with compareTo: 5.0 and 5.00 are unequal under equals but
     * compare as 0.
     */
    public BigDecimal getUpperLimit() {
        return upperLimit;
    }

    public List<PriceRejectCustomerAddReqDto> getRejectCustomerAddReqDtos() {
        return rejectCustomerAddReqDtos;
    }

    /**
     * Returns the customer condition as stored; it may be null whatever relationCustomerType was
     * set.
     */
    public CustomerConditionAddReqDto getCustomerConditionAddReqDto() {
        return customerConditionAddReqDto;
    }

    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    /**
     * 是否草稿，未设置时按否。
     */
    public boolean isDraft() {
        // Boolean.TRUE.equals avoids unboxing, so null and FALSE both give false and only TRUE
        // gives true.
        return Boolean.TRUE.equals(draft);
    }
}
