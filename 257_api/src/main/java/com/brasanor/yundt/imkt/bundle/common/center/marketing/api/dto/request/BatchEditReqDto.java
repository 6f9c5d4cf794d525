/*
 * Request body holding only a list of ids for a batch operation; T sets the id type, e.g.
 * BatchEditReqDto<Long> for numeric ids.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "BatchEditReqDto", description = "批量操作参数")
public class BatchEditReqDto<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The list is stored and returned as the same reference, so a null or empty list passes
     * through as it came.
     */
    @ApiModelProperty(name = "ids", value = "id列表")
    private List<T> ids;

    public List<T> getIds() {
        return ids;
    }

    public void setIds(List<T> ids) {
        this.ids = ids;
    }
}
