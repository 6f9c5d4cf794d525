/*
 * Same fields as the spec create DTO plus id, used as query criteria for spec links. No field has
 * a validation constraint, so any subset can be sent and unset fields stay null.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 权益商品规格关联关系
 * </p>
 *
 */
@ApiModel(value="RightsItemSpecQueryReqDto", description="权益商品规格关联关系QueryReqDto")
public class RightsItemSpecQueryReqDto extends BaseReqDto {

    /**
     * The only field the create DTO lacks; set it to look up one known link directly.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "discItemId", value = "权益折扣与商品关系id")
    private Long discItemId;

    @ApiModelProperty(name = "specId", value = "规格id")
    private Long specId;

    @ApiModelProperty(name = "specCode", value = "规格编码")
    private String specCode;

    /**
     * Uses the same 0.01-per-折 scale as the create DTO, so a filter value must be scaled the same
     * way.
     */
    @ApiModelProperty(name = "discount", value = "折扣（单位：1折=0.01）")
    private Double discount;

    /**
     * Integer fen, as in the create DTO; 25 yuan is 2500.
     */
    @ApiModelProperty(name = "memberPrice", value = "会员价（单位：分钱）")
    private Integer memberPrice;

    public Long getDiscItemId() {
        return discItemId;
    }

    public void setDiscItemId(Long discItemId) {
        this.discItemId = discItemId;
    }

    public Long getSpecId() {
        return specId;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
    }

    public String getSpecCode() {
        return specCode;
    }

    public void setSpecCode(String specCode) {
        this.specCode = specCode;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Integer getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(Integer memberPrice) {
        this.memberPrice = memberPrice;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
