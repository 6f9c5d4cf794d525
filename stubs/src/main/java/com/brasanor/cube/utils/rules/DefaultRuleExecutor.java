// Stand-in for the platform class com.brasanor.cube.utils.rules.DefaultRuleExecutor: evaluates a
// rule's Spring EL expression with the data as root object (map keys read as properties).
package com.brasanor.cube.utils.rules;

import org.springframework.context.expression.MapAccessor;
import org.springframework.expression.ExpressionParser;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;

public class DefaultRuleExecutor {

    private final ExpressionParser parser = new SpelExpressionParser();

    /** The result holds the expression's value under the rule's name. */
    public RuleResultSet exec(RuleDetail rule, Object data) throws RuleExecException {
        RuleResultSet resultSet = new RuleResultSet();
        try {
            StandardEvaluationContext context = new StandardEvaluationContext(data);
            context.addPropertyAccessor(new MapAccessor());
            resultSet.getRuleResult().put(rule.getName(), parser.parseExpression(rule.getExpression()).getValue(context));
        } catch (RuntimeException e) {
            throw new RuleExecException("rule " + rule.getName() + " failed: " + e.getMessage(), e);
        }
        return resultSet;
    }
}
