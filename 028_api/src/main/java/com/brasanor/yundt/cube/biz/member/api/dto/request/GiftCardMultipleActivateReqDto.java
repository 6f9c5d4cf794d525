/*
 * Submits a batch activation of gift cards by listing batch-operation task ids. Each id is wrapped
 * in a MultipleOptId object rather than given as a bare Long, and operator details come from
 * OperatorReqDto.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "GiftCardMultipleActivateReqDto", description = "礼品卡批量激活请求dto")
public class GiftCardMultipleActivateReqDto extends OperatorReqDto {


    @ApiModelProperty(name = "multipleOptIdList", value = "批量激活任务Id列表")
    @NotNull
    private List<MultipleOptId> multipleOptIdList;

    public List<MultipleOptId> getMultipleOptIdList() {
        return multipleOptIdList;
    }

    public void setMultipleOptIdList(List<MultipleOptId> multipleOptIdList) {
        this.multipleOptIdList = multipleOptIdList;
    }


    /**
     * Static nested class: an instance can be created without an enclosing
     * GiftCardMultipleActivateReqDto.
     */
    public static class MultipleOptId {
        @ApiModelProperty(name = "multipleOptId", value = "批量激活任务Id")
        private Long multipleOptId;

        public Long getMultipleOptId() {
            return multipleOptId;
        }

        public void setMultipleOptId(Long multipleOptId) {
            this.multipleOptId = multipleOptId;
        }
    }
}
