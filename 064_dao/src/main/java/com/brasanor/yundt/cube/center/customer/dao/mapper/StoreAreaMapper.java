/*
 * Reads store areas, either all of them or as strings found by name.
 */
package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreAreaEo;

import java.util.List;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface StoreAreaMapper extends BaseMapper<StoreAreaEo> {

    /**
     * Takes no filter and returns area response DTOs.
     */
    List<StoreAreaRespDto> queryAll();
    
    /**
     * Its single unnamed String is the only parameter, so the statement can refer to it directly.
     */
    List<String> queryByNameForReplace(String name);

}
