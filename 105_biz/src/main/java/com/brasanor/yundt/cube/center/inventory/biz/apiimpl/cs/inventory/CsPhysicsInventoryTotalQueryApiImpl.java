/*
 * Serves lookups of a single physical-warehouse inventory total record by id. The id is checked,
 * the query service loads the entity, and a null result is asserted against. The entity is then
 * copied into a fresh response DTO that is returned inside a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsPhysicsInventoryTotalQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsPhysicsInventoryTotalQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPhysicsInventoryTotalRespDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 实体仓库存汇总档查询服务接口实现类
 * 
 */
@Service(value = "csPhysicsInventoryTotalQueryApi")
public class CsPhysicsInventoryTotalQueryApiImpl implements ICsPhysicsInventoryTotalQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsPhysicsInventoryTotalQueryApiImpl.class);

    @Autowired
    private ICsPhysicsInventoryTotalQueryService csPhysicsInventoryTotalQueryService;

    @Override
    public RestResponse<CsPhysicsInventoryTotalRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Same id rule as the write API: null, 0 or a negative value gives a false condition, and
        // null never reaches unboxing.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        CsPhysicsInventoryTotalEo eo = csPhysicsInventoryTotalQueryService.selectByPrimaryKey(id);
        // A null entity means no row was found for that id. This condition then carries the
        // RECORD_NOT_EXIST message from InventoryExceptionCode.
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        CsPhysicsInventoryTotalRespDto dto = new CsPhysicsInventoryTotalRespDto();
        // Callers never receive the persistence entity. They only see the response DTO built here,
        // which is passed first with the loaded entity second.
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse(dto);
    }

}
