/*
 * Carries one operation code for a whole batch, together with a list of per-item storage requests.
 * ADD and SUB hold the two codes that the opt description lists.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 批量操作库存Dto
 */
@ApiModel(value = "BatchItemStorageReqDto", description = "批量操作库存Dto")
public class BatchItemStorageReqDto extends BaseReqDto {
    /**
     * ADD is 2 and SUB is 1, matching the opt description (1 扣减, 2 新增). Compare them with equals,
     * since opt and these constants are Integer objects.
     */
    public static final Integer ADD = 2;
    public static final Integer SUB = 1;

    @ApiModelProperty(name = "itemStorageReqDtoList", value = "操作库存列表")
    private List<ItemStorageReqDto> itemStorageReqDtoList;

    @ApiModelProperty(name = "opt", value = "操作类型：1 扣减 2 新增")
    private Integer opt;

    public Integer getOpt() {
        return opt;
    }

    public void setOpt(Integer opt) {
        this.opt = opt;
    }

    public List<ItemStorageReqDto> getItemStorageReqDtoList() {
        return itemStorageReqDtoList;
    }

    public void setItemStorageReqDtoList(List<ItemStorageReqDto> itemStorageReqDtoList) {
        this.itemStorageReqDtoList = itemStorageReqDtoList;
    }
}
