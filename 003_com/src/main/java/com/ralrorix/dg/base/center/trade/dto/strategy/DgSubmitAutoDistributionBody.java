/*
 * Wraps a single nested orderAuto object bound to the JSON key orderAuto, with hand-written
 * accessors, and with equality and hashing built only on that field.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.Valid;

@ApiModel(value = "SubmitAutoDistributionBody", description = "DgSubmitAutoDistributionBody")
public class DgSubmitAutoDistributionBody {

    @Valid
    @ApiModelProperty(name = "orderAuto", value = "")
    @JsonProperty("orderAuto")
    private DgSubmitAutoDistributionBodyOrderAuto orderAuto;

    public DgSubmitAutoDistributionBodyOrderAuto getOrderAuto() {
        return orderAuto;
    }

    /**
     * The setter repeats the JSON name, so Jackson binds the orderAuto key through this setter
     * during deserialization.
     */
    @JsonProperty("orderAuto")
    public void setOrderAuto(final DgSubmitAutoDistributionBodyOrderAuto orderAuto) {
        this.orderAuto = orderAuto;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DgSubmitAutoDistributionBody)) return false;
        final DgSubmitAutoDistributionBody other = (DgSubmitAutoDistributionBody) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderAuto = this.getOrderAuto();
        final Object other$orderAuto = other.getOrderAuto();
        if (this$orderAuto == null ? other$orderAuto != null : !this$orderAuto.equals(other$orderAuto)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DgSubmitAutoDistributionBody;
    }

    /**
     * When orderAuto is null the hash is 1*59+43 = 102; otherwise it is 59 plus the nested
     * object's hash, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderAuto = this.getOrderAuto();
        result = result * PRIME + ($orderAuto == null ? 43 : $orderAuto.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DgSubmitAutoDistributionBody(orderAuto=" + this.getOrderAuto() + ")";
    }
}
