/*
 * Holds a route rule type with a Double weight, so weights can be fractional. Both fields are
 * plain and may be null.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

public class DeliveryRouteRuleWeightRespDto{

	 private String  type;

    private Double ration;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Double getRation() {
		return ration;
	}

	public void setRation(Double ration) {
		this.ration = ration;
	}

}
