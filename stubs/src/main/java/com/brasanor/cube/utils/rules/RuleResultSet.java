// Stand-in for the platform class com.brasanor.cube.utils.rules.RuleResultSet: rule results by rule name.
package com.brasanor.cube.utils.rules;

import java.util.LinkedHashMap;
import java.util.Map;

public class RuleResultSet {

    private final Map<String, Object> ruleResult = new LinkedHashMap<>();

    public Map<String, Object> getRuleResult() {
        return ruleResult;
    }
}
