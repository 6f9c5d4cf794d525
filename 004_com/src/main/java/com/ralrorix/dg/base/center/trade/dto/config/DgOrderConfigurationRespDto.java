/*
 * Response form of an order configuration, shaped like the request form: the inherited
 * configuration fields plus a list of payment-method priority entries.
 */
package com.ralrorix.dg.base.center.trade.dto.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "DgOrderConfigurationRespDto", description = "订单配置响应对象")
public class DgOrderConfigurationRespDto extends DgOrderConfigurationDto {

    @ApiModelProperty(name = "priorityDtoList", value = "支付顺序优先级")
    private List<DgOrderConfigurationPriorityDto> priorityDtoList;

    public void setPriorityDtoList(List<DgOrderConfigurationPriorityDto> priorityDtoList){
        this.priorityDtoList = priorityDtoList;
    }

    public List<DgOrderConfigurationPriorityDto> getPriorityDtoList(){
        return this.priorityDtoList;
    }
    public DgOrderConfigurationRespDto(){
    }

    /**
     * Sets only the priority list; inherited configuration fields stay as the superclass's
     * no-argument constructor leaves them.
     */
    public DgOrderConfigurationRespDto(List<DgOrderConfigurationPriorityDto> priorityDtoList){
        this.priorityDtoList=priorityDtoList;
    }
}
