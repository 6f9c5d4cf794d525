/*
 * MyBatis mapper for PcpRegionEo that keeps BaseMapper's generic operations and adds one query
 * returning region detail DTOs.
 */
package com.brasanor.yundt.cube.center.data.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.data.api.dto.request.PcpRegionReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.PcpRegionRespDto;
import com.brasanor.yundt.cube.center.data.dao.eo.PcpRegionEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PcpRegionMapper extends BaseMapper<PcpRegionEo> {

    List<PcpRegionRespDto> queryRegionDetail(@Param("dto") PcpRegionReqDto dto);

}
