/*
 * Pairs a list of platform order numbers with a PlatFormOrderSelectTypeEnum value; Lombok @Data
 * generates accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.yundt.cube.center.trade.api.constant.PlatFormOrderSelectTypeEnum;
import lombok.Data;

import java.util.List;

@Data
public class PlatformSaleOrderDto {
	
	private List<String> platformOrderNos;
	
	private PlatFormOrderSelectTypeEnum typeEnum;

}
