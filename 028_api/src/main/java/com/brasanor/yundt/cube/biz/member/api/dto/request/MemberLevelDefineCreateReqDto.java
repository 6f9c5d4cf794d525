/*
 * Request for defining a new member level within a member model and brand: its name, the growth
 * value needed to reach it, what is deducted at expiry, point and discount benefits, and how long
 * the level lasts. Bean Validation annotations constrain some fields, but they take effect only
 * where a validator is run on the object. The level limit is stored as a nullable Integer but read
 * as an int, so callers see an unset limit and a zero limit as the same value.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Max;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel(value = "MemberLevelDefineCreateReqDto", description = "会员等级定义Dto")
public class MemberLevelDefineCreateReqDto extends RequestDto {

    @ApiModelProperty(name = "memberModelId", value = "会员体系Id")
    @NotNull(message = "会员体系ID不允许为空")
    private Long memberModelId;

    @ApiModelProperty(name = "name", value = "名称")
    @NotNull(message = "会员等级名称不允许为空")
    @Size(max = 101, message = "等级名称过长")
    private String name;

    @ApiModelProperty(name = "minGrowthValue", value = "最小成长值")
    @Max(value = 999999999, message = "输入的数字过长")
    private int minGrowthValue;

    @ApiModelProperty(name = "maturityDeduction", value = "到期扣减成长值")
    @Max(value = 999999999, message = "输入的数字过长")
    private int maturityDeduction;

    @ApiModelProperty(name = "acquisitionPointsProportion", value = "消费额外获取积分比例")
    private Double acquisitionPointsProportion;

    /**
     * Per its description the value is in tenths of the price, so 9.8 means paying 98% of the
     * price, and null means no discount.
     */
    @ApiModelProperty(name = "discount", value = "消费折扣（折，比如：9.8就等于9.8折,null为不打折")
    private Double discount;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "brandId", value = "品牌id")
    @NotNull(message = "品牌id不允许为空")
    private Long brandId;

    @ApiModelProperty(name = "brandName", value = "品牌名字")
    private String brandName;

    /**
     * Per its description 0 means the level never expires, which is also what getLevelLimit
     * returns while this field is null.
     */
    @ApiModelProperty(name = "levelLimit", value = "等级期限天，为0则永久有效")
    @Max(value = 999999999, message = "输入的数字过长")
    private Integer levelLimit;

    @ApiModelProperty(name = "birthdayBonus", value = "当月生日消费积分额外奖励比例")
    @Max(value = 999999999, message = "输入的数字过长")
    private Double birthdayBonus;

    @ApiModelProperty(name = "drpCode", value = "drp code")
    private String drpCode;

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMinGrowthValue() {
        return minGrowthValue;
    }

    public void setMinGrowthValue(int minGrowthValue) {
        this.minGrowthValue = minGrowthValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getMaturityDeduction() {
        return maturityDeduction;
    }

    public void setMaturityDeduction(int maturityDeduction) {
        this.maturityDeduction = maturityDeduction;
    }

    public Double getAcquisitionPointsProportion() {
        return acquisitionPointsProportion;
    }

    public void setAcquisitionPointsProportion(Double acquisitionPointsProportion) {
        this.acquisitionPointsProportion = acquisitionPointsProportion;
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

    /**
     * Two setters share this property: this one stores the boxed value as given, including null,
     * while the int overload below always stores a non-null value.
     */
    public void setLevelLimit(Integer levelLimit) {
        this.levelLimit = levelLimit;
    }

    /**
     * Unboxes levelLimit, returning the int default 0 while levelLimit is null.
     */
    public int getLevelLimit() {
        return levelLimit == null ? 0 : levelLimit;
    }

    public void setLevelLimit(int levelLimit) {
        this.levelLimit = levelLimit;
    }

    public Double getBirthdayBonus() {
        return birthdayBonus;
    }

    public void setBirthdayBonus(Double birthdayBonus) {
        this.birthdayBonus = birthdayBonus;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public String getDrpCode() {
        return drpCode;
    }

    public void setDrpCode(String drpCode) {
        this.drpCode = drpCode;
    }
}
