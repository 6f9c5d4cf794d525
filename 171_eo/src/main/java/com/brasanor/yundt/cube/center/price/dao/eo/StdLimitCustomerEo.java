/*
 * Base entity for pr_limit_customer, holding only a relate id and relate type on top of the
 * inherited CubeBaseEo columns.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * LimitCustomer EO 基类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_limit_customer")
public class StdLimitCustomerEo extends CubeBaseEo {

    /**
     * Long id, read together with the String relate type.
     */
    @Column(name = "relate_id")
    private Long relateId;

    @Column(name = "relate_type")
    private String relateType;
}
