/*
 * Issues and checks verification codes: one sent to a target, an image code, and a slide code.
 * Each method calls the verify-code service. The send methods return what the client needs to
 * present the challenge, and the check methods return a Boolean.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl.v3;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.MessageReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.SlideVerifyCodeRespDto;
import com.brasanor.yundt.cube.center.identity.api.v3.IVerifyCodeApi;
import com.brasanor.yundt.cube.center.identity.biz.service.IVerifyCodeService;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestParam;

@Service("verifycodeApi-v3")
public class VerifyCodeApiImpl implements IVerifyCodeApi {

	@Resource
	IVerifyCodeService verifyCodeService;
	
	@Override
	public RestResponse<String> sendVerifyCode(MessageReqDto message) {
		// The message DTO is unpacked into tenant, instance, type and target because the service
		// takes them as separate arguments.
		return new RestResponse<String>(verifyCodeService.sendVerifyCode(message.getTenantId(), message.getInstanceId(), message.getType(), message.getTarget()));
	}
	
	@Override
	public RestResponse<Map<String, String>> sendVerifyCodeByImg() {
		return new RestResponse<Map<String, String>>(verifyCodeService.sendVerifyCodeByImg());
	}

	@Override
	public RestResponse<SlideVerifyCodeRespDto> sendSlideVerifyCode() {
		return new RestResponse<SlideVerifyCodeRespDto>(verifyCodeService.sendSlideVerifyCode());
	}

	@Override
	public RestResponse<Boolean> checkVerifyCode(@RequestParam String verifycode,@RequestParam  String uniqueId,Integer type) {
		// type is a boxed Integer and may reach the service as null; only verifycode and uniqueId
		// carry @RequestParam.
		return new RestResponse<Boolean>(verifyCodeService.checkVerifyCode(verifycode, uniqueId, type));
	}
	
	@Override
	public RestResponse<Boolean> checkSlideVerifyCode(String slideUniqueId, Integer slideX) {
		// The arguments are reordered for the service, with the x offset first, and a fixed false
		// is passed as the third argument, whose effect is set by the service.
		return new RestResponse<Boolean>(verifyCodeService.checkSlideCode(slideX, slideUniqueId,false));
	}
}
