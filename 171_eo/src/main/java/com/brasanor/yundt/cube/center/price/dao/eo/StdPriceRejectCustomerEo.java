/*
 * Maps one row of pr_price_reject_customer: a customer tied to a document through the relateId and
 * relateType pair. The customer's code, name, type and region names are stored next to its id.
 * Lombok provides accessors, and equals/hashCode also compare the inherited base fields.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 价格排除客户 EO 对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_price_reject_customer")
public class StdPriceRejectCustomerEo extends CubeBaseEo {

    /**
     * Explicit serialization version, so field changes do not alter it implicitly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 关联单据id
     */
    @Column(name = "relate_id")
    private Long relateId;

    /**
     * 关联单据类型
     */
    @Column(name = "relate_type")
    private String relateType;

    /**
     * 客户id
     */
    @Column(name = "customer_id")
    private Long customerId;

    /**
     * 客户编码
     */
    @Column(name = "customer_code")
    private String customerCode;

    /**
     * 客户名称
     */
    @Column(name = "customer_name")
    private String customerName;

    /**
     * 客户类型id
     */
    @Column(name = "customer_type_id")
    private Long customerTypeId;

    /**
     * 客户类型名称
     */
    @Column(name = "customer_type_name")
    private String customerTypeName;

    /**
     * 区域名称
     */
    @Column(name = "region_names")
    private String regionNames;
}
