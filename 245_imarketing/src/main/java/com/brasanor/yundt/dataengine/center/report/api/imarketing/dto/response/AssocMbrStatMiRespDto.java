/*
 * Carries one month's potential-customer counts for a tenant and an application instance. It
 * mirrors the daily response except that the period field holds a month instead of a day, and it
 * has no logic beyond getters and setters.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="AssocMbrStatMiRespDto", description="潜客总览-查询按月潜客数据返回")
public class AssocMbrStatMiRespDto extends BaseRespDto{

    /**
     * Stored as an unparsed String; no month format is enforced here.
     */
    @ApiModelProperty(name = "createMon", value = "当月")
    private String createMon;

    /**
     * Boxed Long, so an unset count stays null rather than defaulting to zero, and readers must
     * check it before unboxing.
     */
    @ApiModelProperty(name = "newAssocMemberCnt", value = "新增潜客数")
    private Long newAssocMemberCnt;

    /**
     * Reported separately from the new count above; nothing here relates or sums the two.
     */
    @ApiModelProperty(name = "newMergeAssocMemberCnt", value = "新增合并潜客数")
    private Long newMergeAssocMemberCnt;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    public String getCreateMon() {
        return createMon;
    }

    public void setCreateMon(String createMon) {
        this.createMon = createMon;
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
