/*
 * Checks a verification code before a password reset. It reads the code cached under a key made
 * from a fixed prefix and the request's target, and throws a BizException when that cached code is
 * missing or does not match what the user entered. It only returns true, so callers learn of
 * failure through the exception.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.user;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.user.api.dto.ext.user.Verification4ResetPasswordDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.ext.user.IVerifyBeforeResetPasswordExt;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
@CubeExtImpl(name = "用户密码重置验证", descr = "用户密码重置验证：用户忘记系统密码，需重置密码时进行验证，默认校验验证码是否过期和是否匹配")
public class VerifyBeforeResetPasswordExtImpl implements IVerifyBeforeResetPasswordExt<Boolean, Verification4ResetPasswordDto> {

    @Resource
    private ICacheService cacheService;

    /**
     * An absent or blank cached code is reported as expired and is checked before the comparison,
     * so an expired code never reaches the equality test.
     */
    private void validateVerifyCode(String cacheVerifyCode, String verifyCode) {
        if (!StringUtils.isNotBlank(cacheVerifyCode)) {
            LOGGER.info("验证码已过期");
            throw new BizException(UserExceptionCode.VERIFYCODE_OVERTIME_FAIL.getCode(), UserExceptionCode.VERIFYCODE_OVERTIME_FAIL.getMsg());
        } else {
            // The comparison is exact and case-sensitive.
            if (!verifyCode.equals(cacheVerifyCode)) {
                LOGGER.info("验证码不正确");
                throw new BizException(UserExceptionCode.VERIFYCODE_ERROR_FAIL.getCode(), UserExceptionCode.VERIFYCODE_ERROR_FAIL.getMsg());
            }
        }
    }

    @Override
    public Boolean execute(Verification4ResetPasswordDto verification4ResetPasswordDto) {

        // The target must be the same value the code was cached under, or the lookup finds nothing
        // and the code counts as expired.
        String cacheVerifyCode = cacheService.getCache("VERIFY_CODE_PREFIX_" + verification4ResetPasswordDto.getTarget(), String.class);
        validateVerifyCode(cacheVerifyCode, verification4ResetPasswordDto.getVerifyCode());

        // Reached only when the code is present and matches.
        return true;
    }
}
