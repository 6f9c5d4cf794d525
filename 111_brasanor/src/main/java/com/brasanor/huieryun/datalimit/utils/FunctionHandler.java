package com.brasanor.huieryun.datalimit.utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Replaces the functions of a data-limit group rule, written ${name}, with their values for the
 * current request, e.g. "t.org_id = '${orgIds}'" becomes "t.org_id = '1;2;3'". A function with
 * several values gives them joined by ";", which RuleResolver turns into an IN list.
 */
public class FunctionHandler {

    private static final Pattern FUNCTION = Pattern.compile("\\$\\{(\\w+)}");

    /** Stands for a rule that can match no row. */
    private static final String NO_ROW = "1!=1";

    private final Map<String, Supplier<?>> functions;

    public FunctionHandler(Map<String, Supplier<?>> functions) {
        this.functions = new HashMap<>(functions);
    }

    /**
     * @return the rule with every function replaced, or "1!=1" when a function is unknown or has
     * no value, so that the group is left out
     */
    public String replaceFunctionWithValue(String rule) {
        Matcher matcher = FUNCTION.matcher(rule);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            Supplier<?> function = functions.get(matcher.group(1));
            String value = function == null ? null : toValue(function.get());
            if (value == null || value.isEmpty()) {
                return NO_ROW;
            }
            matcher.appendReplacement(result, Matcher.quoteReplacement(value));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    private static String toValue(Object value) {
        if (value instanceof Collection) {
            return ((Collection<?>) value).stream().filter(Objects::nonNull).map(String::valueOf)
                    .collect(Collectors.joining(";"));
        }
        return value == null ? null : String.valueOf(value);
    }
}
