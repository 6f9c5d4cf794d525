/*
 * Reports whether an order may be submitted under the control rules, with order-level and
 * item-level messages and flags. Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.module.trade.api.dto.ControlItemMsgRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

/**
 * @Description: 管控响应信息DTO
 */
@Data
@ApiModel(value = "ControlRespDto", description = "管控响应信息DTO")
public class ControlRespDto extends BaseVo {
    /**
     * Defaults to true, and both flags default to 0, so a fresh instance means no check applied
     * and submission allowed.
     */
    @ApiModelProperty(name = "allowSubmit", value = "否允许提交，true-允许，false-不允许")
    private boolean allowSubmit = true;
    @ApiModelProperty(name = "orderControlMsg", value = "订单管控提示信息")
    private String orderControlMsg;
    @ApiModelProperty(name = "controlItemMsgRespDtos", value = "单品管控提示信息")
    private List<ControlItemMsgRespDto> controlItemMsgRespDtos;
    @ApiModelProperty(name = "orderControlFlag", value = "订单管控标识，0:不校验，1：提醒；2：管控")
    private int orderControlFlag = 0;
    @ApiModelProperty(name = "itemControlFlag", value = "单品管控标识，0:不校验，1：提醒；2：管控")
    private int itemControlFlag = 0;
}
