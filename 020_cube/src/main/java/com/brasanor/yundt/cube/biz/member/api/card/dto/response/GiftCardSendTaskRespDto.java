/*
 * Describes a gift card send task: its name, remark, how the target group is chosen, where an
 * imported list lives, and the task's progress status. It holds plain Swagger-annotated fields
 * with getters and setters.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description 礼品卡发放任务返回dto
 */
@ApiModel(value = "GiftCardSendTaskRespDto", description = "礼品卡发放任务返回dto")
public class GiftCardSendTaskRespDto extends BaseRespDto {
    /**
     * This uses the same com.brasanor.dto base class as the send record DTO, not the member-center
     * base.
     */
    @ApiModelProperty(name = "name", value = "任务名称")
    private String name;

    /**
     * The annotation gives only a name and no value text, so Swagger shows this property without a
     * description.
     */
    @ApiModelProperty(name = "remark")
    private String remark;

    /**
     * 0 means a selected member group and 1 an imported group of phone numbers; targetThrongUrl
     * only carries meaning when this is 1.
     */
    @ApiModelProperty(name = "targetThrongType", value = "目标人群类型   0 选择的会员群体  1 导入的手机群体")
    private Integer targetThrongType;

    @ApiModelProperty(name = "targetThrongUrl", value = "类型为1的导入的手机号群体的文件url路径")
    private String targetThrongUrl;

    /**
     * Per the annotation, 0 is in progress, 1 finished and 2 an error; null means the value was
     * never set.
     */
    @ApiModelProperty(name = "status", value = " 任务状态(0:进行中 1:已完成 2:异常)")
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getTargetThrongType() {
        return targetThrongType;
    }

    public void setTargetThrongType(Integer targetThrongType) {
        this.targetThrongType = targetThrongType;
    }

    public String getTargetThrongUrl() {
        return targetThrongUrl;
    }

    public void setTargetThrongUrl(String targetThrongUrl) {
        this.targetThrongUrl = targetThrongUrl;
    }
}
