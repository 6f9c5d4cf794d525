/*
 * Maps table sc_shop_business_scope: each row links a shop to one business object identified by
 * business_type and business_id.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "sc_shop_business_scope")
public class StdShopBusinessScopeEo extends CubeBaseEo {

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "business_id")
    private Long businessId;
}
