/*
 * Carries one evaluation record out of the API: what was evaluated and by whom, the content and
 * level given, status and display flags, and permission flags for first and appended evaluations.
 * Lombok generates a getter and setter for each field, and the Swagger annotations document each
 * field for API consumers. Records can nest through a list of this same type, so a response can
 * form a tree of records.
 */
package com.brasanor.yundt.cube.center.eval.api.dto.response;

import com.brasanor.yundt.cube.center.eval.api.dto.EvalSbjDetailDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 评价记录响应DTO
 * </p>
 *
 */
@Getter
@Setter
public class EvalRecordRespDto extends BaseRespDto {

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
     * 评价主体类型编码。
     */
    @ApiModelProperty(name = "evalSbjTypeCode", value = "评价主体类型编码")
    private String evalSbjTypeCode;

    /**
     * 评价主体订单ID
     */
    @ApiModelProperty(name = "evalSbjOrderId", value = "评价主体订单ID")
    private String evalSbjOrderId;

    /**
     * 评价模式
     */
    @ApiModelProperty(name = "evalMode", value = "评价模式")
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
     * 评价等级类型
     */
    @ApiModelProperty(name = "evalLevelType", value = "评价等级类型")
    private Integer evalLevelType;

    /**
     * 评价等级值。
     */
    @ApiModelProperty(name = "evalLevelValue", value = "评价等级值")
    private Integer evalLevelValue;

    /**
     * 评价操作类型
     */
    @ApiModelProperty(name = "evalOperType", value = "评价操作类型")
    private Integer evalOperType;

    /**
     * 评价人类型
     */
    @ApiModelProperty(name = "evalUserType", value = "评价人类型")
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
     * 评价人头像
     */
    @ApiModelProperty(name = "evalUserAvatar", value = "评价人头像")
    private String evalUserAvatar;

    /**
     * 追加类型
     */
    @ApiModelProperty(name = "appendType", value = "追加类型")
    private Integer appendType;

    /**
     * 追加评价的父ID
     */
    @ApiModelProperty(name = "parentEvalRecordId", value = "追加评价的父ID")
    private Long parentEvalRecordId;

    /**
     * 评价状态
     * 0:表示未审核
     * 1:表示审核通过
     * 2:表示审核不通过
     * 3:表示已隐藏
     * 4:表示未评价
     */
    @ApiModelProperty(name = "evalStatus", value = "评价状态，0表示未审核，1表示审核通过，2表示审核不通过，3表示已隐藏，4表示未评价")
    private Integer evalStatus;

    /**
     * 评价标签，字符串形式，用逗号连接
     */
    @ApiModelProperty(name = "evalTags", value = "评价标签，字符串形式，用逗号连接")
    private String evalTags;

    /**
     * 是否置顶。
     * 0:表示未置顶
     * 1:表示置顶
     */
    @ApiModelProperty(name = "placeTop", value = "是否置顶，0表示未置顶，1表示置顶")
    private Integer placeTop;

    /**
     * 是否隐藏。
     * 0:表示显示
     * 1:表示隐藏
     */
    @ApiModelProperty(name = "hidden", value = "是否隐藏，0表示显示，1表示隐藏")
    private Integer hidden;

    /**
     * 有图评价。
     * 0:表示不是
     * 1:表示是
     */
    @ApiModelProperty(name = "mediaEval", value = "有图评价，0表示不是，1表示是")
    private Integer mediaEval;

    /**
     * 加精评价。
     * 0:表示不是
     * 1:表示是
     */
    @ApiModelProperty(name = "bestEval", value = "加精评价，0表示不是，1表示是")
    private Integer bestEval;

    /**
     * 五星评价。
     * 0:表示不是
     * 1:表示是
     */
    @ApiModelProperty(name = "fullLevel", value = "五星评价，0表示不是，1表示是")
    private Integer fullLevel;

    /**
     * 首评标志。
     * 0:表示不是首评
     * 1:表示首评
     */
    @ApiModelProperty(name = "firstRecord", value = "首评标志，0表示不是首评，1表示首评")
    private Integer firstRecord;

    /**
     * 是否是默认评价。
     * 0:表示不是
     * 1:表示是
     */
    @ApiModelProperty(name = "defaultRecord", value = "是否是默认评价，0表示不是，1表示是")
    private Integer defaultRecord;

    /**
     * Integer 0/1 flag for whether a first evaluation may be added. It starts at 0, so a newly
     * built DTO denies the action until code sets it to 1. Because the field is a boxed Integer, a
     * setter can still store null here.
     */
    @ApiModelProperty(name = "canFirstEval", value = "是否可以新增首评，0表示不可以，1表示可以")
    private Integer canFirstEval = 0;

    /**
     * Editing the first evaluation uses the same 0/1 scheme. The default of 0 means editing is not
     * allowed unless the flag is set.
     */
    @ApiModelProperty(name = "canModifyFirstEval", value = "是否可以修改首评，0表示不可以，1表示可以")
    private Integer canModifyFirstEval = 0;

    /**
     * 0/1 flag for deleting the first evaluation, 0 by default. The Swagger name repeats the field
     * name exactly as written, so clients see this exact key.
     */
    @ApiModelProperty(name = "canDleFirstEval", value = "是否可以删除首评，0表示不可以，1表示可以")
    private Integer canDleFirstEval = 0;

    /**
     * 0/1 flag for adding an appended evaluation. It defaults to 0, so the action stays denied
     * unless a caller sets it to 1.
     */
    @ApiModelProperty(name = "canAppendEval", value = "是否可以新增追评，0表示不可以，1表示可以")
    private Integer canAppendEval = 0;

    /**
     * Edit permission for an appended evaluation follows the same 0/1 scheme, with a default of 0.
     */
    @ApiModelProperty(name = "canModifyAppendEval", value = "是否可以修改追评，0表示不可以，1表示可以")
    private Integer canModifyAppendEval = 0;

    /**
     * Delete permission for an appended evaluation, 0 by default. Like the other five permission
     * flags it is set on its own, so allowing one action does not change any other flag.
     */
    @ApiModelProperty(name = "canDleAppendEval", value = "是否可以删除追评，0表示不可以，1表示可以")
    private Integer canDleAppendEval = 0;

    /**
     * 评价主体详情
     */
    @ApiModelProperty(name = "evalSbjDetailDto", value = "评价主体详情")
    private EvalSbjDetailDto evalSbjDetailDto;

    /**
     * 评价时间
     */
    @ApiModelProperty(name = "evalTime", value = "评价时间")
    private Date evalTime;

    /**
     * 创建时间
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    /**
     * Holds records of this same type, so records can nest to any depth. The field has no initial
     * value and stays null, not an empty list, until a setter fills it, so readers should check it
     * before iterating.
     */
    @ApiModelProperty(name = "subEvalRecordList", value = "子评价记录列表")
    private List<EvalRecordRespDto> subEvalRecordList;

}
