/*
 * Carries one day's potential-customer counts for a tenant and an application instance as a plain
 * serializable response bean. Each field is read and written only through its getter and setter
 * pair, with no validation or derived values.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="AssocMbrStatDiRespDto", description="潜客总览-查询按天潜客数据返回")
public class AssocMbrStatDiRespDto extends BaseRespDto{

    /**
     * Kept as a String, so the day's format is whatever the caller sets; nothing here parses or
     * checks it.
     */
    @ApiModelProperty(name = "createDay", value = "当天")
    private String createDay;

    /**
     * Boxed Long, so null means the count was never set, which is distinct from zero.
     */
    @ApiModelProperty(name = "newAssocMemberCnt", value = "新增潜客数")
    private Long newAssocMemberCnt;

    @ApiModelProperty(name = "newMergeAssocMemberCnt", value = "新增合并潜客数")
    private Long newMergeAssocMemberCnt;

    /**
     * tenantId and instanceId together scope the row, and either may be left null.
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    public String getCreateDay() {
        return createDay;
    }

    public void setCreateDay(String createDay) {
        this.createDay = createDay;
    }

    public Long getNewAssocMemberCnt() {
        return newAssocMemberCnt;
    }

    public void setNewAssocMemberCnt(Long newAssocMemberCnt) {
        this.newAssocMemberCnt = newAssocMemberCnt;
    }

    public Long getNewMergeAssocMemberCnt() {
        return newMergeAssocMemberCnt;
    }

    public void setNewMergeAssocMemberCnt(Long newMergeAssocMemberCnt) {
        this.newMergeAssocMemberCnt = newMergeAssocMemberCnt;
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
