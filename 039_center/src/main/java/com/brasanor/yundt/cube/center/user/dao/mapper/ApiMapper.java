/*
 * Mapper for ApiEo with a paged query driven by a request DTO.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.api.dto.request.ApiReqDto;
import com.brasanor.yundt.cube.center.user.dao.eo.ApiEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ApiMapper extends BaseMapper<ApiEo>{
	
    /**
     * Passes the DTO, pageNum and pageSize under those names to the mapped statement.
     */
    public List<ApiEo> selectByPage(@Param("dto")ApiReqDto dto, @Param("pageNum") Integer pageNum, @Param("pageSize") Integer pageSize);

}
