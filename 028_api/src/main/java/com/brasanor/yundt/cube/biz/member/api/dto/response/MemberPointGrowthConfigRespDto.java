/*
 * Holds one brand's rule for points or growth value earned from spending. It carries the brand id
 * and name, a type, a consumption amount and the gain for that amount, and a remark. It extends
 * BaseRespDto and holds only accessors. The amount and gain are read together as a pair.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 会员积分和成长值配置Dto
 * </p>
 *
 */
@ApiModel(value = "MemberPointGrowthConfigRespDto", description = "会员积分和成长值配置Dto")
public class MemberPointGrowthConfigRespDto extends BaseRespDto {

    @ApiModelProperty(name = "brandId", value = "品牌Id")
    private Long brandId;

    @ApiModelProperty(name = "brandName", value = "品牌名字")
    private String brandName;

    /**
     * The annotation lists no codes for this type. The sibling MemberPointGrowthChangeTypeRespDto
     * uses 1 for points and 2 for growth value.
     */
    @ApiModelProperty(name = "type", value = "类型")
    private Integer type;

    /**
     * The amount and gain are Integers, so neither can carry a fraction. For example, an amount of
     * 100 with a gain of 5 states what 100 in spending earns, and any ratio must be computed by
     * the caller.
     */
    @ApiModelProperty(name = "consumptionAmount", value = "消费金额")
    private Integer consumptionAmount;

    @ApiModelProperty(name = "consumptionGain", value = "消费获得")
    private Integer consumptionGain;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;


    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getConsumptionAmount() {
        return consumptionAmount;
    }

    public void setConsumptionAmount(Integer consumptionAmount) {
        this.consumptionAmount = consumptionAmount;
    }

    public Integer getConsumptionGain() {
        return consumptionGain;
    }

    public void setConsumptionGain(Integer consumptionGain) {
        this.consumptionGain = consumptionGain;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
