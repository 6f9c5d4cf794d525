/*
 * Request for editing an existing member level identified by id, carrying the same level settings
 * as the create request. Unlike the create request, levelLimit is a primitive int here, so a value
 * never set reads as 0, and id has no @NotNull constraint. The validation annotations take effect
 * only where a validator is run on the object.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Max;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel(value = "MemberLevelDefineUpdateReqDto", description = "会员等级定义编辑Dto")
public class MemberLevelDefineUpdateReqDto extends BaseVo {

    @ApiModelProperty(name = "id", value = "等级id")
    private Long id;

    @ApiModelProperty(name = "name", value = "名称")
    @NotNull(message = "会员等级名称不允许为空")
    @Size(max = 101, message = "等级名称过长")
    private String name;

    @ApiModelProperty(name = "minGrowthValue", value = "升级标准")
    @Max(value = 999999999, message = "输入的数字过长")
    private int minGrowthValue;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "brandId", value = "品牌Id")
    @NotNull(message = "会员等级Id不允许为空")
    private Long brandId;

    @ApiModelProperty(name = "brandName", value = "品牌名字")
    private String brandName;

    /**
     * Its description says 0 means permanent; because the field is an int, an update that never
     * sets it carries 0.
     */
    @ApiModelProperty(name = "levelLimit", value = "等级期限月，为0则永久有效")
    @Max(value = 999999999, message = "输入的数字过长")
    private int levelLimit;

    @ApiModelProperty(name = "birthdayBonus", value = "当月生日消费积分额外奖励比例")
    private Double birthdayBonus;

    /**
     * Growth value deducted when the level expires, per its description; 0 when unset.
     */
    @ApiModelProperty(name = "maturityDeduction", value = "到期扣减成长值")
    @Max(value = 999999999, message = "输入的数字过长")
    private int maturityDeduction;

    @ApiModelProperty(name = "acquisitionPointsProportion", value = "消费获取积分比例")
    @Max(value = 999999999, message = "输入的数字过长")
    private Double acquisitionPointsProportion;

    /**
     * Read in tenths of the price, as in the create request: 9.8 means paying 98%, and null means
     * no discount.
     */
    @ApiModelProperty(name = "discount", value = "消费折扣（折，比如：9.8就等于9.8折,null为不打折")
    private Double discount;

    @ApiModelProperty(name = "drpCode", value = "drp code")
    private String drpCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public int getLevelLimit() {
        return levelLimit;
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
