/*
 * Request for the HR org tree and its employees, carrying only an optional tenant id.
 */
package com.brasanor.yundt.cube.center.user.biz.vo;

/**
 * 查询人力组织树及员工的请求
 */
public class SyncOrgAndEmployeeReqVo {

    /**
     * 租户id，空时取当前请求的租户
     */
    private Long tenantId;

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
