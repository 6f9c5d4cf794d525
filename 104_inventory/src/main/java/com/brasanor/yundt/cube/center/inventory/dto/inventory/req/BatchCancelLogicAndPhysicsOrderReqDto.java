/*
 * Holds two lists of order numbers to cancel in one batch, logic orders and physics orders kept
 * apart.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@ToString
@EqualsAndHashCode
public class BatchCancelLogicAndPhysicsOrderReqDto {
    private List<String> cancelLogicOrderNoList;
    private List<String> cancelPhysicsOrderNoList;
}
