/*
 * Declares maintenance and lookup of PCP order channel records. Request DTOs go into add and
 * modify, and response DTOs come back from single, paged and shop-and-source-channel queries.
 */
package com.brasanor.yundt.cube.center.transform.biz.service;

import com.brasanor.yundt.cube.center.transform.api.dto.request.PcpOrderChannelReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PcpOrderChannelRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IPcpOrderChannelService{
	Long addPcpOrderChannel(PcpOrderChannelReqDto dto);
	void modifyPcpOrderChannel(PcpOrderChannelReqDto eo);
	void removePcpOrderChannel(String ids,Long tenatnId);
	PcpOrderChannelRespDto queryById(Long id);
	/**
	 * The tenant is passed here as a String, while removePcpOrderChannel scopes by a Long, and
	 * paging comes back in PageHelper's PageInfo.
	 */
	PageInfo<PcpOrderChannelRespDto> queryByPage(String tenantId, Integer pageNo, Integer pageSize);
	/**
	 * 根据店铺（经销商）、来源 渠道查询
	 * @param dto
	 * @return
	 */
	List<PcpOrderChannelRespDto> queryByShopChannel(PcpOrderChannelReqDto dto);

	/**
	 * 根据店铺（经销商）、来源 渠道查询(中台配置的)
	 * @return
	 */
	PcpOrderChannelRespDto queryByShopChannelByCode(String channelCode);
	
}
