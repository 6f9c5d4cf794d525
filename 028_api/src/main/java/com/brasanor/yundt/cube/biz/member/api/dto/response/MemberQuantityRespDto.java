/*
 * Supplies one slice of the dashboard's member-count pie chart. It holds a brand, area code and
 * office code, a channel type and the member count for that slice. It implements Serializable
 * directly rather than extending a shared base class.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "MemberQuantityRespDto", description = "仪表盘，会员人数饼图信息")
public class MemberQuantityRespDto implements Serializable {

    /**
     * A fixed version id, so serialized instances stay compatible only while the fields stay
     * compatible. Changing this value makes instances already serialized fail to deserialize.
     */
    private static final long serialVersionUID = 8351494092105381796L;

    @ApiModelProperty(name = "brand_id", value = "品牌id")
    private Long brand_id;

    @ApiModelProperty(name = "area_code", value = "区域编码")
    private String area_code;

    @ApiModelProperty(name = "unit_code", value = "办事处编码")
    private String unit_code;


	/**
	 * type: 直营门店：0
	 * 微商城: 1
	 * 其他: 2
	 */
    @ApiModelProperty(name = "type", value = "0直营门店，1微商城，2其他")
    private Integer type;

    /**
     * A Long rather than an Integer, so a slice count is not limited to the int range.
     */
    @ApiModelProperty(name = "quantity", value = "会员人数")
    private Long quantity;

    /**
     * The underscored accessor names give bean properties named brand_id, area_code and unit_code,
     * matching the names in the ApiModelProperty annotations. Renaming the accessors to camelCase
     * would change those property names.
     */
    public Long getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(Long brand_id) {
        this.brand_id = brand_id;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getUnit_code() {
        return unit_code;
    }

    public void setUnit_code(String unit_code) {
        this.unit_code = unit_code;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }
}
