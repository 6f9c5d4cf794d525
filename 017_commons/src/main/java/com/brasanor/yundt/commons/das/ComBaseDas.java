/*
 * Provides a generic data-access base for one entity type T with logic key type P, putting a cache
 * in front of a mapper that is picked from the subclass's mapper map by the entity's class name.
 * Reads check the cache first and fill it on a miss. Single records are stored under prefix plus
 * id or logic key, condition lists under a key built from the probe record's non-null fields, and
 * pages under that key plus the thread's PageHelper page settings. Most writes go to the mapper
 * and then delete the affected single-record entries. They also delete, by a regex over all keys
 * under the prefix, the list and page entries that name the record's id or carry no id condition.
 * The subclass supplies the cache, lock and mapper services and a version string that is part of
 * every key.
 */
package com.brasanor.yundt.commons.das;

import com.alibaba.fastjson.JSON;
import com.brasanor.annotation.LogicColumn;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.AbstractCacheService;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.commons.annotation.CacheIgnore;
import com.brasanor.yundt.commons.utils.ReflectUtil;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.github.pagehelper.SqlUtil;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 说明：dao基础服务
 * 功能：1、实现缓存的增加和删除；2、实现基础的dao操作；3、提供获取分页信息的方法
 * @param <T>
 */
public abstract class ComBaseDas<T extends BaseEo,P> {

	/**
	 * 用于组合字段名和值的分隔符
	 */
	private static final String FIELD_VALUE_SEPARATOR = "#";
	
	/**
	 * 字段之间的分隔符
	 */
	private static final String FIELDS_SEPARATOR = ";";
	/**
	 * 默认分页页码
	 */
	public static Integer DEFAULT_PAGE_NUMBER = 1;
	
	/**
	 * 默认每页记录数
	 */
	public static Integer DEFAULT_PAGE_SIZE = 10;
	
	/**
	 * fastjson omits null properties by default, so an example whose properties are all null
	 * serializes to this text; the delete-by-example and insert-by-example paths treat it as an
	 * empty condition and do nothing.
	 */
	private static String NULL_EXAMPLE_STR = "{}";
	
	private Logger logger = LoggerFactory.getLogger(ComBaseDas.class);
	
	/**
	 * 该变量仅用来提供默认值，请勿在外部隐藏此变量
	 */
	protected static Set<String> defaultIgnoreFields = new HashSet<String>(20);

	static{
		// Names skipped when building cache keys. The ArrayList internals such as elementData and
		// modCount are listed because the PageHelper Page read in getCachePageKey is a list, so a
		// page key keeps only its paging properties.
		defaultIgnoreFields.add("createPerson");
		defaultIgnoreFields.add("createTime");
		defaultIgnoreFields.add("updatePerson");
		defaultIgnoreFields.add("updateTime");
		defaultIgnoreFields.add("serialVersionUID");
		defaultIgnoreFields.add("logger");
		defaultIgnoreFields.add("mapColumns");
		defaultIgnoreFields.add("mapId");
		defaultIgnoreFields.add("EO_ATTRIBUTE");
		defaultIgnoreFields.add("TAB_COLUMN");
		defaultIgnoreFields.add("MAX_ARRAY_SIZE");
		defaultIgnoreFields.add("modCount");
		defaultIgnoreFields.add("elementData");
		defaultIgnoreFields.add("DEFAULTCAPACITY_EMPTY_ELEMENTDATA");
		defaultIgnoreFields.add("EMPTY_ELEMENTDATA");
		defaultIgnoreFields.add("DEFAULT_CAPACITY");
	}
	
	/**
	 * 
	 * 说明：获取具体的缓存服务类实例
	 * @return
	 */
	protected abstract ICacheService getCacheService();
	
	/**
	 * 
	 * 说明：获取mapper
	 * @return
	 */
	protected abstract Map<String,BaseMapper> getMappers(); 
	
	/**
	 * 
	 * 说明：获取DAS版本号
	 * @return
	 */
	protected abstract String getVersion();
	
	/**
	 * 
	 * 说明：获取具体的lockService实例
	 * @return
	 */
	protected abstract ILockService getLockService();
	
