/*
 * Takes and gives back item stock through the item module's storage DTOs, one method each.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReturnReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageSubReqDto;

public interface IVirtualItemService {
    void subItemStorage(ItemStorageSubReqDto itemStorageSubReqDto);

    void returnItemStorage(ItemStorageReturnReqDto itemStorageReturnReqDto);
}
