/*
 * Identifies a department to delete only by its internal organization id, so the matching
 * enterprise WeChat department has to be found from that id.
 */
package com.brasanor.yundt.cube.center.wechat.org.biz.vo;

import java.io.Serializable;

/**
 * 企业微信部门删除
 */
public class DepartmentDeleteVo implements Serializable {

    /** 人力组织id */
    private Long bocOrgId;

    public Long getBocOrgId() {
        return bocOrgId;
    }

    public void setBocOrgId(Long bocOrgId) {
        this.bocOrgId = bocOrgId;
    }
}
