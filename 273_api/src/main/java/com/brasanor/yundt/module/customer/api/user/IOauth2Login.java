package com.brasanor.yundt.module.customer.api.user;

import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserBindLoginThirdDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdLoginRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;

/**
* 第三方授权登录服务接口
*/
public interface IOauth2Login {
		
		/**
		 * 获取微信授权二维码链接（网页授权，获取code）
		 */
		String getAuthUri(AuthLoginReqDto reqDto);

		/**
		 * 获取微信网页授权凭证
		 */
		ThirdLoginRespDto getAuthToken(AuthLoginTokenReqDto reqDto);

		/**
		 * 绑定账号与微信信息
		 */
		TokenRespDto bind(UserBindLoginThirdDto reqDto);
  
}
