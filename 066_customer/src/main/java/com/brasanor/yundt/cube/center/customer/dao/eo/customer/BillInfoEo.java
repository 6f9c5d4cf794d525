package com.brasanor.yundt.cube.center.customer.dao.eo.customer;

import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdBillInfoEo;

import javax.persistence.Table;

/**
 * <p>
 * 开票信息
 * </p>
 *
 */
@Table(name = "cs_bill_info")
public class BillInfoEo extends StdBillInfoEo {
}
