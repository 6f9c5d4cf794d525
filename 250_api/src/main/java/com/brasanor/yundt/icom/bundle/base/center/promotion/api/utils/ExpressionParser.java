/*
 * Evaluates a boolean expression over numbered conditions. splitWords turns the text into operand
 * and operator tokens, and execute runs a two-stack shift-reduce pass in which the caller's
 * OperandActionEvent judges each operand that is not already a boolean. '&' and '|' have equal
 * precedence and group left to right, parentheses group, and a leading '=' marks a lone operand.
 * Intermediate results go back onto the operand stack as the strings "true" and "false".
 * extractCondition separately pulls every digit run out as a Long id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**逻辑表达式解析工具
 */
public class ExpressionParser {
    /**
     * 表达式条件标识正则
     */
    private static final Pattern PATTERN_EXPRESSION = Pattern.compile("([0-9]+)");

    /**
     * 是否为逻辑运算符
     */
    public static boolean isOperation(char c) {
        // '=' counts as an operator, so splitWords emits it as its own token and execute can treat
        // it as a unary marker.
        if (c == '(' || c == ')' ||
                c == '|' || c == '&' || c == '=') {
            return true;
        }
        return false;
    }

    /**
     * 分词
     */
    public static List<String> splitWords(String expression) {
        List<String> words = new ArrayList<>();
        char[] chars = expression.toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        // No character is skipped, so spaces become part of operands: "1 & 2" yields "1 ", "&", "
        // 2". For example, "(1|2)&3" yields (, 1, |, 2, ), &, 3.
        for (int i = 0; i < chars.length; i ++) {
            char c = chars[i];
            if (isOperation(c)) {
                if (stringBuilder.length() > 0) {
                    words.add(stringBuilder.toString());
                }
                words.add(String.valueOf(c));
                stringBuilder.delete(0, stringBuilder.length());
            } else {
                stringBuilder.append(c);
                // The last operand is flushed here because no operator follows it. An empty
                // expression yields an empty list.
                if (i == chars.length -1 && stringBuilder.length() > 0) {
                    words.add(stringBuilder.toString());
                }
            }
        }
        return words;
    }

    /**
     * 是否为"true" "false"
     */
    public static boolean isBoolean(String str) {
        // Operands equal to either string are treated as results already computed and are not
        // passed to the callback.
        if ("true".equals(str) || "false".equals(str)) {
            return true;
        }
        return false;
    }

    /**
     * 提取公式中的操作数
     */
    public static List<Long> extractCondition(String expression) {
        // Each maximal digit run becomes one id, so "12&(3|4)" gives [12, 3, 4]. A run too long
        // for a long throws NumberFormatException.
        Matcher matcher = PATTERN_EXPRESSION.matcher(expression);
        List<Long> result = new ArrayList<>();
        while (matcher.find()) {
            String conditionCode = matcher.group(0);
            Long conditionId = Long.parseLong(conditionCode);
            result.add(conditionId);
        }
        return result;
    }

