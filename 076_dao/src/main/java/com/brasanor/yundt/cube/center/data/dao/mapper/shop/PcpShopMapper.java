package com.brasanor.yundt.cube.center.data.dao.mapper.shop;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.data.api.shop.dto.request.PcpShopReqDto;
import com.brasanor.yundt.cube.center.data.api.shop.dto.response.PcpShopRespDto;
import com.brasanor.yundt.cube.center.data.dao.eo.shop.PcpShopEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 门店表mapper.
 */
public interface PcpShopMapper extends BaseMapper<PcpShopEo> {
	
	/**
	 * 根据主键id查询所有信息
	 */
	public PcpShopRespDto queryDetailById(@Param("id")Long id);
	
	/**
	 * 根据条件查询列表
	 */
	public List<PcpShopRespDto> queryDetailByPage(@Param("dto")PcpShopReqDto dto);
	
}
