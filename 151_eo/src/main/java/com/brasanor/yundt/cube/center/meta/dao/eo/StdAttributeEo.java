package com.brasanor.yundt.cube.center.meta.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * @description 属性
 *
 */
@Table(name="meta_attribute")
public class StdAttributeEo extends CubeBaseEo {
	
	
	/** 实体ID **/
	@Column(name="entity_id")
	private Long entityId;
	
	/** 属性编码 **/
	@Column(name="code")
	private String code;
	
	/** 属性名称 **/
	@Column(name="name")
	private String name;
	
	/** 数据类型 **/
	@Column(name="data_type")
	private String dataType;
	
	/** 长度 **/
	@Column(name="length")
	private Integer length;
	
	/** 是否主键 **/
	@Column(name="is_pk")
	private Integer isPk;
	
	/** 是否索引 **/
	@Column(name="is_idx")
	private Integer isIdx;
	
	/** 是否可空 **/
	@Column(name="is_nullable")
	private Integer isNullable;
	
	
	/**
	 * Like isPk, isIdx and isNullable, this flag is an Integer rather than a boolean, so it may be
	 * null; unboxing it without a null check throws NullPointerException.
	 */
	@Column(name="is_calc_factor")
	private Integer isCalcFactor;
	
	/** 默认值 **/
	@Column(name="default_value")
	private String defaultValue;
	
	/** 来源存储库 **/
	@Column(name="source_domain")
	private String sourceDomain;
	
	/** 来源实体 **/
	@Column(name="source_entity")
	private String sourceEntity;
	
	/** 来源属性 **/
	@Column(name="source_attr")
	private String sourceAttr;
	
	/** 来源显示属性 **/
	@Column(name="source_display_attr")
	private String sourceDisplayAttr;
	

	/** 来源数据字典 **/
	@Column(name="source_dict")
	private String sourceDict;
	
	/**
	 * 归属项目
	 */
	@Deprecated
	private String project;


	/**
	 * Passes this class's token to the inherited generic factory so callers get a typed
	 * StdAttributeEo without casting.
	 */
	public static StdAttributeEo newInstance() {
		return newInstance(StdAttributeEo.class);
	}

	/**
	 * 设置实体ID
	 * @param entityId
	 */
	public void setEntityId(Long entityId){
		// Only the id is stored; there is no mapped association, so nothing here checks that the
		// entity exists.
		this.entityId = entityId;
	}
	
	/**
	 * 获取实体ID
	 * @return 实体ID
	 */
	public Long getEntityId(){
		return this.entityId;
	}
	
	/**
	 * 设置属性编码
	 * @param code
	 */
	public void setCode(String code){
		this.code = code;
	}
	
	/**
	 * 获取属性编码
	 * @return 属性编码
	 */
	public String getCode(){
		return this.code;
	}
	
	/**
	 * 设置属性名称
	 * @param name
	 */
	public void setName(String name){
		this.name = name;
	}
	
	/**
	 * 获取属性名称
	 * @return 属性名称
	 */
	public String getName(){
		return this.name;
	}
	
	/**
	 * 设置数据类型
	 * @param dataType
	 */
	public void setDataType(String dataType){
		this.dataType = dataType;
	}
	
	/**
	 * 获取数据类型
	 * @return 数据类型
	 */
	public String getDataType(){
		return this.dataType;
	}
	
	/**
	 * 设置长度
	 * @param length
	 */
	public void setLength(Integer length){
		// Length is nullable and unchecked; zero or negative values are stored as given.
		this.length = length;
	}
	
	/**
	 * 获取长度
	 * @return 长度
	 */
	public Integer getLength(){
		return this.length;
	}
	
	/**
	 * 设置是否主键
	 * @param isPk
	 */
	public void setIsPk(Integer isPk){
		this.isPk = isPk;
	}
	
	/**
	 * 获取是否主键
	 * @return 是否主键
	 */
	public Integer getIsPk(){
		return this.isPk;
	}
	
	/**
	 * 设置是否索引
	 * @param isIdx
	 */
	public void setIsIdx(Integer isIdx){
		this.isIdx = isIdx;
	}
	
	/**
	 * 获取是否索引
	 * @return 是否索引
	 */
	public Integer getIsIdx(){
		return this.isIdx;
	}
	
	/**
	 * 设置是否可空
	 * @param isNullable
	 */
	public void setIsNullable(Integer isNullable){
		this.isNullable = isNullable;
	}
	
	/**
	 * 获取是否可空
	 * @return 是否可空
	 */
	public Integer getIsNullable(){
		return this.isNullable;
	}

	public Integer getIsCalcFactor() {
		return isCalcFactor;
	}

	public void setIsCalcFactor(Integer isCalcFactor) {
		this.isCalcFactor = isCalcFactor;
	}

	/**
	 * 设置默认值
	 * @param defaultValue
	 */
	public void setDefaultValue(String defaultValue){
		this.defaultValue = defaultValue;
	}
	
	/**
	 * 获取默认值
	 * @return 默认值
	 */
	public String getDefaultValue(){
		return this.defaultValue;
	}
	
	/**
	 * 获取来源存储库
	 *
	 * @return
	 */
	public String getSourceDomain() {
		// The source fields are independent strings; nothing in this class keeps domain, entity,
		// attribute, display attribute and dictionary consistent with each other.
		return sourceDomain;
	}

	/**
	 * 设置来源存储库
	 *
	 * @param sourceDomain
	 */
	public void setSourceDomain(String sourceDomain) {
		this.sourceDomain = sourceDomain;
	}

	/**
	 * 获取来源实体
	 *
	 * @return
	 */
	public String getSourceEntity() {
		return sourceEntity;
	}

	/**
	 * 设置来源实体
	 *
	 * @param sourceEntity
	 */
	public void setSourceEntity(String sourceEntity) {
		this.sourceEntity = sourceEntity;
	}

	/**
	 * 获取来源属性
	 *
	 * @return
	 */
	public String getSourceAttr() {
		return sourceAttr;
	}

	/**
	 * 设置来源属性
	 *
	 * @param sourceAttr
	 */
	public void setSourceAttr(String sourceAttr) {
		this.sourceAttr = sourceAttr;
	}
	
	public String getProject() {
		return project;
	}

	public void setProject(String project) {
		this.project = project;
		
	}

	/**
	 * 获取数据字典
	 *
	 * @return
	 */
	public String getSourceDict() {
		return sourceDict;
	}

	/**
	 * 设置数据字典
	 *
	 * @param sourceDict
	 */
	public void setSourceDict(String sourceDict) {
		this.sourceDict = sourceDict;
	}

	/**
	 * 获取来源显示属性
	 * @return
	 */
	public String getSourceDisplayAttr() {
		return sourceDisplayAttr;
	}

	/**
	 * 设置来源显示属性
	 * @param sourceDisplayAttr
	 */
	public void setSourceDisplayAttr(String sourceDisplayAttr) {
		this.sourceDisplayAttr = sourceDisplayAttr;
	}

}
