/*
 * Describes one attachment returned to a client, pairing a stored file path and display name with
 * the id of the business record it belongs to and a file type; values pass through the setters and
 * getters unchanged.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * description: Attachement response object
 *
 */
@ApiModel(value = "AttachementRespDto", description = "Attachement响应对象")
public class AttachementRespDto extends BaseVo {

    /**
     * 路径
     */
    @ApiModelProperty(name = "path", value = "路径")
	private String path;

	/**
	 * 业务id
	 */
    @ApiModelProperty(name = "businessId", value = "业务id")
	private Long businessId;

	/**
	 * 附件名称
	 */
    @ApiModelProperty(name = "name", value = "附件名称")
	private String name;

    /**
     * 文件类型
     */
    @ApiModelProperty(name = "fileType", value = "文件类型")
	private String fileType;



	/**
	 * Path and name are independent strings; nothing here checks that the name matches the end of
	 * the path or that either is non-empty.
	 */
	public void setPath(String path) {
        this.path = path;
    }

	public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

	public void setName(String name) {
        this.name = name;
    }

	public void setFileType(String fileType) {
        this.fileType = fileType;
    }



	public String getPath() {
        return this.path;
    }

	public Long getBusinessId() {
        return this.businessId;
    }

	public String getName() {
        return this.name;
    }

	public String getFileType() {
        return this.fileType;
    }

}
