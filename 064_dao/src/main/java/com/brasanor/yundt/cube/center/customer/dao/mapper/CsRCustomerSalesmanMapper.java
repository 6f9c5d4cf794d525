/*
 * Holds the data access for the customer-to-salesman relation table, and its single custom
 * statement soft-deletes rows in bulk. The interface extends the shared base mapper typed to the
 * relation entity.
 */
package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.CsRCustomerSalesmanEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface CsRCustomerSalesmanMapper extends BaseMapper<CsRCustomerSalesmanEo> {

	/**
	 * Marks rows deleted by setting dr to 1, stamping a fixed system operator and the current
	 * time; each value in orgIds is matched against the id column, and the Integer result is the
	 * affected row count, so an empty list renders "IN ()" and must not be passed.
	 */
	@Update("<script> UPDATE cs_r_customer_salesman n \n" +
			"SET n.dr = 1,\n" +
			"n.update_person = 'example-sys',\n" +
			"n.update_time=NOW()\n" +
			"WHERE\n" +
			" n.id IN \n" +
			"<foreach collection=\"orgIds\" open=\"(\" separator=\",\" close=\")\" item=\"orgId\">\n" +
			"#{orgId}" +
			"</foreach>\n" +
			" </script>")
	Integer removeCustomerSalesmanByOrgIds(@Param("orgIds") List<Long> orgIds);
}
