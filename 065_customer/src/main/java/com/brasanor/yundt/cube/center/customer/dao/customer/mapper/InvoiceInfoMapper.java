/*
 * MyBatis mapper for InvoiceInfoEo that uses only inherited operations.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.InvoiceInfoEo;

public interface InvoiceInfoMapper extends BaseMapper<InvoiceInfoEo> {

}
