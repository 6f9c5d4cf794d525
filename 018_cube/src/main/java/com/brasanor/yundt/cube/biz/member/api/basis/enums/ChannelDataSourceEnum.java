/*
 * Maps the registration data-source channels among three keys: a short code, a display name and a
 * fixed Long id. The static lookups scan values() and convert between these keys, returning null
 * for a null or unmatched argument instead of throwing.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.enums;

import java.util.Arrays;
import java.util.Optional;

public enum ChannelDataSourceEnum {
    /**
     * The lookups use findAny, so codes and ids must stay unique; with duplicates, a lookup could
     * return any of the matching constants.
     */
    LY_1("LY_1","官方APP",1251067214485977126L),
    LY_2("LY_2","24好玩报名页",1251067239284799602L),
    LY_3("LY_3","24好玩登录页",1251067255493687399L),
    LY_4("LY_4","后台注册功能",1251067322148518006L),
    LY_6("LY_6","数字营销云粉丝",1251067359221971015L),
    LY_8("LY_8","示例智能营销小程序",1251067394759260201L),
    LY_14("LY_14","天猫订单同步",1251067528997959748L),
    LY_15("LY_15","京东订单同步",1251067548833871954L),
   ;
    private final  String code;
    private final  String name;
    private final  Long id;
    ChannelDataSourceEnum(String code, String name, Long id) {
        this.code = code;
        this.name = name;
        this.id=id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Long getId() {
        return id;
    }

    /**
     * 根据ID拿code
     * @param id
     * @return
     */
    public static String getCodeById(Long id) {
        // A null id returns null at once. Both sides are unboxed with longValue, so ids outside
        // the Long cache still match by value rather than by reference.
        if(null == id) return null;
        Optional<ChannelDataSourceEnum> result = Arrays.stream(values()).filter(e -> e.getId().longValue()==id.longValue()).findAny();
        if(result.isPresent()){
            return result.get().getCode();
        }
        return  null;
    }

    /**
     * 根据code获得name
     * @param code
     * @return
     */
    public static String getNameByCode(String code) {
        if(null == code) return null;
        // Matching uses equals on the stored code, so lookups are case-sensitive: "LY_1" finds a
        // constant, while "ly_1" returns null.
        Optional<ChannelDataSourceEnum> result = Arrays.stream(values()).filter(e -> e.getCode().equals(code)).findAny();
        if(result.isPresent()){
            return result.get().getName();
        }
        return  null;
    }

    /**
     * 根据code获ID
     * @param code
     * @return
     */
    public static Long getIdByCode(String code) {
        if(null == code) return null;
        // Same search as getNameByCode but returns the id; for example, "LY_14" yields that
        // constant's id, and an unlisted code such as "LY_5" yields null.
        Optional<ChannelDataSourceEnum> result = Arrays.stream(values()).filter(e -> e.getCode().equals(code)).findAny();
        if(result.isPresent()){
            return result.get().getId();
        }
        return  null;
    }
    /**
     * Returns the whole constant, so a caller that needs several fields scans only once; null and
     * unknown codes both give null.
     */
    public static ChannelDataSourceEnum getDataSourceEnumByCode(String code) {
        if(null == code){
            return null;
        }
        Optional<ChannelDataSourceEnum> result = Arrays.stream(values()).filter(e -> e.getCode().equals(code)).findAny();
        if(result.isPresent()){
            return result.get();
        }
        return  null;
    }
}
