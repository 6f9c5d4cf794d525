package com.brasanor.yundt.cube.center.data.dao.das;

import com.brasanor.yundt.cube.center.data.api.dto.request.PcpRegionReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.PcpRegionRespDto;
import com.brasanor.yundt.cube.center.data.dao.base.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.data.dao.eo.PcpRegionEo;
import com.brasanor.yundt.cube.center.data.dao.mapper.PcpRegionMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PcpRegionDas extends AbstractBaseDas<PcpRegionEo,String> {
	
	@Resource
	private PcpRegionMapper pcpRegionMapper;

	/**
	 * Passes the DTO straight to the mapper, so the base class's empty-entity and sharding-key
	 * checks do not apply here.
	 */
	public List<PcpRegionRespDto> queryRegionDetail(PcpRegionReqDto pcpRegionReqDto) {
		
		return pcpRegionMapper.queryRegionDetail(pcpRegionReqDto);
	}



}
