/*
 * Request payload for one item line: batch, cargo code, quantity, order number, a custom JSON
 * string and a list of sub-items. It also holds two pairs of date fields for expiry and
 * production, and the existing comments describe the members of each pair the same way. Two fields
 * have defaults, so a freshly built instance never has them null: quantity starts at 0, and the
 * gift flag starts at the value of YesNoEnum.NO.
 */
package com.brasanor.yundt.cube.center.inventory.dto.base.req;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.InventorySubItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class TcbjResGenItemReqDto {
    @ApiModelProperty(name = "batch")
    private String batch;
    @ApiModelProperty(name = "cargoCode")
    private String cargoCode;
    /**
     * Because of this default, an item built without a quantity reports 0 rather than null.
     */
    @ApiModelProperty(name = "num")
    private Integer num = 0;
    /**
     * 过期时间
     */
    @ApiModelProperty(name = "expireTime")
    private Date expireTime;

    /**
     * 生产时间
     */
    @ApiModelProperty(name = "produceTime")
    private Date produceTime;
    
    /**
     * 过期时间
     */
    @ApiModelProperty(name = "expireDate")
    private Date expireDate;
    
    /**
     * 生产时间
     */
    @ApiModelProperty(name = "productDate")
    private Date productDate;
    @ApiModelProperty(name = "orderNo")
    private String orderNo;
    /**
     * 自定义json串，对应对象com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.MqContentOtherFieldDto
     */
    @ApiModelProperty(name = "自定义json串，对应对象com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.MqContentOtherFieldDto")
    private String OtherField1;

    /**
     * 是否礼盒；0：否；1：是
     */
    @ApiModelProperty(name = "isGift", value = "是否礼盒；0：否；1：是")
    private Integer isGift = YesNoEnum.NO.getValue();

    /**
     * Unlike num and isGift, this list has no default and stays null until it is set.
     */
    @ApiModelProperty(name = "subItemList")
    private List<InventorySubItemReqDto> subItemList;
}
