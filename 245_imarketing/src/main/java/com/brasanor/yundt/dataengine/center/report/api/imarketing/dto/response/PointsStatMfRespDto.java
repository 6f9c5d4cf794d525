/*
 * Carries monthly points statistics, mirroring the daily variant with createMonth in place of
 * createDay, for one tenant and application instance. Accessors are hand-written and each only
 * reads or writes one field.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PointsStatMfRespDto", description = "积分总览-积分总览按月数据返回")
public class PointsStatMfRespDto extends BaseRespDto {

    /**
     * createMonth is a String and its format is not checked here, so ordering months relies on the
     * values callers supply.
     */
    @ApiModelProperty(name = "createMonth", value = "当月")
    private String createMonth;

    @ApiModelProperty(name = "distPoints", value = "发放积分量")
    private Long distPoints;

    @ApiModelProperty(name = "distPointsMemberCnt", value = "发放积分人数")
    private Long distPointsMemberCnt;

    /**
     * usePoints and usePointsMemberCnt are set independently of the issued figures; nothing here
     * nets issued against consumed points.
     */
    @ApiModelProperty(name = "usePoints", value = "消耗积分量")
    private Long usePoints;

    @ApiModelProperty(name = "usePointsMemberCnt", value = "消耗积分人数")
    private Long usePointsMemberCnt;

    /**
     * tenantId and instanceId are boxed and null until set; this class adds no equality, hashing
     * or string form of its own, so any such behaviour comes from BaseRespDto or Object.
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    public String getCreateMonth() {
        return createMonth;
    }

    public void setCreateMonth(String createMonth) {
        this.createMonth = createMonth;
    }

    public Long getDistPoints() {
        return distPoints;
    }

    public void setDistPoints(Long distPoints) {
        this.distPoints = distPoints;
    }

    public Long getDistPointsMemberCnt() {
        return distPointsMemberCnt;
    }

    public void setDistPointsMemberCnt(Long distPointsMemberCnt) {
        this.distPointsMemberCnt = distPointsMemberCnt;
    }

    public Long getUsePoints() {
        return usePoints;
    }

    public void setUsePoints(Long usePoints) {
        this.usePoints = usePoints;
    }

    public Long getUsePointsMemberCnt() {
        return usePointsMemberCnt;
    }

    public void setUsePointsMemberCnt(Long usePointsMemberCnt) {
        this.usePointsMemberCnt = usePointsMemberCnt;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }
}
