/*
 * Static guard helpers that turn a failed check into a BizException, so a caller validates input
 * with one call and lets the exception end the request. The isTrue and isFalse pair throws with
 * the FAIL code. emptyValidated and every assertXxx method except assertEmpty throw with
 * INVALID_PARAM. isEquals and notEquals only compare and return. assertEmpty wraps emptyValidated
 * to report a boolean instead of throwing. emptyValidated reads named fields by reflection and
 * applies a type-specific notion of empty.
 */
package com.brasanor.yundt.cube.center.inventory.biz.utils;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.ExceptionCode;
import com.brasanor.util.ReflectionUtils;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

public class AssertUtil {

    /**
     * Two-argument form fills in the generic FAIL code; use the three-argument overload to choose
     * a code.
     */
    public static void isTrue(boolean expression, String message) {
        AssertUtil.isTrue(expression, ExceptionCode.FAIL.getCode(), message);
    }

    /**
     * Negates the condition, so the exception fires when expression is true.
     */
    public static void isFalse(boolean expression, String message) {
        AssertUtil.isTrue(!expression, ExceptionCode.FAIL.getCode(), message);
    }

    public static void isTrue(boolean expression, String code, String message) {
        if (!expression) {
            throw new BizException(code, message);
        }
    }

    /**
     * A null obj fails first with the bare INVALID_PARAM message. Each named field is then read by
     * reflection and must be non-null. Strings must also be non-blank, the listed numeric types
     * strictly positive (so 0 or -1 fail), and collections and maps non-empty; any other non-null
     * type, such as Boolean, passes. Fields are checked in the given order and the first failure
     * throws, its message prefixed with the field name, e.g. a field "qty" holding 0 yields "qty"
     * followed by the INVALID_PARAM text.
     */
    public static void emptyValidated(Object obj, String... fields) {
        // 如果对象不存在,抛异常
        AssertUtil.isTrue(obj != null, ExceptionCode.INVALID_PARAM.getCode(), ExceptionCode.INVALID_PARAM.getMsg());

        // 循环判断属性值,根据属性值类型判断是否为空
        for (String field : fields) {
            // 获取属性值
            Object fieldValue = ReflectionUtils.getFieldValue(obj, field);
            // 定义标识位,属性值为null时校验不通过
            boolean expression = fieldValue != null;

            // 如果属性值存在,则根据属性值类型定义判断条件
            if (fieldValue != null) {

                // Only these wrapper types are matched; a primitive field arrives boxed, so an int
                // field holding 0 fails through the Integer branch.
                if (fieldValue instanceof String) {
                    // 判断字符串不为空
                    expression = StringUtils.isNotBlank((String)fieldValue);
                } else if (fieldValue instanceof Short) {
                    // 判断数值大于0
                    expression = (Short)fieldValue > 0;
                } else if (fieldValue instanceof Integer) {
                    // 判断数值大于0
                    expression = (Integer)fieldValue > 0;
                } else if (fieldValue instanceof Long) {
                    // 判断数值大于0
                    expression = (Long)fieldValue > 0;
                } else if (fieldValue instanceof Float) {
                    // 判断数值大于0
                    expression = (Float)fieldValue > 0;
                } else if (fieldValue instanceof Double) {
                    // 判断数值大于0
                    expression = (Double)fieldValue > 0;
                } else if (fieldValue instanceof BigDecimal) {
                    // 判断数值大于0
                    expression = ((BigDecimal)fieldValue).compareTo(BigDecimal.ZERO) > 0;
                } else if (fieldValue instanceof Collection) {
                    // 判断集合不为空
                    expression = !CollectionUtils.isEmpty((Collection<?>)fieldValue);
                } else if (fieldValue instanceof Map) {
                    // 判断Map对象不为空
                    expression = !CollectionUtils.isEmpty((Map<?, ?>)fieldValue);
                }
            }

            // 使用判断条件抛异常
            AssertUtil.isTrue(expression, ExceptionCode.INVALID_PARAM.getCode(), field + ExceptionCode.INVALID_PARAM.getMsg());
        }
    }

