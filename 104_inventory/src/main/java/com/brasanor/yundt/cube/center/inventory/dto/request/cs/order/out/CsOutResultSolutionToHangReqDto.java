/*
 * Carries a request to release hung inbound or outbound result documents. It holds a list of
 * document numbers plus a type string whose documented values are in and out.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "CsOutResultSolutionToHangReqDto", description = "出入库结果单解挂请求DTO")
public class CsOutResultSolutionToHangReqDto implements Serializable {
    /**
     * 出库结果单号 出库结果单号集合
     */
    @ApiModelProperty(name = "documentNoList", value = "出库结果单号集合")
    private List<String> documentNoList;

    /**
     * 出入库结果单类型 in-入库结果单   out-出库结果单
     */
    @ApiModelProperty(name = "orderType", value = "出入库结果单类型  in-入库结果单   out-出库结果单")
    private String orderType;


    public List<String> getDocumentNoList() {
        return documentNoList;
    }

    /**
     * Assigns the caller's list reference rather than a copy, so later changes to that list show
     * through this object. Null and empty lists are accepted.
     */
    public void setDocumentNoList(List<String> documentNoList) {
        this.documentNoList = documentNoList;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * orderType is a free string; nothing here limits it to in or out.
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
