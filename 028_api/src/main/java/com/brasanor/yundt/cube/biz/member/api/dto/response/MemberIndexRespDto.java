/*
 * Holds five values: three Long identifiers, a text field selectColumn and an Integer type. Each
 * has a plain getter and setter with no checks, so any of them may be null. Unlike the
 * neighbouring response classes it carries no Swagger annotations.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vo.BaseVo;

public class MemberIndexRespDto extends BaseVo {
	
	private Long memberModelId;
	
	private String selectColumn;
	
	private Long memberId;
	
	private Long memberInfoId;
	
	/**
	 * Boxed Integer, so an unset type is null rather than 0.
	 */
	private Integer type;

	public Long getMemberModelId() {
		return memberModelId;
	}

	public void setMemberModelId(Long memberModelId) {
		this.memberModelId = memberModelId;
	}

	public String getSelectColumn() {
		return selectColumn;
	}

	public void setSelectColumn(String selectColumn) {
		this.selectColumn = selectColumn;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public Long getMemberInfoId() {
		return memberInfoId;
	}

	public void setMemberInfoId(Long memberInfoId) {
		this.memberInfoId = memberInfoId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}
	
	

}
