/*
 * An after-sales request type that adds nothing to BaseReqDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.xconnector;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

public class AfterSalesConDto extends BaseReqDto {

}
