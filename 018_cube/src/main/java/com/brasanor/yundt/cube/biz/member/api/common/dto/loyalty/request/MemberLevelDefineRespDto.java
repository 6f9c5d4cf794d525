/*
 * Response view of one member level definition, holding the create request's fields plus the
 * stored ID and status. It carries no validation annotations, and Lombok supplies its accessors.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * @Description  会员等级定义返回Dto
 */
@Getter
@Setter
@ApiModel(value = "MemberLevelDefineRespDto",description = "会员等级定义返回Dto")
public class MemberLevelDefineRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "会员等级Id")
    private Long id;

    /**
     * Links the level to its member model, like memberModelId in the create request.
     */
    @ApiModelProperty(name = "memberModelId" ,value="会员体系Id")
    private Long memberModelId;

    @ApiModelProperty(name = "name" ,value="名称")
    private String name;

    /**
     * Primitive, so it reads 0 rather than null when no value is set.
     */
    @ApiModelProperty(name = "minGrowthValue", value = "最小成长值")
    private int minGrowthValue;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "status" , value = "状态 (1.启用 2.禁用)")
    private Integer status;

    @ApiModelProperty(name = "buffer_enable", value = "降级缓冲是否开启(1.是 2.否)")
    private Integer bufferEnable;

    @ApiModelProperty(name = "buffer_before_days", value = "降级缓冲等级有效期前N天内")
    private Integer bufferBeforeDays;

    @ApiModelProperty(name = "buffer_money", value = " 降级缓冲消费金额满足N元")
    private Integer bufferMoney;

    @ApiModelProperty(name = "buffer_days", value = "降级缓冲保级N天")
    private Integer bufferDays;

    @ApiModelProperty(name = "image_url", value = "等级卡面图片")
    private String imageUrl;

    /**
     * 等级类型,1普通等级2付费等级
    */
    @ApiModelProperty(name = "levelType", value = " 等级类型,1普通等级2付费等级")
    private Integer levelType;

    /**
     * 等级定义编号
     */
    @ApiModelProperty(name = "code", value = " 等级定义编号")
    private String code;

}
