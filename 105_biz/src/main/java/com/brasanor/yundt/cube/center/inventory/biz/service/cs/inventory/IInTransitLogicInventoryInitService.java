/*
 * Declares one operation that initializes logic inventory from an in-transit inventory in-success
 * message DTO, returning nothing.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.ralrorix.dg.base.center.inventory.dto.mq.InTransitInventoryInSuccessMessageDto;

public interface IInTransitLogicInventoryInitService {

    void initLogicInventory(InTransitInventoryInSuccessMessageDto inTransitInventoryInSuccessMessageDto);

}
