/*
 * Carries one spreadsheet import request: the uploaded file's location and name, who ran the
 * import, a numeric type, and the rows already read into customer or supplier row DTOs. It only
 * holds data, and each accessor reads or writes one field with no checks. Null, empty or
 * unrecognised values therefore pass through unchanged to whatever consumes the request.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 客户导入事件dto
 * </p>
 */
@ApiModel(value = "ImportEventReqDto", description = "客户导入事件Dto")
public class ImportEventReqDto extends RequestDto {
	
    /**
     * Any Integer, including null, is stored as given; nothing here limits it to the two values
     * named in the annotation.
     */
    @ApiModelProperty(name = "type", value = "类型类别，1-经销商的类型，2-零售商的类型")
    private Integer type;
    /**
     * oss返回的文件地址
     */
    @ApiModelProperty(name = "url", value = "oss返回的文件地址")
    private String url;
    /**
     * 操作人
     */
    @ApiModelProperty(name = "operator", value = "操作人")
    private String operator;
    /**
     * 文件名称
     */
    @ApiModelProperty(name = "fileName", value = "文件名称")
    private String fileName;
    /**
     * 读取客户导入的excel返回参数类型Dto列表
     */
    @ApiModelProperty(name = "customerInfoExcelReqList", value = "读取客户导入的excel返回参数类型Dto列表")
    List<CustomerInfoExcelReqDto> customerInfoExcelReqList;
    /**
     * 读取供应商导入的excel返回参数类型Dto列表
     */
    @ApiModelProperty(name = "supplierInfoExcelReqList", value = "读取供应商导入的excel返回参数类型Dto列表")
    List<SupplierInfoExcelReqDto> supplierInfoExcelReqList;
    
	/**
	 * Setters store the reference they receive, so a list passed in and later changed by the
	 * caller also changes this request.
	 */
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	/**
	 * Returns the stored list itself, not a copy. Elements added through the returned reference
	 * become part of this request.
	 */
	public List<CustomerInfoExcelReqDto> getCustomerInfoExcelReqList() {
		return customerInfoExcelReqList;
	}
	public void setCustomerInfoExcelReqList(List<CustomerInfoExcelReqDto> customerInfoExcelReqList) {
		this.customerInfoExcelReqList = customerInfoExcelReqList;
	}
	public List<SupplierInfoExcelReqDto> getSupplierInfoExcelReqList() {
		return supplierInfoExcelReqList;
	}
	public void setSupplierInfoExcelReqList(List<SupplierInfoExcelReqDto> supplierInfoExcelReqList) {
		this.supplierInfoExcelReqList = supplierInfoExcelReqList;
	}
	public Integer getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}
}
