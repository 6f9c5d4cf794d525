/*
 * Appends SqlFilter conditions to a BaseEo's filter list for create-time and update-time ranges
 * and for LIKE searches. Each time helper first checks that the input is non-blank, then passes
 * the existing list, or a fresh one if it is null, through fillQueryParam and stores the result
 * back on the entity. A date-only end value of 10 characters is stretched to 23:59:59 of that day.
 * The overloads that take an operator string add a filter only for the two names they recognise,
 * and add nothing for any other name.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.util;

import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerBusinessRuntimeException;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryParamUtils {

	private static final Logger logger = LoggerFactory.getLogger(QueryParamUtils.class);

	private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/*
	 * 时间字段名
	 */
	private static final String CREATE_TIME = "createTime";

	private static final String UPDATE_TIME = "updateTime";

	/*
	 * 创建时间: 开始时间
	 */
	public static void fillQueryCreateStartTime(String timeFormat, BaseEo baseEo) {
		if(QueryParamUtils.checkTimeFormat(timeFormat)){
			baseEo.setSqlFilters(QueryParamUtils.fillQueryParam(baseEo.getSqlFilters(), QueryParamUtils.CREATE_TIME, SqlFilter.Operator.gt, timeFormat));
		}
	}

	public static void fillQueryCreateStartTime(String timeFormat, BaseEo baseEo, String operator) {
		if(QueryParamUtils.checkTimeFormat(timeFormat)){
			// Only "gt" and "ge" add a filter; any other string adds nothing, and a null operator
			// throws NullPointerException.
			if(operator.equals("gt")){
				baseEo.setSqlFilters(QueryParamUtils.fillQueryParam(baseEo.getSqlFilters(), QueryParamUtils.CREATE_TIME, SqlFilter.Operator.gt, timeFormat));
			}
			if(operator.equals("ge")){
				baseEo.setSqlFilters(QueryParamUtils.fillQueryParam(baseEo.getSqlFilters(), QueryParamUtils.CREATE_TIME, SqlFilter.Operator.ge, timeFormat));
			}
		}
	}

	/*
	 * 创建时间: 结束时间
	 */
	public static void fillQueryCreateEndTime(String timeFormat, BaseEo baseEo) {
		if(QueryParamUtils.checkTimeFormat(timeFormat)){
			int timeLength = 10;
			// The length test uses the trimmed value but appends to the untrimmed one; e.g.
			// "2020-01-31" becomes "2020-01-31 23:59:59" under an exclusive lt bound.
			if(timeFormat.trim().length()==timeLength){
				timeFormat = timeFormat + " 23:59:59";
			}
			baseEo.setSqlFilters(QueryParamUtils.fillQueryParam(baseEo.getSqlFilters(), QueryParamUtils.CREATE_TIME, SqlFilter.Operator.lt, timeFormat));
		}
	}

	public static void fillQueryCreateEndTime(String timeFormat, BaseEo baseEo, String operator) {
		if(QueryParamUtils.checkTimeFormat(timeFormat)){
			int timeLength = 10;
			if(timeFormat.trim().length()==timeLength){
				timeFormat = timeFormat + " 23:59:59";
			}
			// Only "lt" and "le" add a filter; the day-end padding has already been applied before
			// the operator is chosen.
			if(operator.equals("lt")){
				baseEo.setSqlFilters(QueryParamUtils.fillQueryParam(baseEo.getSqlFilters(), QueryParamUtils.CREATE_TIME, SqlFilter.Operator.lt, timeFormat));
			}
			if(operator.equals("le")){
				baseEo.setSqlFilters(QueryParamUtils.fillQueryParam(baseEo.getSqlFilters(), QueryParamUtils.CREATE_TIME, SqlFilter.Operator.le, timeFormat));
			}
		}
	}

	/*
	 * 修改时间: 开始&截止
	 */
	public static void fillQueryUpdateTime(String startTime, String endTime,
			BaseEo baseEo) {

		// Both bounds are inclusive and each is added only when non-empty. A date-only value is
		// moved to 00:00:00 of that day for the start bound and to 23:59:59 for the end.
		int timeLength = 10;
		if (StringUtils.isNotEmpty(startTime)) {
			if (startTime.trim().length() == timeLength) {
				startTime = startTime.trim() + " 00:00:00";
			}
			baseEo.setSqlFilters(QueryParamUtils.fillQueryParam(baseEo.getSqlFilters(),
					QueryParamUtils.UPDATE_TIME, SqlFilter.Operator.ge, startTime));
		}
		if (StringUtils.isNotEmpty(endTime)) {
			if (endTime.trim().length() == timeLength) {
				endTime = endTime.trim() + " 23:59:59";
			}
			baseEo.setSqlFilters(QueryParamUtils.fillQueryParam(baseEo.getSqlFilters(),
					QueryParamUtils.UPDATE_TIME, SqlFilter.Operator.le, endTime));
		}

	}

	/*
	 * 修改时间: 开始时间
	 */
	public static void fillQueryUpdateStartTime(String timeFormat, BaseEo baseEo) {
		// Same as the create-time start bound but on updateTime, exclusive via gt.
		if(QueryParamUtils.checkTimeFormat(timeFormat)){
			baseEo.setSqlFilters(QueryParamUtils.fillQueryParam(baseEo.getSqlFilters(), QueryParamUtils.UPDATE_TIME, SqlFilter.Operator.gt, timeFormat));
		}
	}

	public static void fillQueryUpdateStartTime(String timeFormat, BaseEo baseEo, String operator) {
		if(QueryParamUtils.checkTimeFormat(timeFormat)){
			if(operator.equals("gt")){
				baseEo.setSqlFilters(QueryParamUtils.fillQueryParam(baseEo.getSqlFilters(), QueryParamUtils.UPDATE_TIME, SqlFilter.Operator.gt, timeFormat));
			}
			if(operator.equals("ge")){
				baseEo.setSqlFilters(QueryParamUtils.fillQueryParam(baseEo.getSqlFilters(), QueryParamUtils.UPDATE_TIME, SqlFilter.Operator.ge, timeFormat));
			}
		}
	}

	/*
	 * 修改时间: 结束时间
	 */
	public static void fillQueryUpdateEndTime(String timeFormat, BaseEo baseEo) {
		// Date-only input is padded to 23:59:59 and applied with lt, so the last second of that
		// day itself is excluded.
		if(QueryParamUtils.checkTimeFormat(timeFormat)){
			int timeLength = 10;
			if(timeFormat.trim().length()==timeLength){
				timeFormat = timeFormat + " 23:59:59";
			}
			baseEo.setSqlFilters(QueryParamUtils.fillQueryParam(baseEo.getSqlFilters(), QueryParamUtils.UPDATE_TIME, SqlFilter.Operator.lt, timeFormat));
		}
	}

	public static void fillQueryUpdateEndTime(String timeFormat, BaseEo baseEo, String operator) {
		if(QueryParamUtils.checkTimeFormat(timeFormat)){
			int timeLength = 10;
			if(timeFormat.trim().length()==timeLength){
				timeFormat = timeFormat + " 23:59:59";
			}
			// Accepts only "lt" or "le"; any other operator leaves the filters unchanged.
			if(operator.equals("lt")){
				baseEo.setSqlFilters(QueryParamUtils.fillQueryParam(baseEo.getSqlFilters(), QueryParamUtils.UPDATE_TIME, SqlFilter.Operator.lt, timeFormat));
			}
			if(operator.equals("le")){
				baseEo.setSqlFilters(QueryParamUtils.fillQueryParam(baseEo.getSqlFilters(), QueryParamUtils.UPDATE_TIME, SqlFilter.Operator.le, timeFormat));
			}
		}
	}


	/*
	 * like方式查询request查询参数
	 */
	public static void columnLike(BaseEo baseEo, String column, String value){
		if(StringUtils.isBlank(value)){
			return;
		}
		List<SqlFilter> sqlFilterList = baseEo.getSqlFilters();
		if(sqlFilterList == null){
			sqlFilterList = new ArrayList<>();
		}
		// Wraps the value in % on both sides after removing every '#'; e.g. "ab#c" becomes
		// "%abc%".
		sqlFilterList.add(SqlFilter.like(column, "%" + value.replaceAll("#", "") + "%"));
		baseEo.setSqlFilters(sqlFilterList);
		// After adding the LIKE filter, the same-named field on the entity is set to null, looking
		// first in its own class and then in its direct superclass.
		try {
			Field field = baseEo.getClass().getDeclaredField(column);
			if(field != null){
				field.setAccessible(true);
				field.set(baseEo, null);
			}
		} catch (Exception e) {
			try {
				Field field = baseEo.getClass().getSuperclass().getDeclaredField(column);
				if(field != null){
					field.setAccessible(true);
					field.set(baseEo, null);
				}
			} catch (Exception e1) {
				// When neither class declares the field, the LIKE filter has already been added,
				// but the method logs the error and throws CustomerBusinessRuntimeException.
				logger.error(e.getMessage(), e1);
				throw new CustomerBusinessRuntimeException(e1.getMessage());
			}
			

		}
	}

	
	/*
	 * 通用方法: 验证时间格式
	 */
	private static boolean checkTimeFormat(String timeFormat) {
		
		boolean result = false;
		
		// Only blank or null input is rejected; the text is not parsed, so any non-blank string
		// passes.
		if(StringUtils.isBlank(timeFormat)) {
			return result;
		}
		
		return true;
		
	}
	
	/*
	 * 通用方法: 向request中添加查询信息
	 */
	private static List<SqlFilter> fillQueryParam(List<SqlFilter>sqlFilters, String paramName, SqlFilter.Operator operator, String timeFormat){		
		
		// Creates the list when the entity has none; callers always set the returned list back, so
		// the new list is kept.
		if(sqlFilters == null) {
			sqlFilters = new ArrayList<SqlFilter>();
		}
		
		// Only gt, ge, lt and le are mapped; any other operator returns the list unchanged.
		if(operator.equals(SqlFilter.Operator.gt)){
			sqlFilters.add(SqlFilter.gt(paramName, timeFormat));
		}else if(operator.equals(SqlFilter.Operator.ge)){
			sqlFilters.add(SqlFilter.ge(paramName, timeFormat));
		}else if(operator.equals(SqlFilter.Operator.lt)){
			sqlFilters.add(SqlFilter.lt(paramName, timeFormat));
		}else if(operator.equals(SqlFilter.Operator.le)){
			sqlFilters.add(SqlFilter.le(paramName, timeFormat));
		}
		
		return sqlFilters;	
		
	}
	

	
}
