package com.brasanor.yundt.module.customer.api.user;

import com.brasanor.yundt.module.customer.api.user.dto.response.WxUserInfoDto;

import java.util.HashMap;

/**
* 微信服务接口
*/
public interface IWeixinService {
	/**
	 * 取得JSSDK的签名
	 * @param url 当前回调js脚本的HTML的URL
	 */
	HashMap<String, String> jsSdkSign(String url);

	/**
	 * 取得Access Token
	 * @param forceRefresh 是否强制刷新
	 */
	String getAccessToken(boolean forceRefresh);

	/**
	 * 取得微信JS接口的临时票据
	 */
	String getJsApiTicket();

	/**
	 * 获取微信授权二维码链接（网页授权，获取code）
	 * @param redirectUri 进行微信授权后的跳转路径
	 */
	String getCodeUri(String redirectUri);

	/**
	 * 通过code换取网页授权access_token 和 openId
	 * @param code 之前获取的code
	 */
	String getOpenId(String code);
	
	/**
	 * 拉取用户信息： 网页授权接口
	 * @param openId 普通用户的标识，对当前公众号唯一
	 * @param accessToken 网页授权接口调用凭证,注意：此access_token与基础支持的access_token不同
	 */
	WxUserInfoDto getUserInfo(String openId,String accessToken);

	/**
	 * 获取小程序二维码
	 * @param scene 二维码场景参数
	 * @param width 二维码的宽度
	 */
	String getWxaCode(String scene, int width);

}
