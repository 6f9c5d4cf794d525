// Stand-in for the platform class com.brasanor.cube.utils.rules.RuleDetail: a named rule whose
// expression (Spring EL, evaluated against the data) yields the rule's result.
package com.brasanor.cube.utils.rules;

import java.io.Serializable;

public class RuleDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String expression;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }
}
