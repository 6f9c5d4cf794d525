/*
 * Pairs a verification code with the target it was sent to, for a password reset; init sets both
 * in one call.
 */
package com.brasanor.yundt.cube.center.user.api.dto.ext.user;

public class Verification4ResetPasswordDto {
    String verifyCode;
    String target;

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * 初始化
     */
    public static Verification4ResetPasswordDto init(String verifyCode,String target){
        // Arguments come code first, then target. Both are Strings, so a swapped call compiles.
        Verification4ResetPasswordDto  verification4ResetPasswordDto=new Verification4ResetPasswordDto();
        verification4ResetPasswordDto.target=target;
        verification4ResetPasswordDto.verifyCode=verifyCode;
        return verification4ResetPasswordDto;
    }
}
