/*
 * Holds the filter and attribute values a caller sends when querying rights. It is a plain mutable
 * bean in which every property is a reference type, so any property left unset reads back as null.
 * Each field has one getter and one setter that store and return the value unchanged, with no
 * validation, defaulting or conversion. The Swagger ApiModel and ApiModelProperty annotations only
 * document the fields for generated API docs. Which fields act as filters, and how, is decided by
 * the code that reads this object.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Swagger model metadata only; it changes neither serialization nor behavior.
 */
@ApiModel(value = "RightsPartQueryReqDto", description = "部分关联查询的权益QueryReqDto")
public class RightsPartQueryReqDto {

    /**
     * Every numeric field is a boxed Long or Integer, so readers must treat null as "not supplied"
     * rather than zero and check for it before unboxing.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "权益名称")
    private String name;

    @ApiModelProperty(name = "showName", value = "展示名称")
    private String showName;

    @ApiModelProperty(name = "rightTypeId", value = "权益分组id")
    private Long rightTypeId;

    @ApiModelProperty(name = "rightTypeName", value = "权益分组名称")
    private String rightTypeName;

    @ApiModelProperty(name = "levelId", value = "等级id")
    private Long levelId;

    @ApiModelProperty(name = "imageUrl", value = "权益图标url")
    private String imageUrl;

    /**
     * The annotation gives the expected codes as 1 all stores, 2 all online stores, 3 all offline
     * stores, 4 selected stores and 5 all stores except selected ones; nothing here checks that
     * the value lies in 1 to 5.
     */
    @ApiModelProperty(name = "storeRange", value = "店铺范围 1.所有店铺 2.线上所有店铺 3.线下所有店铺 4.部分店铺 5.排除部分店铺")
    private Integer storeRange;

    /**
     * Display status uses 3 for shown and 4 for hidden, and it is a separate field from bizStatus
     * below, whose codes are 1 enabled and 0 disabled; the two are not tied together here.
     */
    @ApiModelProperty(name = "status", value = "显示状态：3展示，4，屏蔽")
    private Integer status;

    @ApiModelProperty(name = "bizStatus", value = "业务状态：1启用，0禁用")
    private Integer bizStatus;

    @ApiModelProperty(name = "ruleType",value = "权益规则类型：1专属赠品，2服务体验，3折扣价，4包邮，5资格类，6其他类")
    private Integer ruleType;

    /**
     * Grant schedule code: 1 on obtaining the right, 2 weekly, 3 monthly. It decides which of
     * weekDay or day the annotations mark as required.
     */
    @ApiModelProperty(name = "grantType", value = "发放方式：1获得权益时，2每周，3每月")
    private Integer grantType;

    /**
     * Kept as free text naming a weekday and required only when grantType is 2; this class neither
     * enforces that nor parses the text.
     */
    @ApiModelProperty(name = "weekDay", value = "星期值：星期一，星期二，...星期日（发放方式选择每周时，必填）")
    private String weekDay;

    /**
     * Day of the month, required only when grantType is 3; no range check is done, so values such
     * as 0 or 40 pass through unchanged.
     */
    @ApiModelProperty(name = "day", value = "日期值（发放方式选择每月时，必填）")
    private Integer day;

    /**
     * Raw JSON text carried as a String and neither parsed nor validated here.
     */
    @ApiModelProperty(name = "ruleJson", value = "规则配置JSON（如：优惠券的选择等）")
    private String ruleJson;

    @ApiModelProperty(name = "description",value = "权益描述")
    private String description;

    @ApiModelProperty(name = "settingType",value = "权益设置类型 1引用规则 2特殊权益 3 第三方权益")
    private Integer settingType;

    @ApiModelProperty(name = "type",value = "类型")
    private String type;

    /**
     * Per the annotation, -1 means unlimited stock and any other value is a count. Code that
     * compares it with useCount must handle -1 first: limitCount 10 with useCount 4 leaves 6,
     * while -1 has no remaining figure.
     */
    @ApiModelProperty(name = "limitCount",value = "权益库存数量  -1 无限 其余代表数量")
    private Integer limitCount;

    @ApiModelProperty(name = "useCount",value = "已经使用的数量")
    private Integer useCount;

    @ApiModelProperty(name = "ruleSetCode", value = "规则集编码")
    private String ruleSetCode;

    @ApiModelProperty(name = "execParams", value = "执行参数")
    private String execParams;

    @ApiModelProperty(name = "memberModelId", value = "会员体系ID")
    private Long memberModelId;

    /**
     * Both bounds of the update-time range are plain Strings, so no date format is parsed or
     * checked here, and either bound may be null on its own.
     */
    @ApiModelProperty(name = "startUpdateTime", value = "修改开始时间")
    private String startUpdateTime;

    @ApiModelProperty(name = "endUpdateTime", value = "修改结束时间")
    private String endUpdateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getStartUpdateTime() {
        return startUpdateTime;
    }

    public void setStartUpdateTime(String startUpdateTime) {
        this.startUpdateTime = startUpdateTime;
    }

    public String getEndUpdateTime() {
        return endUpdateTime;
    }

    public void setEndUpdateTime(String endUpdateTime) {
        this.endUpdateTime = endUpdateTime;
    }
}
