/*
 * Request form of an order configuration: it inherits the configuration fields from
 * DgOrderConfigurationDto and adds the list of payment-method priority entries.
 */
package com.ralrorix.dg.base.center.trade.dto.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 订单配置
 * </p>
 */
@ApiModel(value = "DgOrderConfigurationReqDto", description = "订单配置请求对象")
public class DgOrderConfigurationReqDto extends DgOrderConfigurationDto {

    @ApiModelProperty(name = "priorityDtoList", value = "支付顺序优先级")
    private List<DgOrderConfigurationPriorityDto> priorityDtoList;

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list show through
     * here; null is accepted.
     */
    public void setPriorityDtoList(List<DgOrderConfigurationPriorityDto> priorityDtoList){
        this.priorityDtoList = priorityDtoList;
    }

    public List<DgOrderConfigurationPriorityDto> getPriorityDtoList(){
        return this.priorityDtoList;
    }

    public DgOrderConfigurationReqDto(){
    }

    public DgOrderConfigurationReqDto(List<DgOrderConfigurationPriorityDto> priorityDtoList){
        this.priorityDtoList=priorityDtoList;
    }
}
