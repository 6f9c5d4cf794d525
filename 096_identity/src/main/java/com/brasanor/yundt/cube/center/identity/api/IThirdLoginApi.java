/*
 * Declares a Feign client for third-party login under /v2/oauth2, with the calls numbered as steps
 * in the annotations. thirdAuth returns the URL used to request an authorization code. tokenAuth
 * exchanges that code for an access token and openID, or returns the identity service's own token
 * at once if the account is already bound. bindLogin links a phone user to the openId or unionId
 * and returns a TokenRespDto. bindLoginWithoutAccessToken is the lighter bind-and-login route, and
 * redirectUri takes code and uriKey as GET query parameters.
 */
package com.brasanor.yundt.cube.center.identity.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.BindLoginWithoutAccessTokenDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserBindLoginThirdDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdLoginRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdUserInfoRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * All identity clients point at the same service name, so this contextId must stay unique. The
 * empty url default leaves address resolution to service discovery.
 */
@Api(tags = "认证中心：第三方登录认证")
@FeignClient(name = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}",
		url = "${yundt.cube.center.identity.api:}",
		path = "/v2/oauth2", contextId = "com-brasanor-yundt-cube-center-identity-api-IThirdLoginApi")
public interface IThirdLoginApi {

	/**
	 * 返回向第三方申请授权码code的url
	 *
	 * @param authLoginReqDto
	 * @return com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdUserInfoRespDto>
	 */
	@ApiOperation(value = "step1：返回向第三方申请授权码code的url",
			notes = "业务应用中心向第三方发起用户认证请求，返回向第三方申请授权码code的url，申请获取授权码code后通过step2传递给认证中心")
	@PostMapping(value = "",
			produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiImplicitParams({
			// These implicit-parameter attributes, including the name, required=false and the
			// example, shape only the generated API docs. Feign still sends the authLoginReqDto
			// argument as the JSON body of a POST to the base path.
			@ApiImplicitParam(name = "authReqDto",
					value = "申请第三方授权码url的DTO",
					dataType = "AuthLoginReqDto",
					paramType = "body",
					required = false,
					example = "abc")
	})
	RestResponse<ThirdUserInfoRespDto> thirdAuth(@RequestBody AuthLoginReqDto authLoginReqDto);

	/**
	 * 返回从第三方获取的access_token和用户openID
	 *
	 * @param authLoginTokenReqDto
	 * @return com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdLoginRespDto>
	 */
	@ApiOperation(value = "step2：返回从第三方获取的access_token和用户openID",
			notes = "用户授权登录后，通过认证中心从第三方获取access_token和用户openID并返回,\n"
					+ "若之前已经绑定,则直接返回认证中心token")
	@PostMapping(value = "/token",
			produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiImplicitParams({
			// Step2 must follow step1, because it needs the authorization code obtained through
			// the URL that step1 returned. As in step1, the Swagger metadata here leaves the
			// request body unchanged.
			@ApiImplicitParam(name = "authTokenReqDto",
					value = "申请第三方access_token和openID的DTO",
					dataType = "AuthLoginTokenReqDto",
					paramType = "body",
					required = false,
					example = "abc")
	})
	RestResponse<ThirdLoginRespDto> tokenAuth(@RequestBody AuthLoginTokenReqDto authLoginTokenReqDto);

	/**
	 * 在用户中心为手机建立绑定关系并返回认证中心的token
	 *
	 * @param userBindLoginThirdDto
	 * @return com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto>
	 */
	@PostMapping("/bind/login")
	@ApiOperation(value = "step3：在用户中心为手机建立绑定关系并返回认证中心的token",
			notes = "通过认证中心发起请求，在用户中心为手机新建用户（若不存在）、绑定手机和openId/unionId，并且返回认证中心的token")
	@ApiImplicitParams({
			// Unlike the first two steps, this parameter carries @Valid. The implicit parameter
			// leaves required unset, so by the annotation's default the docs show the body as
			// optional, and the example string is documentation text only.
			@ApiImplicitParam(name = "user",
					value = "绑定请求DTO",
					dataType = "UserBindLoginThirdDto",
					paramType = "body",
					example = "/11213213/user/222/token")
	})
	RestResponse<TokenRespDto> bindLogin(@Valid @RequestBody UserBindLoginThirdDto userBindLoginThirdDto);

	/**
	 * 绑定第三方openId/unionId并且登录
	 *
	 * @param bindLoginWithoutAccessTokenDto
	 * @return com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto>
	 */
	@PostMapping("/bind/lightweight-login")
	@ApiOperation(value = "绑定第三方openId/unionId并且登录", notes = "绑定第三方openId/unionId并且登录(轻量级第三方绑定并登录)")
	@ApiImplicitParams({
			// Posts to /bind/lightweight-login and, per its notes, binds and logs in without the
			// access-token exchange. It returns the same TokenRespDto as bindLogin, so callers can
			// handle both results the same way.
			@ApiImplicitParam(name = "user",
					value = "绑定请求DTO",
					dataType = "BindLoginWithoutAccessTokenDto",
					paramType = "body")
	})
	RestResponse<TokenRespDto> bindLoginWithoutAccessToken(@Valid @RequestBody BindLoginWithoutAccessTokenDto bindLoginWithoutAccessTokenDto);

	/**
	 * 接收微信网页授权code,重定向到redirectUri
	 *
	 * @param code
	 * @param uriKey
	 * @param response
	 * @return com.brasanor.rest.RestResponse<java.lang.Void>
	 */
	@GetMapping("/code")
	@ApiOperation(value = "接收微信网页授权code,重定向到redirectUri",
			notes = "因为前端redirectUri中带有#号，微信重定向会丢失，所以后端服务重定向")
	RestResponse<Void> redirectUri(@RequestParam("code") String code,
								   @RequestParam("uriKey") String uriKey,
								   HttpServletResponse response);
}
