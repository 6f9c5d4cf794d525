/*
 * Lombok-generated accessors expose the single sales-order-number field for order results.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory;

import lombok.Data;

@Data
public class CsResultOrderExtendDto {
    private String saleOrderConsignmentNo;//销售订单号

}
