/*
 * Holds message templates for member operation logs, keyed by a type string, and fills their
 * {name} placeholders from a map of values. The two-argument getContent first finds the template
 * through the one-argument lookup, then substitutes each map entry in turn. Text outside braces,
 * including the # markers around names, is kept as written.
 */
package com.brasanor.yundt.cube.biz.member.api.enums;

import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.MapUtils;

public enum OperateLogTemplateEnum {

    /**
     * PERSONAL_INFO_CHANGE and MEMBER_INFO_CHANGE share the type MEMBER_INFO_CHANGE. Lookup
     * returns the first match in declaration order, so getContent yields this first template for
     * that type and does not reach the second.
     */
    PERSONAL_INFO_CHANGE("MEMBER_INFO_CHANGE","变更{property}信息，由{oldValue}变为{value}"),
    MEMBER_INFO_CHANGE("MEMBER_INFO_CHANGE","{operator}变更了{property}为{value}"),
    LEVEL_CHANGE("LEVEL_CHANGE","#{brandName}#会员在{date} 等级由{beforeLevelName} 变更为 {levelName}，成长值为{growth}"),
    POINT_RULE("POINT_RULE","#{brandName}#{ruleName}获得积分{value}"),
    POINT_CONSUME("POINT_CONSUME","#{brandName}#消费获得积分{value}，现有积分值为{oldValue}（订单号：{orderNo}）"),
    POINT_ADMIN_PROVIDE("POINT_ADMIN_PROVIDE","#{brandName}#管理员发放积分{value}（备注：{remark}）"),
    POINT_ADMIN_DEDUCTION("POINT_ADMIN_DEDUCTION","#{brandName}#管理员扣减积分{value}（备注：{remark}）"),
    POINT_CLEAR("POINT_CLEAR","#{brandName}#积分到期清零{value}"),
    POINT_CLEAR_REPAIR("POINT_CLEAR_REPAIR","#{brandName}#系统补回积分{value}"),
    POINT_RETURN_DEDUCTION("POINT_RETURN_DEDUCTION","#{brandName}#会员退货扣减积分值 {value}，退货返积分值 0，现有积分值为{oldValue}（售后单号：{orderNo}）"),
    POINT_GET_COUPON("POINT_GET_COUPON","#{brandName}#会员兑换优惠券（劵编号：{couponNo}）"),
    POINT_CANCEL_RETURN_DEDUCTION("POINT_CANCEL_RETURN_DEDUCTION","#{brandName}#会员取消退货返还积分值 {value}，现有积分值为{oldValue}（售后单号：{orderNo}）"),
    POINT_CANCEL_EXG_DEDUCTION("POINT_CANCEL_EXG_DEDUCTION","#{brandName}#会员取消换货扣减积分值 {value}，现有积分值为{oldValue}（换货订单号：{orderNo}）"),
    GROWTH_RULE("GROWTH_RULE","#{brandName}#{ruleName}获得成长值{value}"),
    GROWTH_CONSUME("GROWTH_CONSUME","#{brandName}#消费获得成长值{value}，现有成长值为 {oldValue}（订单号：{orderNo}）"),
    GROWTH_ADMIN_PROVIDE("GROWTH_ADMIN_PROVIDE","#{brandName}#管理员发放成长值{value}（备注：{remark}）"),
    GROWTH_ADMIN_DEDUCTION("GROWTH_ADMIN_DEDUCTION","#{brandName}#管理员发扣减成长值{value}（备注：{remark}）"),
    GROWTH_LEVEL_EXPIRE("GROWTH_LEVEL_EXPIRE","#{brandName}#成长值到期扣减 {value}，余 {oldValue}"),
    GROWTH_RETURN_DEDUCTION("GROWTH_RETURN_DEDUCTION","#{brandName}#会员退货扣减成长值 {value}，现有成长值为 {oldValue}（售后单号：{orderNo}）"),
    GROWTH_CANCEL_RETURN_DEDUCTION("GROWTH_CANCEL_RETURN_DEDUCTION","#{brandName}#会员取消退货返还成长值 {value}，现有成长值为 {oldValue}（售后单号：{orderNo}）"),
    GROWTH_CANCEL_EXG_DEDUCTION("GROWTH_CANCEL_EXG_DEDUCTION","#{brandName}#会员取消换货扣减成长值 {value}，现有成长值为 {oldValue}（换货订单号：{orderNo}）"),
    ACCOUNT_REGISTER("ACCOUNT_REGISTER","新会员 #{realName}# 注册"),
    ACCOUNT_LOGOUT("ACCOUNT_LOGOUT","管理员#{operator}#注销账号"),
    ACCOUNT_FREEZE("ACCOUNT_FREEZE","管理员#{operator}#冻结账号"),
    ACCOUNT_UNFREEZE("ACCOUNT_UNFREEZE","管理员#{operator}#解冻账号"),
    ACCOUNT_ACTIVATE("ACCOUNT_ACTIVATE","管理员#{operator}#激活账号"),
    ACCOUNT_BLACKLIST("ACCOUNT_BLACKLIST","管理员#{operator}#将账号移至黑名单"),
    ACCOUNT_REMOVE_BLACKLIST("ACCOUNT_REMOVE_BLACKLIST","管理员#{operator}#将账号移出黑名单"),
    ACCOUNT_MODIFY_TAG("ACCOUNT_MODIFY_TAG","管理员编辑会员标签为 {tag}"),
    ACCOUNT_MERGE("ACCOUNT_MERGE","管理员#{operator}#合并账号{oldPhone} 至此账号，积分+{points}，成长值+{growth}"),
    ACCOUNT_MERGE_OTHER("ACCOUNT_MERGE_OTHER","管理员#{operator}#合并该账号至{oldPhone}，该账号已被作废"),
    ;

    OperateLogTemplateEnum(String type,String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * Scans constants in declaration order and returns the first template whose type equals the
     * argument. A null or unknown type returns null.
     */
    public static String getContent(String type) {
        for (OperateLogTemplateEnum pointTypeEnum : OperateLogTemplateEnum.values()) {
            if (pointTypeEnum.getType().equals(type)) {
                return pointTypeEnum.getContent();
            }
        }
        return null;
    }

    // Replaces each {key} placeholder in the template with its value from params
    public static String getContent(String type, Map<String,String> params) {
        String res = getContent(type);
        // With no template or no params, the result comes back unchanged: null for an unknown
        // type, or the raw template with its placeholders still present.
        if(Objects.isNull(res) || MapUtils.isEmpty(params)){
            return res;
        }
        // Replacement is literal text, not a regex, and follows the map's iteration order. Keys
        // absent from params leave their {key} in place, and a null value makes String.replace
        // throw NullPointerException. For example, type POINT_RULE with brandName=A, ruleName=B,
        // value=10 gives #A#B获得积分10.
        for(Map.Entry<String,String> entry : params.entrySet()){
            res = res.replace('{'+entry.getKey()+'}',entry.getValue());
        }
        return res;
    }

    /**
     * Both fields are set by the constructor from each constant's arguments: type is the lookup
     * key, and content is the template with its placeholders.
     */
    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
