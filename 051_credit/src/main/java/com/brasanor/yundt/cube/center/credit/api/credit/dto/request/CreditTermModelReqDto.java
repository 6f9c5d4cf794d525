/*
 * Carries the fields for creating or updating a credit-term model, with a nested list of rule DTOs
 * that define the term's schedule. The Bean Validation annotations mark name, type and the rule
 * list as required. They only take effect when a caller validates the object, for example through
 * @Valid on an endpoint parameter. The rule list has no @Valid, so validating this object does not
 * reach the constraints of the rule elements.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * <p>账期模型请求Dto</P>
 */
@ApiModel(value = "CreditTermModelReqDto", description = "账期模型请求Dto")
public class CreditTermModelReqDto extends BaseRespDto {

    @NotNull(message = "模型名称不能为空")
    @ApiModelProperty(name = "name", value = "模型名称")
    private String name;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "afterDays", value = "延期天数")
    private Integer afterDays;

    /**
     * Starts at 1, which the API description gives as enabled, so a request that never sets status
     * creates an enabled model. A setStatus(null) call replaces that default, and the getter then
     * returns null.
     */
    @ApiModelProperty(name = "status", value = "状态:1.启用，2.禁用")
    private Integer status = 1;

    @NotNull(message = "账期类型不能为空")
    @ApiModelProperty(name = "type", value = "账期类型(1.一般账期 2.固定周结 3.固定月结 4.分期付款 5固定还款日) CreditTermType")
    private Integer type;

    @ApiModelProperty(name = "beginDateType", value = "起算日（id）")
    private String beginDateType;

    /**
     * Only the list reference is checked, so an empty list passes validation. The getter returns
     * the same list object the setter received, and later changes to that list show up here.
     */
    @NotNull(message = "账期规则不能为空")
    @ApiModelProperty(name = "termModelRuleReqDtoList", value = "账期规则集合")
    private List<CreditTermModelRuleReqDto> termModelRuleReqDtoList;
    
    @ApiModelProperty(name = "isHolidayDelay", value = "节假日顺延（1.不顺眼，2.顺延） ")
    private Integer isHolidayDelay;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getBeginDateType() {
        return beginDateType;
    }

    public Integer getAfterDays() {
        return afterDays;
    }

    public void setAfterDays(Integer afterDays) {
        this.afterDays = afterDays;
    }

    public void setBeginDateType(String beginDateType) {
        this.beginDateType = beginDateType;
    }

    public List<CreditTermModelRuleReqDto> getTermModelRuleReqDtoList() {
        return termModelRuleReqDtoList;
    }

    public void setTermModelRuleReqDtoList(List<CreditTermModelRuleReqDto> termModelRuleReqDtoList) {
        this.termModelRuleReqDtoList = termModelRuleReqDtoList;
    }

	public Integer getIsHolidayDelay() {
		return isHolidayDelay;
	}
	public void setIsHolidayDelay(Integer isHolidayDelay) {
		this.isHolidayDelay = isHolidayDelay;
	}
}
