/*
 * Bundles the inputs for turning a password into its stored form: the typed password, its salt,
 * and the tenant and application instance it belongs to. The static init builds it in one call;
 * the setters do the same field by field.
 */
package com.brasanor.yundt.cube.center.user.api.dto.ext.user;

public class PasswordEncryptDto {
    Long tenantId;
    Long instanceId;
    String inputPassword;
    String salt;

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

    public String getInputPassword() {
        return inputPassword;
    }

    public void setInputPassword(String inputPassword) {
        this.inputPassword = inputPassword;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    /**
     * 初始化
     */
    public static PasswordEncryptDto init(String inputPassword,String salt,Long tenantId,Long instanceId){
        // init writes the fields directly, not through the setters. Its arguments run password,
        // salt, tenant, instance, which differs from the field order.
        PasswordEncryptDto passwordEncryptDto=new PasswordEncryptDto();
        passwordEncryptDto.inputPassword=inputPassword;
        passwordEncryptDto.salt=salt;
        passwordEncryptDto.instanceId=instanceId;
        passwordEncryptDto.tenantId=tenantId;
        return passwordEncryptDto;
    }
}
