package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.basics;

import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;

import java.io.Serializable;

/**
 * 结果单基础操作请求DTO
 *
 */
public class CsResultOrderReqDto extends CsBasicsOrderReqDto implements Serializable {

}
