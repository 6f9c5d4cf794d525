/*
 * Drives a three-step third-party login: /uri returns an authorization address, /token exchanges
 * an authorization code for a token, and /bind links the third-party id to a phone number and
 * issues a token. The /code callback sits between steps one and two: it looks up a redirect URI
 * cached under uriKey, appends the received code and sends the browser there. The cache entry must
 * exist before the callback arrives, since this class only reads it.
 */
package com.brasanor.yundt.module.customer.rest.user;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserBindLoginThirdDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdLoginRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;
import com.brasanor.yundt.module.customer.api.user.IOauth2Login;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 第三方登录
 *
 */

@Api(tags = "用户组件：第三方登录服务（目前仅支持微信）")
@RestController
@RequestMapping("/v1/user/oauth2")
public class Oauth2LoginRest {

    private static final Logger logger = LoggerFactory.getLogger(Oauth2LoginRest.class);

    @Resource
    private IOauth2Login oauth2Login;
    
    /**
     * Holds redirect URIs keyed by uriKey; only read here, never written.
     */
    @Resource
    private ICacheService cacheService;

    @ApiOperation(value = "第一步：获取登录授权地址", notes = "第三方类型（1：微信，2：QQ，3：Sina微博）")
    @GetMapping(value = "/uri")
    public RestResponse<String> getAuthUri(AuthLoginReqDto authLoginReqDto) {
        return new RestResponse<>(oauth2Login.getAuthUri(authLoginReqDto));
    }
    
    @GetMapping(value = "/code")
    @ApiOperation(value = "接受微信网页授权code,重定向到redirectUri", notes = "因为前端redirectUri中带有#号，微信重定向会丢失，所以后端服务重定向")
    public void redirectUri(String code, String uriKey, HttpServletResponse httpServletResponse) {
    	
    	logger.info("微信网页授权code={}, uri={}", code, uriKey);
    	String redirectUri = cacheService.getCache(uriKey, String.class);
    	// A null or blank cached value stops the redirect with a BizException.
    	if (StringUtils.isBlank(redirectUri)) {
    		throw new BizException("缺少redirectUri，请刷新重试!"); 
    	}
    	
    	int index = redirectUri.indexOf("?");
    	String codeStr = null;
    	if (index > 0) {
    		codeStr = "&code=" + code;
    	} else {
    		codeStr = "?code=" + code;
    	}
    	
    	redirectUri += codeStr;
    	try {
			httpServletResponse.sendRedirect(redirectUri);
		} catch (IOException e) {
			// The IOException is logged and not rethrown, so the handler returns normally.
			logger.error("忽略重定向异常");
		}
    }

    @PostMapping("/token")
    @ApiOperation(value = "第二步：通过第三方授权码code申请认证中心token令牌", notes = "未绑定手机号码，需要第三步绑定手机号码")
    public RestResponse<ThirdLoginRespDto> getAuthToken(@Valid @RequestBody AuthLoginTokenReqDto authLoginTokenReqDto) {
        // @Valid makes constraint violations fail the request before the service is reached; bind
        // has no such check.
        return new RestResponse<>(oauth2Login.getAuthToken(authLoginTokenReqDto));
    }

    @ApiOperation(value = "第三步：openId绑定手机号,并生成认证中心token令牌")
    @PostMapping("/bind")
    public RestResponse<TokenRespDto> bind(@RequestBody UserBindLoginThirdDto userBindLoginThirdDto) {
        return new RestResponse<>(oauth2Login.bind(userBindLoginThirdDto));
    }
}
