/*
 * Shared WeChat logic for tokens and templates: getRequestTokenParam turns an account's JSON
 * config into a WechatTokenReqDto, getToken serves the token from the WECHAT cache or fetches and
 * caches it, and refreshAccessToken drops the cache entry before calling getToken. Subclasses only
 * choose the channel type and may override getAccessTokenMap.
 */
package com.brasanor.yundt.cube.center.channel.biz.channel.wechat;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.notifier.api.RawFeignClientCaller;
import com.brasanor.cube.notifier.config.NotifierFeignClientConfig;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.channel.api.constants.ChannelRedisKeyConstants;
import com.brasanor.yundt.cube.center.channel.api.dto.wechat.WechatTokenReqDto;
import com.brasanor.yundt.cube.center.channel.api.query.raw.WechatApi;
import com.brasanor.yundt.cube.center.channel.biz.channel.AbstractChannelService;
import com.brasanor.yundt.cube.center.channel.biz.channel.ChannelSelector;
import com.brasanor.yundt.cube.center.channel.biz.config.CubeWechatConfig;
import com.brasanor.yundt.cube.center.channel.dao.eo.ChannelAccountEo;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @desc: 微信公众号公共服务
 */
public class AbstractWechatChannelService extends AbstractChannelService<WechatTokenReqDto> {

    /**
     * Created per instance and switched to https in the constructor; each remote call here and in
     * the enterprise subclass passes it to RawFeignClientCaller.
     */
    NotifierFeignClientConfig notifierFeignClientConfig = new NotifierFeignClientConfig();

    protected static final Logger LOGGER = LoggerFactory.getLogger(AbstractWechatChannelService.class);

    /**
     * Static, so a subclass constant of the same name hides rather than overrides it; code in this
     * class, including getAllMsgTemplates, calls this host.
     */
    protected static final String WECHAT_DOMAIN = "api.weixin.qq.com";

    @Resource
    private CubeWechatConfig cubeWechatConfig;

    @Resource
    private ICacheService cacheService;

    public AbstractWechatChannelService(int channelType, ChannelSelector channelSelector) {
        super(channelType, channelSelector);
        notifierFeignClientConfig.setProtocol("https");
    }

    @Override
    public WechatTokenReqDto getRequestTokenParam(ChannelAccountEo channelAccountEo) {
        // The account's config is JSON holding the app id and secret; the type comes from the
        // account record via initType and later becomes part of the cache key.
        WechatTokenReqDto wechatTokenReqDto = JSONObject.parseObject(channelAccountEo.getConfig(), WechatTokenReqDto.class);
        wechatTokenReqDto.initType(channelAccountEo.getType());
        return wechatTokenReqDto;
    }

    @Override
    public String getToken(WechatTokenReqDto wechatTokenReqDto) {
        //先从缓存中获取token
        String key = ChannelRedisKeyConstants.combineKey("ACCESS_TOKEN", wechatTokenReqDto.getAppId(), wechatTokenReqDto.readType(), wechatTokenReqDto.getAppSecret());
        // The key joins app id, type and secret, so accounts sharing an app id but differing in
        // type or secret get separate cache entries.
        String accessToken = cacheService.getCache("WECHAT", key, String.class);
        if (accessToken != null) {
            return accessToken;
        }

        Map<String, Object> result = getAccessTokenMap(wechatTokenReqDto);
        //日志中不输出token本身
        Map<String, Object> logResult = new HashMap<>(result);
        logResult.remove("access_token");
        LOGGER.info("获取微信token结果：{}", logResult);
        accessToken = (String) result.get("access_token");
        // The full response goes into the exception; it carries no token in this case.
        if (accessToken == null) {
            throw new BizException("获取微信accessToken失败,微信响应结果：" + result);
        }
        Integer expiresIn = (Integer) result.get("expires_in");
        if (expiresIn != null) {
            //缓存过期时间按配置提前,避免取到临近失效的token
            expiresIn = expiresIn - cubeWechatConfig.getAdvance();
        }
        // Example: expires_in 7200 with an advance of 300 caches the token for 6900. When WeChat
        // sends no expires_in, null is passed on as the expiry.
        cacheService.setCache("WECHAT", key, accessToken, expiresIn);
        return accessToken;
    }

    /**
     * Hook for the remote token call; WechatEnterpriseChannelServiceImpl overrides it to use the
     * enterprise endpoint and host.
     */
    @SuppressWarnings("unchecked")
    protected Map<String, Object> getAccessTokenMap(WechatTokenReqDto wechatTokenReqDto) {
        RawFeignClientCaller<Map<String, Object>, WechatApi> rawFeignClientCaller = new RawFeignClientCaller<>();
        return rawFeignClientCaller.processDefault(wechatApi -> wechatApi.getAccessToken(wechatTokenReqDto.getAppId(), wechatTokenReqDto.getAppSecret()), WECHAT_DOMAIN, WechatApi.class, notifierFeignClientConfig, null, null);
    }

    @Override
    public String refreshAccessToken(WechatTokenReqDto wechatTokenReqDto) {
        // Must build exactly the key getToken uses, or the old token would stay cached and be
        // returned again.
        String key = ChannelRedisKeyConstants.combineKey("ACCESS_TOKEN", wechatTokenReqDto.getAppId(), wechatTokenReqDto.readType(), wechatTokenReqDto.getAppSecret());
        cacheService.delCache("WECHAT", key);
        // With the entry deleted, getToken misses the cache, fetches a new token and caches it.
        return getToken(wechatTokenReqDto);
    }

    @Override
    @SuppressWarnings("unchecked")
    public JSONObject getAllMsgTemplates(String accessToken) {
        RawFeignClientCaller<JSONObject, WechatApi> rawFeignClientCaller = new RawFeignClientCaller<>();
        JSONObject result = rawFeignClientCaller.processDefault(wechatApi -> wechatApi.getAllMsgTemplates(accessToken), WECHAT_DOMAIN, WechatApi.class, notifierFeignClientConfig, null, null);
        // Success means the response has no errcode field at all; any errcode value makes this
        // throw with the whole response in the message.
        String errcode = result.getString("errcode");
        if (errcode != null) {
            throw new BizException("获取微信消息模板列表异常，微信响应结果：" + result);
        }
        LOGGER.info("获取微信消息模板列表结果：{}", result);
        return result;
    }
}
