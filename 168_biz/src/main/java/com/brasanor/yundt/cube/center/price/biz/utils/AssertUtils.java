package com.brasanor.yundt.cube.center.price.biz.utils;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.StrUtil;

import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.IExceptionCode;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * Assertion helpers that throw only when the check fails. Template variants throw
 * IllegalArgumentException, and IExceptionCode variants hand the code to BizExceptionHelper.
 */
public class AssertUtils {


	/**
	 * Private constructor, because the class holds only static helpers.
	 */
	private AssertUtils() {
	}

	/**
	 * 抛出异常
	 *
	 * @param runtimeException 自定义RuntimeException
	 * @param <E>              RuntimeException子类
	 */
	public static <E extends RuntimeException> void exception(E runtimeException) {
		// The given instance is rethrown as is, so its stack trace points to where it was created,
		// not to this line.
		throw runtimeException;
	}

	/**
	 * 抛出异常
	 *
	 * @param errorMsgTemplate 异常文本模板，被替换的部分用 {} 表示
	 * @param params           参数值
	 */
	public static void exception(String errorMsgTemplate, Object... params) {
		// StrUtil.format fills each {} with the next parameter in order, e.g. "id {} missing" with
		// 5 gives "id 5 missing".
		throw new IllegalArgumentException(StrUtil.format(errorMsgTemplate, params));
	}

	/**
	 * 抛出自定义异常
	 *
	 * @param exp 自定义异常
	 */
	public static void exception(IExceptionCode exp) {
		// The exception type and message come from BizExceptionHelper and the given code.
		BizExceptionHelper.throwBizException(exp);
	}

	/**
	 * 断言布尔表达式，如果不符合抛出异常
	 *
	 * @param expression       布尔表达式
	 * @param errorMsgTemplate 异常文本模板，被替换的部分用 {} 表示
	 * @param params           参数值
	 */
	public static void isTrue(boolean expression, String errorMsgTemplate, Object... params) {
		if (!expression) {
			exception(errorMsgTemplate, params);
		}
	}

	/**
	 * 断言布尔表达式，如果不符合抛出异常
	 *
	 * @param expression 布尔表达式
	 * @param exp 自定义异常
	 */
	public static void isTrue(boolean expression, IExceptionCode exp) {
		if (!expression) {
			exception(exp);
		}
	}

	/**
	 * 断言布尔表达式，如果符合抛出异常
	 *
	 * @param expression       布尔表达式
	 * @param errorMsgTemplate 异常文本模板，被替换的部分用 {} 表示
	 * @param params           参数值
	 */
	public static void isFalse(boolean expression, String errorMsgTemplate, Object... params) {
		if (expression) {
			exception(errorMsgTemplate, params);
		}
	}

	/**
	 * 断言布尔表达式，如果符合抛出异常
	 *
	 * @param expression 布尔表达式
	 * @param exp 自定义异常
	 */
	public static void isFalse(boolean expression, IExceptionCode exp) {
		if (expression) {
			exception(exp);
		}
	}

	/**
	 * 断言是否为null，如果不为null抛出异常
	 *
	 * @param object           被检查的对象
	 * @param errorMsgTemplate 异常文本模板，被替换的部分用 {} 表示
	 * @param params           参数值
	 */
	public static void isNull(Object object, String errorMsgTemplate, Object... params) {
		if (Objects.nonNull(object)) {
			exception(errorMsgTemplate, params);
		}
	}

	/**
	 * 断言是否为null，如果不为null抛出异常
	 *
	 * @param object 被检查的对象
	 * @param exp 自定义异常
	 */
	public static void isNull(Object object, IExceptionCode exp) {
		if (Objects.nonNull(object)) {
			exception(exp);
		}
	}

	/**
	 * 断言是否为null，如果不为null抛出异常，否则返回转换对象
	 *
	 * @param object           被检查的对象
	 * @param exp 自定义异常
	 * @param function         转换lambda表达式
	 */
	public static <R> R isNull(Object object, IExceptionCode exp, Function<Object, R> function) {
		isNull(object, exp);
		// The function runs only when the check above did not throw, so it always receives null.
		return function.apply(object);
	}

	/**
	 * 断言是否不为null，如果为null抛出异常
	 *
	 * @param object           被检查的对象
	 * @param errorMsgTemplate 异常文本模板，被替换的部分用 {} 表示
	 * @param params           参数值
	 */
	public static void isNonNull(Object object, String errorMsgTemplate, Object... params) {
		if (Objects.isNull(object)) {
			exception(errorMsgTemplate, params);
		}
	}

	/**
	 * 断言是否不为null，如果为null抛出异常
	 *
	 * @param object 被检查的对象
	 * @param exp 自定义异常
	 */
	public static void isNonNull(Object object, IExceptionCode exp) {
		if (Objects.isNull(object)) {
			exception(exp);
		}
	}

