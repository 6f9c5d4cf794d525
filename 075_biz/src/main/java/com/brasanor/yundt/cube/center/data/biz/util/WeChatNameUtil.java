/*
 * Shortens a region name by removing a fixed list of ethnic and administrative terms, and returns
 * null for blank input.
 */
package com.brasanor.yundt.cube.center.data.biz.util;

import org.apache.commons.lang3.StringUtils;

public class WeChatNameUtil {


    public static String getWeChatName(String name){
        if (StringUtils.isBlank(name)){
            return null;
        }

        // Replacements run in order, so longer terms such as "黎族苗族自治县" are removed before their
        // shorter parts "苗族" and "自治县". Each term is removed wherever it occurs in the string, not
        // only at the end.
        return name.replace("黎族苗族自治县","").replace("黎族自治县","")
                .replace("蒙古自治州","")
                .replace("朝鲜族","").replace("土家族","")
                .replace("苗族","").replace("壮族","").replace("藏族","").replace("羌族","")
                .replace("哈萨克","").replace("维吾尔","").replace("蒙古族","").replace("柯尔克孜","")
                .replace("回族","").replace("傣族","").replace("景颇族","").replace("傈僳族","").replace("彝族","").replace("白族","")
                .replace("哈尼族","").replace("侗族","").replace("布依族","").replace("壮族","")
                .replace("自治区","").replace("盟","").replace("自治州","").replace("自治县","").replace("地区","").replace("省","").replace("市","").replace("区","").replace("县","")   ;
    }

}
