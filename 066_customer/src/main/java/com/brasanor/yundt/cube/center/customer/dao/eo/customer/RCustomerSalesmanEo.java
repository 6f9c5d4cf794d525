/*
 * Maps one row of cs_r_customer_salesman, which links a customer to a salesman, a real salesman
 * and an org. Besides the four columns it carries a count field that both JPA and MyBatis-Plus
 * skip. This lets a grouped query return a per-salesman total without a matching table column.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo.customer;

import com.baomidou.mybatisplus.annotation.TableField;
import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 客户与业务员关系表
 */
@Table(name = "cs_r_customer_salesman")
public class RCustomerSalesmanEo extends CubeBaseEo {

    @Column(name = "customer_id")
    private Long customerId;

    @Column(name = "salesman_id")
    private Long salesmanId;

    /**
     * Kept apart from salesman_id, so the two can hold different ids. This class does not relate
     * them.
     */
    @Column(name = "real_salesman_id")
    private Long realSalesmanId;

    @Column(name = "org_id")
    private Long orgId;

    /** Rows per salesman, filled by the grouped count query; not a column. */
    @Transient
    @TableField(exist = false)
    private Integer count;

    public Long getCustomerId() { return customerId; }
    public void setCustomerId(Long customerId) { this.customerId = customerId; }
    public Long getSalesmanId() { return salesmanId; }
    public void setSalesmanId(Long salesmanId) { this.salesmanId = salesmanId; }
    public Long getRealSalesmanId() { return realSalesmanId; }
    public void setRealSalesmanId(Long realSalesmanId) { this.realSalesmanId = realSalesmanId; }
    public Long getOrgId() { return orgId; }
    public void setOrgId(Long orgId) { this.orgId = orgId; }
    public Integer getCount() { return count; }
    public void setCount(Integer count) { this.count = count; }
}
