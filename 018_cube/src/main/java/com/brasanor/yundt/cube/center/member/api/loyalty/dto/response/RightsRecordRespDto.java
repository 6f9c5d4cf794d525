/*
 * Response DTO for one record of a right issued to a member. It links the member, the right and
 * the membership model, and records how many times and when the right was issued.
 */
package com.brasanor.yundt.cube.center.member.api.loyalty.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 权益使用记录
 * </p>
 *
 */
@ApiModel(value = "RightsRecordRespDto", description = "权益使用记录RespDto")
@Setter
@Getter
public class RightsRecordRespDto extends BaseRespDto {

    @ApiModelProperty(name = "memberId", value = "会员ID")
    private Long memberId;

    @ApiModelProperty(name = "rightsId", value = "权益ID")
    private Long rightsId;

    /**
     * Status here is a String, unlike the Integer status in the right definition DTO.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "executeCount", value = "发放次数")
    private Integer executeCount;

    @ApiModelProperty(name = "executeTime", value = "发放时间")
    private Date executeTime;

    @ApiModelProperty(name = "memberModelId", value = "会员体系ID")
    private Long memberModelId;


}
