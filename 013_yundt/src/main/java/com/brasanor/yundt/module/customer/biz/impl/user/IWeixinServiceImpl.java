/*
 * Wraps the WeChat HTTP APIs: it fetches and caches access tokens and jsapi tickets, signs JS-SDK
 * page configurations, builds OAuth authorize links, exchanges codes for openids, reads user
 * profiles and produces mini-program code images stored in object storage. getAccessToken is the
 * shared entry point. getJsApiTicket (and so jsSdkSign) uses the official-account credentials,
 * while getWxaCode uses the mini-program ones. All cached values go through cacheService.
 * getWxaCode also needs init to have built the RestTemplate beforehand.
 */
package com.brasanor.yundt.module.customer.biz.impl.user;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.util.HttpUtil;
import com.brasanor.util.MD5Util;
import com.brasanor.yundt.module.customer.api.user.IWeixinService;
import com.brasanor.yundt.module.customer.api.user.dto.response.WxUserInfoDto;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * <p>
 * 微信服务实现
 * </p>
 */
@Service
public class IWeixinServiceImpl implements IWeixinService {

    private static final Logger logger = LoggerFactory.getLogger(IWeixinServiceImpl.class);

    @Resource
    private ICacheService cacheService;

    private static final String ACCESS_TOKEN_URL = "https://api.weixin.qq.com/cgi-bin/token";

    private static final String TICKET_URL = "https://api.weixin.qq.com/cgi-bin/ticket/getticket";

    private static final String CODE_URL = "https://open.weixin.qq.com/connect/oauth2/authorize";

    private static final String AUTH_ACCESS_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";

    private static final String USERINFO_URL = "https://api.weixin.qq.com/sns/userinfo";

    /**
     * Lifetime in seconds given to both the cached access tokens and the cached jsapi ticket when
     * they are stored.
     */
    private static final int EFFECT_TIME_SEC = 7150;

    /**
     * The empty default after the colon means a missing property injects an empty string rather
     * than failing startup; the same holds for the other four settings below.
     */
    @Value("${appid:}")
    private String appid;

    @Value("${appsecret:}")
    private String secret;

    @Value("${mini.appid:}")
    private String miniAppid;

    @Value("${mini.appsecret:}")
    private String miniAppsecret;

    @Value("${systemCodeUri:}")
    private String systemCodeUri;

    /**
     * Optional, so the bean still starts when no builder is available; init then leaves template
     * null.
     */
    @Autowired(required = false)
    private RestTemplateBuilder builder;

    /**
     * Only getWxaCode uses this client; the other calls go through HttpUtil.
     */
    private RestTemplate template;

    @Autowired
    private IObjectStorageService ossService;

    @Autowired
    private OssRegistryVo ossRegistryVo;

    @PostConstruct
    public void init() {
        // Builds a client with 1-second connect and read timeouts whose root URI lets the relative
        // WXACODE path resolve against the WeChat API host.
        if (null != builder) {
            template = builder.setConnectTimeout(Duration.ofMillis(1000))
                    .setReadTimeout(Duration.ofMillis(1000))
                    .rootUri("https://api.weixin.qq.com/")
                    .build();
        } else {
            template = null;
        }
    }

