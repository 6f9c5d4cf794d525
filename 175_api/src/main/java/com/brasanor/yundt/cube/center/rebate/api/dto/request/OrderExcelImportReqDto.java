/*
 * Holds one manually entered rebate order from an Excel import: the organization and customer it
 * belongs to, the rebate amount and category, how long the rebate can be used, and a remark. Only
 * the user id is marked required.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

@ApiModel(value = "OrderExcelImportReqDto", description = "手工返利单 Excel 导入")
public class OrderExcelImportReqDto extends RequestDto {

    @ApiModelProperty("组织id")
    private Long organizationId;

    @ApiModelProperty("组织名称")
    private String organizationName;

    /**
     * The message says the customer must not be empty, which matches the CUSTOMER default of
     * userType. The check is enforced only when bean validation runs.
     */
    @NotNull(message = "客户不能为空")
    @ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("用户名称")
    private String userName;

    /**
     * Starts as CUSTOMER, so an object whose setter is never called still carries that value.
     * Calling the setter, even with null, replaces the default.
     */
    @ApiModelProperty("用户类型（CUSTOMER:tob客户、USER:用户、MEMBER:会员）")
    private String userType = "CUSTOMER";

    /**
     * An integer code; per the label, 1 means order rebate and 2 means manual rebate. No default
     * is set, so it stays null unless filled in.
     */
    @ApiModelProperty("返利方式（1:订单返利、2:手工返利）")
    private Integer type;

    /**
     * BigDecimal keeps the amount exact; no sign or scale is enforced here.
     */
    @ApiModelProperty("返利金额")
    private BigDecimal rebateAmount;

    @ApiModelProperty("返利分类")
    private Long categoryId;

    /**
     * Read together with useEffectNum; per the label, 1 means valid long term and 2 means a custom
     * period.
     */
    @ApiModelProperty("返利使用有效期类型（1:长期有效、2:自定义）")
    private Integer useEffectType;

    /**
     * A plain Integer with no range check, so zero, negative or null counts are all accepted here.
     */
    @ApiModelProperty("返利使用有效期")
    private Integer useEffectNum;

    @ApiModelProperty("备注")
    private String remark;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(BigDecimal rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getUseEffectType() {
        return useEffectType;
    }

    public void setUseEffectType(Integer useEffectType) {
        this.useEffectType = useEffectType;
    }

    public Integer getUseEffectNum() {
        return useEffectNum;
    }

    public void setUseEffectNum(Integer useEffectNum) {
        this.useEffectNum = useEffectNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
