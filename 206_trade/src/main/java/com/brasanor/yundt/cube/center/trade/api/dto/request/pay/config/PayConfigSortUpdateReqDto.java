/*
 * Request that reorders payment configurations. It holds the ordered ids and the use type they
 * apply to, through hand-written accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

/**
 * 支付方式排序请求
 */
@ApiModel(value = "PayConfigSortUpdateReqDto", description = "支付方式排序请求")
public class PayConfigSortUpdateReqDto {

    /**
     * The list position is the new order, so index 0 comes first. The list is stored as passed,
     * and no duplicate check is made.
     */
    @ApiModelProperty(name = "ids", value = "按顺序排列的支付配置id")
    private List<Long> ids;

    @ApiModelProperty(name = "useType", value = "使用类型")
    private String useType;

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }
}
