/*
 * Carries one evaluation record across the API: who evaluated which subject and order, the
 * content, media and level given, and codes for review status, pinning, hiding, featured, first
 * and default record. Every member is a plain property with a getter and setter and no logic, so
 * whatever a caller sets is passed along unchanged. Codes are boxed Integer or Long values, so a
 * request can leave any of them null instead of sending a zero that already carries a meaning. The
 * nested Add and Update interfaces are Bean Validation group markers.
 */
package com.brasanor.yundt.cube.center.eval.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.eval.api.dto.EvalSbjDetailDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * The Swagger annotations only describe the model in generated API docs and enforce nothing, and
 * no field declared here carries a Bean Validation constraint, so an empty or inconsistent record
 * is not rejected by this class itself.
 */
@ApiModel(value = "EvalRecordReqDto", description = "评价记录请求DTO")
public class EvalRecordReqDto extends RequestDto {
    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 评价主体ID
     */
    @ApiModelProperty(name = "evalSbjId", value = "评价主体ID")
    private String evalSbjId;

    /**
     * 评价主体类型编码
     */
    @ApiModelProperty(name = "evalSbjTypeCode", value = "评价主体类型编码")
    private String evalSbjTypeCode;

    /**
     * 评价主体订单ID
     */
    @ApiModelProperty(name = "evalSbjOrderId", value = "评价主体订单ID")
    private String evalSbjOrderId;

    /**
     * 评价模式，0表示文字和多媒体评价；1表示点赞评价；2表示标签评价
     */
    @ApiModelProperty(name = "evalMode", value = "评价模式，0表示文字和多媒体评价；1表示点赞评价；2表示标签评价")
    private Integer evalMode;

    /**
     * 评价内容
     */
    @ApiModelProperty(name = "evalContent", value = "评价内容")
    private String evalContent;

    /**
     * 多媒体URL
     */
    @ApiModelProperty(name = "evalMedia", value = "多媒体URL")
    private String evalMedia;

    /**
     * 评价等级类型，0表示星级评价，1表示档次评价
     */
    @ApiModelProperty(name = "evalLevelType", value = "评价等级类型，0表示星级评价，1表示档次评价")
    private Integer evalLevelType;

    /**
     * 评价等级值
     */
    @ApiModelProperty(name = "evalLevelValue", value = "评价等级值")
    private Integer evalLevelValue;

    /**
     * 评价操作类型，0表示匿名，1表示实名
     */
    @ApiModelProperty(name = "evalOperType", value = "评价操作类型，0表示匿名，1表示实名")
    private Integer evalOperType;

    /**
     * 评价人类型，0表示评价人，1表示被评价人
     */
    @ApiModelProperty(name = "evalUserType", value = "评价人类型，0表示评价人，1表示被评价人")
    private Integer evalUserType;

    /**
     * 评价人ID
     */
    @ApiModelProperty(name = "evalUserId", value = "评价人ID")
    private Long evalUserId;

    /**
     * 评价人名称
     */
    @ApiModelProperty(name = "evalUserName", value = "评价人名称")
    private String evalUserName;

    /**
     * 追加类型，0表示无，1表示追加,2表示回复
     */
    @ApiModelProperty(name = "appendType", value = "追加类型，0表示无，1表示追加，2表示回复")
    private Integer appendType;

    /**
     * 追加评价的父ID
     */
    @ApiModelProperty(name = "parentEvalRecordId", value = "追加评价的父ID")
    private Long parentEvalRecordId;

    /**
     * 评价状态，0表示未审核，1表示审核通过，2表示审核不通过，3表示已隐藏, 4表示未评价
     */
    @ApiModelProperty(name = "evalStatus", value = "评价状态，0表示未审核，1表示审核通过，2表示审核不通过，3表示已隐藏，4表示未评价")
    private Integer evalStatus;

    /**
     * 评价标签
     */
    @ApiModelProperty(name = "evalTags", value = "评价标签")
    private String evalTags;

    /**
     * 是否置顶，0表示未置顶，1表示置顶
     */
    @ApiModelProperty(name = "placeTop", value = "是否置顶，0表示未置顶，1表示置顶")
    private Integer placeTop;

    /**
     * 是否隐藏，0表示显示，1表示隐藏
     */
    @ApiModelProperty(name = "hidden", value = "是否隐藏，0表示显示，1表示隐藏")
    private Integer hidden;

    /**
     * 是0表示不是精华，1表示精华
     */
    @ApiModelProperty(name = "hidden", value = "是0表示不是精华，1表示精华")
    private Integer best;

    /**
     * 首评标志，0表示不是首评，1表示首评
     */
    @ApiModelProperty(name = "firstRecord", value = "首评标志，0表示不是首评，1表示首评")
    private Integer firstRecord;

    /**
     * 是否是默认评价，0表示不是，1表示是
     */
    @ApiModelProperty(name = "defaultRecord", value = "是否是默认评价，0表示不是，1表示是")
    private Integer defaultRecord;

    /**
     * 组织ID
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    /**
     * 评价主体详情
     */
    @ApiModelProperty(name = "evalSbjDetailDto", value = "评价主体详情")
    private EvalSbjDetailDto evalSbjDetailDto;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * evalSbjId and evalSbjOrderId are Strings while evalUserId and parentEvalRecordId are Longs,
     * so subject IDs travel as text; "123" and "0123" are different values to any equals check on
     * this field.
     */
    public String getEvalSbjId() {
        return evalSbjId;
    }

