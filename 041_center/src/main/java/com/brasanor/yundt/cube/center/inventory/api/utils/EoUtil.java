/*
 * Converts between entity objects (BaseEo) and DTO/VO objects. It converts single objects, lists
 * and PageInfo pages, and it can index a list into a map by a key read through a getter. It also
 * sets named properties through setters and builds SQL select-column lists from JPA annotations.
 * For the SQL, createFieldSql resolves a table alias, takes a database name for each field, and
 * passes it to appendField, which asks getAliasName for an alias. Alias is the map of aliases that
 * callers fill before building the SQL.
 */
package com.brasanor.yundt.cube.center.inventory.api.utils;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.VariableUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.dto.RequestDto;
import com.brasanor.eo.BaseEo;
import com.brasanor.vo.BaseVo;
import com.github.pagehelper.PageInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

public class EoUtil {

	private static final Logger logger = LoggerFactory.getLogger(EoUtil.class);

	private static Map<String, Field[]> filedMap = new HashMap<>();
	private static Object createFieldSqlLock = new Object();

	/**
	 * Demo: indexes one PartsDto by its id property with Long keys and prints the map as JSON.
	 */
	public static void main(String[] args) {
		List<PartsDto> list = new ArrayList<>();
		PartsDto dto = new PartsDto();
		dto.setCode("35235");
		dto.setId(1231L);
		list.add(dto);
		System.out.print(JSON.toJSONString(EoUtil.listToMap(list, "id", Long.class)));
	}

	/**
	 * Converts to an array and delegates, so a null list is not accepted here, unlike the array
	 * overload, which returns "" for null.
	 */
	public static String createDistinctIdsStringByLong(List<Long> ids) {
		return createDistinctIdsStringByLong(ids.toArray(new Long[0]));
	}

	public static String createDistinctIdsStringByLong(Long[] ids) {
		if (ids == null)
			return "";
		// The set drops duplicate ids and HashSet keeps no order, so [3, 3, 5] gives "3,5" or
		// "5,3". Each element must be non-null because it is turned into a string.
		Set<String> set = new HashSet<>(ids.length);

		for (Long id : ids) {
			set.add(id.toString());
		}

		StringBuilder sb = new StringBuilder();
		for (String id : set) {
			sb.append(",").append(id);
		}
		// Every id is prefixed with a comma, so substring(1) removes the leading one. An empty
		// array gives "".
		return sb.length() == 0 ? "" : sb.substring(1, sb.length());
	}

	/**
	 * list 转map
	 **/
	public static <T, E> Map<E, T> listToMap(List<T> list, String keyField, Class<E> keyClazz) {
		if (null == list)
			return null;

		Map<E, T> resultMap = new HashMap<>();
		// Each key is the getter's value converted to keyClazz. A later element with an equal key
		// replaces the earlier one. Elements with no getter or a null key are skipped with a
		// warning.
		for (T obj : list) {
			if (ReflectionUtil.isExistGetter(obj, keyField)) {
				E key = ReflectionUtil.invokeGetterAndConvert(obj, keyField, keyClazz);
				if (key != null) {
					resultMap.put(key, obj);
				} else {
					logger.warn("属性：[" + keyField + "] 的值为null,将不存入Map");
				}
			} else {
				logger.warn("属性：[" + keyField + "] 找不到getter方法");
			}
		}
		return resultMap;
	}

	/**
	 * eo PageInfo 转 Dto PageInfo
	 **/
	public static <T extends BaseVo> PageInfo<T> eoPageToDtoPage(PageInfo<? extends BaseEo> eoPageInfo,
			Class<T> targetClazz) {
		if (null == eoPageInfo)
			return null;
		List<T> list = new ArrayList<>();
		CubeBeanUtils.copyCollection(list, eoPageInfo.getList(), targetClazz);
		PageInfo<T> dtoPageInfo = new PageInfo<>();
		// Copies paging properties from the source page first, then sets the list, so the
		// converted DTOs replace whatever list the property copy brought over.
		BeanUtils.copyProperties(eoPageInfo, dtoPageInfo);
		dtoPageInfo.setList(list);
		return dtoPageInfo;
	}

