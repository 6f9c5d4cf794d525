/*
 * Lists eight currencies, each with an integer type, a Chinese name and a three-letter ISO 4217
 * code. The static lookups scan values() in declaration order and return the first match. Three of
 * them return null on a miss, but getTypeByName returns -1.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * @说明： 币种
 **/
public enum CurrencyEnum {

    RMB(0, "人民币", "CNY"),
    MY(1, "美元", "USD"),
    RY(2, "日元", "JPY"),
    OY(3, "欧元", "EUR"),
    YB(4,"英镑", "GBP"),
    AY(5, "澳元", "AUD"),
    GY(6, "港元", "HKD"),
    AMY(7,"澳门元", "MOP");




    private Integer type;


    private String desc;

    private String abbreviation;

    /**
     * Types run 0 to 7 in declaration order, one per constant.
     */
    private CurrencyEnum(Integer type, String desc,String abbreviation) {
        this.type = type;
        this.desc = desc;
        this.abbreviation = abbreviation;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    /**
     * Blank input returns null before any scan. Matching is exact and case-sensitive, so "USD"
     * gives 1 while "usd" gives null.
     */
    public static Integer getTypeByAbbreviation(String abbreviation){
        if(StringUtils.isNotBlank(abbreviation)){
            for(CurrencyEnum currency : CurrencyEnum.values()){
                if(currency.getAbbreviation().equals(abbreviation)){
                    return currency.getType();
                }
            }
        }
        return null;
    }

    /**
     * Integer.equals compares values, so a boxed 3 from any source gives "EUR". A null or unknown
     * type returns null.
     */
    public static String getAbbreviationByType(Integer type){
        if(type!=null){
            for(CurrencyEnum currency : CurrencyEnum.values()){
                if(currency.getType().equals(type)){
                    return currency.getAbbreviation();
                }
            }
        }
        return null;
    }

    public static String getNameByType(Integer type){
        if(type!=null){
            for(CurrencyEnum currency : CurrencyEnum.values()){
                if(currency.getType().equals(type)){
                    return currency.getDesc();
                }
            }
        }
        return null;
    }

    /**
     * Compares against the Chinese name, so "港元" gives 6. A null or unknown name returns -1 rather
     * than null, and callers must test for -1.
     */
    public static Integer getTypeByName(String name){
        if(name!=null){
            for(CurrencyEnum currency : CurrencyEnum.values()){
                if(currency.getDesc().equals(name)){
                    return currency.getType();
                }
            }
        }
        return -1;
    }

}