	/**
	 * 
	 * 说明：获取mapper
	 * @return
	 */
	public BaseMapper<T> getMapper(){
		// The bean name comes from the entity's simple name minus its last two characters. For
		// example, OrderEo tries orderMapper and, if the map has no such entry, OrderMapper; null
		// is returned when neither name is present.
		String tClassName = getTClassName();
		String mapperName = tClassName.substring(0,1).toLowerCase();
		mapperName +=  tClassName.substring(1,tClassName.length()-2) + "Mapper";
		BaseMapper mapper = getMappers().get(mapperName);
		if(null==mapper){
			mapperName = tClassName.substring(0,tClassName.length()-2) + "Mapper";
			mapper = getMappers().get(mapperName);
		}
		return mapper;
	}
	
	/**
	 * 
	 * 说明：获取类类型对象
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public Class<T> getTClass(){
		// Reads the first type argument of the direct generic superclass, so the runtime class
		// itself must extend ComBaseDas with a concrete entity type; a raw extension gives a
		// ClassCastException.
		Class<T> entityClass = (Class<T>)((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		return entityClass;
	}
	
	/**
	 * 
	 * 说明：获取实体类名称
	 * @return
	 */
	private String getTClassName(){
		return getTClass().getSimpleName();
	}
	
	/**
	 * 
	 * 说明：获取逻辑主键
	 * @param record
	 * @return
	 */
	private P getLogicKey(T record){
		// Returns the value of the first @LogicColumn field, cast unchecked to P. The result is
		// null for a null record, for a record without such a field, or when the read fails, which
		// is logged.
		if(record!=null){
			List<Field> fields = ReflectUtil.getAllFields(record.getClass());
			for (Field field : fields) {
				if (field.isAnnotationPresent(LogicColumn.class)) {
					field.setAccessible(true);
					Object objectValue = null;
					try {
						objectValue = field.get(record);
					} catch (IllegalAccessException e) {
						logger.error("获取逻辑主键出错",e);
					}
					return (P)objectValue;
				}
			}
		}
		return null;
	}
	
	/**
	 * 
	 * 说明：设置逻辑主键字段
	 * @param key
	 * @return
	 */
	private T setLogicKey(P key){
		// Builds a probe entity through the no-arg constructor with only the first @LogicColumn
		// field set, for use as a query condition. The result is null for a null key, for an
		// entity without such a field, or for any reflection failure, such as a key of the wrong
		// type.
		if(key!=null){
			Class<T> entityClass = getTClass();
			try {
				T record = entityClass.newInstance();
				List<Field> fields = ReflectUtil.getAllFields(record.getClass());
				for (Field field : fields) {
					if (field.isAnnotationPresent(LogicColumn.class)) {
						field.setAccessible(true);
						field.set(record,key);
						return record;
					}
				}
			} catch (Exception e) {
				logger.error("设置逻辑主键出错",e);
				return null;
			}
		}
		return null;
	}

	/**
	 * 
	 * 说明：获取缓存key前缀
	 * @return
	 */
	public String getCachePre() {
		// Every key starts with the entity's simple name followed by the version, so a new version
		// no longer finds entries written under the old one. For example, OrderEo with version 1
		// stores record 42 under OrderEo142.
		return getActualArgumentClassName(0) + getVersion();
	}
	
