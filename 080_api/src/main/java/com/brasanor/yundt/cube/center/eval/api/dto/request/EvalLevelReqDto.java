/*
 * Carries an evaluation level type and its value description as a request body. Its constraints
 * are split into two validation groups so that one class serves both creating and updating a
 * level.
 */
package com.brasanor.yundt.cube.center.eval.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;

/**
 * Every constraint below names an explicit group, so validating with only the Default group checks
 * none of these fields.
 */
@ApiModel(value="EvalLevelReqDto", description="评价等级请求DTO")
public class EvalLevelReqDto extends RequestDto {
	/**
	 * Marker group for creation: id must be null, and evalLevelType and evalLevelValueDesc must be
	 * present.
	 */
	public interface Add{}
	/**
	 * Marker group for updates: id must be non-null, and the type and description are still
	 * required.
	 */
	public interface Update{}
	
	@Null(message="主键ID必须为空", groups={Add.class})
	@NotNull(message="主键ID不能为空", groups={Update.class})
	@ApiModelProperty(name="id",value="主键ID" )
    private Long id;
    /**
     * 评价等级类型，0表示星级，1表示档次
     */
	@NotNull(message="评价等级类型不能为空", groups={Add.class, Update.class})
    @ApiModelProperty(name="evalLevelType",value="评价等级类型，0表示星级，1表示档次" )
    private Integer evalLevelType;

    /**
     * 评价等级值描述
     */
	@NotNull(message="评价等级值描述不能为空", groups={Add.class, Update.class})
    @ApiModelProperty(name="evalLevelValueDesc",value="评价等级值描述" )
    private String evalLevelValueDesc;

    
    
    
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getEvalLevelType() {
		return evalLevelType;
	}

	public void setEvalLevelType(Integer evalLevelType) {
		this.evalLevelType = evalLevelType;
	}

	public String getEvalLevelValueDesc() {
		return evalLevelValueDesc;
	}

	public void setEvalLevelValueDesc(String evalLevelValueDesc) {
		this.evalLevelValueDesc = evalLevelValueDesc;
	}
	
	
}
