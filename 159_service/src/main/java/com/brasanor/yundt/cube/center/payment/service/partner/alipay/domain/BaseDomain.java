/*
 * Base for Alipay domain objects. It produces JSON through toString, builds the key=value string
 * that gets signed, and checks an RSA signature made with SHA-256 using the object's decrypt key.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain;

import com.brasanor.yundt.cube.center.payment.core.util.RSACoder;
import com.brasanor.yundt.cube.center.payment.service.exception.PartnerException;
import com.brasanor.yundt.cube.center.payment.service.partner.domain.BasePartnerDomain;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 支付宝支付领域对象父类
 */
public class BaseDomain extends BasePartnerDomain {

    private static Logger logger = LoggerFactory.getLogger(BaseDomain.class);

    /**
     * 参数组装成json格式,由toString生成
     * @return json字符串
     */
    public String toJson() {
        return this.toString();
    }

    /**
     * 获取待签名串
     * @param map
     * @return 待签名串
     */
    public String getSignData(Map<String, String> map) {
        // The caller's map is changed in place, so "sign" is gone from it afterwards.
        if(map.containsKey("sign")){
            map.remove("sign");
        }
        List<String> array = new ArrayList<String>();
        // Pairs follow the map's iteration order, so a sorted map is needed for a stable string.
        // For example, a TreeMap {b=2, a=1} yields "a=1&b=2". A null value is written as "null".
        for(String key : map.keySet())
        {
            array.add(key + "=" + String.valueOf(map.get(key)));
        }
        String encryptStr = StringUtils.join(array, "&");
        logger.info("待签字符串为：{}",encryptStr);
        return encryptStr;
    }

    /**
     * 验证签名
     * @param data 待签名串
     * @param sign 签名
     * @return 验证通过返回true，不通过抛出PartnerException
     */
    public boolean verifyRespSign(String data, String sign) throws Exception {
        // GBK is the default charset for turning the data into bytes.
        return verifyRespSign(data, sign, "GBK");
    }

    public boolean verifyRespSign(String data, String sign, String encoding) throws Exception {
        //验证签名
        if(!RSACoder.verify(data.getBytes(encoding), "SHA256WithRSA",
                this.getDecryptKey(), RSACoder.decryptBASE64(sign))){
            logger.error("签名不一致");
            throw new PartnerException("签名不一致");
        }
        return true;
    }
}
