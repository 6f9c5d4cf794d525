/*
 * Full rebate policy response. Besides the inherited segments and customer scope, it holds the
 * owning organization, the name and category, the validity window, the accounting choices, how
 * long the rebate can be used, the settlement cycle, attachments and status. Each accessor only
 * stores or returns its value, with no checks or conversion. Whoever fills the object must keep
 * related fields consistent, for example effectTime before failureTime. Enum-like values travel as
 * raw Integer or String codes, and only the Swagger descriptions give their meaning.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.AttachmentMinimumDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "PolicyRespDto", description = "Policy响应对象")
public class PolicyRespDto extends PolicyRebateRuleResDto {
    @ApiModelProperty(value = "组织id")
    private Long organizationId;
    @ApiModelProperty(value = "组织名称")
    private String organizationName;
    @ApiModelProperty(value = "归属方（平台、大B）")
    private String belongTo;

    @ApiModelProperty("返利政策名称")
    private String name;

    @ApiModelProperty("返利分类")
    private Long categoryId;

    @ApiModelProperty("返利分类 - 树形数据")
    private CategoryRespDto category;

    @ApiModelProperty(value = "返利政策生效时间")
    private Date effectTime;

    @ApiModelProperty(value = "返利政策失效时间")
    private Date failureTime;

    @ApiModelProperty(value = "核算方式(按订货金额、按订货数量)")
    private Integer accountingMethod;

    @ApiModelProperty(value = "核算规则(分段式、阶梯式)")
    private Integer accountingRule;

    @ApiModelProperty(value = "备注")
    private String remark;
    
    @ApiModelProperty(value = "返利使用有效期类型（1：长期有效、2：自定义）")
    private Integer useEffectType;
    
    @ApiModelProperty(value = "返利使用有效期")
    private Integer useEffectNum;
    
    @ApiModelProperty("返利周期: 0 月度，1季度，2年度")
	@NotNull(message = "返利周期不能为空")
    private Integer cycleType;
    
    @ApiModelProperty("返利周期 月份")
    private Integer cycleMonth;

	@ApiModelProperty("返利周期 日期")
    private Integer cycleDay;
    
    @ApiModelProperty("附件")
    private List<AttachmentMinimumDto> attachment;

    @ApiModelProperty(value = "政策状态")
    private String status;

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

    public String getBelongTo() {
        return belongTo;
    }

    public void setBelongTo(String belongTo) {
        this.belongTo = belongTo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public CategoryRespDto getCategory() {
        return category;
    }

    public void setCategory(CategoryRespDto category) {
        this.category = category;
    }

    public Date getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(Date effectTime) {
        this.effectTime = effectTime;
    }

    public Date getFailureTime() {
        return failureTime;
    }

    public void setFailureTime(Date failureTime) {
        this.failureTime = failureTime;
    }

    public Integer getAccountingMethod() {
        return accountingMethod;
    }

    public void setAccountingMethod(Integer accountingMethod) {
        this.accountingMethod = accountingMethod;
    }

    public Integer getAccountingRule() {
        return accountingRule;
    }

    public void setAccountingRule(Integer accountingRule) {
        this.accountingRule = accountingRule;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

	public Integer getCycleType() {
		return cycleType;
	}

	public void setCycleType(Integer cycleType) {
		this.cycleType = cycleType;
	}

	public Integer getCycleMonth() {
		return cycleMonth;
	}

	public void setCycleMonth(Integer cycleMonth) {
		this.cycleMonth = cycleMonth;
	}
	
	public Integer getCycleDay() {
		return cycleDay;
	}

	public void setCycleDay(Integer cycleDay) {
		this.cycleDay = cycleDay;
	}

	public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

	public List<AttachmentMinimumDto> getAttachment() {
		return attachment;
	}

	public void setAttachment(List<AttachmentMinimumDto> attachment) {
		this.attachment = attachment;
	}

}