	/**
	 * 
	 * 说明：获取类参数名称
	 * @param i
	 * @return
	 */
	private String getActualArgumentClassName(int i){
		Class<?> entityClass = (Class<?>)((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[i];
		return entityClass.getSimpleName();
	}
	
	/**
	 * 
	 * 说明：添加实体缓存
	 * @param record
	 * @param key
	 */
	public void addCache(T record,Object key){
		if(record==null){
			logger.error("添加缓存失败,record=null");
			return;
		}
		try{
			// The key is appended with no separator, so ids and logic keys share one space, while
			// list keys differ by the ; right after the prefix. Cache errors are logged and
			// swallowed.
			getCacheService().setCache(getCachePre() + key, record);
		}catch(Exception e){
			logger.error("添加缓存失败,record=" + record, e);
		}
	}
	
	/**
	 * 
	 * 说明：添加缓存PageInfo
	 * @param pageInfo
	 * @param key
	 */
	private void addCache(PageInfo<T> pageInfo,String key){
		// Unlike the entity variant, the key is stored as given, because page keys from
		// getCachePageKey already begin with the prefix.
		if(pageInfo==null){
			logger.error("添加缓存失败,pageInfo=null");
			return;
		}
		try{
			getCacheService().setCache(key, pageInfo);
		}catch(Exception e){
			logger.error("添加缓存失败,pageInfo=" + pageInfo, e);
		}
	}
	
	/**
	 * 
	 * 说明：通过主键值，从缓存中获取数据
	 * @param key
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public T getCacheByKey(Object key){
		try{
			// Any cache error yields null, which callers treat as a miss and answer from the
			// database.
			return getCacheService().getCache(getCachePre() + key,(Class<T>)((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
		}catch(Exception e){
			logger.error("根据主键获取缓存失败，主键=" + key, e);
			return null;
		}
	}
	
	/**
	 * 
	 * 说明：移除列表缓存
	 * @param record
	 */
	public void removeListCache(T record){
		//通过缓存前缀取出所有列表缓存key，再按id匹配
		Long id = record.getId();
		String className = getActualArgumentClassName(0);
		// The domain id field is the entity name minus its last two characters plus Id,
		// uncapitalized: OrderEo gives orderId.
		String domainIdField = className.substring(0,className.length()-2) + "Id";
		domainIdField = StringUtils.uncapitalize(domainIdField);
		// A key matches when it contains the prefix and either names this id as id#<id> or
		// orderId#<id>, or has no id# or orderId# condition at all. With id 5, OrderEo1;status#1
		// and OrderEo1;id#5 match, but OrderEo1;id#6 does not.
		String pattern = "^(?=.*"+getCachePre()+").(?=(.*(id"+FIELD_VALUE_SEPARATOR+id+"|"+domainIdField+FIELD_VALUE_SEPARATOR+id+")|(?!(.*(id"+FIELD_VALUE_SEPARATOR+"|"+domainIdField+FIELD_VALUE_SEPARATOR+")))))).*";
		// The cast requires the cache service to be an AbstractCacheService, since key listing and
		// the group name come only from that type.
		AbstractCacheService abstractCacheService = (AbstractCacheService)getCacheService();
		String group = abstractCacheService.getGroup();
		String globStylePattern = getCachePre() +FIELDS_SEPARATOR+"*";
		// Only keys of the form prefix;... are listed, which covers condition lists and pages but
		// not single-record entries such as prefix plus id.
		Set<String> cascadedKeys = abstractCacheService.getKeys(group, globStylePattern);
		//如果为空直接退出
		if(CollectionUtils.isEmpty(cascadedKeys)){
			return ;
		}
		for(String key : cascadedKeys){
			boolean isMatch = Pattern.matches(pattern, key);
			if(isMatch){
				// The group: part is stripped so that delCache receives the key in the same form
				// the other methods pass to the cache service.
				String tmp = key.replace(group+":", "");
				getCacheService().delCache(tmp);
			}
		}
	}
	
	/**
	 * 
	 * 说明：移除缓存
	 * @param key
	 */
	public void removeCache(Object key){
		try{
			// Removes only the single-record entry; list and page entries are cleared by
			// removeListCache.
			getCacheService().delCache(getCachePre() + key);
		}catch(Exception e){
			logger.error("删除缓存失败",e);
		}
	}
	
	/**
	 * 
	 * 说明：按条件移除缓存（移除逻辑主键缓存及列表缓存）
	 * @param record
	 */
	public void removeCacheByExample(T record){
		// Clears the entry under the record's logic key, when it has one, and the lists tied to
		// its id. The entry under the id itself is removed by callers through removeCache.
		if(record!=null){
			P key = getLogicKey(record);
			if(key!=null){
				getCacheService().delCache(getCachePre() + key);
			}
			removeListCache(record);
		}
	}
	
	/**
	 * 
	 * 说明：根据条件查询列表（查询时默认缓存）
	 * @param record
	 * @return
	 */
	public List<T> select(T record){
		try{
			String key = getCacheKey(record);
			List<T> list = getCache(key);
			// An empty cached list counts as a miss, and an empty database result is not stored,
			// so conditions with no rows reach the database every time.
			if(list==null||list.size()==0){
				list = getMapper().findList(record);
				if(CollectionUtils.isNotEmpty(list)){
					addCacheList(list,key);
				}
			}
			return list;
		}catch(Exception e){
			// Any error, including a cache failure, returns null instead of throwing;
			// deleteByExample relies on this to fall back to the uncached query.
			logger.error("查询列表出错",e);
			return null;
		}
	}
	
	/**
	 * 根据条件查询列表
	 * 
	 * @param record
	 * @param cacheable	true：走缓存查询，false：直接查询数据库
	 * @return
	 */
	public List<T> select(T record, boolean cacheable) {
		// With false, the cache is neither read nor filled, and mapper errors propagate instead of
		// becoming null.
		if(cacheable) {
			return select(record);
		}else {
			return getMapper().findList(record);
		}
	}
	
	/**
	 * 
	 * 说明：数据加入list结构缓存
	 * @param list
	 * @param key
	 */
	private void addCacheList(List<T> list,String key){
		// The list is stored as a list structure and read back by getCache through getList.
		getCacheService().rpush(key, list);
	}
	
	/**
	 * 
	 * 说明：获取列表缓存
	 * @param key
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private List<T> getCache(String key){
		if(null == key){
			return null;
		}
		List<T> result = getCacheService().getList(key,(Class<T>)((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
		return result;
	}
	
	/**
	 * 
	 * 说明：获取分页缓存
	 * @param key
	 * @return
	 */
	private PageInfo<T> getPageCache(String key){
		if(null == key){
			return null;
		}
		// The stored value is read untyped, written back to JSON with fastjson and parsed by
		// Jackson as a PageInfo of the entity class, so the page list holds T instances.
		Object json = getCacheService().getCache(key, Object.class);
		if(json == null){
			return null;
		}
		String jsonStr = JSON.toJSONString(json);
		Class<?> tClass = getTClass();
		@SuppressWarnings("unchecked")
		PageInfo<T> result = JacksonUtil.readValue(jsonStr, PageInfo.class, tClass);
		return result;
	}
	
	/**
	 * 
	 * 说明：获取缓存key
	 * @param record
	 * @return
	 */
	private String getCacheKey(T record){
		// The ; after the prefix keeps list keys apart from single-record keys, and
		// removeListCache's prefix;* listing depends on it.
		String prefix = getCachePre()+FIELDS_SEPARATOR;
		return getCacheKey(record,prefix);
	}
	
	/**
	 * 
	 * 说明：获取缓存key
	 * @param record
	 * @param prefix
	 * @return
	 */
	private String getCacheKey(Object record,String prefix){
		List<FieldValuePair> pairList = new ArrayList<>();
		//获取字段名称
		getPairFromField(record,pairList);
		// If no field qualifies, the key is the prefix alone, or "" when there is no prefix.
		String key = prefix == null ? "" : prefix;
		//拼接缓存key
		if(CollectionUtils.isNotEmpty(pairList)){
			StringBuilder sb = new StringBuilder();
			if(prefix!=null){
				sb.append(prefix);
			}
			for(FieldValuePair pair : pairList){
				// Each pair adds name#value; and the last ; is cut afterwards. For example, fields
				// status 1 and name a under OrderEo1; give OrderEo1;status#1;name#a, with values
				// rendered by toString.
				sb.append(pair.getField().getName());
				sb.append(FIELD_VALUE_SEPARATOR);
				sb.append(pair.getValue().toString());
				sb.append(FIELDS_SEPARATOR);
			}
			key = sb.toString();
			key = key.substring(0, key.length()-1);
		}
		return key;
	}
	
	/**
	 * 
	 * 说明：递归获取对象中的字段名、字段值
	 * @param record
	 * @param pairList
	 */
	private void getPairFromField(Object record,List<FieldValuePair> pairList){
		// Fields marked @CacheIgnore, names in defaultIgnoreFields and null values add nothing, so
		// a probe with no set fields yields just the prefix.
		List<Field> fields = ReflectUtil.getAllFields(record.getClass());
		for (Field field : fields) {
			//如果存在注解且字段不参与缓存，则跳过
			if (field.isAnnotationPresent(CacheIgnore.class)) {
				continue;
			}
			//如果是默认忽略字段，则跳过
			if(defaultIgnoreFields.contains(field.getName())){
				continue;
			}
			field.setAccessible(true);
			Object objectValue = null;
			try {
				objectValue = field.get(record);
				if(objectValue == null){
					continue;
				}
			} catch (IllegalAccessException e) {
				logger.error("获取缓存键出错",e);
			}
			//如果该字段是子对象，递归
			if(Iterable.class.isAssignableFrom(field.getType())){
				Iterable iterable = (Iterable)objectValue;
				Iterator iterator = iterable.iterator();
				while(iterator.hasNext()){
					Object next = iterator.next();
					getPairFromField(next,pairList);
				}
			}else{
				pairList.add(new FieldValuePair(field,objectValue));
			}
		}
	}
	
	/**
	 * 
	 * 说明：获取分页列表键值（包含当前线程的分页参数）
	 * @param record 实体类对象
	 * @return
	 */
	private String getCachePageKey(T record) {
		String key = getCacheKey (record);
		// PageHelper keeps the pending page in a thread-local, so this must run after startPage
		// and before the query consumes it. The page's fields are keyed without a prefix and
		// appended after a ;.
		Page page = SqlUtil.getLocalPage();
		if(page!=null){
			String pageKey = getCacheKey(page, null);
			key += FIELDS_SEPARATOR + pageKey;
		}
        return key;
	}
	
	/**
	 * 
	 * 说明：字段键值对
	 */
	class FieldValuePair{
		
		/**
		 * One reflected field whose name goes into the key, paired with the non-null value read
		 * from it.
		 */
		Field field;
		
		Object value;

		public FieldValuePair(Field field, Object value) {
			super();
			this.field = field;
			this.value = value;
		}

		public Field getField() {
			return field;
		}

		public void setField(Field field) {
			this.field = field;
		}

		public Object getValue() {
			return value;
		}

		public void setValue(Object value) {
			this.value = value;
		}
		
	}
	
	/**
	 * 
	 * 说明：分页查询（查询时默认缓存）
	 * @param record
	 * @param currentPage
	 * @param pageSize
	 * @return
	 */
	public PageInfo<T> selectPage(T record,Integer currentPage, Integer pageSize){
		// A null page number or size falls back to the static defaults, 1 and 10.
		currentPage = null == currentPage ? DEFAULT_PAGE_NUMBER : currentPage;
		pageSize = null == pageSize ? DEFAULT_PAGE_SIZE : pageSize;
		//设置分页
		PageHelper.startPage(currentPage, pageSize);
		String key = getCachePageKey(record);
		PageInfo<T> pageInfo = getPageCache(key);
		if(pageInfo==null){
			List<T> list = getMapper().findList(record);
			// The PageInfo carries the total and page numbers along with the rows, and the whole
			// object is cached under the page key.
			pageInfo = new PageInfo<T>(list);
			addCache(pageInfo,key);
		}else{
			// On a hit, no query runs to consume the pending page, so it is cleared here; left in
			// place, it would page the thread's next query.
			SqlUtil.clearLocalPage();
		}
		return pageInfo;
	}
	
	/**
	 * 分页查询
	 * 
	 * @param record
	 * @param currentPage
	 * @param pageSize
	 * @param cacheable	true：走缓存查询，否则直接查询数据库
	 * @return
	 */
	public PageInfo<T> selectPage(T record,Integer currentPage, Integer pageSize, Boolean cacheable) {
		// A null or false flag reads straight from the database with the same defaults and never
		// touches the cache.
		if(cacheable != null && cacheable) {
			return selectPage(record, currentPage, pageSize);
		}else {
			currentPage = null == currentPage ? DEFAULT_PAGE_NUMBER : currentPage;
			pageSize = null == pageSize ? DEFAULT_PAGE_SIZE : pageSize;
			//设置分页
			PageHelper.startPage(currentPage, pageSize);
			List<T> list = getMapper().findList(record);
			return new PageInfo<T>(list);
		}
	}
	
	/**
	 * 
	 * 说明：分页查询（默认第一页，每页10条）
	 * @param record
	 * @return
	 */
	public PageInfo<T> selectPage(T record){
		return selectPage(record, DEFAULT_PAGE_NUMBER , DEFAULT_PAGE_SIZE);
	}
	
	/**
	 * 
	 * 说明：根据主键查询（查询时默认缓存）
	 * @param key
	 * @return
	 */
	public T selectByPrimaryKey(Long key){
		// Ids and logic keys share one key space, prefix + key.value, so an id and a logic key
		// with the same text map to the same entry; an entry holding another id is not taken.
		T record = getCacheByKey(key);
		if(record != null && key.equals(record.getId())){
			return record;
		}
		// On a miss, or when the entry belongs to another id, the row is loaded and cached under
		// the id, replacing that entry.
		record = getMapper().findById(getTClass(), key);
		if(record != null){
			addCache(record,key);
		}
		return record;
	}
	
	/**
	 * 
	 * 说明：分页查询（默认第一页，每页10条）
	 * @param record
	 * @param cacheable	true：走缓存查询，否则直接查询数据库
	 * @return
	 */
	public PageInfo<T> selectPage(T record,Boolean cacheable){
		if(cacheable != null && cacheable) {
			return selectPage(record, DEFAULT_PAGE_NUMBER,DEFAULT_PAGE_SIZE);
		}else {
			// A null or false flag is passed on, so the four-argument form takes its uncached
			// path.
			return selectPage(record, DEFAULT_PAGE_NUMBER,DEFAULT_PAGE_SIZE, cacheable);
		}
	}
	
	/**
	 * 
	 * 说明：通过逻辑主键查询实体
	 * @param key
	 * @return
	 */
	public T selectByLogicKey(P key){
		try{
			T returnRecord = getCacheByKey(key);
			// A cached entry is used only when its own logic key equals the requested one, since
			// the same text may be another record's id.
			if(returnRecord != null && key.equals(getLogicKey(returnRecord))){
				return returnRecord;
			}
			// When the key already holds another record's entry, the loaded record is returned but
			// not cached, so that entry is kept.
			boolean keyTaken = returnRecord != null;
			returnRecord = null;
			T record = setLogicKey(key);
			if(record!=null){
				//第一次查询则从数据库取
				returnRecord = selectOne(record);
				if(returnRecord!=null && !keyTaken){
					addCache(returnRecord,key);
				}
			}
			return returnRecord;
		}catch(Exception e){
			logger.error("根据逻辑主键查询出错",e);
			return null;
		}
		
	}
	
	/**
	 * 
	 * 说明：查询一条
	 * @param record 查询对象
	 * @return
	 */
	public T selectOne(T record){
		// Uses the record's set fields as conditions and bypasses the cache.
		return getMapper().find(record);
	}
	
	/**
	 * 
	 * 说明：根据条件查询记录总数
	 * @param record
	 * @return
	 */
	public int count(T record){
		try{
			return getMapper().countCondition(record);
		}catch(Exception e){
			logger.error("查询计数出错",e);
			// -1 marks a failed count, distinct from a real count of zero.
			return -1;
		}
	}
	
	/**
	 * 
	 * 说明：插入
	 * @param record 实体类对象
	 * @return 影响行数
	 */
	public int insert(T record){
		logger.info("insert record {}", JSON.toJSONString(record));
		int result = getMapper().insert(record);
		// A new row can change any list or page whose conditions it matches, so those entries are
		// dropped; no single-record entry exists yet.
		removeListCache(record);
		return result;
	}
	
	/**
	 * 
	 * 说明：根据主键更新所有字段
	 * 
	 * @param record 实体类对象
	 */
	public void update(T record){
		getMapper().update(record);
		// The row is written first, then the id entry, the logic key entry and the related lists
		// are cleared.
		removeCache(record.getId());
		removeCacheByExample(record);
	}
	
	/**
	 * 
	 * 说明：根据主键更新不为空的字段
	 * 
	 * @param record 实体类对象
	 */
	public void updateSelective(T record){
		// The stored row is read first, possibly from the cache, because a selective record may
		// lack the logic key or carry a new one. Clearing by both records removes entries under
		// the old and the new logic key.
		T stored = selectByPrimaryKey(record.getId());
		getMapper().updateSelective(record);
		removeCache(record.getId());
		removeCacheByExample(record);
		removeCacheByExample(stored);
	}
	
	/**
	 * 
	 * 说明：分布式锁更新
	 * @param record
	 */
	public void updateWithLock(T record){
		// Without a lock service, the call fails before any write.
		if(getLockService()==null) {
			throw new BusinessRuntimeException("updateWithLock must set the lockService");
		}
		if(record!=null && StringUtils.isNotBlank(record.tableName()) && record.getId()!=null) {
			Mutex mutex = null;
			try {
				// The mutex is keyed by table name and id. Failures in locking or updating are
				// logged and not rethrown, and unlock runs in every case.
				mutex = getLockService().lock(record.tableName(), record.getId());
				update(record);
			}catch (Exception e) {
				logger.error("获取分布式锁失败,tableName:{},id:{}",record.tableName(),record.getId(),e);
			}finally {
				getLockService().unlock(mutex);
			}
		}else {
			logger.error("record && record's tableName && record's id must be not null!");
		}
	}
	
	/**
	 * 
	 * 说明：分布式锁更新不为空的字段
	 * @param record
	 */
	public void updateSelectiveWithLock(T record){
		if(getLockService()==null) {
			throw new BusinessRuntimeException("updateWithLock must set the lockService");
		}
		if(record!=null && StringUtils.isNotBlank(record.tableName()) && record.getId()!=null) {
			Mutex mutex = null;
			try {
				// Same flow as updateWithLock, so the stored row that updateSelective reads is
				// also read while the lock is held.
				mutex = getLockService().lock(record.tableName(), record.getId());
				updateSelective(record);
			}catch (Exception e) {
				logger.error("获取分布式锁失败,tableName:{},id:{}",record.tableName(),record.getId(),e);
			}finally {
				getLockService().unlock(mutex);
			}
		}else {
			logger.error("record && record's tableName && record's id must be not null!");
		}
	}
	
	/**
	 * 
	 * 说明：根据主键更新不为空的字段（带SQL过滤）
	 * 
	 * @param record 实体类对象
	 */
	public void updateSelectiveSqlFilter(T record){
		T stored = selectByPrimaryKey(record.getId());
		getMapper().updateSelectiveSqlFilter(record);
		// The database update has already run here, so cache removal errors are only logged.
		try{
			removeCache(record.getId());
			removeCacheByExample(record);;
			removeCacheByExample(stored);
		}catch(Exception e){
			logger.error("updateSelectiveSqlFilter 移除记录 {} 缓存失败",record,e);
		}
	}
	
	/**
	 * 
	 * 说明：物理删除数据记录
	 * @param record 实体类对象
	 */
	public void delete(T record){
		// Deletes every row matching the example; the per-row cache cleanup happens inside
		// deleteByExample.
		deleteByExample(record, false);
	}
	
	/**
	 * 
	 * 说明：逻辑删除数据记录
	 * @param record 实体类对象
	 */
	public void logicDelete(T record){
		// After the per-row cleanup, the example's own id and logic key entries are also cleared.
		deleteByExample(record, true);
		removeCache(record.getId());
		removeCacheByExample(record);
	}
	
	/**
	 * 
	 * 说明：根据id戳删除
	 * @param id
	 */
	public void deleteById(Long id){
		// The record is read before the delete so its logic key and list entries can still be
		// cleared; a null record leaves only the id entry to remove.
		T record = selectByPrimaryKey(id);
		getMapper().deleteById(getTClass(), id);
		removeCache(id);
		removeCacheByExample(record);
	}
	/**
	 * 
	 * 说明：根据id戳逻辑删除
	 * @param id
	 */
	public void logicDeleteById(Long id){
		// Here the cache is cleared before the row is marked deleted.
		T record = selectByPrimaryKey(id);
		removeCache(id);
		removeCacheByExample(record);
		getMapper().deleteLogicById(getTClass(), id, true);
	}
	
	/**
	 * 
	 * 说明：根据条件逻辑删除
	 * @param example 逻辑删除的模板记录对象
	 */
	public void logicDeleteByExample(T example){
		deleteByExample(example, true);
	}
	
	/**
	 * 
	 * 说明：根据条件物理删除
	 * @param example 删除的模板记录对象
	 */
	public void deleteByExample(T example){
		deleteByExample(example, false);
	}
	
	/**
	 * 
	 * 说明：按条件删除
	 * @param example
	 * @param isLogicDelete
	 * @return
	 */
	private int deleteByExample(T example,Boolean isLogicDelete){
		String json = JSON.toJSONString(example);
		// An example with no non-null properties returns 0, so an empty example never deletes
		// every row.
		if(NULL_EXAMPLE_STR.equals(json)){
			return 0;
		}
		List<T> records = select(example);
		if(records == null){
			records = select(example, false);
		}
		if(records.isEmpty()){
			return 0;
		}
		List<Long> ids = getIds(records);
		// Physical and logical deletes both go through this call with the flag. For example, rows
		// 3 and 7 give one call with [3, 7], and the affected-row count is returned.
		int effects = getMapper().deleteLogicBatchIds(getTClass(), ids.toArray(new Long[ids.size()]), isLogicDelete);
		//清除缓存
		for(T record : records){
			removeCache(record.getId());
			removeCacheByExample(record);
		}
		return effects;
	}
	
	/**
	 * 
	 * 说明：逻辑主键删除
	 * @param key
	 */
	public void deleteByLogicKey(P key){
		//删除缓存
		removeCache(key);
		//再考虑删除数据库对应数据
		T record = setLogicKey(key);
		if(record!=null){
			// The stored row is read before deleting so its id is known for cleanup. If none is
			// found, the probe, which carries only the logic key, is used instead.
			T stored = selectOne(record);
			getMapper().delete(record);
			if(stored!=null){
				record = stored;
			}
			removeCache(record.getId());
			removeCacheByExample(record);;
		}
	}
	
	/**
	 * 
	 * 说明：通过逻辑主键逻辑删除
	 * @param key
	 */
	public void logicDeleteByLogicKey(P key){
		removeCache(key);
		T record = setLogicKey(key);
		if(record!=null){
			T stored = selectOne(record);
			// Same order as deleteByLogicKey, but the row is marked deleted instead of removed.
			getMapper().deleteLogic(record, true);
			if(stored!=null){
				record = stored;
			}
			removeCache(record.getId());
			removeCacheByExample(record);
		}
	}
	
	/**
	 * 
	 * 说明：批量插入
	 * @param records
	 * @return
	 */
	public int insertBatch(List<T> records){
		// An empty list returns 0 without calling the mapper.
		if(records.isEmpty()){
			return 0;
		}
		int result = getMapper().insertBatch(records);
		for(T record : records){
			removeListCache(record);
		}
		return result;
	}
	
	/**
	 * 
	 * 说明：获取主键List
	 * @param tList
	 * @return
	 */
	public List<Long> getIds(List<T> tList){
		// Ids keep the list's order, and null ids are added as they are.
		List<Long> ids = new ArrayList<>();
		for(T t : tList){
			ids.add(t.getId());
		}
		return ids;
	}
	
	/**
	 * 
	 * 说明：通过样例批量插入（先删后插）
	 * @param tList
	 * @param example
	 * @return
	 */
	public int insertBatchByExample(List<T> tList,T example){
		String json = JSON.toJSONString(example);
		if(NULL_EXAMPLE_STR.equals(json)){
			return 0;
		}
		int effectRows = 0;
		// An empty list returns 0 before any delete, so existing rows stay in place.
		if(tList.isEmpty()){
			return effectRows;
		}
		effectRows = deleteByExample(example, false);
		// Deleted and inserted rows are summed: 2 removed and 3 inserted give 5.
		effectRows += insertBatch(tList);
		return effectRows;
	}
	
	/**
	 * 
	 * 说明：查询全部
	 * @return
	 */
	public List<T> selectAll(){
		// Reads every row straight from the mapper, with no caching.
		return getMapper().findAll(getTClass());
	}
	
}
