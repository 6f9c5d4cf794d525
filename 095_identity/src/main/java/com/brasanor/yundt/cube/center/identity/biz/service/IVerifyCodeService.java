/*
 * Declares captcha and verification-code operations: issuing image and slide codes, checking those
 * as well as phone and email codes, sending a code, and checking a code before changing a
 * password. Image codes come back as a map of strings. checkPhoneCode takes the phone first, while
 * checkEmailCode takes the code first.
 */
package com.brasanor.yundt.cube.center.identity.biz.service;

import com.brasanor.yundt.cube.center.identity.api.dto.request.CheckVerifyCodeAndModifyPasswordDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.SlideVerifyCodeRespDto;

import java.util.Map;

public interface IVerifyCodeService {

    /**
     * 发送图片验证码
     */
    Map<String, String> sendVerifyCodeByImg();

    /**
     * 发送滑动验证码
     */
    SlideVerifyCodeRespDto sendSlideVerifyCode();

    /**
     * 校验滑动验证码
     */
    boolean checkSlideCode(Integer distance, String token, boolean needKeepToken);

    /**
     * 校验图片验证码
     */
    boolean checkImageCode(String code, String Token);

    /**
     * 校验验证码
     *
     * @param verifyCodeType 0：校验图片验证，1：校验手机验证码
     */
    boolean checkVerifyCode(String code, String Token, Integer verifyCodeType);

    /**
     * 校验手机验证码
     */
    boolean checkPhoneCode(String phone, String code);

    /**
     * 校验email验证码
     */
    boolean checkEmailCode(String code, String email);


    /**
     * 发送验证码
     */
    String sendVerifyCode(Long moduleId, Long appId, Integer type, String phone);

    /**
     * 校验验证码并修改用户密码
     */
    void checkVerifyCodeAndModifyPassword(CheckVerifyCodeAndModifyPasswordDto req);

}
