/*
 * Mapper for ContactsInfoEo that adds a bulk status reset for one user.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.ContactsInfoEo;

import org.apache.ibatis.annotations.Update;

/**
 * 联系信息
 */
public interface ContactsInfoMapper extends BaseMapper<ContactsInfoEo>{
	
	/**
	 * Sets status 0 on all of the user's contact rows, including rows with any dr value.
	 */
	@Update("update us_contacts_info c set c.status=0 where c.user_id=#{userId}")
	public void updateStatus(Long userId);
}
