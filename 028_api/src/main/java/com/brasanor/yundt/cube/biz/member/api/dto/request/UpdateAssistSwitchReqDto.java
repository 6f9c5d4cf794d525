/*
 * Request to switch a set of shopping-guide assistant display dimensions on or off in one call,
 * recording the account that made the change; it is Serializable, unlike the other request DTOs
 * here.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 更新导购助手展示维度ReqDto
 */
@ApiModel(value = "UpdateAssistSwitchReqDto", description = "更新导购助手展示维度")
public class UpdateAssistSwitchReqDto implements Serializable{
	/**
	 * Fixed so serialized forms stay compatible across builds of this class.
	 */
	private static final long serialVersionUID = -4782980063141910328L;

	/**
	 * Dimension ids are sent as strings, and the one status below applies to every id in the list.
	 */
	@ApiModelProperty(name = "dicArrs", value = "更改的维度Id")
	private List<String> dicArrs;
	
	@ApiModelProperty(name = "status", value = "展示状态 0开启 1关闭")
	private Integer status;

	@ApiModelProperty(name = "account", value = "修改人")
	private String account;
	
	public List<String> getDicArrs() {
		return dicArrs;
	}

	public void setDicArrs(List<String> dicArrs) {
		this.dicArrs = dicArrs;
	}

	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
}
