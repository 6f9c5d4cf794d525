/*
 * Edit request for an existing member level definition, identified by id. It repeats the create
 * request's name, growth and buffer limits, but has no model ID, level type or code, and it
 * extends BaseVo rather than RequestDto.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import javax.validation.constraints.Max;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * @Description: 会员等级定义编辑Dto
 */
@Getter
@Setter
@ApiModel(value = "MemberLevelDefineUpdateReqDto",description = "会员等级定义编辑Dto")
public class MemberLevelDefineUpdateReqDto extends BaseVo{

    @ApiModelProperty(name = "id", value = "等级id")
    private Long id;

    @ApiModelProperty(name = "name" ,value="名称", required = true)
    @NotNull(message = "会员等级名称不允许为空")
    @Size(max = 24,message = "等级名称过长")
    private String name;

    /**
     * Primitive: an omitted value reads 0, unlike the Integer fields, which read null.
     */
    @ApiModelProperty(name = "minGrowthValue", value = "最小成长值")
    @Max(value = 999999999, message = "输入的数字过长")
    private int minGrowthValue;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "buffer_enable", value = "降级缓冲是否开启(1.是 2.否)")
    private Integer bufferEnable;

    @ApiModelProperty(name = "buffer_before_days", value = "降级缓冲等级有效期前N天内")
    private Integer bufferBeforeDays;

    @ApiModelProperty(name = "buffer_money", value = " 降级缓冲消费金额满足N元")
    @Max(value = 999999999, message = "输入的数字过长")
    private Integer bufferMoney;

    /**
     * Same limits as on create: 99 passes, 100 fails, and null skips the check.
     */
    @ApiModelProperty(name = "buffer_days", value = "降级缓冲保级N天")
    @Max(value = 99, message = "输入的数字过长")
    private Integer bufferDays;

    @ApiModelProperty(name = "image_url", value = "等级卡面图片")
    private String imageUrl;
}
