/*
 * Carries the request data for an account-period model: its name, its rule text, its type, its
 * enable status and the window in which it takes effect. It is a plain holder that extends
 * RequestDto, and each field is reached through a getter and a setter. The Swagger annotations
 * document each field for the API. The setters store values exactly as given, so every range and
 * code rule listed below is left to the callers.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 账期模型表Dto对象
 * </p>
 *
 */
@ApiModel(value = "CrAccountModelReqDto",description = "账期模型表Eo对象")
public class CrAccountModelReqDto extends RequestDto
{	

	@ApiModelProperty(name="id",value="")
    private Long id;
	
	@ApiModelProperty(name="modelName",value="账期模型名称")
    private String modelName;
	
	@ApiModelProperty(name="modelRule",value="账期规则")
    private String modelRule;
	
	/**
	 * Codes taken from the annotation: 0 counts a number of account-period days and 1 settles on a
	 * fixed monthly date. The setter takes any Integer, including null.
	 */
	@ApiModelProperty(name="modelType",value="账期类型 (0 - 按账期天数 1 - 按固定月结)")
    private Integer modelType;
	
	/**
	 * Here 0 means enabled and 1 means disabled, so a zero value marks the active model.
	 */
	@ApiModelProperty(name="status",value="状态( 0 - 启用 1 - 停用)")
    private Integer status;

	/**
	 * Start and end of the effective window are set separately, and nothing here checks that
	 * either is non-null or that the start comes before the end.
	 */
	@ApiModelProperty(name="effectStarttime",value="生效开始时间")
    private java.util.Date effectStarttime;

	@ApiModelProperty(name="effectEndtime",value="生效结束时间")
    private java.util.Date effectEndtime;

    public void setId(Long id){
        this.id = id;
    }
    public Long getId(){
        return id;
    }
    public void setModelName(String modelName){
        this.modelName = modelName;
    }
    public String getModelName(){
        return modelName;
    }
    public void setModelRule(String modelRule){
        this.modelRule = modelRule;
    }
    public String getModelRule(){
        return modelRule;
    }
    public void setModelType(Integer modelType){
        this.modelType = modelType;
    }
    public Integer getModelType(){
        return modelType;
    }
    public void setStatus(Integer status){
        this.status = status;
    }
    public Integer getStatus(){
        return status;
    }

    public java.util.Date getEffectStarttime() {
        return effectStarttime;
    }

    /**
     * Keeps the caller's Date object itself, so changing that object afterwards also changes the
     * start time held here.
     */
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
