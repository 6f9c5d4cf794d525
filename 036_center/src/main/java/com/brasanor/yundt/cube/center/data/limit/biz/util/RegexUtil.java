/*
 * Pulls pieces out of a rule expression with fixed patterns, each having exactly one capture
 * group. The find method returns group 1 of every match in order of appearance, or an empty list
 * when nothing matches. Matching is reluctant, so each piece ends at the first closing marker.
 */
package com.brasanor.yundt.cube.center.data.limit.biz.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 从数据权限规则表达式中取出各部分
 */
public class RegexUtil {

    /** 表达式组：[...] */
    private static final Pattern EXPRESSION_GROUP = Pattern.compile("\\[(.*?)]");

    /** 关联表条件：JOIN_START ... JOIN_END */
    private static final Pattern REF = Pattern.compile("JOIN_START(.*?)JOIN_END");

    /** 函数：FUN_START ... FUN_END */
    private static final Pattern FUN = Pattern.compile("FUN_START(.*?)FUN_END");

    /** 函数参数：( ... ) */
    private static final Pattern FUN_PARAM = Pattern.compile("\\((.*?)\\)");

    /** 变量：#{code} */
    private static final Pattern VAR_CODE = Pattern.compile("#\\{(.*?)}");

    /** 引用规则：{rule:id} */
    private static final Pattern RULE_ID = Pattern.compile("\\{rule:(\\d+)}");

    private RegexUtil() {
    }

    public static List<String> getExpressionGroupList(String expression) {
        return find(EXPRESSION_GROUP, expression);
    }

    public static List<String> getRefList(String expression) {
        return find(REF, expression);
    }

    public static List<String> getFunList(String expression) {
        return find(FUN, expression);
    }

    public static List<String> getFunParamList(String fun) {
        return find(FUN_PARAM, fun);
    }

    public static List<String> getVarCodeList(String expression) {
        return find(VAR_CODE, expression);
    }

    public static List<Long> getRuleIdList(String expression) {
        List<Long> ruleIds = new ArrayList<>();
        // Only digits are captured, so Long.valueOf never sees a sign or spaces. For example,
        // {rule:12} or {rule:7} gives [12, 7], while more digits than a long can hold throw
        // NumberFormatException.
        for (String id : find(RULE_ID, expression)) {
            ruleIds.add(Long.valueOf(id));
        }
        return ruleIds;
    }

    private static List<String> find(Pattern pattern, String text) {
        List<String> list = new ArrayList<>();
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            // Reluctant matching does not balance nesting. For example, [a[b]c] yields a[b, and
            // FUN_PARAM on f(g(1)) yields g(1.
            list.add(matcher.group(1));
        }
        return list;
    }
}
