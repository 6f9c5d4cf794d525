/*
 * Carries the values of one checkpoint: code, name, description, status and an extension string.
 * It holds no logic beyond accessors that store and return what they are given.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CheckPointReqDto", description = "检查点请求Dto")
public class CheckPointReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    /**
     * No uniqueness or format rule is applied to the code here.
     */
    @ApiModelProperty(name = "checkpointCode", value = "检查点编码")
    private String checkpointCode;

    @ApiModelProperty(name = "checkpointName", value = "检查点名称")
    private String checkpointName;

    @ApiModelProperty(name = "description", value = "描述")
    private String description;

    /**
     * Kept as a String, unlike the EnableStatusEnum in CheckPointQueryReqDto, so any text is
     * accepted; the annotation names ENABLE and DISABLE as the expected states.
     */
    @ApiModelProperty(name = "checkpointStatus", value = "检查点状态（ENABLE：启用、DISABLE：停用）")
    private String checkpointStatus;

    /**
     * A string this class neither parses nor validates.
     */
    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

    public String getCheckpointCode() {
        return checkpointCode;
    }

    public void setCheckpointCode(String checkpointCode) {
        this.checkpointCode = checkpointCode;
    }

    public String getCheckpointName() {
        return checkpointName;
    }

    public void setCheckpointName(String checkpointName) {
        this.checkpointName = checkpointName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCheckpointStatus() {
        return checkpointStatus;
    }

    public void setCheckpointStatus(String checkpointStatus) {
        this.checkpointStatus = checkpointStatus;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