	public static <T extends BaseVo> T eoToDto(BaseEo baseEo, Class<T> targetClazz) {
		if (null == baseEo)
			return null;
		T target = null;
		try {
			// The target class needs a no-argument constructor that reflection can reach.
			// DtoHelper then fills the new instance.
			target = targetClazz.newInstance();
		} catch (InstantiationException | IllegalAccessException e) {
			e.printStackTrace();
		}
		DtoHelper.eo2Dto(baseEo, target);
		return target;
	}

	public static <T extends BaseEo> T dtoToEo(BaseVo baseVo, Class<T> targetClazz) {
		if (null == baseVo)
			return null;
		T target = null;
		try {
			target = targetClazz.newInstance();
		} catch (InstantiationException | IllegalAccessException e) {
			e.printStackTrace();
		}
		DtoHelper.dto2Eo(baseVo, target, "");
		return target;
	}

	/**
	 * dto list 转 eo list
	 */
	public static <T extends BaseEo> List<T> dtoListToEoList(Collection<? extends BaseVo> dtoList, Class<T> eoClass) {
		if (null == dtoList)
			return null;
		List<T> list = new ArrayList<>();
		DtoHelper.dtoList2EoList(dtoList, list, eoClass);
		return list;
	}

	/**
	 * eo list 转 dto list
	 */
	public static <T extends BaseVo> List<T> eoListToDtoList(Collection<? extends BaseEo> eoList, Class<T> eoClass) {
		if (null == eoList)
			return null;
		List<T> list = new ArrayList<>();
		DtoHelper.eoList2DtoList(eoList, list, eoClass);
		return list;
	}

	public static void setNullVal(Object obj, String... fieldNames) {
		setVal(obj, null, fieldNames);
	}

	public static void setVal(Object dto, Object val, String... fieldNames) {
		// Each name is handled on its own, and the same value is written to every named property.
		// A missing setter only logs a warning, and the loop goes on.
		for (String fieldName : fieldNames) {
			if (ReflectionUtil.isExistSetter(dto, fieldName)) {
				ReflectionUtil.invokeSetter(dto, fieldName, val);
			} else {
				logger.warn("属性：[" + fieldName + "] 找不到Setter方法");
			}
		}
	}

	/**
	 * 创建Dto字段查询Sql<br>
	 * 
	 * @param alias
	 *            别名对应关系，格式为 "字段名 as 别名"<br>
	 *            例：<br>
	 *            LoginDto.class,"id as loginAccountId","name as loginName",...)
	 */
	@SuppressWarnings("unused")
	private static String createFieldSql(Class<? extends BaseEo> eo, String[] alias) {
		Alias fa = createFieldAlias();
		for (String aliasOpt : alias) {
			// Each entry must split on " as " into exactly two parts, e.g. "id as loginAccountId"
			// maps id to loginAccountId. Anything else throws a RuntimeException.
			String[] aliasArray = aliasOpt.split(" as ");
			if (aliasArray.length != 2)
				throw new RuntimeException(String.format("别名配置出错：[%s] 不符合 \" xxx as xxx\" 的格式", aliasOpt));
			fa.add(aliasArray[0], aliasArray[1]);
		}

		return createFieldSql(eo, fa);
	}

	public static String createFieldSql(Class<? extends BaseEo> eo, Alias alias) {
		return createFieldSql(eo, alias.getAliasMap());
	}

	public static String createFieldSql(Class<? extends BaseEo> eo, Map<String, String> aliasMap) {

		List<Field> fields = ReflectionUtil.getDeclaredFieldsUseCache(eo);
		StringBuilder sql = new StringBuilder();
		String tableAlias = getEoTableAlias(eo, aliasMap);

		// Builds text such as "OI.item_code as code, OI.id". Each field that has a database name
		// is prefixed with the table alias and gets an alias when getAliasName finds one. Fields
		// with neither @Column nor @Id are left out.
		for (Field field : fields) {
			String fieldName = getDbFieldName(field);
			if (fieldName != null)
				appendField(sql, fieldName, tableAlias, field, eo, aliasMap);
		}

		// Drops the ", " left after the last column. At least one mapped field is needed, since an
		// empty builder gives a negative end index.
		return sql.substring(0, sql.length() - 2);
	}

