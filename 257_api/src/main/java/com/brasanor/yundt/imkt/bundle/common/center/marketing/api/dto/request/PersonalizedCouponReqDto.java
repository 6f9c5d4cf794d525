/*
 * Asks for personalised coupons for one marketing task. It points at a file by URL and records
 * when its computation finished. Tenant and instance ids are held in this class's own fields.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 个性化优惠券请求dto
 */
@ApiModel(value = "PersonalizedCouponReqDto", description = "个性化优惠券请求dto")
public class PersonalizedCouponReqDto extends RequestDto {

    @NotNull
    @ApiModelProperty(name = "taskId", value = "营销id")
    private Long taskId;

    /**
     * The annotation maps 0 to canvas, 1 to active and 2 to event marketing. No constraint
     * enforces that range.
     */
    @ApiModelProperty(name = "taskType", value = "营销类型 0 画布营销 1主动营销 2 事件营销")
    private Integer taskType;

    @NotNull
    @ApiModelProperty(name = "ossUrl", value = "oss文件返回来的地址")
    private String ossUrl;

    /**
     * Kept as text in the annotated yyyy-MM-dd HH:mm:ss pattern, for example "2020-01-31
     * 23:59:59". Nothing here parses or checks it.
     */
    @ApiModelProperty(name = "finishTime", value = "计算完成的时间点,格式是yyyy-MM-dd HH:mm:ss")
    private String finishTime;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;


    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * Overrides the RequestDto getter to return this class's own field. The value comes only from
     * setTenantId here, whatever RequestDto itself holds.
     */
    @Override
    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Like getTenantId, this returns only the local field set through setInstanceId.
     */
    @Override
    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }
}
