/*
 * Lists point events, pairing each string event code with a display description and a
 * PointTypeEnum category. Callers resolve incoming codes through getByCode or getPointTypeByCode.
 * Both are linear, case-sensitive scans that fall back to the Z_UNKNOW entry or its POINT_UNKONW
 * category instead of throwing or returning null. triggerUsingPointsEventMarketing separately
 * checks a code against a fixed set of seven spending events.
 */
package com.brasanor.yundt.cube.biz.member.api.point.enums;

import com.brasanor.yundt.cube.biz.member.api.common.constants.enums.PointTypeEnum;

/**
 * 积分事件枚举
 */
public enum PointEventEnum {

    /**
     * Each code string equals its constant name, so codes are unique. Lookup by code therefore
     * behaves like valueOf, except that an unmatched code yields the fallback entry instead of an
     * exception.
     */
    Z_LP_ACC26("Z_LP_ACC26", "果园购买道具", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC28("Z_LP_ACC28", "果园积分杀虫", PointTypeEnum.POINT_BEHAVIOR),
    ZLPPZ_LP("ZLPPZ_LP", "行为积分活动", PointTypeEnum.POINT_BEHAVIOR),
    /**
     * The direction of the balance change appears only as the 增加 or 减少 prefix in the description
     * text. There is no field for it, and a few entries such as Z_LP_ACC26 and ZLPPZ_LP carry no
     * prefix at all.
     */
    Z_LP_ACC24("Z_LP_ACC24", "减少-报名活动扣减积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC23("Z_LP_ACC23", "减少-打赏他人扣减积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC25("Z_LP_ACC25", "增加-报名不成功返还积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC21("Z_LP_ACC21", "增加-报名参与线下活动送积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC7("Z_LP_ACC7", "增加-补全资料", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC2("Z_LP_ACC2", "增加-抽奖送积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC22("Z_LP_ACC22", "增加-打赏他人帖子送积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC6("Z_LP_ACC6", "增加-登陆送积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC12("Z_LP_ACC12", "增加-第三方平台授权登录", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC17("Z_LP_ACC17", "增加-发帖被置顶送积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC18("Z_LP_ACC18", "增加-被他人打赏送积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC16("Z_LP_ACC16", "增加-发帖送积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC4("Z_LP_ACC4", "增加-分享送积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC20("Z_LP_ACC20", "增加-分享帖子/社区送积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC9("Z_LP_ACC9", "增加-互动送积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_TIER("Z_LP_TIER", "增加－会员升级送积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC3("Z_LP_ACC3", "增加-评价送积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC5("Z_LP_ACC5", "增加-其它原因送积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC1("Z_LP_ACC1", "增加-签到送积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_MOA("Z_LP_MOA", "增加-人工调整增加积分", PointTypeEnum.POINT_ARTIFICIAL),
    Z_LP_ACC8("Z_LP_ACC8", "增加-晒单", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC10("Z_LP_ACC10", "增加-事件营销送积分", PointTypeEnum.POINT_EVENT_MARKETING),
    Z_LP_ACC10RED("Z_LP_ACC10RED", "减少-事件营销积分收回", PointTypeEnum.POINT_EVENT_MARKETING),
    Z_PT_HB001("Z_PT_HB001", "增加-画布营销积分", PointTypeEnum.POINT_DAVINCI_MARKETING),
    Z_LP_ACC1YQ("Z_LP_ACC1YQ", "增加-签到邀请得积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC30("Z_LP_ACC30", "增加-社区评论送积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC31("Z_LP_ACC31", "增加-玩游戏赚积分（兑吧游戏）", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC32("Z_LP_ACC32", "减少-玩游戏消耗积分", PointTypeEnum.POINT_BEHAVIOR),

    /**
     * The category is not tied to the Z_LP_ or Z_PT_ prefix: these spending events use
     * POINT_CONSUME, while Z_LP_ACC32 just above uses POINT_BEHAVIOR.
     */
    Z_PT_RPD2JD("Z_PT_RPD2JD", "减少-兑换京东消耗积分", PointTypeEnum.POINT_CONSUME),
    Z_PT_RPD3YY("Z_PT_RPD3YY", "减少-兑换异业消耗积分", PointTypeEnum.POINT_CONSUME),
    Z_PT_RPD4DQ("Z_PT_RPD4DQ", "减少-兑券消耗积分", PointTypeEnum.POINT_CONSUME),

    Z_LP_ACC33("Z_LP_ACC33", "增加-签到集卡送积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC34("Z_LP_ACC34", "增加-签到任务送积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC35("Z_LP_ACC35", "增加-社区点赞送积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC36("Z_LP_ACC36", "减少-社区投票扣减积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC37("Z_LP_ACC37", "增加-玩游戏赚积分（自有游戏）", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_REF("Z_LP_REF", "增加-推荐新会员入会赠送", PointTypeEnum.POINT_BEHAVIOR),


    Z_LP_ACC11("Z_LP_ACC11", "增加-新品调研送积分", PointTypeEnum.POINT_BEHAVIOR),
    //新手任务奖励
    Z_LP_ACC15("Z_LP_ACC15", "增加-新手任务-出生日期", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC13("Z_LP_ACC13", "增加-新手任务-上传头像", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_ACC14("Z_LP_ACC14", "增加-新手任务-添加昵称", PointTypeEnum.POINT_BEHAVIOR),

    Z_LP_ACC19("Z_LP_ACC19", "增加-邀请用户注册成功送积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_REG("Z_LP_REG", "增加-注册送积分", PointTypeEnum.POINT_BEHAVIOR),


    /**
     * Z_PT_ACC23 and Z_PT_ACC24 repeat the descriptions of Z_LP_ACC23 and Z_LP_ACC24 but are
     * distinct codes. Only these Z_PT_ forms are matched by triggerUsingPointsEventMarketing.
     */
    Z_PT_ACC23("Z_PT_ACC23", "减少-打赏他人扣减积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_PT_ACC24("Z_PT_ACC24", "减少-报名活动扣减积分", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_MKTR("Z_LP_MKTR", "减少-积分兑换活动资格（行为积分）", PointTypeEnum.POINT_BEHAVIOR),
    Z_LP_PRR("Z_LP_PRR", "减少-促销积分退货收回(行为积分)", PointTypeEnum.POINT_CONSUME),

    Z_LP_MGR("Z_LP_MGR", "减少-会员合并积分处理（行为积分）", PointTypeEnum.POINT_ARTIFICIAL),
    Z_LP_RPD("Z_LP_RPD", "减少-积分兑换礼品（行为积分）", PointTypeEnum.POINT_EXCHANGE),
    Z_LP_EXPR("Z_LP_EXPR", "减少-积分过期（行为积分）", PointTypeEnum.POINT_CLEAR),
    Z_LP_RED("Z_LP_RED", "减少-积分支付（行为积分）", PointTypeEnum.POINT_CASH),
    Z_LP_MOR("Z_LP_MOR", "减少-人工调整扣减积分（行为积分）", PointTypeEnum.POINT_ARTIFICIAL),
    Z_LP_SRR("Z_LP_SRR", "减少-商品积分退货收回(行为积分)", PointTypeEnum.POINT_CONSUME),
    Z_LP_BDR("Z_LP_BDR", "减少-生日积分退货收回(行为积分)", PointTypeEnum.POINT_CONSUME),
    Z_LP_PRA("Z_LP_PRA", "增加-促销积分(行为积分)", PointTypeEnum.POINT_CONSUME),

    Z_LP_MGA("Z_LP_MGA", "增加-会员合并积分处理（行为积分）", PointTypeEnum.POINT_ARTIFICIAL),
    Z_LP_RCLD("Z_LP_RCLD", "增加-积分兑换返还（行为积分）", PointTypeEnum.POINT_EXCHANGE),
    Z_LP_RCL("Z_LP_RCL", "增加-积分支付返还（行为积分）", PointTypeEnum.POINT_CASH),
    /**
     * The description ends with a trailing space, so exact text comparisons against eventName will
     * not match the trimmed form.
     */
    Z_LP_ACC("Z_LP_ACC", "增加-商品积分(行为积分) ", PointTypeEnum.POINT_CONSUME),
    Z_LP_BDA("Z_LP_BDA", "增加-生日积分(行为积分)", PointTypeEnum.POINT_CONSUME),

    ZLPPZ_PT("ZLPPZ_PT", "减少-促销积分退货收回(行为积分)", PointTypeEnum.POINT_CONSUME),

    // 非行为积分
    Z_PT_ACC("Z_PT_ACC", "增加-商品积分", PointTypeEnum.POINT_CONSUME),
    Z_PT_FEA("Z_PT_FEA", "增加-节日积分", PointTypeEnum.POINT_CONSUME),
    Z_PT_FER("Z_PT_FER", "减少-节日积分退货收回", PointTypeEnum.POINT_CONSUME),
    Z_PT_BDA("Z_PT_BDA", "增加-生日积分", PointTypeEnum.POINT_CONSUME),
    Z_PT_BDR("Z_PT_BDR", "减少-生日积分退货收回", PointTypeEnum.POINT_CONSUME),
    Z_PT_EXPR("Z_PT_EXPR", "减少-积分过期", PointTypeEnum.POINT_CLEAR),
    Z_PT_HISACC("Z_PT_HISACC", "增加-积分期初余额导入", PointTypeEnum.POINT_ARTIFICIAL),
    Z_PT_HISRED("Z_PT_HISRED", "减少-积分期初余额导入", PointTypeEnum.POINT_ARTIFICIAL),
    Z_PT_MGA("Z_PT_MGA", "增加-会员合并积分处理", PointTypeEnum.POINT_ARTIFICIAL),
    Z_PT_MGR("Z_PT_MGR", "减少-会员合并积分处理", PointTypeEnum.POINT_ARTIFICIAL),
    Z_PT_MKTR("Z_PT_MKTR", "减少-积分兑换活动资格", PointTypeEnum.POINT_CONSUME),
    Z_PT_MOR("Z_PT_MOR", "减少-人工调整扣减积分", PointTypeEnum.POINT_ARTIFICIAL),
    Z_PT_PRA("Z_PT_PRA", "增加-促销积分", PointTypeEnum.POINT_CONSUME),
    Z_PT_PRR("Z_PT_PRR", "减少-促销积分退货收回", PointTypeEnum.POINT_CONSUME),
    Z_PT_RCL("Z_PT_RCL", "增加-积分支付返还", PointTypeEnum.POINT_CASH),
    Z_PT_RCLD("Z_PT_RCLD", "增加-积分兑换返还", PointTypeEnum.POINT_EXCHANGE),
    Z_PT_RED("Z_PT_RED", "减少-积分支付", PointTypeEnum.POINT_CASH),
    /**
     * This description, like that of Z_LP_TIER, uses a full-width dash after the prefix rather
     * than an ASCII hyphen, which matters to any code that splits eventName on '-'.
     */
    Z_PT_RPD("Z_PT_RPD", "减少－积分兑换礼品", PointTypeEnum.POINT_EXCHANGE),
    Z_PT_SRR("Z_PT_SRR", "减少-商品积分退货收回", PointTypeEnum.POINT_CONSUME),
    /**
     * getByCode returns this entry for any unmatched or null code. Its POINT_UNKONW type equals
     * the fallback of getPointTypeByCode, so getPointTypeByCode(c) always equals
     * getByCode(c).getPointTypeEnum().
     */
    Z_UNKNOW("Z_UNKNOW", "未知", PointTypeEnum.POINT_UNKONW);


    private final String eventCode;
    private final String eventName;
    /**
     * This is the category returned by getPointTypeByCode. Several categories mix increase and
     * decrease events; for example, POINT_CASH holds both Z_PT_RED and Z_PT_RCL.
     */
    private final PointTypeEnum pointTypeEnum;

    // 根据编码获取事件，未匹配时返回 Z_UNKNOW
    public static PointEventEnum getByCode(String eventCode) {
        // values() returns a fresh array on each call, and the scan stops at the first constant
        // whose code equals the argument; since codes are unique, that is the only match. A null
        // argument never matches because equals(null) is false, so it falls through to Z_UNKNOW.
        for (PointEventEnum pointEventEnum : PointEventEnum.values()) {
            if (pointEventEnum.getEventCode().equals(eventCode)) {
                return pointEventEnum;
            }
        }
        return PointEventEnum.Z_UNKNOW;
    }

    /**
     * Same scan as getByCode, but it returns the category directly; an unmatched code such as
     * "Z_LP_ACC99" yields POINT_UNKONW.
     */
    public static PointTypeEnum getPointTypeByCode(String eventCode) {
        for (PointEventEnum pointEventEnum : PointEventEnum.values()) {
            if (pointEventEnum.getEventCode().equals(eventCode)) {
                return pointEventEnum.getPointTypeEnum();
            }
        }
        return PointTypeEnum.POINT_UNKONW;
    }

    /**
     * The description parameter is stored as eventName, which getEventName returns.
     */
    PointEventEnum(String eventCode, String description, PointTypeEnum pointTypeEnum) {
        this.eventCode = eventCode;
        this.eventName = description;
        this.pointTypeEnum = pointTypeEnum;
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getEventName() {
        return eventName;
    }

    public PointTypeEnum getPointTypeEnum() {
        return pointTypeEnum;
    }

    /**
     * Returns true for exactly seven codes: Z_PT_RED, Z_PT_ACC23, Z_LP_ACC26, Z_PT_RPD,
     * Z_PT_ACC24, Z_LP_ACC28 and Z_PT_MKTR. Each check calls equals on the constant's code, so a
     * null argument reaches the final false rather than throwing. Lookalike codes such as Z_LP_RED
     * or Z_LP_RPD return false.
     */
    public static boolean triggerUsingPointsEventMarketing(String eventCode) {
        if (Z_PT_RED.getEventCode().equals(eventCode)) {
            return true;
        }
        if (Z_PT_ACC23.getEventCode().equals(eventCode)) {
            return true;
        }
        if (Z_LP_ACC26.getEventCode().equals(eventCode)) {
            return true;
        }
        if (Z_PT_RPD.getEventCode().equals(eventCode)) {
            return true;
        }
        if (Z_PT_ACC24.getEventCode().equals(eventCode)) {
            return true;
        }
        if (Z_LP_ACC28.getEventCode().equals(eventCode)) {
            return true;
        }
        if (Z_PT_MKTR.getEventCode().equals(eventCode)) {
            return true;
        }
        return false;
    }
}
