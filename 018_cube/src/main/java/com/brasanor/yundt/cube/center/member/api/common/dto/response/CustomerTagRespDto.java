/*
 * Returns one tag attached to a member, with the tag's id and its text. Lombok supplies the
 * accessors.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 *
 * <p>
 * 返回dto
 * </p>
 *
 */
@ApiModel(value = "CustomerTagReqDto",description = "客户关系标签DTO")
@Getter
@Setter
public class CustomerTagRespDto extends RequestDto  {

    private static final long serialVersionUID = 368416137301967756L;
    /**
     * hidden = true keeps this primary key out of the generated Swagger docs, but it still has
     * Lombok accessors like the other fields.
     */
    @ApiModelProperty(name = "id" ,value = "主键id",hidden = true)
    private Long id;

    @ApiModelProperty(name = "memberInfoId", value = "会员信息id")
    private Long memberInfoId;

    @ApiModelProperty(name = "tagId", value = "标签id")
    private Long tagId;

    @ApiModelProperty(name = "tagContent", value = "客户标签内容")
    private String tagContent;
}
