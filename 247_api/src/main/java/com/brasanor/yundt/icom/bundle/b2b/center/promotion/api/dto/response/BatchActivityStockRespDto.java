/*
 * Reports a batch stock operation: whether every entry succeeded, and which stock entries were
 * already applied. Both fields are preset, to an empty list and true, so a fresh instance reads as
 * full success until a caller records otherwise.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "BatchActivityStockRespDto", description = "成功操作列表")
public class BatchActivityStockRespDto extends BaseVo {

    @ApiModelProperty(name = "successList", value = "成功的操作的列表：当出现异常，出现部分新增成功，这个就有数据。已经新增库存的成功的列表")
    private List<ItemActivityStockRespDto> successList = new ArrayList<>();

    @ApiModelProperty(name = "successList", value = "是否全部操作成功")
    private Boolean ifAllSuccess = true;

    public Boolean getIfAllSuccess() {
        return ifAllSuccess;
    }

    public void setIfAllSuccess(Boolean ifAllSuccess) {
        this.ifAllSuccess = ifAllSuccess;
    }

    public List<ItemActivityStockRespDto> getSuccessList() {
        return successList;
    }

    /**
     * Replaces the list reference outright; passing null drops the empty-list default.
     */
    public void setSuccessList(List<ItemActivityStockRespDto> successList) {
        this.successList = successList;
    }
}
