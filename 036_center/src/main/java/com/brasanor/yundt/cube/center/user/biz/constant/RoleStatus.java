/*
 * Holds the role status value meaning active (1).
 */
package com.brasanor.yundt.cube.center.user.biz.constant;

public interface RoleStatus {
    /**
     * 生效
     */
    Integer ACTIVE=1;
}
