/*
 * Holds worksheet statistics for one customer service user. centerUserId identifies the user, and
 * four counts give the worksheets that user created, took part in processing, resolved and closed.
 * The class is a plain holder that computes nothing and sets no defaults.
 */
package com.brasanor.yundt.dataengine.center.report.api.iservice.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 工单客服统计-工单客服统计
 * </p>
 *
 */
@ApiModel(value = "WorksheetCountByServiceRespDto", description = "工单客服统计-工单客服统计")
public class WorksheetCountByServiceRespDto extends BaseRespDto {

    /**
     * 客服id
     */
    @ApiModelProperty(name = "centerUserId", value = "客服id")
    private Long centerUserId;

    /**
     * 创建工单数
     */
    @ApiModelProperty(name = "createCount", value = "创建工单数")
    private Long createCount;

    /**
     * 参与处理工单数
     */
    @ApiModelProperty(name = "partProcessCount", value = "参与处理工单数")
    private Long partProcessCount;

    /**
     * 解决工单数
     */
    @ApiModelProperty(name = "resolveCount", value = "解决工单数")
    private Long resolveCount;

    /**
     * 关闭工单数
     */
    @ApiModelProperty(name = "closeCount", value = "关闭工单数")
    private Long closeCount;

    /**
     * centerUserId is a boxed Long, so a row can carry a null user id, and nothing here rejects
     * it.
     */
    public Long getCenterUserId() {
        return centerUserId;
    }

    public void setCenterUserId(Long centerUserId) {
        this.centerUserId = centerUserId;
    }

    public Long getCreateCount() {
        return createCount;
    }

    public void setCreateCount(Long createCount) {
        this.createCount = createCount;
    }

    /**
     * partProcessCount is stored independently of the other counts. Nothing checks it against
     * createCount, resolveCount or closeCount.
     */
    public Long getPartProcessCount() {
        return partProcessCount;
    }

    public void setPartProcessCount(Long partProcessCount) {
        this.partProcessCount = partProcessCount;
    }

    public Long getResolveCount() {
        return resolveCount;
    }

    public void setResolveCount(Long resolveCount) {
        this.resolveCount = resolveCount;
    }

    public Long getCloseCount() {
        return closeCount;
    }

    /**
     * Like the other setters, this one stores the value unchecked, so null or negative counts pass
     * through.
     */
    public void setCloseCount(Long closeCount) {
        this.closeCount = closeCount;
    }
}
