/*
 * Spring service bean that answers physical-warehouse read requests through
 * ICsPhysicsWarehouseQueryService. Lookup by id validates the id, loads the entity, fails when it
 * is absent and copies it into a new response dto. The paged query hands its dto to the service.
 * CsPhysicsWarehouseApiImpl forwards its id and page lookups here.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.warehouse;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsPhysicsWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsPhysicsWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsPhysicsWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p> 物理仓查询管理(实现类)
 *
 */
@Service(value = "csPhysicsWarehouseQueryApiImpl")
public class CsPhysicsWarehouseQueryApiImpl implements ICsPhysicsWarehouseQueryApi {
    private static Logger logger = LoggerFactory.getLogger(CsPhysicsWarehouseQueryApiImpl.class);

    @Autowired
    private ICsPhysicsWarehouseQueryService csPhysicsWarehouseQueryService;

    @Override
    public RestResponse<CsPhysicsWarehouseRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // A null, zero or negative id is refused before the service is queried.
        AssertUtil.isTrue(id != null && id > 0L, "参数有误");
        CsPhysicsWarehouseEo eo = csPhysicsWarehouseQueryService.selectByPrimaryKey(id);
        // A missing row fails with the record-not-exist message rather than returning an empty
        // body.
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        // A fresh CsPhysicsWarehouseRespDto is built, so the response carries the API type and not
        // the stored entity.
        CsPhysicsWarehouseRespDto dto = new CsPhysicsWarehouseRespDto();
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<PageInfo<CsPhysicsWarehouseRespDto>> queryByPage(CsPhysicsWarehouseQueryDto queryDto) {
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        // Paging values travel inside queryDto, and the service returns the PageInfo that is
        // wrapped here.
        return new RestResponse<>(csPhysicsWarehouseQueryService.queryByPage(queryDto));
    }

    @Override
    public RestResponse<List<CsPhysicsWarehouseRespDto>> queryByParam(CsPhysicsWarehouseQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return new RestResponse<>(null);
    }
}
