/*
 * Carries a request to put an inbound storage order into stock: the order's id, a status value and
 * its detail lines. The fields are only stored and returned, with no checks.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request.storage;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "InStorageReqDto", description = "入库单入库请求Dto")
public class InStorageInReqDto extends BaseVo {
    @ApiModelProperty("主键")
    private Long id;

    @ApiModelProperty("状态")
    private Integer status;

    @ApiModelProperty("入库明细")
    private List<InStorageDetailReqDto> storageOrderDetails;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<InStorageDetailReqDto> getStorageOrderDetails() {
        return storageOrderDetails;
    }

    /**
     * Stores the given list reference itself, so later changes by the caller show through the
     * getter. Null is accepted.
     */
    public void setStorageOrderDetails(List<InStorageDetailReqDto> storageOrderDetails) {
        this.storageOrderDetails = storageOrderDetails;
    }
}
