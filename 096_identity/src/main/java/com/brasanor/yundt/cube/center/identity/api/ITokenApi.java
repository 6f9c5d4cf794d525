/*
 * Declares the Spring Cloud OpenFeign client for the identity service's token endpoints under
 * /v2/user. Callers invoke the interface methods and the generated proxy turns each one into an
 * HTTP request, so the name, path and url placeholders on the annotation decide where calls go,
 * and the service name is used when the url property is blank. Login and token-issuing calls send
 * a request DTO as the JSON body and get a RestResponse wrapping the result DTO. Revocation calls
 * pass the user id, login source, app key or token as path segments. The SSO revocation mapping
 * uses {token:.+} so a token containing dots stays whole instead of being split at its last dot as
 * a file extension. There are two checkToken overloads: the deprecated GET carries the token in
 * the URL, and the POST carries it in a CheckTokenReqDto body.
 */
package com.brasanor.yundt.cube.center.identity.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.CheckTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.LoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.RefreshTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.LoginRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.RefreshTokenRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.SsoRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Token相关服务
 */
@Api(tags = "认证中心：token服务")
@FeignClient(value = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}", path = "/v2/user", url = "${yundt.cube.center.identity.api:}", contextId = "com-brasanor-yundt-cube-center-identity-api-ITokenApi")
public interface ITokenApi {

	/**
	 * 检验令牌有效性
	 * @param token 令牌
	 * @return 令牌校验结果
	 * @see CheckTokenReqDto
	 */
	@Deprecated
	@GetMapping(value = "/token/{token}/isvalid")
	@ApiOperation(value = "检验令牌有效性", notes = "检验令牌有效性")
	@ApiImplicitParams({ @ApiImplicitParam(name = "token", value = "令牌token", dataType = "string", paramType = "path", required = true, example = "/user/token/2222/isvalid") })
	RestResponse<Map<String, Object>> checkToken(@PathVariable("token") String token);

	/**
	 * 检验令牌有效性
	 *
	 * @param checkTokenReqDto
	 * @return 令牌校验结果
	 * @see CheckTokenReqDto
	 */
	@PostMapping(value = "/token/isvalid")
	@ApiOperation(value = "检验令牌有效性", notes = "检验令牌有效性")
	@ApiImplicitParams({@ApiImplicitParam(name = "checkTokenReqDto", value = "令牌token", dataType = "CheckTokenReqDto", paramType = "body") })
	RestResponse<Map<String, Object>> checkToken(@Valid@RequestBody CheckTokenReqDto checkTokenReqDto);

	/**
	 * 注销令牌
	 * @param userId
	 * @return RestResponse<Void>
	 */
	@DeleteMapping(value = "/{userId}/token")
	@ApiOperation(value = "注销令牌", notes = " 注销令牌")
	@ApiImplicitParams({ @ApiImplicitParam(name = "userId", value = "用户id", dataType = "string", paramType = "path", required = true, example = "/11213213/user/222/token") })
	RestResponse<Void> deleteToken(@PathVariable("userId") String userId);

	/**
	 * 根据用户和登录来源注销令牌
	 * @param userId
	 * @param loginSource
	 * @return RestResponse<Void>
	 */
	@DeleteMapping(value = "/{userId}/login-source/{loginSource}")
	@ApiOperation(value = "根据用户和登录来源注销令牌", notes = "根据用户和登录来源注销令牌")
	@ApiImplicitParams({ @ApiImplicitParam(name = "userId", value = "用户id", dataType = "string", paramType = "path", required = true),
						 @ApiImplicitParam(name = "loginSource", value = "登录来源", dataType = "string", paramType = "path", required = true), })
	RestResponse<Void> deleteLoginToken(@PathVariable(value = "userId") String userId, @PathVariable(value = "loginSource") String loginSource);

