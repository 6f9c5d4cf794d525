/*
 * Returns a present group's header fields and its plain present entries. It has no coupon issuance
 * counts. The type and reference fields use the integer codes defined by PresentTypeEnum and
 * PresentReferEnum.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PresentInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "PresentDetailRespDto", description = "赠品组详情")
public class PresentDetailRespDto {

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

    @ApiModelProperty(name = "presentList", value = "赠品列表")
    private List<PresentInfoDto> presentList;
}
