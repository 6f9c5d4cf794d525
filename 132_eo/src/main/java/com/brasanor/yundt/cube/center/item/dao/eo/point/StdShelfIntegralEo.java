/*
 * Maps a row of it_shelf_integral, the cash and integral settings tied to a shelf, sku and shop:
 * an integral count, an amount, a limit, a type and a rule remark. The same five setting columns
 * also appear on StdShelfEo.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.point;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_shelf_integral")
public class StdShelfIntegralEo extends CubeBaseEo {

    @Column(name = "shelf_id")
    private Long shelfId;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "shop_id")
    private Long shopId;

    /**
     * cashIntegral is a Long count, whereas cashAmount is an exact BigDecimal.
     */
    @Column(name = "cash_integral")
    private Long cashIntegral;

    @Column(name = "cash_limit")
    private Integer cashLimit;

    @Column(name = "cash_amount")
    private BigDecimal cashAmount;

    @Column(name = "cash_type")
    private Integer cashType;

    @Column(name = "rule_remark")
    private String ruleRemark;

    public static StdShelfIntegralEo newInstance() {
        return BaseEo.newInstance(StdShelfIntegralEo.class);
    }

    public static StdShelfIntegralEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdShelfIntegralEo.class, extFields);
    }
}
