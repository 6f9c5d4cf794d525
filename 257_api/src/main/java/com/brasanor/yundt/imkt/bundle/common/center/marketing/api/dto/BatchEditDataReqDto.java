/*
 * Wraps a batch edit request as one operator plus a list of items of any type DATA, so one
 * envelope shape serves several batch endpoints.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto;

import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.OperatorReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("批量处理数据请求参数")
public class BatchEditDataReqDto<DATA> {
    @ApiModelProperty("操作人")
    private OperatorReqDto operator;

    @ApiModelProperty("数据列表")
    private List<DATA> datas;

    public OperatorReqDto getOperator() {
        return operator;
    }

    public void setOperator(OperatorReqDto operator) {
        this.operator = operator;
    }

    public List<DATA> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getDatas.
     */
    public void setDatas(List<DATA> datas) {
        this.datas = datas;
    }
}
