package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DeliveryRouteRuleItemRespDto", description = "路由规则dto")
public class DeliveryRouteRuleItemRespDto {

    @ApiModelProperty(name = "type", value = "类型")
    private String type;

    /**
     * ration is documented as the weight of the rule type. It is an Integer here, while
     * DeliveryRouteRuleWeightRespDto uses the same name as a Double.
     */
    @ApiModelProperty(name = "ration", value = "权重")
    private Integer ration;

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return the ration
     */
    public Integer getRation() {
        return ration;
    }

    /**
     * @param ration the ration to set
     */
    public void setRation(Integer ration) {
        this.ration = ration;
    }

}
