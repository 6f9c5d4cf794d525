/*
 * A request payload for creating one loyalty right definition. It carries the right's identity,
 * display fields, grant schedule, stock counters and rule settings as flat fields, with nested
 * coupon, discount and per-content-type details. The class holds no logic beyond plain accessors.
 * Bean Validation enforces the five `@NotNull` fields only when a validator runs on the object.
 * Swagger reads the `@ApiModel` and `@ApiModelProperty` annotations to document the API. Every
 * other field may arrive null.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

@ApiModel(value = "RightsDefineCreateReqDto", description = "权益定义信息CreateReqDto")
public class RightsDefineCreateReqDto extends BaseReqDto {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @NotNull
    @ApiModelProperty(name = "name", value = "权益名称")
    private String name;

    @NotNull
    @ApiModelProperty(name = "showName", value = "展示名称")
    private String showName;

    /**
     * Both the group id and the group name are required, but nothing here checks that the name
     * belongs to that id.
     */
    @NotNull
    @ApiModelProperty(name = "rightTypeId", value = "权益分组id")
    private Long rightTypeId;
    
    @NotNull
    @ApiModelProperty(name = "rightTypeName", value = "权益分组名称")
    private String rightTypeName;
    
    @ApiModelProperty(name = "levelId", value = "等级id")
    private Long levelId;
    
    @NotNull
    @ApiModelProperty(name = "imageUrl", value = "权益图标url")
    private String imageUrl;
    
    /**
     * This is an integer code; the annotation lists 1 to 5. No range check exists in this class,
     * so any `Integer`, including null, is accepted.
     */
    @ApiModelProperty(name = "storeRange", value = "店铺范围 1.所有店铺 2.线上所有店铺 3.线下所有店铺 4.部分店铺 5.排除部分店铺")
    private Integer storeRange;
    
    @ApiModelProperty(name = "status", value = "显示状态：3展示，4，屏蔽")
    private Integer status;
    
    @ApiModelProperty(name = "bizStatus", value = "业务状态：1启用，0禁用")
    private Integer bizStatus;
    
    /**
     * This is one comma-separated string, for example "100,102". No code here keeps it consistent
     * with the keys of `rightsContentMap`.
     */
    @ApiModelProperty(name = "contentType", value = "权益内容类型（多个内容类型以逗号分隔）")
    private String contentType;
    
    @ApiModelProperty(name = "ruleType", value = "权益规则类型：1专属赠品，2服务体验，3折扣价，4包邮，5资格类，6其他类")
    private Integer ruleType;
    
    /**
     * The grant mode decides which of `weekDay` or `day` is meaningful. This class does not
     * enforce that dependency.
     */
    @ApiModelProperty(name = "grantType", value = "发放方式：1获得权益时，2每周，3每月")
    private Integer grantType;
    
    /**
     * Per the annotation, this is required when the grant mode is weekly. It is stored as free
     * text with no constraint.
     */
    @ApiModelProperty(name = "weekDay", value = "星期值：星期一，星期二，...星期日（发放方式选择每周时，必填）")
    private String weekDay;
    
    /**
     * Per the annotation, this is required when the grant mode is monthly. No bound such as 1 to
     * 31 is checked here.
     */
    @ApiModelProperty(name = "day", value = "日期值（发放方式选择每月时，必填）")
    private Integer day;
    
    @ApiModelProperty(name = "ruleJson", value = "规则配置JSON（如：优惠券的选择等）")
    private String ruleJson;
    
    @ApiModelProperty(name = "description", value = "权益描述")
    private String description;
    
    @ApiModelProperty(name = "settingType", value = "权益设置类型 1引用规则 2特殊权益 3 第三方权益")
    private Integer settingType;
    
    @ApiModelProperty(name = "type", value = "类型")
    private String type;
    
    /**
     * -1 means unlimited and any other value is a count. Because this is an `Integer`, null is a
     * separate third state from -1.
     */
    @ApiModelProperty(name = "limitCount", value = "权益库存数量  -1 无限 其余代表数量")
    private Integer limitCount;
    
    /**
     * This is a plain settable counter. Nothing in the class ties it to `limitCount` or stops it
     * from exceeding that limit.
     */
    @ApiModelProperty(name = "useCount", value = "已经使用的数量")
    private Integer useCount;
    
    @ApiModelProperty(name = "ruleSetCode", value = "规则集编码")
    private String ruleSetCode;
    
    @ApiModelProperty(name = "execParams", value = "执行参数")
    private String execParams;
    
    @ApiModelProperty(name = "memberModelId", value = "会员体系ID")
    private Long memberModelId;

    /**
     * This list has no initializer, so it stays null unless set, unlike `rightsContentMap`.
     */
    @ApiModelProperty(name = "rightsCouponReqDto", value = "优惠券配置信息")
    private List<RightsCouponReqDto> rightsCouponList;

    @ApiModelProperty(name = "rightsDiscCreateReqDto", value = "权益折扣价信息CreateReqDto")
    private RightsDiscCreateReqDto rightsDiscCreateReqDto;
    
    /**
     * The map starts as an empty `HashMap`, so a freshly built object returns a non-null map. Keys
     * are content-type codes as strings, such as "100" mapping to a list of content entries.
     */
    @ApiModelProperty(name = "rightsContentMap", value = "权益内容Map（key为权益内容类型，如：100-优惠券类，101-积分类，102-折扣价，103-成长值，104-礼品卡类，105-资格类，106-第三方）")
    private Map<String,List<RightsContentCreateReqDto>> rightsContentMap = new HashMap<String, List<RightsContentCreateReqDto>>();


	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getShowName() {
		return showName;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public Long getRightTypeId() {
		return rightTypeId;
	}

	public void setRightTypeId(Long rightTypeId) {
		this.rightTypeId = rightTypeId;
	}

	public String getRightTypeName() {
		return rightTypeName;
	}

	public void setRightTypeName(String rightTypeName) {
		this.rightTypeName = rightTypeName;
	}

	public Long getLevelId() {
		return levelId;
	}

	public void setLevelId(Long levelId) {
		this.levelId = levelId;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public Integer getStoreRange() {
		return storeRange;
	}

	public void setStoreRange(Integer storeRange) {
		this.storeRange = storeRange;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getBizStatus() {
		return bizStatus;
	}

	public void setBizStatus(Integer bizStatus) {
		this.bizStatus = bizStatus;
	}

	public Integer getRuleType() {
		return ruleType;
	}

	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

	public Integer getGrantType() {
		return grantType;
	}

	public void setGrantType(Integer grantType) {
		this.grantType = grantType;
	}

	public String getWeekDay() {
		return weekDay;
	}

	public void setWeekDay(String weekDay) {
		this.weekDay = weekDay;
	}

	public Integer getDay() {
		return day;
	}

	public void setDay(Integer day) {
		this.day = day;
	}

	public String getRuleJson() {
		return ruleJson;
	}

	public void setRuleJson(String ruleJson) {
		this.ruleJson = ruleJson;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getSettingType() {
		return settingType;
	}

	public void setSettingType(Integer settingType) {
		this.settingType = settingType;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Integer getLimitCount() {
		return limitCount;
	}

	public void setLimitCount(Integer limitCount) {
		this.limitCount = limitCount;
	}

	public Integer getUseCount() {
		return useCount;
	}

	public void setUseCount(Integer useCount) {
		this.useCount = useCount;
	}

	public String getRuleSetCode() {
		return ruleSetCode;
	}

	public void setRuleSetCode(String ruleSetCode) {
		this.ruleSetCode = ruleSetCode;
	}

	public String getExecParams() {
		return execParams;
	}

	public void setExecParams(String execParams) {
		this.execParams = execParams;
	}

	public Long getMemberModelId() {
		return memberModelId;
	}

	public void setMemberModelId(Long memberModelId) {
		this.memberModelId = memberModelId;
	}

	/**
	 * This returns the stored list reference itself, so changes made by the caller show up in this
	 * object.
	 */
	public List<RightsCouponReqDto> getRightsCouponList() {
		return rightsCouponList;
	}

	public void setRightsCouponList(List<RightsCouponReqDto> rightsCouponList) {
		this.rightsCouponList = rightsCouponList;
	}

	public RightsDiscCreateReqDto getRightsDiscCreateReqDto() {
		return rightsDiscCreateReqDto;
	}

	public void setRightsDiscCreateReqDto(
			RightsDiscCreateReqDto rightsDiscCreateReqDto) {
		this.rightsDiscCreateReqDto = rightsDiscCreateReqDto;
	}

	/**
	 * This returns the live map, not a copy, so a caller can add entries straight into this
	 * request.
	 */
	public Map<String, List<RightsContentCreateReqDto>> getRightsContentMap() {
		return rightsContentMap;
	}

	/**
	 * This replaces the whole map, and passing null discards the empty default that the getter
	 * otherwise guarantees.
	 */
	public void setRightsContentMap(Map<String, List<RightsContentCreateReqDto>> rightsContentMap) {
		this.rightsContentMap = rightsContentMap;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

}
