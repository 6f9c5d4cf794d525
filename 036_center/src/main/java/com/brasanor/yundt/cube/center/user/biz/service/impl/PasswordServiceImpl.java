/*
 * Hashes passwords through the password-encrypt extension and turns RSA ciphertext back into the
 * plain password with a configured private key.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.codec.RSAUtils;
import com.brasanor.yundt.cube.center.user.api.dto.ext.user.PasswordEncryptDto;
import com.brasanor.yundt.cube.center.user.biz.service.IPasswordService;
import com.brasanor.yundt.cube.center.user.ext.user.IPasswordEncryptExt;

import java.nio.charset.StandardCharsets;
import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 密码服务：加密走密码加密扩展点（默认md5加盐），RSA密文用与登录相同的私钥解密
 */
@Service
public class PasswordServiceImpl implements IPasswordService {

    @Resource
    private IPasswordEncryptExt<String, PasswordEncryptDto> passwordEncryptExt;

    /**
     * Read from token.rsa.privateKey; when the property is missing the field is blank and
     * RSAEncrypt returns its input unchanged.
     */
    @Value("${token.rsa.privateKey:}")
    private String rsaPrivateKey;

    @Override
    public String encryptPassword(String password, String salt, Long tenantId, Long instanceId) {
        // All four values go into one PasswordEncryptDto, so the extension receives tenant and
        // instance as well as salt.
        return passwordEncryptExt.execute(PasswordEncryptDto.init(password, salt, tenantId, instanceId));
    }

    @Override
    public String RSAEncrypt(String password) {
        if (StringUtils.isBlank(rsaPrivateKey) || StringUtils.isBlank(password)) {
            return password;
        }
        try {
            // Decrypts with the private key and decodes the bytes as UTF-8; any exception from
            // decryption surfaces as a BizException with a fixed message.
            return new String(RSAUtils.decryptByPrivateKey(password, rsaPrivateKey), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new BizException("解密失败");
        }
    }
}
