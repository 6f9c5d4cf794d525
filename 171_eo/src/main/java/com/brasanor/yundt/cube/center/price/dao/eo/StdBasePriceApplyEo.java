/*
 * Base entity for pr_base_price_apply, holding an application's name, code, status, effective
 * time, organization, shop, sync state and SKU count; equals and hashCode include inherited state.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * BasePriceApply EO 基类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_base_price_apply")
public class StdBasePriceApplyEo extends CubeBaseEo {

    /**
     * Status is text while sync_status is an Integer, so the two states use different encodings.
     */
    @Column(name = "status")
    private String status;

    @Column(name = "effect_time")
    private Date effectTime;

    @Column(name = "apply_name")
    private String applyName;

    @Column(name = "apply_code")
    private String applyCode;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "sync_status")
    private Integer syncStatus;

    /**
     * Integer count, null until set.
     */
    @Column(name = "sku_num")
    private Integer skuNum;
}
