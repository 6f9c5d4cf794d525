/*
 * Declares item version operations: recording a version for an item id, listing the versions that
 * match a request, and reading an item's snapshot back.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemVersionReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemVersionRespDto;

import java.util.List;

/**
 * <p>
 * 商品版本 服务类
 * </p>
 */
public interface IItemVersionService {

    /**
     * 添加商品版本
     * @return
     */
    Long addItemVersion(Long itemId);

    List<ItemVersionRespDto> queryItemVersion(ItemVersionReqDto qryReqDto);

    /**
     * The snapshot comes back as an ItemChangeApplyDto, the same type that IItemService's addItem
     * and updateItem accept.
     */
    ItemChangeApplyDto queryItemSnapshotByItemId(Long itemId);
}
