/*
 * Names the price lookup rules a caller can pick, each with a code and a display message, and
 * turns a code string back into its rule.
 */
package com.brasanor.yundt.module.bitem.biz.price.constants;

import cn.hutool.core.util.StrUtil;

public enum PriceTypeEnum {
    PRICE_CENTER("PRICE_CENTER", "价格中心查价规则"),
    TCBJ("TCBJ", "汤臣倍健查价规则"),
    DEFAULT("DEFAULT", "默认方案");

    private String code;
    private String msg;


    PriceTypeEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Codes match without regard to case, so "tcbj" gives TCBJ. A blank, null or unknown code
     * falls back to DEFAULT instead of failing.
     */
    public static PriceTypeEnum toPriceTypeEnum(String codeStr) {
        if (StrUtil.isBlank(codeStr)) {
            return DEFAULT;
        }
        for (PriceTypeEnum priceTypeEnum : PriceTypeEnum.values()) {
            if (codeStr.equalsIgnoreCase(priceTypeEnum.getCode())) {
                return priceTypeEnum;
            }
        }
        return DEFAULT;
    }
}
