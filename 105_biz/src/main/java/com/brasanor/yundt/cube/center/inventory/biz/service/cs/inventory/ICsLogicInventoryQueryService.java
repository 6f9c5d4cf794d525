package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 逻辑仓表
 * 服务类
 * </p>
 *
 */
public interface ICsLogicInventoryQueryService {

    /**
     * 通过主键查询逻辑仓详情
     *
     * @param logicInventoryId
     * @return
     */
    CsLogicInventoryEo selectByPrimaryKey(Long logicInventoryId);

    /**
     * 分页查询逻辑仓
     *
     * @param queryDto
     * @return
     */
    PageInfo<CsLogicInventoryRespDto> queryByPage(CsLogicInventoryQueryDto queryDto);

}
