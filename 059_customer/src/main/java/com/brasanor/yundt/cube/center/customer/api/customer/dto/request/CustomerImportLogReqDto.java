/*
 * Describes one customer import run: its status, its counts of total, failed, successful and
 * repeated records, the failure reason, a remark, the source file name and the import type. It
 * inherits the common request fields of BaseReqDto. Each value is stored exactly as the setters
 * receive it.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "customerImportLogReqDto", description = "导入操作dto")
public class CustomerImportLogReqDto extends BaseReqDto{

	@ApiModelProperty(name = "id", value = "主键")
	private Long id;
	@ApiModelProperty(name = "error_reason", value = "失败原因")
	private String errorReason;
	/**
	 * Status codes from the annotation are 0 importing, 1 succeeded and 2 failed. The field is a
	 * boxed Integer, so null means not set, and nothing here rejects other values.
	 */
	@ApiModelProperty(name = "status", value = "0导入中 1成功 2失败")
	private Integer status;
	/**
	 * The four counts are independent boxed Integers. This class never relates them, so whether
	 * totalNum equals errorNum plus successNum plus repeatNum depends entirely on whoever fills
	 * them in.
	 */
	@ApiModelProperty(name = "total_num", value = "导入的总数量")
	private Integer totalNum;
	@ApiModelProperty(name = "error_num", value = "失败数量")
	private Integer errorNum;
	@ApiModelProperty(name = "success_num", value = "成功的数量")
	private Integer successNum;
	@ApiModelProperty(name = "repeat_num", value = "重复数量")
	private Integer repeatNum;
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;
	@ApiModelProperty(name = "import_file_name", value = "导入文件名")
	private String importFileName;
    /**
     * importType records the kind of import. Its annotation names only customer-and-merchant
     * import and lists no codes, so the valid values are not defined here.
     */
    @ApiModelProperty(name = "import_type", value = "客商导入")
	private Integer importType;

	public String getErrorReason() {
		return errorReason;
	}

	public void setErrorReason(String errorReason) {
		this.errorReason = errorReason;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(Integer totalNum) {
		this.totalNum = totalNum;
	}

	public Integer getErrorNum() {
		return errorNum;
	}

	public void setErrorNum(Integer errorNum) {
		this.errorNum = errorNum;
	}

	public Integer getSuccessNum() {
		return successNum;
	}

	public void setSuccessNum(Integer successNum) {
		this.successNum = successNum;
	}

	public Integer getRepeatNum() {
		return repeatNum;
	}

	public void setRepeatNum(Integer repeatNum) {
		this.repeatNum = repeatNum;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getImportFileName() {
		return importFileName;
	}

	public void setImportFileName(String importFileName) {
		this.importFileName = importFileName;
	}

	public Integer getImportType() {
		return importType;
	}

	public void setImportType(Integer importType) {
		this.importType = importType;
	}
}