    @Override
    public HashMap<String, String> jsSdkSign(String url) {
        HashMap<String, String> jssdk = new HashMap<>();
        try {
            String nonce_str = createNonceStr();
            String timestamp = String.valueOf(System.currentTimeMillis());
            String jsapi_ticket = getJsApiTicket();
            // 注意这里参数名必须全部小写，且必须有序
            String string1 = "jsapi_ticket=" + jsapi_ticket + "&noncestr=" + nonce_str + "&timestamp=" + timestamp + "&url=" + url;
            // SHA-1 over the UTF-8 bytes of the sorted parameter string, hex-encoded by byteToHex,
            // gives the signature the page passes back to the JS-SDK.
            MessageDigest crypt = MessageDigest.getInstance("SHA-1");
            crypt.reset();
            crypt.update(string1.getBytes("UTF-8"));
            String signature = byteToHex(crypt.digest());
            // The map carries appId, timestamp, nonceStr and signature; the page already knows the
            // URL, and the ticket itself is not returned.
            jssdk.put("appId", appid);
            jssdk.put("timestamp", timestamp);
            jssdk.put("nonceStr", nonce_str);
            jssdk.put("signature", signature);
        } catch (UnsupportedEncodingException e) {
            throw new BizException("获取微信配置信息失败");
        } catch (BizException e) {
            throw new BizException("获取微信配置信息失败:" + e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            throw new BizException("获取微信配置信息失败");
        }
        return jssdk;
    }

    /**
     * Formats each byte as two lowercase hex digits, so byte -1 becomes "ff" and a 20-byte SHA-1
     * digest becomes a 40-character string.
     */
    private String byteToHex(final byte[] hash) {
        Formatter formatter = new Formatter();
        for (byte b : hash) {
            formatter.format("%02x", b);
        }
        String result = formatter.toString();
        formatter.close();
        return result;
    }

    private String createNonceStr() {
        return UUID.randomUUID().toString();
    }

    /**
     * 获取微信token
     */
    public String getAccessToken(boolean isMini) {
        // Keeps the two credential sets apart in the cache: "access_token" for the official
        // account and "access_token_mini" for the mini-program.
        String tokenKey = "access_token" + (isMini ? "_mini" : "");
        String accessToken = cacheService.getCache(tokenKey, String.class);
        String tAppId = appid;
        String tAppSecret = secret;
        if (isMini) {
            tAppId = miniAppid;
            tAppSecret = miniAppsecret;
        }
        // 如果缓存中没有
        if (StringUtils.isBlank(accessToken)) {
            // Runs only on a cache miss or a blank cached value: the token is requested with
            // client_credential and the matching appid/secret pair.
            String param = "grant_type=client_credential&appid=" + tAppId + "&secret=" + tAppSecret;
            String jstoken = HttpUtil.sendGet(ACCESS_TOKEN_URL, param);
            accessToken = JSONObject.parseObject(jstoken).getString("access_token");
            // A response without access_token is an error object, and its whole JSON text becomes
            // the exception message.
            if (null == accessToken) {
                throw new BizException(jstoken);
            }
            cacheService.setCache(tokenKey, accessToken, EFFECT_TIME_SEC);
        }
        logger.info("=============access_token obtained, key={}", tokenKey);
        return accessToken;
    }

    /**
     * 获取jsapi_ticket
     */
    public String getJsApiTicket() {
        String jsapiTicket = cacheService.getCache("jsapi_ticket", String.class);
        if (StringUtils.isBlank(jsapiTicket)) {
            // The ticket is always derived from the official-account token (isMini false), never
            // the mini-program one.
            String accessToken = getAccessToken(false);
            String ticketParam = "access_token=" + accessToken + "&type=jsapi";
            String jsticket = HttpUtil.sendGet(TICKET_URL, ticketParam);
            jsapiTicket = JSONObject.parseObject(jsticket).getString("ticket");
            if (null == jsapiTicket) {
                throw new BizException(jsticket);
            }
            // Cached under a single fixed key, so every caller shares one ticket until the expiry
            // lapses.
            cacheService.setCache("jsapi_ticket", jsapiTicket, EFFECT_TIME_SEC);
        }
        logger.info("=============jsapi_ticket obtained");
        return jsapiTicket;
    }

    /**
     * 根据重定向Uri生成URL
     *
     * @param redirectUri 重定向Uri
     */
    public String getCodeUri(String redirectUri) {
        // A random state value doubles as the cache key that stores the caller's final redirect
        // target.
        String state = UUID.randomUUID().toString();
        cacheService.add(state, redirectUri);
        // 中间页的地址，本系统地址
        String middleRedirectUri = URLEncoder.encode(systemCodeUri);
        // snsapi_base scope yields just the openid without a consent prompt; the
        // "#wechat_redirect" fragment is appended after all query parameters.
        String param = "appid=" + appid + "&redirect_uri=" + middleRedirectUri + "&response_type=code&scope=snsapi_base&state=" + state + "#wechat_redirect";
        return CODE_URL + "?" + param;
    }

    /**
     * 根据code换取openId
     */
    public String getOpenId(String code) {
        String param = "appid=" + appid + "&secret=" + secret + "&code=" + code + "&grant_type=authorization_code";
        String accessTokenStr = HttpUtil.sendGet(AUTH_ACCESS_TOKEN_URL, param);
        logger.info("code={}", code);
        // A failed exchange returns an error object without openid, which is reported as "invalid
        // code".
        String openId = JSONObject.parseObject(accessTokenStr).getString("openid");
        if (StringUtils.isBlank(openId)) {
            throw new BizException("invalid code");
        }
        return openId;
    }

    /**
     * 获取用户信息
     * 网页授权接口调用凭证,注意：此access_token与基础支持的access_token不同,公众号可以使用 AppID 和 AppSecret 调用本接口来获取 access_token。
     * 如果网页授权的作用域为snsapi_userinfo，则此时开发者可以通过access_token和openid拉取用户信息了
     */
    public WxUserInfoDto getUserInfo(String accessToken, String openId) {
        // accessToken here is the OAuth access token returned by the code exchange, not the one
        // from getAccessToken; lang=zh_CN selects the language of the returned profile text.
        String param = "access_token=" + accessToken + "&openid=" + openId + "&lang=zh_CN";
        // 取用户信息
        String userInfo = HttpUtil.sendGet(USERINFO_URL, param);
        // The raw JSON is mapped straight onto WxUserInfoDto, and nothing checks for an error
        // response.
        WxUserInfoDto userInfoDto = ObjectHelper.Json2Bean(userInfo, WxUserInfoDto.class);
        logger.info("微信用户信息={}", userInfo);
        return userInfoDto;
    }

    @Override
    public String getWxaCode(String path, int width) {
        // Clamps width into 280..1280: a request for 100 becomes 280 and one for 2000 becomes
        // 1280.
        if (width < 280) {
            width = 280;
        }
        if (width > 1280) {
            width = 1280;
        }
        // The cache key hashes path and clamped width together, e.g. "pages/index|430", so each
        // pair maps to its own stored image URL.
        String key = MD5Util.getMd5ByString(path + "|" + width);
        String truePath = this.cacheService.getCache(key, String.class);
        if (org.springframework.util.StringUtils.isEmpty(truePath)) {
            // Mini-program codes need the mini-program token, not the official-account one.
            String accessToken = getAccessToken(true);
            // 默认缓存7天
            Map<String, String> params = new HashMap<>();
            params.put("accessToken", accessToken);
            Map<String, String> body = new HashMap<>();
            body.put("path", path);
            body.put("width", width + "");
            // The accessToken entry fills the {accessToken} placeholder in WXACODE, and the body
            // is sent as JSON with path and width.
            byte[] images = template.postForObject(WXACODE, body, byte[].class, params);
            // A successful reply is binary image data; an empty reply or one starting with '{' is
            // treated as a JSON error, and that text becomes the exception message.
            if (images == null || images.length == 0 || images[0] == '{') {
                throw new BizException(images == null ? "获取小程序码失败" : new String(images, StandardCharsets.UTF_8));
            }
            // A random UUID file name avoids collisions in the bucket, and the returned URL is the
            // storage endpoint plus that name.
            String fileName = UUID.randomUUID().toString() + ".png";
            this.ossService.put(ossRegistryVo.getBucketName(), fileName, images);
            truePath = ossRegistryVo.getEndpoint() + "/" + fileName;
            // The URL is cached for 7 days (604800 seconds), so later identical requests skip both
            // WeChat and the upload.
            this.cacheService.setCache(key, truePath, (int) TimeUnit.DAYS.toSeconds(7));
        }
        return truePath;
    }

    /**
     * Relative to the root URI set in init, with the token supplied as a URI variable.
     */
    private static final String WXACODE = "/wxa/getwxacode?access_token={accessToken}";
}