	/**
	 * 断言是否不为null，如果为null抛出异常，否则返回转换对象
	 *
	 * @param object           被检查的对象
	 * @param exp 自定义异常
	 * @param function         转换lambda表达式
	 */
	public static <R> R isNonNull(Object object, IExceptionCode exp, Function<Object, R> function) {
		isNonNull(object, exp);
		// The function runs only after the check, so it always receives a non-null object.
		return function.apply(object);
	}

	/**
	 * 断言是否不为空，如果为空抛出异常
	 *
	 * @param str 被检查的String
	 * @param errorMsgTemplate 异常文本模板，被替换的部分用 {} 表示
	 * @param params           参数值
	 */
	public static void isNotBlank(String str, String errorMsgTemplate, Object... params) {
		// StrUtil.isBlank counts null, empty and whitespace-only strings as blank.
		if (StrUtil.isBlank(str)) {
			exception(errorMsgTemplate, params);
		}
	}

	/**
	 * 断言是否不为空，如果为空抛出异常
	 *
	 * @param str 被检查的String
	 * @param exp 自定义异常
	 */
	public static void isNotBlank(String str, IExceptionCode exp) {
		if (StrUtil.isBlank(str)) {
			exception(exp);
		}
	}

	/**
	 * 断言是否不为空，如果为空抛出异常，否则返回字符串
	 *
	 * @param str      被检查的String
	 * @param exp 自定义异常
	 * @param function 转换lambda表达式
	 */
	public static <R> R isNotBlank(String str, IExceptionCode exp, Function<String, R> function) {
		isNotBlank(str, exp);
		return function.apply(str);
	}

	/**
	 * 断言是否为空，如果不为空抛出异常
	 *
	 * @param str 被检查的String
	 * @param errorMsgTemplate 异常文本模板，被替换的部分用 {} 表示
	 * @param params           参数值
	 */
	public static void isBlank(String str, String errorMsgTemplate, Object... params) {
		if (StrUtil.isNotBlank(str)) {
			exception(errorMsgTemplate, params);
		}
	}

	/**
	 * 断言是否为空，如果不为空抛出异常
	 *
	 * @param str 被检查的String
	 * @param exp 自定义异常
	 */
	public static void isBlank(String str, IExceptionCode exp) {
		if (StrUtil.isNotBlank(str)) {
			exception(exp);
		}
	}

	/**
	 * 断言是否为空，如果不为空抛出异常，否则返回字符串
	 *
	 * @param str      被检查的String
	 * @param exp 自定义异常
	 * @param function 转换lambda表达式
	 */
	public static <R> R isBlank(String str, IExceptionCode exp, Function<String, R> function) {
		isBlank(str, exp);
		// The function can receive null, an empty string or a whitespace-only string here.
		return function.apply(str);
	}

	/**
	 * 断言集合是否不为空集合，如果集合为空集合抛出异常
	 *
	 * @param collection       被检查的集合
	 * @param errorMsgTemplate 异常文本模板，被替换的部分用 {} 表示
	 * @param params           参数值
	 */
	public static <E, T extends Iterable<E>> void isNotEmpty(T collection, String errorMsgTemplate, Object... params) {
		// A null iterable and one with no elements both count as empty.
		if (CollUtil.isEmpty(collection)) {
			exception(errorMsgTemplate, params);
		}
	}

	/**
	 * 断言集合是否不为空集合，如果集合为空集合抛出异常
	 *
	 * @param collection 被检查的集合
	 * @param exp 自定义异常
	 */
	public static <E, T extends Iterable<E>> void isNotEmpty(T collection, IExceptionCode exp) {
		if (CollUtil.isEmpty(collection)) {
			exception(exp);
		}
	}

	/**
	 * 断言集合是否不为空集合，如果集合为空集合抛出异常，否则返回集合
	 *
	 * @param collection 被检查的集合
	 * @param exp 自定义异常
	 * @param function   转换lambda表达式
	 */
	public static <E, T extends Iterable<E>, R> R isNotEmpty(T collection, IExceptionCode exp, Function<T, R> function) {
		isNotEmpty(collection, exp);
		return function.apply(collection);
	}

	/**
	 * 断言Map是否不为空Map，如果Map为空Map抛出异常
	 *
	 * @param map              被检查的Map
	 * @param errorMsgTemplate 异常文本模板，被替换的部分用 {} 表示
	 * @param params           参数值
	 */
	public static <K, V, T extends Map<K, V>> void isNotEmpty(T map, String errorMsgTemplate, Object... params) {
		// A null map and a map with no entries both count as empty.
		if (CollUtil.isEmpty(map)) {
			exception(errorMsgTemplate, params);
		}
	}

