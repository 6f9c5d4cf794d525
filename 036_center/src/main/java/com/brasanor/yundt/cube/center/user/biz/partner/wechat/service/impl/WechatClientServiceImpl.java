/*
 * Supplies WeChat access tokens and unlimited mini-program codes for a configured appName.
 * getAccessToken maps the appName to its appId and appSecret through WechatConfig and returns the
 * token cached under a key built from the appId. On a miss it fetches a fresh token through
 * WechatUtil and stores it with a fixed lifetime. getWxaCodeUnlimit obtains its token through
 * getAccessToken, so code requests reuse the cached token.
 */
package com.brasanor.yundt.cube.center.user.biz.partner.wechat.service.impl;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.user.api.partner.wechat.dto.request.WxaCodeUnlimitReqDto;
import com.brasanor.yundt.cube.center.user.biz.partner.wechat.config.WechatConfig;
import com.brasanor.yundt.cube.center.user.biz.partner.wechat.config.WechatIdenInfoDto;
import com.brasanor.yundt.cube.center.user.biz.partner.wechat.service.IWechatClientService;
import com.brasanor.yundt.cube.center.user.biz.partner.wechat.utils.WechatUtil;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WechatClientServiceImpl implements IWechatClientService {
    private static final Logger logger = LoggerFactory.getLogger(WechatClientServiceImpl.class);

    @Autowired
    private ICacheService cacheService;

    @Autowired
    private WechatConfig wechatConfig;

    @Override
    public String getAccessToken(String appName) {
        WechatIdenInfoDto wechatIdenInfoDto = wechatConfig.getWechatIdenInfoDtoByAppName(appName);
        AssertUtil.isTrue(null != wechatIdenInfoDto,
                "没有匹配的微信appId、appSecret，请检查appName：" + appName);
        // The key is built from the appId, not the appName. For appId wx1 the key is
        // wechat_accesstoken_redis_key_wx1, so two appNames configured with one appId share one
        // token.
        String redisKey = "wechat_accesstoken_redis_key_" + wechatIdenInfoDto.getAppId();
        String accessToken = cacheService.getCache(redisKey, String.class);
        // An empty cached string is treated the same as a missing entry.
        if (StringUtils.isBlank(accessToken)) {
            // 缓存里没有access_token，现在去微信那里生成
            accessToken = WechatUtil.getAccessToken(wechatIdenInfoDto.getAppId(), wechatIdenInfoDto.getAppSecret());
            boolean flag = cacheService.add(redisKey, accessToken, 5400);// 过期时长设定为：3600 * 1.5，即1.5小时
            // A false result from add is passed to AssertUtil.isTrue with a message asking the
            // caller to retry after a few seconds.
            AssertUtil.isTrue(flag, "服务器繁忙，请稍等5秒再试试");
        }
        return accessToken;
    }

    @Override
    public String getWxaCodeUnlimit(String appName, WxaCodeUnlimitReqDto wxaCodeUnlimitReqDto) {
        return WechatUtil.getWxaCodeUnlimit(this.getAccessToken(appName), wxaCodeUnlimitReqDto);
    }
}
