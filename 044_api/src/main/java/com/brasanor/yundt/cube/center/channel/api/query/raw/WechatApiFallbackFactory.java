/*
 * Supplies a Feign Hystrix fallback for WechatApi: create receives the failure and returns a stub
 * whose three methods log it and throw a BizException with the generic failure code and the
 * cause's message, so callers never get a substitute token or template list.
 */
package com.brasanor.yundt.cube.center.channel.api.query.raw;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;

import feign.hystrix.FallbackFactory;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* WechatApi熔断处理.
*/
public class WechatApiFallbackFactory implements FallbackFactory<WechatApi>{

    protected Logger logger = LoggerFactory.getLogger(WechatApiFallbackFactory.class);


    /**
     * The returned stub closes over this throwable, so every method reports the same failure.
     */
    @Override
    public WechatApi create(Throwable throwable) {
        return new WechatApi() {
            @Override
            public Map<String, Object> getAccessToken(String appId, String appSecret) {
                logger.error("创建微信accessToken异常：{}", throwable);
                // getMessage may be null, giving a BizException with no message.
                throw new BizException(RestResponse.FAILED.getResultCode(), throwable.getMessage());
            }

            @Override
            public JSONObject getAllMsgTemplates(String accessToken) {
                logger.error("获取微信消息模板列表异常：{}", throwable);
                throw new BizException(RestResponse.FAILED.getResultCode(), throwable.getMessage());
            }

			@Override
			public Map<String, Object> getEnterpriseWeChatAccessToken(String appId, String appSecret) {
				logger.error("创建企业微信accessToken异常：{}", throwable);
                throw new BizException(RestResponse.FAILED.getResultCode(), throwable.getMessage());
			}
        };
    }
}
