/*
 * Carries a manual adjustment of one member's points and growth value within one brand, where the
 * sign of each amount gives its direction. memberId and brandId are @NotNull and the remark is
 * capped at 400 characters, and these checks apply only when the request is validated. The
 * accessors simply read and write the fields.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * <p>会员积分成长值调整请求Dto</p>
 *
 */
@ApiModel(value = "MemberIntegralAdjustReqDto", description = "会员积分成长值调整请求Dto")
public class MemberIntegralAdjustReqDto extends BaseVo {
    @NotNull(message = "会员id不能为空")
    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @NotNull(message = "品牌id不能为空")
    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;

    /**
     * Neither amount is required, so a request may carry only one of them. For example, pointValue
     * -50 deducts 50 points while +50 grants them.
     */
    @ApiModelProperty(name = "pointValue", value = "积分值（正数表示发放，负数表示扣减）")
    private Integer pointValue;

    @ApiModelProperty(name = "growthValue", value = "成长值（正数表示发放，负数表示扣减）")
    private Integer growthValue;

    @Size(max = 400, message = "备注：不超过400个字符")
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public Integer getPointValue() {
        return pointValue;
    }

    public void setPointValue(Integer pointValue) {
        this.pointValue = pointValue;
    }

    public Integer getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(Integer growthValue) {
        this.growthValue = growthValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
