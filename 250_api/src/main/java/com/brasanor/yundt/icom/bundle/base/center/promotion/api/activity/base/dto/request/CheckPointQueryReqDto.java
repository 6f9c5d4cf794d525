/*
 * Collects the optional filters for searching checkpoints: id, code, name, enable status and a
 * creation time window. Each field starts null, and the accessors store and return values
 * unchanged. How a null or partial filter is applied is therefore left to the query that reads
 * this request.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CheckPointQueryReqDto", description = "检查点查询请求Dto")
public class CheckPointQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "检查点编号")
    private Long id;

    @ApiModelProperty(name = "checkpointCode", value = "检查点编码")
    private String checkpointCode;

    @ApiModelProperty(name = "checkpointName", value = "检查点名称")
    private String checkpointName;

    /**
     * Typed as EnableStatusEnum, so a status outside that enum cannot be stored; the annotation
     * names ENABLE and DISABLE as the states, whereas CheckPointReqDto keeps its status as a
     * String.
     */
    @ApiModelProperty(name = "checkpointStatusEnum", value = "检查点状态（ENABLE：启用、DISABLE：停用）")
    private EnableStatusEnum checkpointStatusEnum;

    /**
     * Both window bounds are plain strings that are not parsed here; neither their format nor
     * whether the start precedes the end is checked by this class.
     */
    @ApiModelProperty(name = "createStartTime", value = "创建起始时间")
    private String createStartTime;

    @ApiModelProperty(name = "createEndTime", value = "创建结束时间")
    private String createEndTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public EnableStatusEnum getCheckpointStatusEnum() {
        return checkpointStatusEnum;
    }

    public void setCheckpointStatusEnum(EnableStatusEnum checkpointStatusEnum) {
        this.checkpointStatusEnum = checkpointStatusEnum;
    }

    public String getCreateStartTime() {
        return createStartTime;
    }

    public void setCreateStartTime(String createStartTime) {
        this.createStartTime = createStartTime;
    }

    public String getCreateEndTime() {
        return createEndTime;
    }

    public void setCreateEndTime(String createEndTime) {
        this.createEndTime = createEndTime;
    }
}
