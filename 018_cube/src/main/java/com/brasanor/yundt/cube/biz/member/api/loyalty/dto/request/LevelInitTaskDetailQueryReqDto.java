/*
 * Carries the filters for a paged query of one level initialisation task's detail rows: the paging
 * fields come from PagerReqDto, the task id is mandatory, and member number and phone narrow the
 * rows.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request.PagerReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * <p>
 *  等级初始化任务明细分页查询参数对象
 * </p>
 *
 */
@ApiModel(value = "LevelInitTaskDetailQueryReqDto", description = "等级初始化任务明细分页查询参数对象")
public class LevelInitTaskDetailQueryReqDto extends PagerReqDto{

    /**
     * Checked only when the request goes through Bean Validation, where a missing id fails with
     * the given message.
     */
    @NotNull(message = "等级初始化任务id不能为空")
    @ApiModelProperty(name = "initTaskId", value = "等级初始化任务id【必传】")
    private Long initTaskId;

    /**
     * Optional, with no constraint, so it may be null.
     */
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    @ApiModelProperty(name = "memberPhoneNo", value = "会员手机号")
    private String memberPhoneNo;


    public Long getInitTaskId() {
        return initTaskId;
    }

    public void setInitTaskId(Long initTaskId) {
        this.initTaskId = initTaskId;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getMemberPhoneNo() {
        return memberPhoneNo;
    }

    public void setMemberPhoneNo(String memberPhoneNo) {
        this.memberPhoneNo = memberPhoneNo;
    }
}
