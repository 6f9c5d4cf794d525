/*
 * Updates and lists us_address rows, keeping one address marked per user or per organisation and
 * address type.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.AddressEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

public interface AddressMapper extends BaseMapper<AddressEo>{
	
	/**
	 * Sets status 0 on every other live address of the user. For example, if user 5 has addresses
	 * 1, 2 and 3 and addressId is 2, rows 1 and 3 get status 0 and row 2 is left as it is.
	 */
	@Update("update us_address a set a.status=0 where a.dr=0 and a.user_id=#{userId} and a.id <> #{addressId}")
	public void updateStatus(@Param("userId") Long userId,@Param("addressId") Long addressId);
	
	/**
	 * Works like updateStatus, but the scope is one organisation and one address_type instead of
	 * one user.
	 */
	@Update("update us_address a set a.status=0 where a.dr=0 and a.org_info_id=#{orgInfoId} and address_type=#{addressType} and a.id <> #{addressId}")
	public void updateStatusByOrgInfoId(@Param("orgInfoId") Long orgInfoId,@Param("addressType") String addressType,@Param("addressId") Long addressId);
	
	/**
	 * The filter object reaches the mapped statement under the name eo.
	 */
	public List<AddressEo> selectAddressList(@Param("eo") AddressEo eo);
}
