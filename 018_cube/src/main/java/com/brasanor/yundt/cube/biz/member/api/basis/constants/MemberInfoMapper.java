/*
 * Turns stored member attribute codes into Chinese display labels. A static initializer builds one
 * lookup table per attribute category, keyed by the category constants. getDescription first picks
 * the table by category and then picks the label by value. The tables are built once when the
 * class loads and are only read afterwards.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.constants;

import com.brasanor.cube.commons.exceptions.BizException;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description: 会员信息枚举转换
 */
public class MemberInfoMapper {

    /**
     * Maps each category name to its own table of value code to label; only the static block below
     * fills it.
     */
    private static Map<String, Map<String, String>> memberInfoMapper = new HashMap<>();

    /**
     * These are the category keys passed as the first argument of getDescription; the static block
     * builds tables only for sex, maritalStatus, memberType, isPayMember and isGroupBuying.
     */
    public static final String sex = "sex";
    public static final String maritalStatus = "maritalStatus";
    public static final String memberType = "memberType";
    public static final String isPayMember = "isPayMember";
    public static final String isGroupBuying = "isGroupBuying";
    public static final String education = "education";
    public static final String occupation = "occupation";
    public static final String income = "income";

    static {

        // Sex codes carry a leading underscore, so a caller must pass "_1", not "1", to get a
        // label.
        Map<String, String> sexMap = new HashMap<>();
        sexMap.put("_2","男");
        sexMap.put("_1","女");
        sexMap.put("_0","保密");
        memberInfoMapper.put(sex, sexMap);

        Map<String, String> maritalStatusMap = new HashMap<>();
        maritalStatusMap.put("2","未婚");
        maritalStatusMap.put("1","已婚");
        memberInfoMapper.put(maritalStatus, maritalStatusMap);

        Map<String, String> memberTypeMap = new HashMap<>();
        memberTypeMap.put("1","员工会员");
        memberTypeMap.put("2","普通会员");
        memberInfoMapper.put(memberType, memberTypeMap);

        Map<String, String> payMap = new HashMap<>();
        payMap.put("1","是");
        payMap.put("0","否");
        memberInfoMapper.put(isPayMember, payMap);

        Map<String, String> groupMap = new HashMap<>();
        groupMap.put("1","是 ");
        groupMap.put("0","否");
        memberInfoMapper.put(isGroupBuying, groupMap);
    }
    /**
     * Does a two-step lookup. For example, ("maritalStatus", "1") returns 已婚, while ("sex", "_3")
     * finds the sex table but no label in it and throws BizException.
     */
    public static String getDescription(String code, String value) {
        Map<String, String> map = memberInfoMapper.get(code);
        // A category with no table, including one that has a constant above but no map, returns
        // null instead of throwing, so callers must handle both outcomes.
        if(map == null) return null;
        String description = map.get(value);
        // isEmpty treats a value with no entry and a null value argument the same way, since both
        // make the HashMap lookup return null.
        if(StringUtils.isEmpty(description)){
            throw new BizException("参数不合法，没有对应的枚举值");
        }else{
            return description;
        }
    }
}
