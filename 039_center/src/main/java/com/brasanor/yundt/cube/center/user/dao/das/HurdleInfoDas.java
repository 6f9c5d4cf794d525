/*
 * Removes the hurdle info records of one hurdle code by passing an example entity holding only
 * that code to the inherited delete.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.HurdleInfoEo;

import org.springframework.stereotype.Repository;

/**
* <p>
* 栏目信息表记录 服务实现类
* </p>
*
*/
@Repository
public class HurdleInfoDas extends AbstractBaseDas<HurdleInfoEo, String> {

	public void deleteByHurdleCode(String hurdleCode) {
		HurdleInfoEo eo = new HurdleInfoEo();
		eo.setHurdleCode(hurdleCode);
		delete(eo);
	}

}
