/*
 * Classifies order sources in two levels: THIRDPARTY and INNER are top-level categories with no
 * parent, and every other constant names one of them as its source. enumOf resolves a code
 * case-insensitively and throws BizException for unknown codes, and convertSource builds on it to
 * map any code to its top-level category code.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum DgOrderSourceModelEnum {

    THIRDPARTY("THIRDPARTY", "第三方订单"),
    INNER("INNER", "内部订单"),
    B2B("B2B", "B2B订单", INNER),
    USER_SERVICE("USER_SERVICE", "用服", INNER),
    JD("jingdong", "京东", THIRDPARTY),
    TB("taobao", "淘宝", THIRDPARTY),
    PDD("pdd", "拼多多", THIRDPARTY),
    DY("douyin", "抖音", THIRDPARTY),
    MALL("MALL", "官网", THIRDPARTY),
    SNYG("suningyigou", "苏宁易购", THIRDPARTY),
    OA("OA", "OA", INNER),
    POS("POS", "POS", INNER),
    XX("XX", "线下", INNER),
    ;

    private String code;
    private String desc;
    /**
     * Parent category; null for THIRDPARTY and INNER, which are built with the two-argument
     * constructor.
     */
    private DgOrderSourceModelEnum source;

    DgOrderSourceModelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    DgOrderSourceModelEnum(String code, String desc, DgOrderSourceModelEnum source) {
        this.code = code;
        this.desc = desc;
        this.source = source;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DgOrderSourceModelEnum getSource() {
        return source;
    }

    /**
     * 返回大类
     * @param code
     * @return
     */
    public static String convertSource(String code){
        DgOrderSourceModelEnum sourceModelEnum = enumOf(code);
        DgOrderSourceModelEnum enumSource = sourceModelEnum.getSource();
        // Example: "JINGDONG" matches JD via equalsIgnoreCase, whose source THIRDPARTY yields
        // "THIRDPARTY"; "inner" matches INNER, which has no source, so the return below gives
        // "INNER".
        if (enumSource!=null){
            return enumSource.getCode();
        }
        return sourceModelEnum.getCode();
    }

    public static DgOrderSourceModelEnum enumOf(String code) {
        for (DgOrderSourceModelEnum typeEnum : DgOrderSourceModelEnum.values()) {
            // equalsIgnoreCase returns false for null, so a null code falls through to the
            // exception instead of failing here.
            if (typeEnum.getCode().equalsIgnoreCase(code)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", code, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

}
