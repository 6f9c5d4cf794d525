/*
 * Wraps a list of ArrangeWarehouseReqDto entries so that one request can carry several
 * warehouse-and-batch assignments.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 指定仓库发货的包装参数对象
 **/
@ApiModel(value = "BizArrangeWarehouseReqDto", description = "指定仓库发货的包装参数对象")
public class BizArrangeWarehouseReqDto {

    /**
     * 指定的仓库和批次信息
     */
    @ApiModelProperty(name = "reqDtoList", value = "指定的仓库和批次列表")
    List<ArrangeWarehouseReqDto> reqDtoList;

    /**
     * Returns the package-private list itself, which stays null until it is set.
     */
    public List<ArrangeWarehouseReqDto> getReqDtoList() {
        return reqDtoList;
    }

    public void setReqDtoList(List<ArrangeWarehouseReqDto> reqDtoList) {
        this.reqDtoList = reqDtoList;
    }
}
