package com.brasanor.yundt.cube.center.customer.dao.eo.customer;

import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdInvoiceInfoEo;

import javax.persistence.Table;

/**
 * <p>
 * 开票信息表
 * </p>
 *
 */
@Table(name = "cs_invoice_info")
public class InvoiceInfoEo extends StdInvoiceInfoEo {

}
