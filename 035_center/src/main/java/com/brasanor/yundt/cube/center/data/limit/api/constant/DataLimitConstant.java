/*
 * Holds shared constants for data-limit rules: status, rule-type and function-use codes, marker
 * words bracketing join, system-default and function sections, and the bracket and parenthesis
 * symbols that delimit expression groups and condition content. The paired format strings work
 * together through String.format: for "userId", VAR_STRING_FORMAT yields the text #{userId} and
 * VAR_REGEX_FORMAT yields the regex \#\{userId\}, which matches that same literal.
 * RULE_REGEX_FORMAT likewise gives a regex for {rule:5} from "5". NUMBER_SYMBOL lists column and
 * Java type names taken as numeric, alongside CHAR_SYMBOL for quoting. Nested classes group the
 * scene code and ignore-rule settings.
 */
package com.brasanor.yundt.cube.center.data.limit.api.constant;

import java.util.Arrays;
import java.util.List;

/**
 * 数据权限常量
 *
 */
public class DataLimitConstant {

    /**
     * 状态：正常
     */
    public static final Integer STATUS_NORMAL = 1;

    /**
     * 状态：禁用
     */
    public static final Integer STATUS_DISABLE = 0;

    /**
     * 字符串正则匹配模板
     */
    public static final String VAR_REGEX_FORMAT = "\\#\\{%s\\}";

    /**
     * 字符串替换模板
     */
    public static final String VAR_STRING_FORMAT = "#{%s}";

    /**
     * 规则替换正则模板
     */
    public static final String RULE_REGEX_FORMAT = "\\{rule:%s\\}";

    /**
     * 关联描述开始标识
     */
    public static final String JOIN_START_SYMBOL = "JOIN_START";

    /**
     * 关联描述结束标识
     */
    public static final String JOIN_END_SYMBOL = "JOIN_END";


    /**
     * 系统 默认值 描述开始标识
     */
    public static final String SYSTEM_DEFAULT_START_SYMBOL = "SYSTEM_START";

    /**
     * 系统 默认值 描述结束标识
     */
    public static final String SYSTEM_DEFAULT_END_SYMBOL = "SYSTEM_END";

    /**
     * 系统 函数 描述开始标识
     */
    public static final String FUN_START_SYMBOL = "FUN_START";

    /**
     * 系统 函数 描述结束标识
     */
    public static final String FUN_END_SYMBOL = "FUN_END";

    /**
     * 表达式组 开始标识
     */
    public static final String EXPRESSION_GROUP_START_SYMBOL = "[";

    /**
     * 表达式组 结束标识
     */
    public static final String EXPRESSION_GROUP_END_SYMBOL = "]";

    /**
     * 条件内容 开始标识
     */
    public static final String FUN_PARAM_START_SYMBOL = "(";

    /**
     * 条件内容 结束标识
     */
    public static final String FUN_PARAM_END_SYMBOL = ")";

    /**
     * 当前用户
     */
    public static final String CURRENT_USER_ID = "CURRENT_USER_ID";

    /**
     * 数值类型
     */
    public static final List<String> NUMBER_SYMBOL = Arrays.asList("int", "bigint", "tinyint", "java.lang.Long", "java.lang.Integer");

    /**
     * 引号标识
     */
    public static final String CHAR_SYMBOL = "'";

    /**
     * NOT IN
     */
    public static final String NOT_IN = "NOTIN";

    /**
     * 数据权限规则默认场景
     */
    public static final String SCENE_CODE_DEFAULT = "default";

    /**
     * 使用函数标识
     */
    public static final Integer USE_FUNC = 1;

    /**
     * 规则类型：数据权限
     */
    public static final Integer RULE_TYPE_DATA_LIMIT = 1;

    /**
     * An expression group with nothing inside, written as EXPRESSION_GROUP_START_SYMBOL directly
     * followed by EXPRESSION_GROUP_END_SYMBOL.
     */
    public static final String EMPTY_EXPRESSION = "[]";

    /**
     * 场景code
     */
    public static class SceneCode {
        /**
         * 默认场景code
         */
        public static final String DEFAULT = "default";
    }

    /**
     * Ignore-rule settings; IGNORE_RULE_FORMAT fills %s through String.format, so "t" gives "[t.id
     * > 0]", one condition inside group brackets.
     */
    public static class Rule {
        /**
         * 忽略规则格式
         */
        public static final String IGNORE_RULE_FORMAT = "[%s.id > 0]";

        /**
         * Keys for rule extension fields, with IGNORE_RULE as the key for ignore rules.
         */
        public static class Extension {
            /**
             * 忽略规则扩展字段key
             */
            public static final String IGNORE_RULE = "IGNORE_RULE";
        }
    }

}
