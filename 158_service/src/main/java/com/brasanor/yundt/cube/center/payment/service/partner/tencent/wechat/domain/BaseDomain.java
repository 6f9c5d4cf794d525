/*
 * Base for WeChat Pay request and response objects: it holds appid, mch_id, nonce_str and sign,
 * and it produces and checks an MD5 signature. doReqEncrypt turns the bean into a map, and
 * getSignData joins that map's non-blank pairs and appends the encrypt key. The MD5 of that string
 * becomes sign. verifyRespSign rebuilds the same string from a reply map and compares the two.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.core.util.RandomUtil;
import com.brasanor.yundt.cube.center.payment.core.util.SecureUtil;
import com.brasanor.yundt.cube.center.payment.service.partner.domain.BasePartnerDomain;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseDomain extends BasePartnerDomain {

	private static Logger logger = LoggerFactory.getLogger(BaseDomain.class);
	
	/**
	 * 应用ID
	 */
	private String appId;
	/**
	 * 商户号
	 */
	private String mchId;
	/**
	 * 随机字符串
	 */
	private String nonceStr;
	/**
	 * 签名
	 */
	private String sign;
	
	/**
	 * Every instance gets a fresh 32-character nonce at construction, so nonce_str is already
	 * filled before signing.
	 */
	public BaseDomain() {
		nonceStr = RandomUtil.getRandomString(32);
	}
	
	public BaseDomain(String mchId,String appId) {
		this.appId = appId;
		this.mchId = mchId;
		nonceStr = RandomUtil.getRandomString(32);
	}

	@JSONField(name="appid")
	public String getAppId() {
		return appId;
	}
	@JSONField(name="appid")
	public void setAppId(String appId) {
		this.appId = appId;
	}
	@JSONField(name="mch_id")
	public String getMchId() {
		return mchId;
	}
	@JSONField(name="mch_id")
	public void setMchId(String mchId) {
		this.mchId = mchId;
	}
	@JSONField(name="nonce_str")
	public String getNonceStr() {
		return nonceStr;
	}
	@JSONField(name="nonce_str")
	public void setNonceStr(String nonceStr) {
		this.nonceStr = nonceStr;
	}
	public String getSign() {
		return sign;
	}
	public void setSign(String sign) {
		this.sign = sign;
	}


	@Override
	public String toJson() {
		return this.toString();
	}


	@Override
	public void doReqEncrypt() throws Exception {
		Map<String, String> map=bean2Map();
		setSign(SecureUtil.MD5(getSignData(map, getEncryptKey())));
	}


	@Override
	public boolean verifyRespSign(Map<String, String> respMap) throws Exception {
		// The sign must be read before getSignData runs, because that call removes the sign entry
		// from respMap itself. A map without sign gives null here, which never matches, so the
		// method throws.
		String sign=respMap.get("sign");
		String sig=SecureUtil.MD5(getSignData(respMap, getEncryptKey()));
		if(!sig.equalsIgnoreCase(sign)){
			logger.error("签名不一致");
			throw new Exception("签名不一致");
		}
		return true;
	}
	
	/**
	 * <p><b>返回去除签名字段后的签名数据</b></p>
	 * 按map的遍历顺序拼成url参数格式,
	 * 再加上API秘钥
	 * aa=xx&bb=yy&key=zz
	 * @param dataMap
	 * @param key
	 * @return
	 */
	private String getSignData(Map<String, String> dataMap,String key){
		// Removes sign from the caller's map, not from a copy, so the map no longer holds it after
		// the call.
		if(dataMap.containsKey("sign")){
			dataMap.remove("sign");
		}
		List<String> array = new ArrayList<String>();
		// Pairs are joined in the map's own iteration order with no sorting, and null or blank
		// values are dropped. Example: {mch_id=10, nonce_str=ab, attach=" "} with key K gives
		// mch_id=10&nonce_str=ab&key=K.
		for (Map.Entry<String, String> entry : dataMap.entrySet()) {
			if(null!=entry.getValue()&&StringUtils.isNotBlank(entry.getValue().toString()))
				array.add(entry.getKey()+"="+entry.getValue());
		}
		String signData=new StringBuilder(StringUtils.join(array, "&")).append("&key=").append(key).toString();
		// 日志中不输出API秘钥
		logger.info("得到签名串为：{}", StringUtils.join(array, "&"));
		return signData;
	}
}