	/**
	 * 断言Map是否不为空Map，如果Map为空Map抛出异常
	 *
	 * @param map 被检查的Map
	 * @param exp 自定义异常
	 */
	public static <K, V, T extends Map<K, V>> void isNotEmpty(T map, IExceptionCode exp) {
		if (CollUtil.isEmpty(map)) {
			exception(exp);
		}
	}

	/**
	 * 断言Map是否不为空Map，如果Map为空Map抛出异常，否则返回Map
	 *
	 * @param map      被检查的Map
	 * @param exp 自定义异常
	 * @param function 转换lambda表达式
	 */
	public static <K, V, T extends Map<K, V>, R> R isNotEmpty(T map, IExceptionCode exp, Function<T, R> function) {
		isNotEmpty(map, exp);
		return function.apply(map);
	}

	/**
	 * 断言数组是否不为空数组，如果数组为空数组抛出异常
	 *
	 * @param array            被检查的数组
	 * @param errorMsgTemplate 异常文本模板，被替换的部分用 {} 表示
	 * @param params           参数值
	 */
	public static <T> void isNotEmpty(final T[] array, String errorMsgTemplate, Object... params) {
		// A null array and a zero-length array both count as empty.
		if (ArrayUtil.isEmpty(array)) {
			exception(errorMsgTemplate, params);
		}
	}

	/**
	 * 断言数组是否不为空数组，如果数组为空数组抛出异常
	 *
	 * @param array            被检查的数组
	 * @param exp 自定义异常
	 */
	public static <T> void isNotEmpty(final T[] array, IExceptionCode exp) {
		if (ArrayUtil.isEmpty(array)) {
			exception(exp);
		}
	}

	/**
	 * 断言数组是否不为空数组，如果数组为空数组抛出异常，否则返回数组
	 *
	 * @param array    被检查的数组
	 * @param exp 自定义异常
	 * @param function 转换lambda表达式
	 */
	public static <T, R> R isNotEmpty(final T[] array, IExceptionCode exp, Function<T[], R> function) {
		isNotEmpty(array, exp);
		return function.apply(array);
	}

	/**
	 * 断言集合是否为空集合，如果集合不为空抛出异常
	 *
	 * @param collection       被检查的集合
	 * @param errorMsgTemplate 异常文本模板，被替换的部分用 {} 表示
	 * @param params           参数值
	 */
	public static <E, T extends Iterable<E>> void isEmpty(T collection, String errorMsgTemplate, Object... params) {
		// Passes for both null and empty collections, because only a non-empty one throws.
		if (CollUtil.isNotEmpty(collection)) {
			exception(errorMsgTemplate, params);
		}
	}

	/**
	 * 断言集合是否为空集合，如果集合不为空抛出异常
	 *
	 * @param collection 被检查的集合
	 * @param exp 自定义异常
	 */
	public static <E, T extends Iterable<E>> void isEmpty(T collection, IExceptionCode exp) {
		if (CollUtil.isNotEmpty(collection)) {
			exception(exp);
		}
	}

	/**
	 * 断言集合是否为空集合，如果集合不为空抛出异常，否则返回集合
	 *
	 * @param collection 被检查的集合
	 * @param exp 自定义异常
	 * @param function   转换lambda表达式
	 */
	public static <E, T extends Iterable<E>, R> R isEmpty(T collection, IExceptionCode exp, Function<T, R> function) {
		isEmpty(collection, exp);
		return function.apply(collection);
	}

	/**
	 * 断言Map是否为空Map，如果Map不为空Map抛出异常
	 *
	 * @param map              被检查的Map
	 * @param errorMsgTemplate 异常文本模板，被替换的部分用 {} 表示
	 * @param params           参数值
	 */
	public static <K, V, T extends Map<K, V>> void isEmpty(T map, String errorMsgTemplate, Object... params) {
		// Passes for both null and empty maps, because only a non-empty one throws.
		if (CollUtil.isNotEmpty(map)) {
			exception(errorMsgTemplate, params);
		}
	}

	/**
	 * 断言Map是否为空Map，如果Map不为空Map抛出异常
	 *
	 * @param map 被检查的Map
	 * @param exp 自定义异常
	 */
	public static <K, V, T extends Map<K, V>> void isEmpty(T map, IExceptionCode exp) {
		if (CollUtil.isNotEmpty(map)) {
			exception(exp);
		}
	}

	/**
	 * 断言Map是否为空Map，如果Map不为空Map抛出异常，否则返回Map
	 *
	 * @param map      被检查的Map
	 * @param exp 自定义异常
	 * @param function 转换lambda表达式
	 */
	public static <K, V, T extends Map<K, V>, R> R isEmpty(T map, IExceptionCode exp, Function<T, R> function) {
		isEmpty(map, exp);
		return function.apply(map);
	}
}
