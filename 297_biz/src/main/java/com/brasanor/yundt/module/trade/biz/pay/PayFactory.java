/*
 * Chooses the payment helper bean for a payment method code. A static table maps method codes to
 * Spring bean names, and the injected map of all AbstractPayHelp beans, keyed by bean name,
 * supplies the instance.
 */
package com.brasanor.yundt.module.trade.biz.pay;

import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class PayFactory {


    @Resource
    private Map<String, AbstractPayHelp> abstractPayHelpMap;

    /**
     * Several codes share one bean; OFFLINE_AMOUNT_PAY and OFFLINE_PUBLIC_REMIT_PAY both resolve
     * to normalPayPayHelp.
     */
    private static final Map<String, String> MAP = new HashMap<>();
    static {
        MAP.put("STORED_AMOUNT_PAY","accountPayPayHelp");
        MAP.put("NORMAL_PAY_HELP","normalPayPayHelp");
        MAP.put("OFFLINE_AMOUNT_PAY","normalPayPayHelp");
        MAP.put("OFFLINE_PUBLIC_REMIT_PAY","normalPayPayHelp");
        MAP.put("CREDIT_PAY","creditPayPayHelp");
        MAP.put("WECHAT_PAY","weChatPayPayHelp");
        MAP.put("ACCOUNT_PERIOD","accountPeriodPayHelp");
        MAP.put("WX","settlementPayPayHelp");
        MAP.put("ZFB","settlementPayPayHelp");
        MAP.put("DJB","settlementPayPayHelp");
        MAP.put("OFFLINE_ACCOUNT_PAY","offlineAccountPayHelp");
    }

    private final Logger logger = LoggerFactory.getLogger(this.getClass());


    /**
     * 根据不同的支付方式生成不同的处理方式
     */
    public AbstractPayHelp create(String pathType){
        PayMethodEnum payMethodEnum = PayMethodEnum.fromCode(pathType);
        logger.info("创建支付方式当前类=PayFactory.create()pathType = [" + pathType + "]");
        // A null enum or an unmapped code falls back to normalPayPayHelp, while a code mapped as
        // CREDIT_PAY resolves to creditPayPayHelp; a mapped name with no matching bean returns
        // null.
        return abstractPayHelpMap.get(payMethodEnum != null && MAP.get(payMethodEnum.getCode()) != null ? MAP.get(payMethodEnum.getCode()) : "normalPayPayHelp");
    }


}
