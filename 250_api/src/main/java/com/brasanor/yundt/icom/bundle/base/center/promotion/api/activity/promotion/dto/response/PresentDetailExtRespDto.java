/*
 * Returns a present group in detail, adding coupon issuance data to each entry. Each
 * PresentListDto inherits every PresentInfoDto field and adds the coupon type, the maximum issue
 * count and the count already issued. Because of callSuper, two entries are equal only if the
 * inherited present fields also match. The header fields use the same integer type and reference
 * codes as the other present DTOs.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PresentInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@ApiModel(value = "PresentDetailExtRespDto", description = "赠品组详情（含优惠券发放情况）")
public class PresentDetailExtRespDto {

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
    private List<PresentListDto> presentList;

    /**
     * The nested class is static, so it can be created and bound from JSON without an enclosing
     * instance.
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    @ApiModel(value = "PresentListDto", description = "赠品（优惠券类含券类型与发放数量）")
    public static class PresentListDto extends PresentInfoDto {

        @ApiModelProperty(name = "type", value = "优惠券类型")
        private String type;

        @ApiModelProperty(name = "maxSendNum", value = "最大发放数量")
        private Long maxSendNum;

        @ApiModelProperty(name = "sendNum", value = "已发放数量")
        private Long sendNum;
    }
}
