package com.brasanor.yundt.cube.center.data.dao.base.das;

import com.brasanor.annotation.ShardingColumn;
import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.CamelToUnderline;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.util.ReflectUtil;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;
import com.github.pagehelper.page.PageMethod;
import com.google.common.collect.Lists;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.persistence.Table;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {

	private Logger logger = LoggerFactory.getLogger(this.getClass());
	private static final String __VERSION__ = "_0.0.1_";
	/**
	 * Audit, tenant and ordering fields are ignored when deciding whether an entity carries any
	 * query condition.
	 */
	private static List<String> ignoreField = Lists.newArrayList("dr", "serialVersionUID", "logger", "sqlFilters",
			"tenantId", "instanceId", "createPerson", "createTime", "updatePerson", "updateTime", "orderByDesc", "orderBy", "sqlOrderBys");
	/**
	 * 不需要检验的拆分表
	 */
	private static List<String> notValidateShardingTables = Lists.newArrayList("mk_coupon");
	enum DbOperationType {
		INSERT, UPDATE, SELECT;
	}

	@Resource
	private ICacheService cacheService;
	@Resource
	private Map<String, BaseMapper> mappers;

	protected String getVersion() {
		return __VERSION__;
	}

	protected ICacheService getCacheService() {
		return cacheService;
	}

	protected Map<String, BaseMapper> getMappers() {
		return mappers;
	}

	/**
	 * 对空eo 的select查询直接返回空列表
	 */
	@Override
	public List<T> select(T record) {
		if (isEmptyEo(record)) {
			logger.warn("空eo进行select查询");
			// Clears any pending PageHelper page so it does not apply to the next query on this
			// thread.
			PageMethod.clearPage();
			return Collections.emptyList();
		}
		return super.select(record);
	}

	@Override
	public List<T> selectAll()
	{
		//增加分表表，防止全表查询
		if(isShardingTable())
		{
			logger.error("禁止全表查询");
			PageMethod.clearPage();
			return Collections.emptyList();
		}
		return super.selectAll();
	}

	/**
	 * 处理空eo 的情况
	 */
	@Override
	public T selectOne(T record) {
		if (isEmptyEo(record)) {
			logger.warn("空eo进行select查询");
			PageMethod.clearPage();
			return null;
		}
		return super.selectOne(record);
	}

	@Override
	public PageInfo<T> selectPage(T record) {
		Page<Object> localPage = PageMethod.getLocalPage();
		// 1. pageMethod把分页参数设置到ThreadLocal中
		// 2. 未设置分页参数以及record是空
		if (localPage == null && isEmptyEo(record)) {
			logger.warn("空eo进行select查询");
			PageMethod.clearPage();
			return new PageInfo<T>(Collections.<T>emptyList());
		}
		return super.selectPage(record);
	}

	/**
	 * 重置父类方法
	 */
	@Override
	public PageInfo<T> selectPage(T record, Integer currentPage, Integer pageSize) {
		// pageSize 为null  未设置分页参数以及record是空
		if (pageSize == null && isEmptyEo(record)) {
			logger.warn("空eo进行select查询");
			PageMethod.clearPage();
			return new PageInfo<T>(Collections.<T>emptyList());
		}
		return super.selectPage(record, currentPage, pageSize);
	}

	/**
	 * 插入前验证拆分键是否为空
	 */
	@Override
	public int insert(T record) {
		validateShardingColunm(record, DbOperationType.INSERT);
		return super.insert(record);
	}

	/**
	 * 更新前验证拆分键是否为空
	 */
	@Override
	public int update(T record) {
		validateShardingColunm(record, DbOperationType.UPDATE);
		return super.update(record);
	}

	@Override
	public int updateSelective(T record) {
		validateShardingColunm(record, DbOperationType.UPDATE);
		if (CollectionUtils.isEmpty(record.getSqlFilters())) {
			return super.updateSelective(record);
		} else {
			return super.updateSelectiveSqlFilter(record);
		}
	}
	@Override
	public int updateSelectiveSqlFilter(T record) {
		validateShardingColunm(record, DbOperationType.UPDATE);
		return super.updateSelectiveSqlFilter(record);
	}
	/**
	 * 
	 * 根据模板查询某几个列的信息
	 * 
	 * @param record
	 * @param tableColumnName
	 * @return
	 */
	@SuppressWarnings("rawtypes")
	public List<T> findListColumn(T record, String... tableColumnName) {
		if (isEmptyEo(record)) {
			logger.warn("findListColumn");
			PageMethod.clearPage();
			return Collections.emptyList();
		}
		BaseMapper<T> baseMapper = getMapper();
		return baseMapper.findListColumn(record, tableColumnName);
	}

	/**
	 * 判断实体中是否存在值 返回true 表示查询条件为空
	 *
	 * @param record
	 * @return
	 */
	@SuppressWarnings("unchecked")
	protected boolean isEmptyEo(T record) {
		if (record == null) {
			return true;
		}
		Boolean isEmptyEo = false;
		Annotation annotation = record.getClass().getAnnotation(ShardingColumn.class);
		if (annotation != null) {
			// A select on a sharding table with no key throws here, before the emptiness test
			// runs. Entities without @ShardingColumn are never treated as empty.
			validateShardingColunm(record, DbOperationType.SELECT);
			List<Field> fields = ReflectUtil.getAllFields(record.getClass());
			isEmptyEo = judgeEmptyEoByFields(record, fields);
			if (isEmptyEo) {
				isEmptyEo = judgeEmptyEoBySqlfilters(record.getSqlFilters());
			}
		}
		return isEmptyEo;
	}

	/**
	 * 到属性中判断是否为空
	 *
	 * @param record
	 * @param fields
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private Boolean judgeEmptyEoByFields(T record, List<Field> fields) {
		Boolean isEmptyEo = true;
		for (Field field : fields) {
			if (ignoreField.contains(field.getName())) {
				continue;
			}
			Object obj;
			try {
				field.setAccessible(true);
				obj = field.get(record);
				if (obj == null) {
					continue;
				} else if (obj instanceof String) {
					// Null and empty strings do not count as conditions. Any other non-null value,
					// including 0 or false, makes the entity non-empty.
					if (!StringUtils.isNotEmpty((String) obj)) {
						continue;
					}
				}
				isEmptyEo = false;
			} catch (IllegalAccessException e) {
				logger.warn("获取指定field:{} 异常:{}", field.getName(), e.getMessage());
				continue;
			}
			break;
		}
		return isEmptyEo;
	}

	/**
	 * 处理javabean 代码里写的sqlfilter
	 *
	 * @param filters
	 * @return
	 */
	private Boolean judgeEmptyEoBySqlfilters(List<SqlFilter> filters) {

		Boolean isEmptyEo = true;

		if (CollectionUtils.isNotEmpty(filters)) {
			for (SqlFilter filter : filters) {

				// ignoreField holds camelCase names, so the underscore property is converted
				// before the lookup.
				if (ignoreField.contains(CamelToUnderline.underlineToCamel(filter.getProperty()))) {
					continue;
				}

				Object value = filter.getValue();
				if (value != null) {
					if (value instanceof String) {
						if (StringUtils.isNotEmpty((String) value)) {
							isEmptyEo = false;
							break;
						}
					} else if (value instanceof List<?>) {

						// A list that holds only nulls, for example [null, null], counts as empty.
						List<Object> valueList = ((List<?>) value).stream().filter(Objects::nonNull).collect(Collectors.toList());
						if (CollectionUtils.isNotEmpty(valueList)) {
							isEmptyEo = false;
							break;
						}

					} else {
						isEmptyEo = false;
						break;
					}
				}
			}
		}
		return isEmptyEo;
	}

	/**
	 * 检验拆分键是否为空 如果拆分键为空,且是拆分表则抛出异常 如果拆分键不为空 并且传值也有问题,手动设置null
	 * 
	 * @param record
	 */
	private void validateShardingColunm(T record, DbOperationType dbOperationType) {
		if (record != null) {
			Class<? extends Object> tClass = record.getClass();
			Annotation annotation = tClass.getAnnotation(ShardingColumn.class);
			if (annotation != null) {
				ShardingColumn shardingColumn = (ShardingColumn) annotation;
				String name = shardingColumn.name();
				String propertyName = CamelToUnderline.underlineToCamel(name);
				Object objectValue = null;
				try {
					Field field = ReflectUtil.getField(tClass, propertyName);
					field.setAccessible(true);
					objectValue = field.get(record);
					// If the field is null, the value is taken from a SqlFilter on the same
					// property. When several filters match, the last one wins.
					if (objectValue == null && CollectionUtils.isNotEmpty(record.getSqlFilters())) {
						for(SqlFilter sqlFilter : record.getSqlFilters())
						{
							String property = CamelToUnderline.underlineToCamel(sqlFilter.getProperty());
							if(propertyName.equals(property))
							{
								objectValue = sqlFilter.getValue();
							}
						}
					}
					// INSERT and UPDATE with a null key fall through to the shared blank-key check
					// below. SELECT decides here. UPDATE keyed on "id" skips every check.
					switch (dbOperationType) {
					case INSERT:
						// 只有拆分字段必传，其余不做是否为空的检验
						break;
					case SELECT:
						if (isShardingTable(tClass) && (objectValue == null
								|| (objectValue instanceof String && StringUtils.isBlank((String) objectValue)))) {
							throw new RuntimeException(
									"实体类" + tClass.getSimpleName() + "对应拆分键属性 " + propertyName + " 的属性值为空! ");
						} else
						{
							return;
						}
					case UPDATE:
						if("id".equals(propertyName))
						{
							break;
						}
						
						//把拆分字段的值转到sqlfilter 进行更新
						if(objectValue != null)
						{
							// Moves a non-null sharding key out of the entity into an eq
							// SqlFilter, so the update uses it as a condition and no longer sets
							// that column. The field is nulled first.
							field.set(record, null);
							List<SqlFilter> filters = record.getSqlFilters();
							if(CollectionUtils.isEmpty(filters))
							{
								filters = Lists.newArrayList();
							} else
							{
								// Copying into a new ArrayList makes the add below work even if
								// the caller passed a fixed-size or read-only list, and leaves the
								// caller's list unchanged.
				                filters = Lists.newArrayList(filters);
							}
							
							SqlFilter filter = new SqlFilter(propertyName,SqlFilter.Operator.eq,objectValue);
							filters.add(filter);
							record.setSqlFilters(filters);
							return;
						}
						break;
					default:
						return;
					}
					if("id".equals(propertyName))
					{
						return;
					}
					
					if (isShardingTable(tClass) && (objectValue == null
							|| (objectValue instanceof String && StringUtils.isBlank((String) objectValue)))) {
						throw new RuntimeException(
								"实体类" + tClass.getSimpleName() + "对应拆分键属性 " + propertyName + " 的属性值为空! ");
					}
				} catch (RuntimeException e1) {
					logger.error("实体类{}对应拆分键属性{}的属性值为空! ", tClass.getSimpleName(), propertyName);
					throw e1;
				} catch (Exception e) {
					logger.error("设置拆分键值失败", e);
					throw new RuntimeException("无法找到拆分键属性:" + propertyName);
				}
			}
		}
	}

	/**
	 * 判断实体类是否为拆分表
	 * 
	 * @return
	 */
	private boolean isShardingTable() {
		Class<? extends Object> tClass = super.getTClass();
		return isShardingTable(tClass);
	}

	@SuppressWarnings("rawtypes")
	private boolean isShardingTable(Class tClass) {
		Annotation annotation = tClass.getAnnotation(Table.class);
		if (annotation != null) {
			Annotation shardingColumn = tClass.getAnnotation(ShardingColumn.class);
			if (null == shardingColumn) {
				return false;
			}
			Table table = (Table) annotation;
			if (notValidateShardingTables.contains(table.name())) {
				return false;
			}
			return true;
		}
		return false;
	}
}
