/*
 * Returns one row of the present group list. It holds the group's header fields plus the last
 * updater and the update time, but not the presents themselves. The num field gives the number of
 * presents in the group, so the list can show it without loading the entries.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
@ApiModel(value = "PresentListRespDto", description = "赠品组列表")
public class PresentListRespDto {

    @ApiModelProperty(name = "id", value = "赠品组id")
    private Long id;

    @ApiModelProperty(name = "name", value = "赠品组名称")
    private String name;

    @ApiModelProperty(name = "type", value = "赠品组类型：1 商品，2 优惠券")
    private Integer type;

    @ApiModelProperty(name = "reference", value = "引用状态：0 未引用，1 已被引用")
    private Integer reference;

    @ApiModelProperty(name = "num", value = "赠品数量")
    private Integer num;

    @ApiModelProperty(name = "updatePerson", value = "更新人")
    private String updatePerson;

    @ApiModelProperty(name = "updateTime", value = "更新时间")
    private Date updateTime;
}
