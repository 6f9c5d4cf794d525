/*
 * Translates stored member attribute values into Chinese display text. A static block fills a map
 * keyed by attribute name (sex, marital status, member type, and the paid and group-buying flags),
 * each holding value-to-label pairs, and getDescription looks up the attribute and then the value.
 * Education, occupation and income have name constants but no labels, so getDescription returns
 * null for them.
 */
package com.brasanor.yundt.cube.biz.member.api.constants;

import com.brasanor.cube.commons.exceptions.BizException;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class MemberInfoMapper {
    private static Map<String, Map<String, String>> memberInfoMapper = new HashMap<>();

    //性别
    public static final String sex = "sex";
    //婚姻状态
    public static final String maritalStatus = "maritalStatus";
    //会员类型
    public static final String memberType = "memberType";
    //付费会员
    public static final String isPayMember = "isPayMember";
    //团购会员
    public static final String isGroupBuying = "isGroupBuying";
    //学历
    public static final String education = "education";
    //职业
    public static final String occupation = "occupation";
    //收入分组
    public static final String income = "income";

    static {
        //性别
        Map<String, String> sexMap = new HashMap<>();
        // Sex keys carry an underscore prefix, so callers must pass "_2" rather than "2" to get 男
        // (male).
        sexMap.put("_2", "男");
        sexMap.put("_1", "女");
        sexMap.put("_0", "保密");
        memberInfoMapper.put(sex, sexMap);
        //婚姻状态
        Map<String, String> maritalStatusMap = new HashMap<>();
        maritalStatusMap.put("2", "未婚");
        maritalStatusMap.put("1", "已婚");
        memberInfoMapper.put(maritalStatus, maritalStatusMap);
        //会员类型
        Map<String, String> memberTypeMap = new HashMap<>();
        memberTypeMap.put("1", "员工会员");
        memberTypeMap.put("2", "普通会员");
        memberInfoMapper.put(memberType, memberTypeMap);
        //付费会员
        Map<String, String> payMap = new HashMap<>();
        payMap.put("1", "是");
        payMap.put("0", "否");
        memberInfoMapper.put(isPayMember, payMap);
        //团购会员
        Map<String, String> groupMap = new HashMap<>();
        groupMap.put("1", "是 ");
        groupMap.put("0", "否");
        memberInfoMapper.put(isGroupBuying, groupMap);
    }

    /**
     * An unknown attribute returns null, but a known attribute with an unmapped value throws
     * BizException; e.g. (maritalStatus, "1") gives 已婚 (married), (maritalStatus, "3") throws, and
     * (education, any value) gives null.
     */
    public static String getDescription(String code, String value) {
        Map<String, String> map = memberInfoMapper.get(code);

        if (map == null) {
            return null;
        }
        String description = map.get(value);
        if (StringUtils.isEmpty(description)) {
            throw new BizException("参数不合法，没有对应的枚举值");
        }
        return description;
    }
}
