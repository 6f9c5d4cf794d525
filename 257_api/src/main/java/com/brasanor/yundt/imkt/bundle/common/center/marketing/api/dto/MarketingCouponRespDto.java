/*
 * Carries one coupon template in a response: an id, a name and a count, each behind a plain getter
 * and setter, with Swagger annotations documenting them. The fixed serialVersionUID keeps
 * Java-serialized instances readable after compatible field changes.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "MarketingCouponRespDto", description = "营销优惠券")
public class MarketingCouponRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "优惠券模板id")
    private Long id;

    @ApiModelProperty(name = "name", value = "优惠券名称")
    private String name;

    /**
     * Integer rather than int, so an unset count stays null instead of becoming 0.
     */
    @ApiModelProperty(name = "num", value = "发放数量")
    private Integer num;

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

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
