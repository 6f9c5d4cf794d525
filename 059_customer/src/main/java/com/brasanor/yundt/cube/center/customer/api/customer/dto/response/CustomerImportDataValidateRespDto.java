/*
 * Returns the outcome of checking imported customer rows as two lists, both typed with the same
 * row DTO that the import reads. It adds no logic: each accessor stores or returns one list
 * reference, and both lists are null until set.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerInfoExcelReqDto;

import java.util.List;

/**
 * <p>
 * 校验客户数据返回Dto
 * </p>
 */

public class CustomerImportDataValidateRespDto extends BaseVo{

	/**
	 * 客户信息列表
	 * 
	 */
	private List<CustomerInfoExcelReqDto> customerInfoExcelList;

	/**
	 * 错误信息列表
	 * 
	 */
	private List<CustomerInfoExcelReqDto> errorCustomerInfoExcelList;

	/**
	 * @return the customerInfoExcelList
	 */
	public List<CustomerInfoExcelReqDto> getCustomerInfoExcelList() {
		return customerInfoExcelList;
	}

	/**
	 * @param customerInfoExcelList
	 *            the customerInfoExcelList to set
	 */
	public void setCustomerInfoExcelList(
			List<CustomerInfoExcelReqDto> customerInfoExcelList) {
		this.customerInfoExcelList = customerInfoExcelList;
	}

	/**
	 * Error rows use the same row type as the main list, so code that reads one list can also read
	 * the other.
	 */
	public List<CustomerInfoExcelReqDto> getErrorCustomerInfoExcelList() {
		return errorCustomerInfoExcelList;
	}

	public void setErrorCustomerInfoExcelList(List<CustomerInfoExcelReqDto> errorCustomerInfoExcelList) {
		this.errorCustomerInfoExcelList = errorCustomerInfoExcelList;
	}
}
