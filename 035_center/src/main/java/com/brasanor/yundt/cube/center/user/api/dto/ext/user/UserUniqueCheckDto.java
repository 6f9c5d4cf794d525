/*
 * Holds the inputs for one uniqueness check: the tenant and instance scope, the user being
 * checked, the column and the value to test, an optional account domain, and a tenant-isolation
 * switch. There are three static factories, and each one goes through initWithoutTenantIsolation,
 * so the five shared fields are always filled the same way before any variant-specific field is
 * set.
 */
package com.brasanor.yundt.cube.center.user.api.dto.ext.user;

/**
 * 用户唯一性校验参数: 某列的值在租户、实例(及账号域)内是否已被其他用户占用
 */
public class UserUniqueCheckDto {

    private Long tenantId;

    /**
     * The instance that sets the scope of the check, alongside tenantId.
     */
    private Long instanceId;

    /**
     * 被校验的用户, 新用户为null
     */
    private Long userId;

    /**
     * The name of the column whose value is checked for uniqueness.
     */
    private String column;

    /**
     * Typed as Object, so it can hold a value of whatever type the checked column has.
     */
    private Object value;

    /**
     * Null unless it is filled by initDomainAndWithoutTenantIsolation or set directly, and it
     * narrows the check to one account domain.
     */
    private String domain;

    /**
     * 为true时按应用实例所属租户的隔离方式决定是否按实例校验
     */
    private boolean tenantIsolation;

    /**
     * 多租户模式的校验
     */
    public static UserUniqueCheckDto init(Long tenantId, Long instanceId, Long userId, String column, Object value) {
        // Only this factory turns tenantIsolation on, and every other field matches the
        // without-isolation variant.
        UserUniqueCheckDto dto = initWithoutTenantIsolation(tenantId, instanceId, userId, column, value);
        dto.setTenantIsolation(true);
        return dto;
    }

    /**
     * 不看租户隔离方式的校验
     */
    public static UserUniqueCheckDto initWithoutTenantIsolation(Long tenantId, Long instanceId, Long userId, String column, Object value) {
        // Leaves domain null and tenantIsolation false, which is the boolean default.
        UserUniqueCheckDto dto = new UserUniqueCheckDto();
        dto.setTenantId(tenantId);
        dto.setInstanceId(instanceId);
        dto.setUserId(userId);
        dto.setColumn(column);
        dto.setValue(value);
        return dto;
    }

    /**
     * 不看租户隔离方式、限定账号域的校验
     */
    public static UserUniqueCheckDto initDomainAndWithoutTenantIsolation(Long tenantId, Long instanceId, Long userId, String column, Object value, String domain) {
        // Adds the domain on top of the shared fields, and tenantIsolation stays false.
        UserUniqueCheckDto dto = initWithoutTenantIsolation(tenantId, instanceId, userId, column, value);
        dto.setDomain(domain);
        return dto;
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

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public boolean isTenantIsolation() {
        return tenantIsolation;
    }

    public void setTenantIsolation(boolean tenantIsolation) {
        this.tenantIsolation = tenantIsolation;
    }
}