	private static void appendField(StringBuilder sql, String fieldName, String tableAlias, Field field,
			Class<? extends BaseEo> eo, Map<String, String> aliasMap) {
		String aliasName = getAliasName(fieldName, field, eo, aliasMap);
		if (aliasName == null) {
			sql.append(tableAlias).append(".").append(fieldName).append(", ");
		} else {
			sql.append(tableAlias).append(".").append(fieldName).append(" as ").append(aliasName).append(", ");
		}
	}

	private static String getAliasName(String fieldName, Field field, Class<? extends BaseEo> eo,
			Map<String, String> aliasMap) {
		// Tries an alias keyed by the column name, then by the Java field name, ignoring blank
		// values. For BaseEo columns it then falls back to the table name plus the column, e.g.
		// ORDER_ITEM and create_time give ORDER_ITEM_create_time. Null means no alias.
		String aliasName = aliasMap.get(fieldName);
		if (StringUtils.isBlank(aliasName)) {
			aliasName = aliasMap.get(field.getName());
		}
		if (StringUtils.isBlank(aliasName)) {
			if (isBaseEoField(field)) {
				aliasName = getEoTableName(eo).concat("_").concat(fieldName);
			}
		}
		return aliasName;
	}

	/**
	 * 判断是否是BaseEo的字段
	 **/
	private static Boolean isBaseEoField(Field field) {
		List<Field> fields = ReflectionUtil.getDeclaredFields(BaseEo.class);
		for (Field baseField : fields) {
			Column column = baseField.getAnnotation(Column.class);
			Id id = field.getAnnotation(Id.class);
			// A match needs the same name as a BaseEo field, with either that BaseEo field
			// annotated @Column or the checked field annotated @Id.
			if (column != null || id != null) {
				if (StringUtils.equals(baseField.getName(), field.getName()))
					return true;
			}
		}
		return false;
	}

	/**
	 * eo类的表别名<br>
	 * 例：TBL_BP_LOGIN_ACCOUNT > TBLA
	 **/
	private static String getEoTableAlias(Class<? extends BaseEo> eo, Map<String, String> aliasMap) {
		// An alias stored under the class's simple name wins. Otherwise the first letters of the
		// underscore-separated table name segments are joined, so ORDER_ITEM gives OI, and every
		// segment must be non-empty.
		String alias = aliasMap.get(eo.getSimpleName());
		if (alias == null) {
			alias = "";
			String name = getEoTableName(eo);
			String[] names = name.split("_");
			for (String s : names) {
				alias = alias.concat(s.substring(0, 1));
			}
		}

		return alias;
	}

	/** get eo class 对应的 tablename **/
	private static String getEoTableName(Class<? extends BaseEo> eo) {
		// The entity class must carry @Table.
		Table table = eo.getAnnotation(Table.class);
		return table.name();
	}

	private static String getDbFieldName(Field field) {
		String reslut = null;
		// @Column's name wins. A field with only @Id gets its Java name passed through
		// VariableUtil.underscoreName. Any other field returns null and is skipped.
		Column column = field.getAnnotation(Column.class);
		if (column != null) {
			reslut = column.name();
		} else {
			Id id = field.getAnnotation(Id.class);
			if (id != null) {
				reslut = VariableUtil.underscoreName(field.getName());
			}
		}
		return reslut;
	}

	public static Alias createFieldAlias() {
		return new Alias();
	}

	/**
	 * 类别名
	 */
	public static class Alias {
		private Class<?> eoClazz;
		/**
		 * Keys are column or field names, or an entity's simple class name to override its table
		 * alias. Values are aliases, and add returns this for chaining.
		 */
		private Map<String, String> map = new HashMap<>();

		private Alias() {

		}

		private Alias(Class<?> eoClazz) {
			super();
			this.eoClazz = eoClazz;
		}

		public Alias add(String fieldName, String aliasName) {
			map.put(fieldName, aliasName);
			return this;
		}

		public Map<String, String> getAliasMap() {
			return map;
		}
	}

	/**
	 * Sample request DTO that main indexes by id.
	 */
	public static class PartsDto extends RequestDto {
		private static final long serialVersionUID = 1L;

		private Long id;
		private Long dealerId;
		private String code;

		public Long getId() {
			return id;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public Long getDealerId() {
			return dealerId;
		}

		public void setDealerId(Long dealerId) {
			this.dealerId = dealerId;
		}

		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}

	}
}
