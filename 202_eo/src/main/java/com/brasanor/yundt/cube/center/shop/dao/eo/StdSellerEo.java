/*
 * Maps table sc_seller with a seller's code, name, type and status as text, plus its organization
 * id and name. Owner, customer and group ids are Long, is_switch_master_data is an Integer, and
 * seller_deadline is a date.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "sc_seller")
public class StdSellerEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "type")
    private String type;

    @Column(name = "status")
    private String status;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "owner_id")
    private Long ownerId;

    @Column(name = "customer_id")
    private Long customerId;

    @Column(name = "group_id")
    private Long groupId;

    @Column(name = "is_switch_master_data")
    private Integer isSwitchMasterData;

    @Column(name = "seller_deadline")
    private Date sellerDeadline;
}
