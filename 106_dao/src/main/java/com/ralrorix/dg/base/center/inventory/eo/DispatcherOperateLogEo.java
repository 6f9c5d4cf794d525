/*
 * Maps cs_dispatcher_operate_log rows, one per logged operation, recording who acted, when, on
 * which order number and type, and a related number.
 */
package com.ralrorix.dg.base.center.inventory.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_dispatcher_operate_log")
public class DispatcherOperateLogEo extends CubeBaseEo {
    @Column(name = "business_type")
    private String businessType;

    @Column(name = "remark")
    private String remark;

    @Column(name = "operate_person")
    private String operatePerson;

    /**
     * operateTime is a java.util.Date and Lombok's getter returns the stored instance, so mutating
     * the returned object changes the entity.
     */
    @Column(name = "operate_time")
    private Date operateTime;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "order_type")
    private String orderType;

    @Column(name = "relevance_no")
    private String relevanceNo;
}
