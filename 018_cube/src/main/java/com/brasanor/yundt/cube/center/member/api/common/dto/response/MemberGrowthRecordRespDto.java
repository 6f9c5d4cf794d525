/*
 * Returns one change to a member's growth value. It holds the amount changed, a remark, the window
 * in which the change takes effect and the member it belongs to. Lombok generates the accessors.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * <p>Description: 会员成长记录 <／p>
 *
 */

@Getter
@Setter
@ApiModel(value = "MemberGrowthRecordRespDto", description = "会员成长记录")
public class MemberGrowthRecordRespDto extends BaseVo {

	/**
	 * Identifier of the growth record itself, not of the member.
	 */
	@ApiModelProperty(name = "id", value = "id")
	private Long id;

	/**
	 * 成长值变化
	 */
	@ApiModelProperty(name = "growthValue", value = "成长值变化")
	private int growthValue;

	/**
	 * 备注
	 */
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

	/**
	 * 生效时间
	 */
	@ApiModelProperty(name = "effectiveTime", value = "生效时间")
	private Date effectiveTime;

	/**
	 * 失效时间
	 */
	@ApiModelProperty(name = "invalidTime", value = "失效时间")
	private Date invalidTime;

	/**
	 * 会员id
	 */
	@ApiModelProperty(name = "id", value = "会员Id")
	private Long memberId;

}
