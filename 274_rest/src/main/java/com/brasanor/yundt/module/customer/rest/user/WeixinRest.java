/*
 * Offers WeChat helpers under /v1/weixin: a JS-SDK signature for a page address, a three-step web
 * OAuth flow that ends in an openid, and a mini-program QR code. In the OAuth flow, /oauth-uri
 * returns an authorization address and WeChat then calls /code with a code and a state. The state
 * is a cache key whose cached value is the front-end return address, and the controller redirects
 * there with the code appended. The front end then sends that code to /openid. Apart from the
 * code-to-redirect step, every endpoint simply wraps an IWeixinService result in a RestResponse.
 */
package com.brasanor.yundt.module.customer.rest.user;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.customer.api.user.IWeixinService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * 微信服务接口
 *
 */
@Api(tags = "用户组件：微信服务")
@RestController
@RequestMapping(value = "/v1/weixin")
public class WeixinRest {

    private final static Logger logger = LoggerFactory.getLogger(WeixinRest.class);

    @Resource
    private IWeixinService weixinService;

    /**
     * Used only by redirectUri, to turn the state value into the address to redirect to.
     */
    @Resource
    private ICacheService cacheService;

    @GetMapping(value = "/config")
    @ApiOperation(value = "获取微信JSSKD配置")
    @ApiImplicitParam(paramType = "query", name = "url", dataType = "String", required = true, value = "页面地址")
    public RestResponse jsSkdConfig (@RequestParam("url") String url) {
        return new RestResponse<>(weixinService.jsSdkSign(url));
    }

    /**
     * 重定向获取用户openid第1步：获取微信网页授权code地址
     * @param redirectUri  重定向地址
     * @return
     */
    @GetMapping(value = "/oauth-uri")
    @ApiOperation(value = "获取openid第一步：获取微信网页授权地址")
    public RestResponse oauthUri (@RequestParam("redirectUri") String redirectUri) {
        return new RestResponse<>(weixinService.getCodeUri(redirectUri));
    }


    /**
     * 重定向获取用户openid第2步：获取微信网页授权code接口，并且重定向到 redirectUri路径
     * @param code  授权code
     * @param state 缓存key
     * @param httpServletResponse
     */
    @GetMapping(value = "/code")
    @ApiOperation(value = "接受微信网页授权code,重定向到redirectUri", notes = "因为前端redirectUri中带有#号，微信重定向会丢失，所以后端服务重定向")
    public void redirectUri (String code, String state, HttpServletResponse httpServletResponse) {
        logger.info("微信网页授权code：{}", code);
        // A missing state skips the cache lookup. Both that case and a cache miss leave
        // redirectUri null, and the caller gets a 400.
        String redirectUri = state == null ? null : cacheService.getCache(state,String.class);
        if (redirectUri == null) {
            try {
                httpServletResponse.sendError(HttpServletResponse.SC_BAD_REQUEST);
            } catch (IOException e) {
                logger.error("忽略响应异常");
            }
            // This return stops a redirect from being attempted after the error response has been
            // sent.
            return;
        }
        int index=redirectUri.indexOf("?");
        String codeStr = null;
        // A '?' after the first character means the address already has a query, so the code is
        // added with '&'. For example, /p?a=1 becomes /p?a=1&code=ABC, while /p#/home becomes
        // /p#/home?code=ABC, so the code stays in the fragment.
        if (index > 0) {
            codeStr = "&code=" + code;
        } else {
            codeStr = "?code=" + code;
        }
        // The code is appended exactly as received, without URL encoding.
        redirectUri = redirectUri + codeStr;
        try {
            httpServletResponse.sendRedirect(redirectUri);
        } catch (IOException e) {
            logger.error("忽略重定向异常");
        }
    }



    /**
     * 重定向获取用户openid第3步：根据微信网页授权code,通过访问微信API获取用户openid
     * @param code
     * @return
     */
    @GetMapping(value = "/openid")
    @ApiOperation(value = "获取openid第二步：根据网页授权code获取openid")
    public RestResponse getOpenId (String code) {
        // The code is passed straight to the service, which resolves it to an openid.
        return new RestResponse<>(weixinService.getOpenId(code));
    }

    @GetMapping("wxacode")
    @ApiOperation(value = "获取小程序二维码.path为路径。width二维码宽度280px-1280px之间")
    public RestResponse<String> getWxaCode(String path, int width){
       // Width is a primitive int bound from the query, so a request without it cannot bind and
       // fails. The 280–1280 range named in the description is not checked in this method.
       return new RestResponse<>(weixinService.getWxaCode(path,width));
    }


}
