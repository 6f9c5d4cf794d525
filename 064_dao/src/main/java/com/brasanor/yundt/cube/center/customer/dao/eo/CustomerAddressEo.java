package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Table;

/**
 * <p>客户地址关联表</p>
 */
@Table(name = "cs_customer_address")
public class CustomerAddressEo extends CubeBaseEo {
}
