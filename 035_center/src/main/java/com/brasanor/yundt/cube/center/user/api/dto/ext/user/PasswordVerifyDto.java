/*
 * Bundles what a password check compares: the password as typed, the stored value, the salt, and
 * the tenant and application instance ids that scope it. The static init fills all five fields at
 * once; the setters do the same one at a time.
 */
package com.brasanor.yundt.cube.center.user.api.dto.ext.user;

public class PasswordVerifyDto {
    Long tenantId;
    Long instanceId;
    String inputPassword;
    /**
     * The stored value that the typed input is compared with, kept apart from inputPassword so
     * that both reach the checker together.
     */
    String dbPassword;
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

    public String getDbPassword() {
        return dbPassword;
    }

    public void setDbPassword(String dbPassword) {
        this.dbPassword = dbPassword;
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
    public static PasswordVerifyDto init(String inputPassword,String dbPassword,String salt,Long tenantId,Long instanceId){
        // Argument order is input, stored, salt, tenant, instance. Swapping the two password
        // strings still compiles, since both are String.
        PasswordVerifyDto passwordVerifyDto=new PasswordVerifyDto();
        passwordVerifyDto.inputPassword=inputPassword;
        passwordVerifyDto.dbPassword=dbPassword;
        passwordVerifyDto.salt=salt;
        passwordVerifyDto.instanceId=instanceId;
        passwordVerifyDto.tenantId=tenantId;
        return passwordVerifyDto;
    }
}
