package com.brasanor.yundt.cube.center.member.api.common.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>Description: 账户统计 <／p>
 *
 */
@Getter
@Setter
@ApiModel(value = "AccountStatRespDto",description = "账户统计")
public class AccountStatRespDto extends BaseVo{

	/** 有效积分 */
	@ApiModelProperty(name = "availablePoints", value = "有效积分")
	private int availablePoints;
	/** 冻结积分 */
	@ApiModelProperty(name = "freezePoints", value = "冻结积分")
	private int freezePoints;
	/** 过期积分 */
	@ApiModelProperty(name = "expiredPoints", value = "过期积分")
	private int expiredPoints;
}
