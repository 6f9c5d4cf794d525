/*
 * Adds no fields to CsBasicsOrderReqDto and only gives notice-order requests a type of their own.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.basics;

import java.io.Serializable;

public class CsNoticeOrderReqDto extends CsBasicsOrderReqDto implements Serializable {
}
