/*
 * Carries the request to create or update a present group. Bean validation rejects a blank group
 * name or a missing type before the request is handled. Unlike the query DTO, the type and
 * reference fields here are enums, so JSON binds them by constant name, for example "ITEM" or
 * "COUPON". An unknown name fails at binding. The reference is optional. The present list carries
 * no @Valid, so constraints on its entries are not cascaded when the request is validated.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.PresentReferEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.PresentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
@ApiModel(value = "PresentReqDto", description = "赠品组新增/修改请求")
public class PresentReqDto {

    @NotBlank(message = "赠品组名称不能为空")
    @ApiModelProperty(name = "groupName", value = "赠品组名称")
    private String groupName;

    @NotNull(message = "赠品组类型不能为空")
    @ApiModelProperty(name = "presentType", value = "赠品组类型：ITEM 商品，COUPON 优惠券")
    private PresentTypeEnum presentType;

    @ApiModelProperty(name = "reference", value = "引用状态：NOT_REFER 未引用，REFER 已被引用")
    private PresentReferEnum reference;

    @ApiModelProperty(name = "presentList", value = "赠品列表")
    private List<PresentInfoDto> presentList;
}
