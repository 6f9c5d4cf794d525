package com.brasanor.yundt.cube.center.item.biz.base.service.dto;

import lombok.Data;

/**
 * Identifies the shelf tasks of an item (or a SKU, a directory) under a scheduler task; its fields
 * are copied onto a ShelfTaskEo as the match.
 */
@Data
public class ShelfItemDto {

    private Long itemId;

    private Long skuId;

    private Long dirId;

    /**
     * 调度任务id
     */
    private Long taskId;
}