	/**
	 * 申请令牌
	 * @param user
	 * @return RestResponse<TokenRespDto>
	 * @see UserLoginReqDto
	 * @see TokenRespDto
	 */
	@PostMapping(value = "/token")
	@ApiOperation(value = "申请令牌", notes = "创建token,当登录错误次数过多时需要输入验证码，可以用返回结果的flag来知道是否需要输入验证码。重新获取验证可以调用：验证码发送和校验服务-》发送生成的图片验证码信息 重新获取验证码")
	@ApiImplicitParams({ @ApiImplicitParam(name = "user", value = "用户登录参数", dataType = "UserLoginReqDto", paramType = "body", example = "/11213213/user/222/token") })
	RestResponse<TokenRespDto> createToken(@Valid @RequestBody UserLoginReqDto user);

	/**
	 * SSO申请令牌
	 * @param user
	 * @return RestResponse<TokenRespDto>
	 * @see UserLoginReqDto
	 * @see TokenRespDto
	 */
	@PostMapping(value = "/sso/token")
	@ApiOperation(value = "SSO申请令牌", notes = "注销SSO令牌,当用户申请一次token后,在其他关联应用中无需再次登录\n创建token,当登录错误次数过多时需要输入验证码，可以用返回结果的flag来知道是否需要输入验证码。重新获取验证可以调用：验证码发送和校验服务-》发送生成的图片验证码信息 重新获取验证码")
	@ApiImplicitParams({ @ApiImplicitParam(name = "user", value = "用户登录参数", dataType = "UserLoginReqDto", paramType = "body") })
	RestResponse<TokenRespDto> createSsoToken(@Valid @RequestBody UserLoginReqDto user);

	/**
	 * 注销SSO令牌
	 * @param appKey
	 * @param token
	 * @return RestResponse<Void>
	 */
	@DeleteMapping(value = "/appkey/{appKey}/token/{token:.+}")
	@ApiOperation(value = "注销SSO令牌", notes = " 注销SSO令牌")
	@ApiImplicitParams({ @ApiImplicitParam(name = "appKey", value = "appKey", dataType = "string", paramType = "path", required = true),
                         @ApiImplicitParam(name = "token", value = "token", dataType = "string", paramType = "path", required = true)})
	RestResponse<Void> deleteSsoToken(@PathVariable("appKey") String appKey, @PathVariable("token") String token);

	/**
	 * Unlike createToken, this endpoint takes a LoginReqDto and answers with a LoginRespDto. Its
	 * Swagger text reserves it for B-side and BOC logins and points consumer logins at
	 * createToken. The consumes and produces values pin JSON in both directions, so the Feign
	 * proxy sends matching Content-Type and Accept headers.
	 */
	@ApiOperation(value = "用户登录，给B端登录或boc用,  C端消费者登录推荐使用ITokenApi#createToken", notes = "用户登录，给B端登录或boc用,  C端消费者登录推荐使用#createToken")
	@PostMapping(value = "/login", consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<LoginRespDto> login(@Valid @RequestBody LoginReqDto loginReqDto);
	
	/**
	 * Takes the same UserLoginReqDto body as createToken and createSsoToken but returns an
	 * SsoRespDto. Its path sits beside /sso/token under /v2/user, so the two SSO routes differ
	 * only in the last segment and the response type.
	 */
	@ApiOperation(value = "BOC统一登录，BOC应用专用", notes = "BOC统一登录，BOC应用专用")
	@PostMapping(value = "/sso/login", consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<SsoRespDto> ssoLogin(@Valid @RequestBody UserLoginReqDto user);

	/**
	 * Exchanges a RefreshTokenReqDto for a RefreshTokenRespDto at POST /v2/user/refresh/token.
	 * Unlike the two login routes, it declares no consumes or produces values.
	 */
	@ApiOperation(value = "刷新token", notes = "刷新token")
	@PostMapping("/refresh/token")
	RestResponse<RefreshTokenRespDto> refreshToken(@Valid @RequestBody RefreshTokenReqDto refreshTokenReqDto);

}
