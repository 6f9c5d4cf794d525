package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Date;

/**
 * <p>
 * 传输对象
 * </p>
 * 
 */
@ApiModel(value="FullGiftDto", description = "传输对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class FullGiftDto extends CanExtensionDto<FullGiftDtoExtension> {

    /**
     * 活动名称
     */
    @ApiModelProperty(name = "activityName",value = "活动名称")
    private String activityName;
    /**
     * 活动编码
     */
    @ApiModelProperty(name = "activityCode",value = "活动编码")
    private String activityCode;
    /**
     * 开始时间
     */
    @ApiModelProperty(name = "startTime",value = "开始时间")
    private Date startTime;
    /**
     * 结束时间
     */
    @ApiModelProperty(name = "endTime",value = "结束时间")
    private Date endTime;
    /**
     * 活动说明
     */
    @ApiModelProperty(name = "activityDesc",value = "活动说明")
    private String activityDesc;
    /**
     * 是否与同类活动互斥,0-否，1-是
     */
    @ApiModelProperty(name = "ifSimilarMutex",value = "是否与同类活动互斥,0-否，1-是")
    private Integer ifSimilarMutex;
    /**
     * 是否与其他类型的活动互斥,0-否，1-是
     */
    @ApiModelProperty(name = "ifOtherMutex",value = "是否与其他类型的活动互斥,0-否，1-是")
    private Integer ifOtherMutex;
    /**
     * 活动优先级
     */
    @ApiModelProperty(name = "activityLevel",value = "活动优先级")
    private Integer activityLevel;
    /**
     * 参与活动次数限制
     */
    @ApiModelProperty(name = "timesLimit",value = "参与活动次数限制")
    private Integer timesLimit;
    /**
     * 单用户,0-否，1-是
     */
    @ApiModelProperty(name = "ifSingleUser",value = "单用户,0-否，1-是")
    private Integer ifSingleUser;
    /**
     * 单用户单订单,0-否，1-是
     */
    @ApiModelProperty(name = "ifSingleUserOrder",value = "单用户单订单,0-否，1-是")
    private String ifSingleUserOrder;
    /**
     * 商品范围，0-全部商品，1-部分商品
     */
    @ApiModelProperty(name = "itemRangeType",value = "商品范围，0-全部商品，1-部分商品")
    private Integer itemRangeType;
    /**
     * 提交时间
     */
    @ApiModelProperty(name = "commitTime",value = "提交时间")
    private Date commitTime;
    /**
     * 审核时间
     */
    @ApiModelProperty(name = "auditTime",value = "审核时间")
    private Date auditTime;
    /**
     * 审核人
     */
    @ApiModelProperty(name = "auditPerson",value = "审核人")
    private String auditPerson;
    /**
     * 审核拒绝原因
     */
    @ApiModelProperty(name = "rejectReason",value = "审核拒绝原因")
    private String rejectReason;
    /**
     * 拒绝时间
     */
    @ApiModelProperty(name = "rejectTime",value = "拒绝原因")
    private Date rejectTime;
    /**
     * 备注
     */
    @ApiModelProperty(name = "remark",value = "备注")
    private String remark;
    /**
     * 满赠状态：DRAFT-草稿，WAIT_AUDIT-待审核，WAIT_RUN-待执行。RUNNING-执行中，STOP-已终止，EXPIRE-已过期，REJECT-审核不通过
     */
    @ApiModelProperty(name = "status",value = "满赠状态：DRAFT-草稿，WAIT_AUDIT-待审核，WAIT_RUN-待执行。RUNNING-执行中，STOP-已终止，EXPIRE-已过期，REJECT-审核不通过")
    private String status;
    

}
