/*
 * Carries a Date execution time and a free-form content string as a mutable value object extending
 * BaseVo, with plain accessors and no validation or defaults.
 */
package com.brasanor.yundt.cube.biz.member.api.common.constants;

import com.brasanor.vo.BaseVo;

import java.util.Date;

/** 计算等级刷新调度时间配置
*/
public class CalculateLevelConfig extends BaseVo {
	
	/**
	 * 执行时间
	 */
	private Date excuteTime;
	/**
	 * 其它信息
	 */
	private String content;

	public Date getExcuteTime() {
		return excuteTime;
	}

	public void setExcuteTime(Date excuteTime) {
		this.excuteTime = excuteTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
