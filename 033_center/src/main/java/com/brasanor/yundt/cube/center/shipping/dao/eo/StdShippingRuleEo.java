/*
 * Maps one row of in_shipping_rule, a pricing rule that belongs to a shipping template through
 * shippingTplId. It holds a base cost with the spec it covers, plus an increment cost for each
 * further increment spec. The class stores these four BigDecimal values only and computes no fee.
 */
package com.brasanor.yundt.cube.center.shipping.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "in_shipping_rule")
public class StdShippingRuleEo extends CubeBaseEo {

    /** 物流模板ID*/

    @Column(name = "shipping_tpl_id")
    private Long shippingTplId;
    /** 首重费用*/

    @Column(name = "base_cost")
    private BigDecimal baseCost;
    /** 首重规格*/

    @Column(name = "base_spec")
    private BigDecimal baseSpec;
    /** 续重费用*/

    @Column(name = "incr_cost")
    private BigDecimal incrCost;
    /** 续重规格*/

    @Column(name = "incr_spec")
    private BigDecimal incrSpec;

    public void setShippingTplId(Long shippingTplId){
       this.shippingTplId=shippingTplId;
    }
    public Long getShippingTplId(){
        return this.shippingTplId;
   }
    /**
     * BigDecimal keeps amounts exact, and because it is immutable the instance can be stored
     * without copying; a null here means the cost was never set.
     */
    public void setBaseCost(BigDecimal baseCost){
       this.baseCost=baseCost;
    }
    public BigDecimal getBaseCost(){
        return this.baseCost;
   }
    public void setBaseSpec(BigDecimal baseSpec){
       this.baseSpec=baseSpec;
    }
    public BigDecimal getBaseSpec(){
        return this.baseSpec;
   }
    public void setIncrCost(BigDecimal incrCost){
       this.incrCost=incrCost;
    }
    public BigDecimal getIncrCost(){
        return this.incrCost;
   }
    public void setIncrSpec(BigDecimal incrSpec){
       this.incrSpec=incrSpec;
    }
    public BigDecimal getIncrSpec(){
        return this.incrSpec;
   }

}
