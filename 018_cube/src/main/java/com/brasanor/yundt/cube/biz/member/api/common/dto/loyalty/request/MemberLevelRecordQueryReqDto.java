/*
 * Filters for a paged query of member level change records, by member ID, number or phone and by
 * change type.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * @description 会员等级变更明细 dto
 */
@ApiModel(value = "MemberLevelRecordQueryReqDto", description = "会员等级变更明细分页查询Dto")
@Getter
@Setter
public class MemberLevelRecordQueryReqDto extends RequestDto {



    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;


    /**
     * Typed Long here, while the import row holds the member number as a String.
     */
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private Long memberNo;

    /**
     * Free text with no format check.
     */
    @ApiModelProperty(name = "phone", value = "会员手机号")
    private String phone;

    /**
     * 更新类型(1消费升级2过期降级3过期保级4缓冲保级5退货降级 6人工调整7初始化
     */
    @ApiModelProperty(name = "type", value = "更新类型(1消费升级2过期降级3过期保级4缓冲保级5退货降级6人工调整7初始化)")
    private Integer type;


}
