package com.brasanor.yundt.cube.center.customer.dao.eo.customer;

import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdAddressEo;

import javax.persistence.Table;

/**
 * <p>
 * 地址表
 * </p>
 *
 */
@Table(name = "cs_address")
public class AddressEo extends StdAddressEo {
}