    /**
     * 转换表达式为 boolean 值，借用两个栈，来保存操作数和运算符
     * 1. 当操作数来着数组时，直接将操作数压入栈中
     * 2. 当操作符来着数组为'('时，将操作符压入栈中
     * 3. 当操作符来着数组不是'('也不是')'的时候，如果操作符栈为空，或者操作符为'('或'='时，将操作符压入栈中
     * 4. 当操作符来着数组为')'时，循环运算并将结果压入到操作数栈中
     * 循环操作如下，从operatorStack中取出一个操作符并将它和operandStack中的两个操作数弹出，运算结果压入到operandStack中，直到operatorStack中的元素是'('
     * @param expression
     * @param operandActionEvent
     * @return
     */
    public static boolean execute(String expression, OperandActionEvent operandActionEvent) {
        List<String> words = splitWords(expression);
        Stack<String> operatorStack = new Stack<>();
        Stack<String> operandStack = new Stack<>();
        for (String word : words) {
            //非符号，即为操作数
            if (!isOperation(word.charAt(0))) {
                // Operands stay strings and are evaluated only when an operator reduces them.
                operandStack.push(word);
                continue;
            }
            //为"("的时候，直接压入到操作符栈中
            if ("(".equals(word)) {
                operatorStack.push(word);
                continue;
            }
            //为")"的时候，循环操作到"("为止
            if (")".equals(word)) {
                // Reduces everything inside the parentheses, starting from the right end. A ')'
                // with no matching '(' makes peek throw EmptyStackException.
                while (!"(".equals(operatorStack.peek())) {
                    String operator = operatorStack.pop();
                    // The top operand is the right-hand side, so it is popped first.
                    String operand2 = operandStack.pop();
                    String operand1 = operandStack.pop();
                    //核心逻辑
                    boolean result = false;
                    if ("|".equals(operator)) {
                        // Java's || and && short-circuit, so the callback is not called for the
                        // right operand once the left operand decides the result.
                        result = (isBoolean(operand1) ? Boolean.valueOf(operand1) : operandActionEvent.execute(operand1))
                                || (isBoolean(operand2) ? Boolean.valueOf(operand2) : operandActionEvent.execute(operand2));
                    } else if ("&".equals(operator)) {
                        result = (isBoolean(operand1) ? Boolean.valueOf(operand1) : operandActionEvent.execute(operand1))
                                && (isBoolean(operand2) ? Boolean.valueOf(operand2) : operandActionEvent.execute(operand2));
                    }
                    operandStack.push(String.valueOf(result));
                }
                //操作符栈中会留下一个"(",出栈
                operatorStack.pop();
                continue;
            }

            // With nothing to reduce against, the operator waits on the stack.
            if (operatorStack.isEmpty() || operatorStack.peek().equals("(")) {
                operatorStack.push(word);
                continue;
            } else if (operatorStack.peek().equals("=")) {
                // An operator arriving over '=' is stacked instead of reducing it, because '='
                // takes only one operand and is handled after the loop.
                operatorStack.push(word);
                continue;
            }

            //其他情况，判断是否需要运算，直接运算并将结果压入到操作数栈中,再将当前word压入到操作符栈中
            String operator = operatorStack.pop();
            // Another binary operator is on top, so it is applied before the new one is pushed.
            // This gives left-to-right grouping with no precedence: "1|2&3" is evaluated as
            // (1|2)&3.
            String operand2 = operandStack.pop();
            String operand1 = operandStack.pop();
            //核心逻辑
            boolean result = false;
            if ("|".equals(operator)) {
                result = (isBoolean(operand1) ? Boolean.valueOf(operand1) : operandActionEvent.execute(operand1))
                        || (isBoolean(operand2) ? Boolean.valueOf(operand2) : operandActionEvent.execute(operand2));
            } else if ("&".equals(operator)) {
                result = (isBoolean(operand1) ? Boolean.valueOf(operand1) : operandActionEvent.execute(operand1))
                        && (isBoolean(operand2) ? Boolean.valueOf(operand2) : operandActionEvent.execute(operand2));
            }
            operandStack.push(String.valueOf(result));
            operatorStack.push(word);
        }

        // The size is read once because the loop pops from the same stack it counts.
        int size = operatorStack.size();
        boolean result = false;
        // Remaining operators are applied from the top down. Tracing "1&(2|3)": the ')' has
        // already reduced 2|3 to a result such as "true", leaving only '&' here, which returns
        // cb(1) && true.
        loop:for (int i = 0;i < size; i ++) {
            String operator = operatorStack.pop();
            // '=' sits at the bottom of the stack when the expression starts with it, so its
            // single operand is the final result: "=5" returns cb(5), and "=1&2" reduces '&' first
            // and then reads that result.
            if ("=".equals(operator)) {
                String operand = operandStack.pop();
                result = isBoolean(operand) ? Boolean.valueOf(operand) : operandActionEvent.execute(operand);
                break loop;
            }
            // A missing operand makes pop throw EmptyStackException.
            String operand2 = operandStack.pop();
            String operand1 = operandStack.pop();
            //核心逻辑
            if ("|".equals(operator)) {
                result = (isBoolean(operand1) ? Boolean.valueOf(operand1) : operandActionEvent.execute(operand1))
                        || (isBoolean(operand2) ? Boolean.valueOf(operand2) : operandActionEvent.execute(operand2));
            } else if ("&".equals(operator)) {
                result = (isBoolean(operand1) ? Boolean.valueOf(operand1) : operandActionEvent.execute(operand1))
                        && (isBoolean(operand2) ? Boolean.valueOf(operand2) : operandActionEvent.execute(operand2));
            }
            operandStack.push(String.valueOf(result));
        }
        // With no operators, as in "5" or an empty string, the loop never runs and false is
        // returned without calling the callback.
        return result;
    }

}
