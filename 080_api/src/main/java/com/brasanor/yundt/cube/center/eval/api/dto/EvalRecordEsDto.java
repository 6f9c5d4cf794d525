/*
 * Carries one review record in the shape used for search indexing, with Swagger annotations
 * describing each field. Every field is a boxed type or an object reference, so any of them can be
 * null when unset. The setters store the given reference without copying, so a Date or List passed
 * in stays shared with the caller. Records nest: subEvalRecordList holds further instances of this
 * class, and evalSbjDetailDto holds details of the reviewed subject. Integer flag fields are
 * annotated as 0 for no and 1 for yes.
 */
package com.brasanor.yundt.cube.center.eval.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * ES用-评价记录(EvalRecord)
 */
public class EvalRecordEsDto {

    /**
     * Primary key; boxed, so it reads null until a caller sets it.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    @ApiModelProperty(name = "evalSbjId", value = "评价主体ID")
    private String evalSbjId;
    @ApiModelProperty(name = "evalSbjTypeCode", value = "评价主体类型编码")
    private String evalSbjTypeCode;
    /**
     * Subject, type and order IDs are strings, unlike id and evalUserId, which are Long.
     */
    @ApiModelProperty(name = "evalSbjOrderId", value = "评价主体订单ID")
    private String evalSbjOrderId;
    @ApiModelProperty(name = "evalMode", value = "评价模式")
    private Integer evalMode;
    @ApiModelProperty(name = "evalContent", value = "评价内容")
    private String evalContent;
    @ApiModelProperty(name = "evalMedia", value = "多媒体URL")
    private String evalMedia;
    /**
     * Level type and level value are stored separately; nothing in this class derives fullLevel
     * from evalLevelValue or checks one against the other.
     */
    @ApiModelProperty(name = "evalLevelType", value = "评价等级类型")
    private Integer evalLevelType;
    @ApiModelProperty(name = "evalLevelValue", value = "评价等级值")
    private Integer evalLevelValue;
    @ApiModelProperty(name = "evalOperType", value = "评价操作类型")
    private Integer evalOperType;
    @ApiModelProperty(name = "evalUserType", value = "评价人类型")
    private Integer evalUserType;
    @ApiModelProperty(name = "evalUserId", value = "评价人ID")
    private Long evalUserId;
    @ApiModelProperty(name = "evalUserName", value = "评价人名称")
    private String evalUserName;
    @ApiModelProperty(name = "evalUserAvatar", value = "评价人头像")
    private String evalUserAvatar;
    /**
     * EvalAppendTypeEnum also describes the append type, with codes 0 none, 1 append and 2 reply;
     * its getDesc turns such a code into a label.
     */
    @ApiModelProperty(name = "appendType", value = "追加类型")
    private Integer appendType;
    /**
     * Annotated as the parent ID of an appended review; nothing in this class checks it against
     * subEvalRecordList.
     */
    @ApiModelProperty(name = "parentEvalRecordId", value = "追加评价的父ID")
    private Long parentEvalRecordId;
    /**
     * The class accepts any Integer here and does not check it against a range of codes.
     */
    @ApiModelProperty(name = "evalStatus", value = "评价状态，0表示未审核，1表示审核通过，2表示审核不通过，3表示已隐藏，4表示未评价")
    private Integer evalStatus;
    @ApiModelProperty(name = "evalTags", value = "评价标签")
    private String evalTags;
    /**
     * Uses the same 0 and 1 codes as EvalPlaceTopEnum, whose getDesc returns the matching label.
     */
    @ApiModelProperty(name = "placeTop", value = "是否置顶，0表示未置顶，1表示置顶")
    private Integer placeTop;
    /**
     * Uses the same 0 and 1 codes as EvalHiddenEnum, whose getDesc returns the matching label.
     */
    @ApiModelProperty(name = "hidden", value = "是否隐藏，0表示显示，1表示隐藏")
    private Integer hidden;
    /**
     * mediaEval, bestEval, fullLevel, firstRecord and defaultRecord are independent flags. For
     * example, mediaEval is not computed from evalMedia; each flag holds exactly what its setter
     * was given.
     */
    @ApiModelProperty(name = "mediaEval", value = "有图评价，0表示不是，1表示是")
    private Integer mediaEval;
    @ApiModelProperty(name = "bestEval", value = "加精评价，0表示不是，1表示是")
    private Integer bestEval;
    @ApiModelProperty(name = "fullLevel", value = "五星评价，0表示不是，1表示是")
    private Integer fullLevel;
    @ApiModelProperty(name = "firstRecord", value = "首评标志，0表示不是首评，1表示首评")
    private Integer firstRecord;
    @ApiModelProperty(name = "defaultRecord", value = "是否是默认评价，0表示不是，1表示是")
    private Integer defaultRecord;
    /**
     * Organization ID as a Long; it is null until set.
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;
    /**
     * Nested subject details. This field is null unless set, so a reader must check it before
     * calling its getters.
     */
    @ApiModelProperty(name = "evalSbjDetailDto", value = "评价主体详情")
    private EvalSbjDetailDto evalSbjDetailDto;
    /**
     * Date is mutable and setEvalTime keeps the passed object, so changing that Date afterwards
     * also changes this record.
     */
    @ApiModelProperty(name = "evalTime", value = "评价时间")
    private Date evalTime;
    /**
     * Kept independently of evalTime; nothing here orders or compares the two times.
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;
    /**
     * Child records of the same type, so records can form a tree of any depth. Both null and an
     * empty list leave a record with no children.
     */
    @ApiModelProperty(name = "subEvalRecordList", value = "子评价记录列表")
    private List<EvalRecordEsDto> subEvalRecordList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getEvalUserAvatar() {
        return evalUserAvatar;
    }

    public void setEvalUserAvatar(String evalUserAvatar) {
        this.evalUserAvatar = evalUserAvatar;
    }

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

    public Integer getHidden() {
        return hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;
    }

    public Integer getMediaEval() {
        return mediaEval;
    }

    public void setMediaEval(Integer mediaEval) {
        this.mediaEval = mediaEval;
    }

    public Integer getBestEval() {
        return bestEval;
    }

    public void setBestEval(Integer bestEval) {
        this.bestEval = bestEval;
    }

    public Integer getFullLevel() {
        return fullLevel;
    }

    public void setFullLevel(Integer fullLevel) {
        this.fullLevel = fullLevel;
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

    public EvalSbjDetailDto getEvalSbjDetailDto() {
        return evalSbjDetailDto;
    }

    public void setEvalSbjDetailDto(EvalSbjDetailDto evalSbjDetailDto) {
        this.evalSbjDetailDto = evalSbjDetailDto;
    }

    public Date getEvalTime() {
        return evalTime;
    }

    public void setEvalTime(Date evalTime) {
        this.evalTime = evalTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object.
     */
    public List<EvalRecordEsDto> getSubEvalRecordList() {
        return subEvalRecordList;
    }

    public void setSubEvalRecordList(List<EvalRecordEsDto> subEvalRecordList) {
        this.subEvalRecordList = subEvalRecordList;
    }
}
