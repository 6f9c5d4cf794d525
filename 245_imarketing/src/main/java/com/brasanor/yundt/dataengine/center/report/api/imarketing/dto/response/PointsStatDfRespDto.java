/*
 * Carries daily points statistics, issued and consumed amounts and the members involved, for one
 * tenant and application instance. Accessors are hand-written instead of Lombok-generated; each
 * one only reads or writes its field.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PointsStatDfRespDto", description = "积分总览-积分总览按天数据返回")
public class PointsStatDfRespDto extends BaseRespDto {

    /**
     * createDay is a String with no format checked here, so any sorting or parsing by day depends
     * on how callers fill it.
     */
    @ApiModelProperty(name = "createDay", value = "当天")
    private String createDay;

    /**
     * Point amounts and member counts are separate values; distPoints is not derived from
     * distPointsMemberCnt or the reverse, and each stays null until set.
     */
    @ApiModelProperty(name = "distPoints", value = "发放积分量")
    private Long distPoints;

    @ApiModelProperty(name = "distPointsMemberCnt", value = "发放积分人数")
    private Long distPointsMemberCnt;

    @ApiModelProperty(name = "usePoints", value = "消耗积分量")
    private Long usePoints;

    @ApiModelProperty(name = "usePointsMemberCnt", value = "消耗积分人数")
    private Long usePointsMemberCnt;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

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

    /**
     * The createDay accessors sit last rather than beside the field; adding a field still means
     * writing both accessors by hand.
     */
    public String getCreateDay() {
        return createDay;
    }

    public void setCreateDay(String createDay) {
        this.createDay = createDay;
    }
}
