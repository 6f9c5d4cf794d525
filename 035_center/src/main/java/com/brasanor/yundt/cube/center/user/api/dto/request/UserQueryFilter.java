/*
 * Filter for user queries, built by chaining, as in new
 * UserQueryFilter().setTenantId(1L).setName("a").
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

public class UserQueryFilter {
    private Long tenantId;
    private Long instanceId;
    private Long startUserId;
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    /**
     * Because these setters return this instead of void, java.beans introspection does not treat
     * them as property setters, which matters to tools binding by that convention.
     */
    public UserQueryFilter setName(String name) {
        this.name = name;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public UserQueryFilter setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public UserQueryFilter setTenantId(Long tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public UserQueryFilter setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
        return this;
    }
}
