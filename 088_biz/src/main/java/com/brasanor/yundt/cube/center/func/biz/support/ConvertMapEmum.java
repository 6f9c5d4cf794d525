package com.brasanor.yundt.cube.center.func.biz.support;

import com.brasanor.yundt.cube.center.func.api.dto.TwoTuple;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The words of a rule's text expression and what they become in the code expression. A business
 * object is written 【name】, "(【name】" or "【name】)", a property in double quotes, and the
 * words are separated by single spaces.
 */
public enum ConvertMapEmum {

    PARENTHESES_PATTERN("^\".+\"$", ""),

    OBJ_PATTERN("^(\\(?)【(.+)】(\\)?)$", ""),

    CONTAIN("包含", "string.contains"),

    NOT_CONTAIN("不包含", "!string.contains"),

    LEFT_PARENTHESES("(", "("),

    RIGHT_PARENTHESES0(")", ")"),

    EQ("等于", "=="),

    NE("不等于", "!="),

    GT("大于", ">"),

    GE("大于等于", ">="),

    LT("小于", "<"),

    LE("小于等于", "<="),

    AND("并且", "&&"),

    OR("或者", "||"),

    NOT("非", "!");

    ConvertMapEmum(String source, String target) {
        this.source = source;
        this.target = target;
    }

    private final String source;

    private final String target;

    public String getSource() {
        return source;
    }

    public String getTarget() {
        return target;
    }

    /**
     * The object named by an object word, as OBJ, LEFT_OBJ (opening parenthesis before it) or
     * RIGHT_OBJ (closing parenthesis after it); null for any other word.
     */
    public static TwoTuple<AviatorExpressionItemEmum, String> parse2BizObj(String item) {
        Matcher matcher = Pattern.compile(OBJ_PATTERN.getSource()).matcher(item == null ? "" : item.trim());
        if (!matcher.matches()) {
            return null;
        }
        if (!matcher.group(1).isEmpty()) {
            return new TwoTuple<>(AviatorExpressionItemEmum.LEFT_OBJ, matcher.group(2));
        }
        if (!matcher.group(3).isEmpty()) {
            return new TwoTuple<>(AviatorExpressionItemEmum.RIGHT_OBJ, matcher.group(2));
        }
        return new TwoTuple<>(AviatorExpressionItemEmum.OBJ, matcher.group(2));
    }

    /**
     * What a word becomes: an object its name, a property the code found for its name under the
     * current object (the name when none was found), an operator or parenthesis its code form
     * (OTHER), a value closing a parenthesis the value alone (RIGHT_VALUE), any other word itself
     * (VALUE).
     */
    public static TwoTuple<AviatorExpressionItemEmum, String> getTarget(String item, String currentObjName,
                                                                       Map<String, TwoTuple<String, Map<String, String>>> objName2CodeMap) {
        TwoTuple<AviatorExpressionItemEmum, String> obj = parse2BizObj(item);
        if (obj != null) {
            return obj;
        }
        if (Pattern.matches(PARENTHESES_PATTERN.getSource(), item)) {
            String name = BusinessIdentityIdentifyService.getOriginPropertyName(item);
            TwoTuple<String, Map<String, String>> objCodes = currentObjName == null ? null : objName2CodeMap.get(currentObjName);
            String code = objCodes == null || objCodes.getSecond() == null ? null : objCodes.getSecond().get(name);
            return new TwoTuple<>(AviatorExpressionItemEmum.PROPERTY, code == null ? name : code);
        }
        for (ConvertMapEmum word : values()) {
            if (word != PARENTHESES_PATTERN && word != OBJ_PATTERN && word.getSource().equals(item)) {
                return new TwoTuple<>(AviatorExpressionItemEmum.OTHER, word.getTarget());
            }
        }
        if (item.length() > 1 && item.endsWith(RIGHT_PARENTHESES0.getSource())) {
            return new TwoTuple<>(AviatorExpressionItemEmum.RIGHT_VALUE, item.substring(0, item.length() - 1));
        }
        return new TwoTuple<>(AviatorExpressionItemEmum.VALUE, item);
    }
}
