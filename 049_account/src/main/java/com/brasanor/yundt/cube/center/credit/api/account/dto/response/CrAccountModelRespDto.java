/*
 * Describes a billing-period model as a response object: its name, rule text, type, enabled state
 * and effective window, each with a plain getter and setter and no validation.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *
 * CrAccountModel响应对象
 */
@ApiModel(value="CrAccountModelRespDto", description="账期模型表Eo对象")
public class CrAccountModelRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "modelName", value = "账期模型名称")
    private String modelName;

    @ApiModelProperty(name = "modelRule", value = "账期规则")
    private String modelRule;

    /**
     * 0 means terms counted in days and 1 means fixed monthly settlement. modelRule is free text,
     * so nothing here checks that it matches the type.
     */
    @ApiModelProperty(name = "modelType", value = "账期类型 (0 - 按账期天数 1 - 按固定月结)")
    private Integer modelType;

    /**
     * Here 0 is enabled and 1 is disabled, which differs from the status field of
     * CrAccountCustomerConfigRespDto.
     */
    @ApiModelProperty(name = "status", value = "状态( 0 - 启用 1 - 停用)")
    private Integer status;

    /**
     * The start and end of the effective window. No order between them is enforced, and either may
     * be null.
     */
    @ApiModelProperty(name = "effectStarttime", value = "生效开始时间")
    private java.util.Date effectStarttime;

    @ApiModelProperty(name = "effectEndtime", value = "生效结束时间")
    private java.util.Date effectEndtime;

    public CrAccountModelRespDto() {
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelRule(String modelRule) {
        this.modelRule = modelRule;
    }

    public String getModelRule() {
        return modelRule;
    }

    public void setModelType(Integer modelType) {
        this.modelType = modelType;
    }

    public Integer getModelType() {
        return modelType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    public java.util.Date getEffectStarttime() {
        return effectStarttime;
    }

    public void setEffectStarttime(java.util.Date effectStarttime) {
        this.effectStarttime = effectStarttime;
    }

    public java.util.Date getEffectEndtime() {
        return effectEndtime;
    }

    public void setEffectEndtime(java.util.Date effectEndtime) {
        this.effectEndtime = effectEndtime;
    }
}
