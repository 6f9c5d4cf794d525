/*
 * Base for Swiftpass requests. The no-arg constructor fills protocol defaults and a fresh nonce.
 * doEncrypt builds a parameter string from the request's own fields, signs it with the encrypt key
 * and stores the result as the request's sign.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.core.util.RandomUtil;
import com.brasanor.yundt.cube.center.payment.service.constants.SwiftpassConstants;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.utils.SignUtil;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.utils.SignUtils;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 威富通请求基类
 *
 *
 */
public class BaseSpRequest extends BaseSpPartnerDomain{

	private static Logger logger = LoggerFactory.getLogger(BaseSpRequest.class);

	public BaseSpRequest() {
		setSignType("RSA_1_256");
		setVersion("2.0");
		setCharset("UTF-8");
		// Each request instance gets its own 32-character random nonce.
		setNonceStr(RandomUtil.getRandomString(32));
	}

    /**
     * The four given values are passed to the parent; the no-arg constructor's defaults are not
     * applied here.
     */
    public BaseSpRequest(String version, String signType, String mchId, String nonceStr) {
		super(version,signType,mchId,nonceStr);
    }

	public String doEncrypt() throws Exception {
		// The IP is set before the map is built, so that it is part of the signed fields.
		setMchCreateIp(SwiftpassConstants.SWIFTPASSCFG.getMatchIp());
		Map<String, String> map = bean2Map();
		// Any earlier sign is removed, so the signature is never computed over an old one and
		// signing twice gives the same result.
		map.remove("sign");
		// 秘钥本身不写入日志
		logger.debug("签名秘钥:"+ (getEncryptKey() == null ? "null" : "******"));
		Map<String, String> params = SignUtils.paraFilter(map);
		logger.info("签名前map：{}", JSON.toJSONString(params));
		// Capacity is only a starting estimate, e.g. 5 parameters reserve 60 chars, and the
		// builder grows as needed.
		StringBuilder buf = new StringBuilder((params.size() +1) * 10);
		SignUtils.buildPayParams(buf, params, false);
		String preStr = buf.toString();
		// The sign type is read from the request's own fields, so the default RSA_1_256 applies
		// unless it was changed.
		String sign_type = map.get("sign_type");
		String sign =  SignUtil.getSign(sign_type, preStr, getEncryptKey());
		setSign(sign);
		logger.info("生成签名={}",sign);
		return null;
	}


	private String service;

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}
}
