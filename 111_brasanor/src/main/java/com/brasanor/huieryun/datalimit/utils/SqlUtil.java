package com.brasanor.huieryun.datalimit.utils;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Turns data-limit rule expressions into SQL conditions on the limited table. In a rule the
 * alias T. stands for the limited (main) table, and a join rule names the referenced table.
 */
public final class SqlUtil {

    private static final Pattern MAIN_ALIAS = Pattern.compile("(?i)(?<![\\w.])t\\.");

    private SqlUtil() {
    }

    /**
     * Main-table rule to SQL: the alias T. becomes the table name, e.g. ("T.ORG_ID IN (1,2)",
     * "cs_order") gives "cs_order.ORG_ID IN (1,2)".
     */
    public static String getCommonRuleConditon(String rule, String tableName) {
        return MAIN_ALIAS.matcher(rule.trim()).replaceAll(Matcher.quoteReplacement(tableName + "."));
    }

    /**
     * Join rules to SQL for one main-table column that refers to another table: the rules that
     * name that table become a sub query, e.g. column customer_id referring to {cs_customer: id}
     * and the rule "CS_CUSTOMER.AREA_CODE='A'" give
     * "customer_id IN (SELECT id FROM cs_customer WHERE CS_CUSTOMER.AREA_CODE='A')".
     *
     * @return null when no rule names the referenced table
     */
    public static String joinRule2Sql(Map.Entry<String, Map<String, String>> fieldRefTable, List<String> joinRules) {
        String column = fieldRefTable.getKey();
        List<String> conditions = fieldRefTable.getValue().entrySet().stream().map(ref -> {
            Pattern refAlias = Pattern.compile("(?i)(?<![\\w.])" + Pattern.quote(ref.getKey()) + "\\.");
            List<String> rules = joinRules.stream().map(String::trim).filter(r -> refAlias.matcher(r).find())
                    .collect(Collectors.toList());
            if (rules.isEmpty()) {
                return null;
            }
            return column + " IN (SELECT " + ref.getValue() + " FROM " + ref.getKey() + " WHERE "
                    + String.join(" AND ", rules) + ")";
        }).filter(c -> c != null).collect(Collectors.toList());
        return conditions.isEmpty() ? null : String.join(" AND ", conditions);
    }
}
