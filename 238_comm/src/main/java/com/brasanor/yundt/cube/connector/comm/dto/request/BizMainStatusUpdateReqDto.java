/*
 * Request to set one status on several data records, identified by their ids.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "BizMainStatusUpdateReqDto", description = "数据状态修改请求信息")
public class BizMainStatusUpdateReqDto implements Serializable {

    /**
     * Uses the Constants.PROCESS_* codes 1 to 5; the value is not range-checked here.
     */
    @ApiModelProperty(name = "status", value = "数据状态 1待处理，2处理中，3处理成功，4处理失败,5忽略")
    private Integer status;

    /**
     * Held as given; null or duplicate ids are not filtered by this class.
     */
    @ApiModelProperty(name = "bizMainIds", value = "数据ID列表")
    private List<Long> bizMainIds;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<Long> getBizMainIds() {
        return bizMainIds;
    }

    public void setBizMainIds(List<Long> bizMainIds) {
        this.bizMainIds = bizMainIds;
    }
}
