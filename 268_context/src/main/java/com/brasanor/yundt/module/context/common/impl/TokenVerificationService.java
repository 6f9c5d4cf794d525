/*
 * Checks a request's access token. A blank token is refused at once, a token passing the local
 * TokenUtil check with the secret key passes, and any other token is decided by the callback's
 * remote check. initTokenService must run first to set the key and config.
 */
package com.brasanor.yundt.module.context.common.impl;

import com.brasanor.cube.utils.TokenUtil;
import com.brasanor.yundt.module.context.common.callback.IAccessTokenCallBack;
import com.brasanor.yundt.module.context.common.config.ContextConfig;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 访问令牌校验: 先用本地密钥校验签名与有效期, 不通过时交由认证中心校验
 *
 * @param <T> 校验结果类型, 由pass/deny给出
 */
public abstract class TokenVerificationService<T> {
    private static final Logger logger = LoggerFactory.getLogger(TokenVerificationService.class);

    /**
     * Fixed 401 JSON body, exposed through getRespResult for writing failure responses.
     */
    private static final String RESP_RESULT = "{\"resultCode\":\"401\",\"resultMsg\":\"Access-Token无效或已过期\"}";

    protected ContextConfig contextConfig;

    protected String secretKey;

    public abstract T pass();

    public abstract T deny();

    public TokenVerificationService<T> initTokenService(ContextConfig contextConfig, String secretKey) {
        this.contextConfig = contextConfig;
        this.secretKey = secretKey;
        return this;
    }

    /**
     * 认证失败时的响应体
     */
    public static String getRespResult() {
        return RESP_RESULT;
    }

    public T verify(IAccessTokenCallBack<T> callBack) {
        String accessToken = callBack.getAccessToken();
        if (StringUtils.isBlank(accessToken)) {
            logger.info("请求{}未携带Access-Token", callBack.getRequestURI());
            callBack.writeOut();
            return deny();
        }
        // The local check runs only when a key is set. With no key, or before initTokenService has
        // run, every token goes to the remote check.
        if (StringUtils.isNotBlank(secretKey) && TokenUtil.isValid(accessToken, secretKey)) {
            return pass();
        }
        logger.debug("请求{}的Access-Token本地校验未通过, 交由认证中心校验", callBack.getRequestURI());
        // The remote result is returned as is, and the callback is responsible for writing any
        // failure response.
        return callBack.isValidRemote(accessToken);
    }
}
