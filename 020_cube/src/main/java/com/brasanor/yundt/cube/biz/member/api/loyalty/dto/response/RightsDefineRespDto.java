/*
 * Describes one right as returned to callers. It covers identity and display names, group and
 * level, store range, display and business status, grant schedule, rule configuration, stock
 * counters and pricing for the cheapest specification. Content items are nested as
 * RightsContentRespDto lists grouped by content type code, and discount pricing is nested as a
 * RightsDiscRespDto. Except for rightsContentMap, which starts as an empty HashMap, every field
 * starts null and is filled through setters with no checks.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ApiModel(value = "RightsDefineRespDto", description = "权益定义信息RespDto")
public class RightsDefineRespDto extends BaseRespDto {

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

    /**
     * levelId and levelName are separate fields; setting one does not fill the other.
     */
    @ApiModelProperty(name = "levelId", value = "等级id")
    private Long levelId;

    @ApiModelProperty(name = "imageUrl", value = "权益图标url")
    private String imageUrl;

    /**
     * Values 4 and 5 refer to a partial set of stores, but the store list itself is not held in
     * this class.
     */
    @ApiModelProperty(name = "storeRange", value = "店铺范围 1.所有店铺 2.线上所有店铺 3.线下所有店铺 4.部分店铺 5.排除部分店铺")
    private Integer storeRange;

    /**
     * status and bizStatus are independent. status controls display (3 shown, 4 hidden) and
     * bizStatus controls enablement (1 on, 0 off), so a right can be enabled yet hidden.
     */
    @ApiModelProperty(name = "status", value = "显示状态：3展示，4，屏蔽")
    private Integer status;

    @ApiModelProperty(name = "bizStatus", value = "业务状态：1启用，0禁用")
    private Integer bizStatus;

    /**
     * May hold several codes joined by commas, such as "100,101" for coupon plus points content.
     * Splitting the string is left to the caller.
     */
    @ApiModelProperty(name = "contentType", value = "权益内容类型（多个内容类型以逗号分隔）")
    private String contentType;

    @ApiModelProperty(name = "ruleType", value = "权益规则类型：1专属赠品，2服务体验，3折扣价，4包邮，5资格类，6其他类")
    private Integer ruleType;

    /**
     * Follows the same scheduling rule as RightsContentRespDto: weekDay matters only for grantType
     * 2 and day only for grantType 3. For example, grantType 2 with a Monday weekDay means a
     * weekly grant on Monday.
     */
    @ApiModelProperty(name = "grantType", value = "发放方式：1获得权益时，2每周，3每月")
    private Integer grantType;

    @ApiModelProperty(name = "weekDay", value = "星期值：星期一，星期二，...星期日（发放方式选择每周时，必填）")
    private String weekDay;

    @ApiModelProperty(name = "day", value = "日期值（发放方式选择每月时，必填）")
    private Integer day;

    /**
     * Raw JSON text that is never parsed here, so malformed JSON passes through unchanged.
     */
    @ApiModelProperty(name = "ruleJson", value = "规则配置JSON（如：优惠券的选择等）")
    private String ruleJson;

    @ApiModelProperty(name = "description", value = "权益描述")
    private String description;

    /**
     * Records where the right's behaviour comes from: 1 a referenced rule, 2 a special right, 3 a
     * third party. ruleSetCode and execParams sit beside it as plain strings, with no link between
     * them enforced.
     */
    @ApiModelProperty(name = "settingType", value = "权益设置类型 1引用规则 2特殊权益 3 第三方权益")
    private Integer settingType;

    @ApiModelProperty(name = "type", value = "类型")
    private String type;

    /**
     * Uses -1 as the unlimited marker, so a negative value must not be read as a count. Any other
     * value is the stock quantity, tracked beside useCount: limitCount 10 with useCount 3 means
     * three of ten have been used.
     */
    @ApiModelProperty(name = "limitCount", value = "权益库存数量  -1 无限 其余代表数量")
    private Integer limitCount;

    @ApiModelProperty(name = "useCount", value = "已经使用的数量")
    private Integer useCount;

    @ApiModelProperty(name = "ruleSetCode", value = "规则集编码")
    private String ruleSetCode;

    @ApiModelProperty(name = "execParams", value = "执行参数")
    private String execParams;

    @ApiModelProperty(name = "memberModelId", value = "会员体系ID")
    private Long memberModelId;

    /**
     * No default object is created, so this stays null until set.
     */
    @ApiModelProperty(name = "rightsDiscRespDto", value = "权益折扣价信息RespDto")
    private RightsDiscRespDto rightsDiscRespDto;

    /**
     * minRightsSpecId and minRightsPrice describe the same cheapest specification but are set
     * separately. The price is in yuan as a Double, and skuPrice holds the original SKU retail
     * price for comparison.
     */
    @ApiModelProperty(name = "minRightsSpecId", value = "权益的最小价格的规格id")
    private Long minRightsSpecId;

    @ApiModelProperty(name = "minRightsPrice", value = "权益的最小价格（单位：元）")
    private Double minRightsPrice;

    @ApiModelProperty(name = "skuPrice", value = "原SKU零售价")
    private Double skuPrice;

    @ApiModelProperty(name = "levelName", value = "等级名称")
    private String levelName;

    /**
     * Starts as an empty HashMap, so a bean that was never filled still returns a non-null map.
     * Each key is a content type code such as "102", and its list holds that type's content items.
     */
    @ApiModelProperty(name = "rightsContentMap", value = "权益内容Map（key为权益内容类型，如：100-优惠券类，101-积分类，102-折扣价，103-成长值，104-礼品卡类，105-资格类，106-第三方）")
    private Map<String, List<RightsContentRespDto>> rightsContentMap = new HashMap<>();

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

    public RightsDiscRespDto getRightsDiscRespDto() {
        return rightsDiscRespDto;
    }

    public void setRightsDiscRespDto(RightsDiscRespDto rightsDiscRespDto) {
        this.rightsDiscRespDto = rightsDiscRespDto;
    }

    public Double getMinRightsPrice() {
        return minRightsPrice;
    }

    public void setMinRightsPrice(Double minRightsPrice) {
        this.minRightsPrice = minRightsPrice;
    }

    public Long getMinRightsSpecId() {
        return minRightsSpecId;
    }

    public void setMinRightsSpecId(Long minRightsSpecId) {
        this.minRightsSpecId = minRightsSpecId;
    }

    public Double getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(Double skuPrice) {
        this.skuPrice = skuPrice;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * Returns the live map, not a copy, so adding entries through it changes this bean.
     */
    public Map<String, List<RightsContentRespDto>> getRightsContentMap() {
        return rightsContentMap;
    }

    /**
     * Replaces the whole map with the caller's instance. Passing null removes the empty-map
     * default, so later getRightsContentMap calls return null.
     */
    public void setRightsContentMap(Map<String, List<RightsContentRespDto>> rightsContentMap) {
        this.rightsContentMap = rightsContentMap;
    }
}
