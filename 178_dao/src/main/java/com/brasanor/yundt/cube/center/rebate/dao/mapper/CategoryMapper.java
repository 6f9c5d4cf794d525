/*
 * Adds a children-of-a-parent category query, filtered by a request object that the XML reaches as
 * query.
 */
package com.brasanor.yundt.cube.center.rebate.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.CategoryQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.CategoryRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.CategoryEo;
import java.util.List;
import org.apache.ibatis.annotations.Param;

/**
 * CategoryEo 的 Mapper; 语句见 mapper/rebate/CategoryMapper.xml
 */
public interface CategoryMapper extends BaseMapper<CategoryEo> {

    /**
     * parentId is a primitive long, so a null Long argument fails on unboxing.
     */
    List<CategoryRespDto> selectByParentId(@Param("parentId") long parentId, @Param("query") CategoryQueryReqDto query);
}
