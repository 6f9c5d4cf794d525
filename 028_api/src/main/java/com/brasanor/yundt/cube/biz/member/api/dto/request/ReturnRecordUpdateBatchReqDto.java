/*
 * Request to update the status of several member return-visit records at once. It pairs a shopper
 * code with the ids of the records to change.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value="ReturnRecordUpdateBatchReqDto", description="批量更新会员回访记录状态")
public class ReturnRecordUpdateBatchReqDto implements Serializable {

    private static final long serialVersionUID = 6905457412650787139L;
    
	@ApiModelProperty(name = "shopperCode", value = "导购编码")
	private String shopperCode;
	/**
	 * The setter stores the caller's list reference, and the class has no validation annotations.
	 * Null, an empty list or duplicate ids reach the consumer unchanged.
	 */
	@ApiModelProperty(name = "visitRecordIdList", value = "会员回访记录id 集合")
	private List<Long> visitRecordIdList;
	
	public String getShopperCode() {
		return shopperCode;
	}
	public void setShopperCode(String shopperCode) {
		this.shopperCode = shopperCode;
	}
	public List<Long> getVisitRecordIdList() {
		return visitRecordIdList;
	}
	public void setVisitRecordIdList(List<Long> visitRecordIdList) {
		this.visitRecordIdList = visitRecordIdList;
	}
	
}
