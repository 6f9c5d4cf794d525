/*
 * Evaluates boolean condition expressions over numbered operands, such as "(1|2)&3". splitWords
 * cuts the text into tokens at the five operator characters. execute then runs those tokens
 * through an operand stack and an operator stack, resolving each non-literal operand through the
 * caller's OperandActionEvent callback. Intermediate results travel on the operand stack as the
 * literal strings "true"/"false". extractCondition separately pulls every digit run out as a Long
 * id, and all methods are static, sharing only the compiled pattern.
 */
package com.brasanor.yundt.cube.center.marketing.api.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * Description: [表达式解析器]
 * </p >
 */
public class ExpressionParser {

    /**
     * Matches each maximal run of decimal digits; signs and any other characters act as separators
     * between runs.
     */
    private static final Pattern PATTERN_EXPRESSION = Pattern.compile("([0-9]+)");

    /**
     * 判断是否为操作
     *
     * @param c
     * @return
     */
    public static boolean isOperation(char c) {
        // "=" counts as an operator so splitWords makes it its own token; execute later treats it
        // as a one-operand marker rather than a binary operator.
        if (c == '(' || c == ')' || c == '|' || c == '&' || c == '=') {
            return true;
        }
        return false;
    }

    /**
     * 切割字符串
     *
     * @param expression
     * @return
     */
    public static List<String> splitWords(String expression) {
        List<String> words = new ArrayList<>();
        char[] chars = expression.toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            //判断是否是操作
            boolean operation = isOperation(c);
            if (operation) {
                // Flushes the word built so far before the operator token; the length check keeps
                // adjacent operators such as ")&(" from producing empty words.
                if (stringBuilder.length() > 0) {
                    words.add(stringBuilder.toString());
                }
                words.add(String.valueOf(c));
                //初始化
                stringBuilder.delete(0, stringBuilder.length());
            } else {
                stringBuilder.append(c);
                // Words are otherwise flushed only by an operator, so the trailing word must be
                // added here; for "1|2" the "2" would be lost without it. Spaces are not stripped
                // and stay inside words.
                if (i == chars.length - 1 && stringBuilder.length() > 0) {
                    words.add(stringBuilder.toString());
                }
            }
        }

        return words;
    }

    /**
     * 判断是否是布尔类型
     *
     * @param value
     * @return
     */
    public static boolean isBoolean(String value) {
        if ("true".equals(value) || "false".equals(value)) {
            return true;
        }
        return false;
    }

    /**
     * 从表达式中取出所有条件
     *
     * @param expression
     * @return
     */
    public static List<Long> extractCondition(String expression) {
        // For "(12|3)&45" this yields [12, 3, 45]; a digit run too long for a long makes
        // Long.parseLong throw NumberFormatException.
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
     * 执行运算
     *
     * @param expression
     * @param operandActionEvent
     * @return
     */
    public static boolean execute(String expression, OperandActionEvent operandActionEvent) {
        List<String> words = splitWords(expression);

        Stack<String> operatorStack = new Stack<>();
        Stack<String> operandStack = new Stack<>();

        for (String word : words) {
            // Any token not starting with an operator character is an operand, kept as a string
            // until an operator consumes it.
            if (!isOperation(word.charAt(0))) {
                operandStack.push(word);
                continue;
            }
            if ("(".equals(word)) {
                operatorStack.push(word);
                continue;
            }
            if (")".equals(word)) {
                // Reduces every pending operator back to the matching "(", then pops the "("
                // itself. Each result is pushed back as "true" or "false" so later steps read it
                // as a literal instead of calling the callback.
                while (!operatorStack.peek().equals("(")) {
                    String operator = operatorStack.pop();
                    String operand2 = operandStack.pop();
                    String operand1 = operandStack.pop();

                    boolean result = false;
                    if ("|".equals(operator)) {
                        // Java's || short-circuits, so the callback for operand2 is skipped when
                        // operand1 is already true; && likewise skips it when operand1 is false.
                        result = (isBoolean(operand1) ? Boolean.valueOf(operand1) : operandActionEvent.execute(operand1))
                                || (isBoolean(operand2) ? Boolean.valueOf(operand2) : operandActionEvent.execute(operand2));
                    } else if ("&".equals(operator)) {
                        result = (isBoolean(operand1) ? Boolean.valueOf(operand1) : operandActionEvent.execute(operand1))
                                && (isBoolean(operand2) ? Boolean.valueOf(operand2) : operandActionEvent.execute(operand2));
                    }
                    operandStack.push(String.valueOf(result));
                }
                operatorStack.pop();
                continue;
            }

            if (operatorStack.isEmpty() || operatorStack.peek().equals("(")) {
                operatorStack.push(word);
                continue;
            }

            if (operatorStack.peek().equals("=")) {
                operatorStack.push(word);
                continue;
            }

            // | and & have no precedence over each other. The pending operator is applied before
            // the new one is pushed, so "1&2|3" is evaluated left to right as (1&2)|3.
            String operator = operatorStack.pop();
            String operand2 = operandStack.pop();
            String operand1 = operandStack.pop();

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
        // Reduces whatever operators remain after the last token. An empty expression or a lone
        // operand like "5" leaves no operator, so false is returned without calling the callback.
        int size = operatorStack.size();
        boolean result = false;
        for (int i = 0; i < size; i++) {
            String operator = operatorStack.pop();
            // "=" returns at once with the value of the top operand, so "=7" yields the callback's
            // result for "7".
            if ("=".equals(operator)) {
                String operand = operandStack.pop();
                return isBoolean(operand) ? Boolean.valueOf(operand) : operandActionEvent.execute(operand);
            }
            String operand2 = operandStack.pop();
            String operand1 = operandStack.pop();
            if ("|".equals(operator)) {
                result = (isBoolean(operand1) ? Boolean.valueOf(operand1) : operandActionEvent.execute(operand1))
                        || (isBoolean(operand2) ? Boolean.valueOf(operand2) : operandActionEvent.execute(operand2));
            } else if ("&".equals(operator)) {
                result = (isBoolean(operand1) ? Boolean.valueOf(operand1) : operandActionEvent.execute(operand1))
                        && (isBoolean(operand2) ? Boolean.valueOf(operand2) : operandActionEvent.execute(operand2));
            }
            operandStack.push(String.valueOf(result));
        }
        return result;
    }

}
