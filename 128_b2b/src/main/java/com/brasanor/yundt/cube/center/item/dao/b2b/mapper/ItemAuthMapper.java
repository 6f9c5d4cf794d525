package com.brasanor.yundt.cube.center.item.dao.b2b.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthQueryRespDto;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ItemAuthEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/***
 * 授权商品信息接口
 */
public interface ItemAuthMapper extends BaseMapper<ItemAuthEo> {
    /**
     * 获取商品信息集合
     * @param reqDto
     * @return
     */
    List<ItemAuthQueryRespDto> queryItemAuthList(@Param("dto") ItemAuthQueryReqDto reqDto);
}
