/*
 * Inventory order message content extended with a depot number, carried next to the inherited
 * order data.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.yundt.cube.center.inventory.dto.inventory.MqContentOrderDto;

public class MqContentOrderExtDto extends MqContentOrderDto {

    private String depotNo;

    public String getDepotNo() {
        return depotNo;
    }

    public void setDepotNo(String depotNo) {
        this.depotNo = depotNo;
    }
}
