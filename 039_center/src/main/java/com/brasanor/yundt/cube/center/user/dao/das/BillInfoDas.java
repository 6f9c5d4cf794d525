/*
 * Looks up bill-info rows for one user by handing an example entity, with only the user id set, to
 * the inherited select of the base data-access class.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.BillInfoEo;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
* <p>
* 发票信息表 服务实现类
* </p>
*
*/
@Repository
public class BillInfoDas extends AbstractBaseDas<BillInfoEo, String> {

	/**
	 * 根据用户userid查询
	 * @param userId
	 * @return
	 */
	public List<BillInfoEo> findByUserId(Long userId) {

		BillInfoEo eo = new BillInfoEo();
		eo.setUserId(userId);
		return select(eo);
	}

}
