/*
 * Declares three item operations: a batch item update, a batch authorization update-or-insert that
 * reports its outcome as a boolean, and adding a single property value.
 */
package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemProValue;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSycnExtReqDto;

import java.util.List;

/**
 * <p>
 * 商品服务接口
 * </p>
 *
 */
public interface IItemSycnExtService {

    /**
     * 更新商品信息
     * @param reqDto
     */
    void updateItem(List<ItemSycnExtReqDto> reqDto);

    /**
     * 查询或新建资格更新
     * @param reqDtoList
     * @return
     */
    boolean updateOrInsertItemAuth(List<ItemAuthReqDto> reqDtoList);

    /**
     * Unlike the two list-based methods above, it takes one ItemProValue per call.
     */
    void addProValue(ItemProValue item);
}