    /**
     * 功能描述: <br>
     * 〈判断两个值是否相同,两者均为null时视为相同〉
     *
     * @params: [e1, e2]
     * @return: boolean
     */
    public static <E> boolean isEquals(E e1, E e2) {
        // Both null counts as equal and exactly one null as unequal. equals is tried from each
        // side, so a match reported by either operand's equals is enough.
        return (e1 == null && e2 == null) || (e1 != null && e1.equals(e2)) || (e2 != null && e2.equals(e1));
    }

    public static <E> boolean notEquals(E e1, E e2) {
        return !isEquals(e1, e2);
    }


    /**
     * Blank means null, empty or whitespace only, per commons-lang StringUtils.isBlank.
     */
    public static void assertNotBlank(String s, String errorMessage) {
        if (StringUtils.isBlank(s)) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertTrue(boolean b, String errorMessage) {
        if (!b) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    /**
     * Null passes and only a non-null string longer than maxLength fails, so pair this with
     * assertNotBlank when the value is required.
     */
    public static void assertMaxLength(String s, int maxLength, String errorMessage) {
        if (s != null && s.length() > maxLength) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    /**
     * Zero is allowed here; use assertGreaterThanZero to reject it.
     */
    public static void assertNonnegativeInt(int n, String errorMessage) {
        if (n < 0) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }


    /**
     * Fails only when a is strictly below b; equal values pass.
     */
    public static void assertGreaterThanOrEqual(int a, int b, String errorMessage) {
        if (a < b) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertEqual(int a, int b, String errorMessage) {
        if (a != b) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertEqual(long a, long b, String errorMessage) {
        if (a != b) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }
    public static void assertGreaterThanOrEqual(long a, long b, String errorMessage) {
        if (a < b) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    /**
     * On an integer, n < 1 is the same as n <= 0, so 1 is the smallest accepted value.
     */
    public static void assertGreaterThanZero(int n, String errorMessage) {
        if (n < 1) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertGreaterThanZero(long n, String errorMessage) {
        if (n < 1) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    /**
     * errorMessage is a String.format pattern filled with args, e.g. "sku %s not found" with "A1"
     * gives "sku A1 not found".
     */
    public static void assertNotNull(Object object, String errorMessage, Object... args) {
        if (object == null) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), String.format(errorMessage, args));
        }
    }

    /**
     * The null check runs first with the same formatted message and an empty collection then
     * throws too, so callers see one message for both cases.
     */
    public static void assertNotEmpty(@Nullable Collection<?> collection, String errorMessage, Object... args) {
        assertNotNull(collection, errorMessage, args);

        if (CollectionUtils.isEmpty(collection)) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), String.format(errorMessage, args));
        }
    }

    /**
     * Unlike the collection overload this takes no format args, and the message is used as given
     * on the empty path.
     */
    public static void assertNotEmpty(@Nullable Map<?, ?> map, String errorMessage) {
        assertNotNull(map, errorMessage);

        if (CollectionUtils.isEmpty(map)) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertNotEmpty(@Nullable Object[] array, String errorMessage) {
        assertNotNull(array, errorMessage);

        if (ObjectUtils.isEmpty(array)) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertHHmm(String timeStr, String errorMessage) {
        // A null errorMessage falls back to a default text naming the HH:mm format.
        if (errorMessage == null) {
            errorMessage = "时间格式错误[HH:mm]";
        }

        if (timeStr == null) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);

        }
        // Accepts 24-hour times from 00:00 to 23:59 with exactly two digits on each side, so
        // "9:30" and "24:00" fail.
        if (!Pattern.matches("^(20|21|22|23|[0-1]\\d):[0-5]\\d$", timeStr)) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }
    
    /**
	 * @Description: 参数鉴空
	 * @param: obj：判断对象，fields：判断属性
	 * @Return ：true：校验通过(不为空)，false：存在为空的属性
	 */
	public static boolean assertEmpty(Object obj,String... fields) {
		// Any Exception from emptyValidated, including the BizException for a null obj or an empty
		// field, becomes false and the field name is lost; callers that need it should call
		// emptyValidated directly.
		try {
			AssertUtil.emptyValidated(obj, fields);
		} catch (Exception e) {
			return false;
		}
		return true;
	}
}
