package com.brasanor.yundt.cube.center.customer.dao.stdeo.customer;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Table;

/**
 * Maps one row of cs_customer_contact.
 */
@Table(name = "cs_customer_contact")
public class StdCustomerContactEo extends CubeBaseEo {
}
