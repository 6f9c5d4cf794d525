/*
 * Carries the query criteria for a paged lookup of full-gift promotion activities, covering their
 * schedule, mutual-exclusion and participation rules, item range, audit trail and status. It
 * extends BasePageDto, and Lombok generates getters, setters, a no-arg constructor and an all-args
 * constructor over the fields declared here.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "FullGiftPageReqDto", description = "分页查询对象")
public class FullGiftPageReqDto extends BasePageDto {
    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    @ApiModelProperty(name = "activityCode", value = "活动编码")
    private String activityCode;

    @ApiModelProperty(name = "startTime", value = "开始时间")
    private Date startTime;

    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;

    @ApiModelProperty(name = "activityDesc", value = "活动说明")
    private String activityDesc;

    @ApiModelProperty(name = "ifSimilarMutex", value = "是否与同类活动互斥,0-否，1-是")
    private Integer ifSimilarMutex;

    @ApiModelProperty(name = "ifOtherMutex", value = "是否与其他类型的活动互斥,0-否，1-是")
    private Integer ifOtherMutex;

    @ApiModelProperty(name = "activityLevel", value = "活动优先级")
    private Integer activityLevel;

    @ApiModelProperty(name = "timesLimit", value = "参与活动次数限制")
    private Integer timesLimit;

    @ApiModelProperty(name = "ifSingleUser", value = "单用户,0-否，1-是")
    private Integer ifSingleUser;

    /**
     * Unlike the Integer 0/1 flags above, this one is typed String, so its value is set and read
     * as text such as "1".
     */
    @ApiModelProperty(name = "ifSingleUserOrder", value = "单用户单订单,0-否，1-是")
    private String ifSingleUserOrder;

    @ApiModelProperty(name = "itemRangeType", value = "商品范围，0-全部商品，1-部分商品")
    private Integer itemRangeType;

    @ApiModelProperty(name = "commitTime", value = "提交时间")
    private Date commitTime;

    @ApiModelProperty(name = "auditTime", value = "审核时间")
    private Date auditTime;

    @ApiModelProperty(name = "auditPerson", value = "审核人")
    private String auditPerson;

    @ApiModelProperty(name = "rejectReason", value = "审核拒绝原因")
    private String rejectReason;

    @ApiModelProperty(name = "rejectTime", value = "拒绝原因")
    private Date rejectTime;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * The status is a plain string code, so a value must match one of the listed codes, such as
     * RUNNING, exactly as text.
     */
    @ApiModelProperty(name = "status", value = "满赠状态：DRAFT-草稿，WAIT_AUDIT-待审核，WAIT_RUN-待执行。RUNNING-执行中，STOP-已终止，EXPIRE-已过期，REJECT-审核不通过")
    private String status;

}
