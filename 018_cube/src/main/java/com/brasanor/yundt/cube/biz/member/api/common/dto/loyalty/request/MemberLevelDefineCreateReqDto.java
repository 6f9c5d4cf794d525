/*
 * Request body for creating a member level definition in a member model. Lombok generates
 * accessors for all fields. The constraint annotations take effect only when a validator checks
 * the object: they require the model ID, name and code, and leave the buffer settings optional.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import javax.validation.constraints.Max;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * @Description: 会员等级定义Dto
 */
@Getter
@Setter
@ApiModel(value = "MemberLevelDefineCreateReqDto",description = "会员等级定义Dto")
public class MemberLevelDefineCreateReqDto extends RequestDto {

    @ApiModelProperty(name = "memberModelId" ,value="会员体系Id",required = true)
    @NotNull(message = "会员体系ID不允许为空")
    private Long memberModelId;

    @ApiModelProperty(name = "name" ,value="名称",required = true)
    @NotNull(message = "会员等级名称不允许为空")
    @Size(max = 24,message = "等级名称过长")
    private String name;

    @ApiModelProperty(name = "minGrowthValue", value = "最小成长值")
    @Max(value = 999999999, message = "输入的数字过长")
    private int minGrowthValue;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "bufferEnable", value = "降级缓冲是否开启(1.是 2.否)")
    private Integer bufferEnable;

    @ApiModelProperty(name = "bufferBeforeDays", value = "降级缓冲等级有效期前N天内")
    private Integer bufferBeforeDays;

    /**
     * Null skips the cap.
     */
    @ApiModelProperty(name = "bufferMoney", value = " 降级缓冲消费金额满足N元")
    @Max(value = 999999999, message = "输入的数字过长")
    private Integer bufferMoney;

    @ApiModelProperty(name = "bufferDays", value = "降级缓冲保级N天")
    @Max(value = 99, message = "输入的数字过长")
    private Integer bufferDays;

    @ApiModelProperty(name = "imageUrl", value = "等级卡面图片")
    private String imageUrl;

    /**
     * 等级类型,1普通等级2付费等级
    */
    @ApiModelProperty(name = "levelType", value = " 等级类型,1普通等级2付费等级")
    private Integer levelType;

    /**
     * 等级定义编号
     */
    @ApiModelProperty(name = "code", value = " 等级定义编号",required = true)
    @NotNull(message = "等级定义编号不能为空")
    private String code;
}
