/*
 * Maps one row of fn_eo_attribute_history, describing one attribute of an entity object. A row
 * holds the entity code and the attribute's code, name, data type and length. It also holds
 * Integer flags for primary key and nullability, and the bundle code, group id, artifact id and
 * version the attribute came from. The class carries @Deprecated, and each accessor only stores or
 * returns a field.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * EO属性信息
 * @title: StdEoAttributeHistoryEo
 */
@Deprecated
@Table(name = "fn_eo_attribute_history")
public class StdEoAttributeHistoryEo extends CubeBaseEo {
	/**
	 * @title: eoCode
	 */
	@Column(name = "eo_code")
	private String eoCode;

	/**
	 * @title: 编码
	 */
	@Column(name = "code")
	private String code;

	/**
	 * @title: 名称
	 */
	@Column(name = "name")
	private String name;

	/**
	 * @title: 数据类型
	 */
	@Column(name = "data_type")
	private String dataType;

	/**
	 * @title: 字段长度
	 */
	@Column(name = "length")
	private Integer length;

	/**
	 * @title: 主键
	 */
	@Column(name = "is_pk")
	private Integer isPk;

	/**
	 * @title: 可为空
	 */
	@Column(name = "is_nullable")
	private Integer isNullable;
	
	/**
	 * @title: bundle编码
	 */
	@Column(name = "bundle_code")
	private String bundleCode;

	/**
	 * @title: bundle组编码
	 */
	@Column(name = "bundle_groupId")
	private String bundleGroupId;

	/**
	 * @title: bundle唯一id
	 */
	@Column(name = "bundle_artifactId")
	private String bundleArtifactId;

	/**
	 * @title: bundle版本
	 */
	@Column(name = "bundle_version")
	private String bundleVersion;

	 /**
	  * The class does not check that an eoCode and code pair is unique, so duplicate pairs are
	  * accepted here.
	  */
	 public void setEoCode(String eoCode){
        this.eoCode = eoCode;
    }
	 
    public String getEoCode(){
        return this.eoCode;
    }
    
	public void setCode(String code){
        this.code = code;
    }
	 
    public String getCode(){
        return this.code;
    }
    
    public void setName(String name){
        this.name = name;
    }
	 
    public String getName(){
        return this.name;
    }
    
    public void setDataType(String dataType){
        this.dataType = dataType;
    }
	 
    public String getDataType(){
        return this.dataType;
    }
    
    /**
     * length is a boxed Integer with no check against dataType, so null or a negative number is
     * stored as given.
     */
    public void setLength(Integer length){
        this.length = length;
    }
	 
    public Integer getLength(){
        return this.length;
    }
    
	/**
	 * isPk and isNullable are boxed Integer flags, not booleans, so any number or null can be set,
	 * and the class itself attaches no meaning to the values.
	 */
	public void setIsPk(Integer isPk){
        this.isPk = isPk;
    }
	 
    public Integer getIsPk(){
        return this.isPk;
    }
    
    public void setIsNullable(Integer isNullable){
        this.isNullable = isNullable;
    }
	 
    public Integer getIsNullable(){
        return this.isNullable;
    }
    
    /**
     * The four bundle fields are set one at a time and are not checked against each other or
     * against any bundle row.
     */
    public void setBundleCode(String bundleCode){
        this.bundleCode = bundleCode;
    }
	 
    public String getBundleCode(){
        return this.bundleCode;
    }
    
    public void setBundleGroupId(String bundleGroupId){
        this.bundleGroupId = bundleGroupId;
    }
	 
    public String getBundleGroupId(){
        return this.bundleGroupId;
    }
    
    public void setBundleArtifactId(String bundleArtifactId){
        this.bundleArtifactId = bundleArtifactId;
    }
	 
    public String getBundleArtifactId(){
        return this.bundleArtifactId;
    }
    
    public void setBundleVersion(String bundleVersion){
        this.bundleVersion = bundleVersion;
    }
	 
    public String getBundleVersion(){
        return this.bundleVersion;
    }
    
}
