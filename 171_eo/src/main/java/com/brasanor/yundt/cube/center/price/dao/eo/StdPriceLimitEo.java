/*
 * Maps one row of pr_price_limit, with one field per column. Lombok generates accessors, plus an
 * equals/hashCode that includes the inherited base fields.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * PriceLimit EO 基类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_price_limit")
public class StdPriceLimitEo extends CubeBaseEo {

    @Column(name = "name")
    private String name;

    @Column(name = "code")
    private String code;

    /**
     * effectiveTime is a java.util.Date, so it holds both a date and a time of day, and no time
     * zone is set on the column here.
     */
    @Column(name = "effective_time")
    private Date effectiveTime;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "status")
    private String status;

    @Column(name = "relation_customer_type")
    private Integer relationCustomerType;

    @Column(name = "relation_item_type")
    private Integer relationItemType;

    @Column(name = "category_code")
    private String categoryCode;

    @Column(name = "original_limit_code")
    private String originalLimitCode;

    @Column(name = "remark")
    private String remark;
}
