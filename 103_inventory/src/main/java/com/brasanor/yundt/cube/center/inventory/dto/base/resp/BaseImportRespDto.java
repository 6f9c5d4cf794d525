/*
 * Summarizes one bulk import: the total, failed and succeeded row counts, plus the failed rows as
 * DeliveryConfigVo entries.
 */
package com.brasanor.yundt.cube.center.inventory.dto.base.resp;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.inventory.vo.DeliveryConfigVo;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class BaseImportRespDto extends BaseVo{

	/**
	 * Counts start at 0 when the no-args constructor is used, so an import with no rows reports
	 * zeros rather than nulls; nothing here keeps successNum plus failNum equal to num.
	 */
	@ApiModelProperty( name = "num", value = "总条数"
			)
	private Integer num = 0;
	
	@ApiModelProperty( name = "failNum", value = "失败数量"
			)
	private Integer failNum = 0;
	
	@ApiModelProperty( name = "successNum", value = "成功数量"
			)
	private Integer successNum = 0;
	
	@ApiModelProperty( name = "errorList", value = "错误列表"
			)
	List<DeliveryConfigVo> errorList;
}