    public void setEvalSbjId(String evalSbjId) {
        this.evalSbjId = evalSbjId;
    }

    public String getEvalSbjTypeCode() {
        return evalSbjTypeCode;
    }

    public void setEvalSbjTypeCode(String evalSbjTypeCode) {
        this.evalSbjTypeCode = evalSbjTypeCode;
    }

    public String getEvalSbjOrderId() {
        return evalSbjOrderId;
    }

    public void setEvalSbjOrderId(String evalSbjOrderId) {
        this.evalSbjOrderId = evalSbjOrderId;
    }

    /**
     * evalMode, evalLevelType, evalOperType, evalUserType, appendType, evalStatus and the flag
     * fields are numeric codes with meanings listed in their field comments; every setter stores
     * any Integer as given, including null or an unlisted value such as 7.
     */
    public Integer getEvalMode() {
        return evalMode;
    }

    public void setEvalMode(Integer evalMode) {
        this.evalMode = evalMode;
    }

    public String getEvalContent() {
        return evalContent;
    }

    public void setEvalContent(String evalContent) {
        this.evalContent = evalContent;
    }

    public String getEvalMedia() {
        return evalMedia;
    }

    public void setEvalMedia(String evalMedia) {
        this.evalMedia = evalMedia;
    }

    public Integer getEvalLevelType() {
        return evalLevelType;
    }

    public void setEvalLevelType(Integer evalLevelType) {
        this.evalLevelType = evalLevelType;
    }

    /**
     * The level value is stored as given, and nothing here ties its range to evalLevelType, so
     * star ratings and grade ratings share this one Integer.
     */
    public Integer getEvalLevelValue() {
        return evalLevelValue;
    }

    public void setEvalLevelValue(Integer evalLevelValue) {
        this.evalLevelValue = evalLevelValue;
    }

    public Integer getEvalOperType() {
        return evalOperType;
    }

    public void setEvalOperType(Integer evalOperType) {
        this.evalOperType = evalOperType;
    }

    public Integer getEvalUserType() {
        return evalUserType;
    }

    public void setEvalUserType(Integer evalUserType) {
        this.evalUserType = evalUserType;
    }

    public Long getEvalUserId() {
        return evalUserId;
    }

    public void setEvalUserId(Long evalUserId) {
        this.evalUserId = evalUserId;
    }

    public String getEvalUserName() {
        return evalUserName;
    }

    public void setEvalUserName(String evalUserName) {
        this.evalUserName = evalUserName;
    }

    /**
     * appendType and parentEvalRecordId are set by independent setters, so choosing a follow-up
     * (1) or reply (2) does not fill in the parent ID, and switching back to 0 does not clear it.
     */
    public Integer getAppendType() {
        return appendType;
    }

    public void setAppendType(Integer appendType) {
        this.appendType = appendType;
    }

    public Long getParentEvalRecordId() {
        return parentEvalRecordId;
    }

    public void setParentEvalRecordId(Long parentEvalRecordId) {
        this.parentEvalRecordId = parentEvalRecordId;
    }

    public Integer getEvalStatus() {
        return evalStatus;
    }

    public void setEvalStatus(Integer evalStatus) {
        this.evalStatus = evalStatus;
    }

    public String getEvalTags() {
        return evalTags;
    }

    public void setEvalTags(String evalTags) {
        this.evalTags = evalTags;
    }

    public Integer getPlaceTop() {
        return placeTop;
    }

    public void setPlaceTop(Integer placeTop) {
        this.placeTop = placeTop;
    }

    /**
     * hidden and evalStatus 3 both express a hidden record, but they are separate fields with
     * separate setters, so keeping them in step is left to the caller.
     */
    public Integer getHidden() {
        return hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;
    }

    public Integer getBest() {
        return best;
    }

    public void setBest(Integer best) {
        this.best = best;
    }

    public Integer getFirstRecord() {
        return firstRecord;
    }

    public void setFirstRecord(Integer firstRecord) {
        this.firstRecord = firstRecord;
    }

    public Integer getDefaultRecord() {
        return defaultRecord;
    }

    public void setDefaultRecord(Integer defaultRecord) {
        this.defaultRecord = defaultRecord;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * The subject detail is held by reference: the getter returns the same EvalSbjDetailDto object
     * the setter received, so changes made through either side show up in both.
     */
    public EvalSbjDetailDto getEvalSbjDetailDto() {
        return evalSbjDetailDto;
    }

    public void setEvalSbjDetailDto(EvalSbjDetailDto evalSbjDetailDto) {
        this.evalSbjDetailDto = evalSbjDetailDto;
    }

    /**
     * createTime is a mutable java.util.Date returned and stored without copying, so changing that
     * Date after setting it also changes this DTO.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Bean Validation group marker: a validator asked for Add checks only constraints that list
     * Add.class in their groups, and no field of this class lists it, so such a call checks none
     * of the fields declared here.
     */
    public interface Add {

    }

    /**
     * Each request DTO declares its own nested Add and Update, so EvalRecordReqDto.Update is a
     * different type from EvalRuleReqDto.Update and the two cannot stand in for each other in a
     * groups list.
     */
    public interface Update {

    }
}
