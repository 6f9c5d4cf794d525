/*
 * Result of a batch stock operation: the stock entries already applied and a flag for whether all
 * of them succeeded. A new instance starts with an empty list and the flag set to true, so an
 * unfilled result reads as full success with nothing listed.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * <h1>成功操作列表</h1>
 *
 */
@ApiModel(value = "BatchItemStorageRespDto",description = "成功操作列表")
public class BatchItemStorageRespDto extends BaseVo {

    /**
     * Per its description, this holds the entries already applied when a batch fails partway; the
     * setter can replace it with null.
     */
    @ApiModelProperty(name = "successList",value = "成功的操作的列表：当出现异常，出现部分新增成功，这个就有数据。已经新增库存的成功的列表")
    private List<ItemStorageRespDto> successList = new ArrayList<ItemStorageRespDto>();

    /**
     * Defaults to true, and only setIfAllSuccess changes it.
     */
    @ApiModelProperty(name = "successList",value = "是否全部操作成功")
    private Boolean ifAllSuccess = true;

    public Boolean getIfAllSuccess() {
        return ifAllSuccess;
    }

    public void setIfAllSuccess(Boolean ifAllSuccess) {
        this.ifAllSuccess = ifAllSuccess;
    }

    public List<ItemStorageRespDto> getSuccessList() {
        return successList;
    }

    public void setSuccessList(List<ItemStorageRespDto> successList) {
        this.successList = successList;
    }
}
