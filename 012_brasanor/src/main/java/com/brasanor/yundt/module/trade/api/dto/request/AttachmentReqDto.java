/*
 * Describes a file attached to a business document: bizType picks the document kind, bizNo its
 * number, and name, path and fileType describe the file. The no-argument constructor leaves every
 * field null for frameworks to fill; the five-argument one sets all fields at once.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import com.brasanor.yundt.module.trade.api.dto.request.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 附件
 */

@ApiModel(value = "AttachmentReqDto", description = "附件")
public class AttachmentReqDto extends BaseReqDto {

    /**
     * Codes 1 to 4 select order, receipt, return order or refund. bizNo must hold a number of the
     * matching kind, and nothing here checks that pairing.
     */
    @ApiModelProperty(name = "bizType", value = "业务类型(1订货单、2收款单、3退订单、4退款单)")
    private Integer bizType;

    @ApiModelProperty(name = "bizNo", value = "业务单号(订货单号、支付单号、退订单号、退款单号)")
    private String bizNo;

	@ApiModelProperty(name = "name", value = "附件名称")
    private String name;

	@ApiModelProperty(name = "path", value = "路径")
    private String path;

    /**
     * The expected form includes the leading dot, as in .xlsx.
     */
    @ApiModelProperty(name = "fileType", value = "文件类型（.doc、.txt、.xlsx）")
    private String fileType;

    public AttachmentReqDto() {

    }
    /**
     * Arguments run bizType, bizNo, name, path, fileType. The last four are all Strings, so
     * swapping two of them still compiles.
     */
    public AttachmentReqDto(Integer bizType, String bizNo,String name, String path, String fileType) {
	    this.bizType = bizType;
	    this.bizNo = bizNo;
	    this.name = name;
	    this.path = path;
	    this.fileType = fileType;
    }

	public Integer getBizType() {
		return bizType;
	}

	public void setBizType(Integer bizType) {
		this.bizType = bizType;
	}

	public String getBizNo() {
		return bizNo;
	}

	public void setBizNo(String bizNo) {
		this.bizNo = bizNo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
}
