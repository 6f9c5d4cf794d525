/*
 * Request for importing employees from an uploaded file. It names the file by location and name,
 * with an optional instance id.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request.tcbj;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "EmployeeImportReqDto", description = "人员导入请求dto")
public class EmployeeImportReqDto {

    /**
     * The description marks this as required, but this class performs no check, so a missing value
     * passes through as null.
     */
    @ApiModelProperty(name = "fileUrl", value = "导入文件地址 必传")
    private String fileUrl;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    /**
     * Also documented as required and likewise not checked here.
     */
    @ApiModelProperty(name = "fileName", value = "导入文件名称 必传")
    private String fileName;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
