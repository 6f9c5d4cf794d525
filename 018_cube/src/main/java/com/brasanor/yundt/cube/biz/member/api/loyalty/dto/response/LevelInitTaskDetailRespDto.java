/*
 * Adds one flag to the inherited LevelInitTaskPagerRespDto fields: 1 for automatic execution, 2
 * for manual, per its annotation; other values are not rejected.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 等级初始化任务详情对象
 */
@ApiModel(value = "LevelInitTaskDetailRespDto", description = "等级初始化任务详情对象")
public class LevelInitTaskDetailRespDto extends LevelInitTaskPagerRespDto {

	@ApiModelProperty(name = "isIntelligence", value = "1程序自动执行2手动执行")
	private Integer isIntelligence;

	
	public Integer getIsIntelligence() {
		return this.isIntelligence;
	}
	
	public void setIsIntelligence(Integer isIntelligence) {
		this.isIntelligence = isIntelligence;
	}
}
