/*
 * Holds one spec-level entry to create under a rights discount-item link: the spec it targets and
 * either a discount or a member price for it. specId and specCode are required when validation
 * runs; the rest are optional.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 权益商品规格关联关系
 * </p>
 *
 */
@ApiModel(value="RightsItemSpecCreateReqDto", description="权益商品规格关联关系CreateReqDto")
public class RightsItemSpecCreateReqDto extends BaseReqDto {

    /**
     * Not required, so an entry can be built before its parent discount-item id exists, with the
     * id filled in later.
     */
    @ApiModelProperty(name = "discItemId", value = "权益折扣与商品关系id")
    private Long discItemId;

    /**
     * Both specId and specCode are required, so the spec is given by id and by code together.
     */
    @NotNull
    @ApiModelProperty(name = "specId", value = "规格id")
    private Long specId;

    @NotNull
    @ApiModelProperty(name = "specCode", value = "规格编码")
    private String specCode;

    /**
     * Documented as 0.01 per 折, so 8折 would be 0.08, unlike the 0.1-per-折 scale of overallDiscount
     * on the update DTO.
     */
    @ApiModelProperty(name = "discount", value = "折扣（单位：1折=0.01）")
    private Double discount;

    /**
     * An integer count of fen, for example 19.90 yuan sent as 1990, which keeps money out of
     * floating point.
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
}
