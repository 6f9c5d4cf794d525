/*
 * Request body that sets a courier tracking number and courier company, given both by name and by
 * code, on one after-sale order. Lombok supplies the accessors.
 */
package com.brasanor.yundt.cube.center.trade.dto.aftersale;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DgAfterUpdateLogisticsNoReqDto", description = "修改快递单号请求对象")
public class DgAfterUpdateLogisticsNoReqDto extends BaseVo {


    /**
     * The order is identified by its order number rather than by a numeric id.
     */
    @ApiModelProperty(name = "orderNo", value = "售后单号")
    private String orderNo;
    
    @ApiModelProperty(name = "logisticsNo", value = "快递单号")
    private String logisticsNo;
    
    @ApiModelProperty(name = "logisticsCompany", value = "快递物流公司")
    private String logisticsCompany;

    @ApiModelProperty(name = "logisticsCode", value = "快递物流公司编码")
    private String logisticsCode;

}
