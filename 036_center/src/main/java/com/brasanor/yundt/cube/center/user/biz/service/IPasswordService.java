package com.brasanor.yundt.cube.center.user.biz.service;

/**
 * <p>
 * 密码 服务类
 * </p>
 */
public interface IPasswordService {

    /**
     * 密码加密（加盐）
     *
     * @param password   明文密码
     * @param salt       盐
     * @param tenantId   租户id
     * @param instanceId 实例id
     * @return 加密后的密码
     */
    String encryptPassword(String password, String salt, Long tenantId, Long instanceId);

    /**
     * 前端以RSA公钥加密传入的密码，还原为明文（未配置私钥时原样返回）
     *
     * @param password 传入的密码
     * @return 明文密码
     */
    String RSAEncrypt(String password);
}
