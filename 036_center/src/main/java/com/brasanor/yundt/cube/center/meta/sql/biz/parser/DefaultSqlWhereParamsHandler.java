package com.brasanor.yundt.cube.center.meta.sql.biz.parser;

import com.brasanor.cube.commons.exceptions.BizException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.stereotype.Component;

/**
 * Turns query params into a where condition: a key "column" is an equality, "column@in" an IN over
 * a list (or a comma separated string). Each value is put back into the params under "__n" and the
 * condition refers to it as #{vo.params.__n}, so the values reach the SQL as parameters.
 */
@Component
public class DefaultSqlWhereParamsHandler {

    private static final Pattern KEY = Pattern.compile("^(\\w+)(?:@(eq|in))?$");

    public String getSqlWhereParams(Map<String, Object> params) {
        List<String> conditions = new ArrayList<>();
        int n = 0;
        for (String key : new ArrayList<>(params.keySet())) {
            Matcher matcher = KEY.matcher(key);
            if (!matcher.matches()) {
                throw new BizException("查询条件有误：" + key);
            }
            String column = "`" + matcher.group(1) + "`";
            Object value = params.get(key);
            if ("in".equals(matcher.group(2))) {
                Collection<?> values = value instanceof Collection ? (Collection<?>) value
                        : Arrays.asList(String.valueOf(value).split(","));
                List<String> holders = new ArrayList<>();
                for (Object item : values) {
                    params.put("__" + n, item);
                    holders.add("#{vo.params.__" + n++ + "}");
                }
                conditions.add(holders.isEmpty() ? "1 = 0" : column + " IN (" + String.join(", ", holders) + ")");
            } else {
                params.put("__" + n, value);
                conditions.add(column + " = #{vo.params.__" + n++ + "}");
            }
        }
        return conditions.isEmpty() ? "1 = 1" : String.join(" AND ", conditions);
    }
}
