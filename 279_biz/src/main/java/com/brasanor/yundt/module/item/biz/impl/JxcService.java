/*
 * Pushes a dealer's SKU list to the external inventory system over HTTP, using an access token
 * that getToken reuses from the shared cache under one fixed key or fetches anew when the cache
 * has none. synBindTenantMaterial gets the token first and sends it as a request parameter beside
 * a JSON body built from the DTO. It turns an empty response, or any error code other than "0",
 * into a BizException. A freshly fetched token is cached for the number of seconds left until the
 * expiry time the remote service reports.
 */
package com.brasanor.yundt.module.item.biz.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.core.util.HttpUtils;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.module.item.api.dto.AccessTokenRespDto;
import com.brasanor.yundt.module.item.api.dto.HttpResponseDto;
import com.brasanor.yundt.module.item.api.dto.JXCDto;
import com.brasanor.yundt.module.item.biz.config.JxcCloudConfig;
import com.brasanor.yundt.module.item.biz.util.HttpUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 进销存接口联调
 */
@Service
public class JxcService {

    private static Logger logger = LoggerFactory.getLogger(JxcService.class);

    @Resource
    private JxcCloudConfig jxcCloudConfig;

    @Resource
    private HttpUtil httpUtil;

    @Resource
    private ICacheService cacheService;

    /**
     * Fixed cache key, so one cached token serves every call to getToken until the cache drops the
     * entry.
     */
    private static final String JXC_ACCESS_TOKEN = "JXC_ACCESS_TOKEN";

    /**
     * 影响商品同步到进销存
     */
    public void synBindTenantMaterial(JXCDto jxcDto) {
        logger.info("同步物料至进销存参数：jxcDto = {}", JSONObject.toJSONString(jxcDto));
        // 封装请求参数
        Map<String, Object> params = new HashMap<String, Object>();
        // The token is resolved before the body is built; getToken returns null when the auth
        // endpoint replies with an empty body, and that value is sent as the access_token
        // parameter.
        params.put("access_token", getToken());

        Map<String, Object> jsonMap = new HashMap<String, Object>();
        // 经销商id
        jsonMap.put("extTenantId", jxcDto.getExtTenantId());
        // 商品SKU列表
        jsonMap.put("itemList", jxcDto.getItemList());

        // 调用HTTP请求发送信息
        HttpResponseDto rest = httpUtil.httpPost(jxcCloudConfig.getUrl(jxcCloudConfig.getSynBindTenantMaterial()), params, jsonMap,
                HttpResponseDto.class);

        logger.info("请求营销云服务，根据经销商获取租户与仓库关联信息结果：{}", JSONObject.toJSONString(rest));
        // Success means errorCode is exactly "0"; a null or empty response also counts as failure.
        if (ObjectUtils.isEmpty(rest) || !"0".equals(rest.getErrorCode())) {
            throw new BizException("同步到进销存失败");
        }
    }

    /**
     * 获取调用进销存凭证
     */
    public String getToken() {
        // A cache hit skips the HTTP round trip; a null or empty cached string is treated as a
        // miss.
        String cacheToken = cacheService.getCache(JXC_ACCESS_TOKEN, String.class);
        if (StringUtils.isNotEmpty(cacheToken)) {
            return cacheToken;
        }

        // 从缓存中没有获取到
        // 封装请求参数
        String url = jxcCloudConfig.getUrl(jxcCloudConfig.getAccessTokenRest() + "?appId=" + jxcCloudConfig.getAppId() + "&appSecret=" +
                jxcCloudConfig.getAppSecret());
        // 日志中隐藏密钥
        String logUrl = url.replaceAll("appSecret=[^&]*", "appSecret=***");
        logger.info(logUrl);

        String result = HttpUtils.get(url);
        logger.info("请求营销云服务，获取token：{}", logUrl);

        // 解析调用结果
        if (ObjectUtils.isNotEmpty(result)) {
            HttpResponseDto rest = JSONObject.parseObject(result, HttpResponseDto.class);
            // The auth endpoint signals success with "00", unlike the "0" checked by the sync
            // call; any other code raises through Assert with the remote code and message.
            Assert.isTrue(rest.getErrorCode().equals("00"), rest.getErrorCode(), rest.getErrorMessage());
            AccessTokenRespDto dto = JSONObject.parseObject(JSONObject.toJSONString(rest.getReturnObject()), AccessTokenRespDto.class);
            // 放入缓存
            cacheToken = dto.getAccess_token();
            Date expiredTime = DateUtil.parse(dto.getExpiredTime(), "yyyy-MM-dd HH:mm:ss");
            // Time-to-live in whole seconds, truncated: an expiry 7,200,500 ms ahead gives 7200,
            // so the cache entry lapses at about the time the token does.
            Long seconds = (expiredTime.getTime() - System.currentTimeMillis()) / 1000;
            cacheService.setCache(JXC_ACCESS_TOKEN, cacheToken, seconds.intValue());
            return cacheToken;
        }
        // Reached only when the GET returned an empty result; the caller gets null rather than an
        // exception.
        return null;
    }

    public static void main(String[] args) {
        // 封装请求参数
        String url = "http://uat-jxc.example/ESBServer/sysApi/appAuthenticate?appId=YOUR_APP_ID&appSecret=YOUR_APP_SECRET";
        String result = HttpUtils.get(url);

        JSONObject.toJSONString(result);
    }

}
