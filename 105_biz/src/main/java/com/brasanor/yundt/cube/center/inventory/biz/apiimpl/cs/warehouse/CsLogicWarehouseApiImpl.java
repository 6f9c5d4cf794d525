/*
 * Spring service bean that answers the logic-warehouse API and wraps each result in a
 * RestResponse. Writes go to ICsLogicWarehouseService and reads go to
 * ICsLogicWarehouseQueryService. Update and delete check their id before calling the service, and
 * batch creation checks its list; the other methods pass their input straight through. The bean
 * holds no state of its own beyond the two injected services, so callers need no particular call
 * order.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.WarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p> 逻辑仓管理(实现类)
 *
 */
@Service(value = "csLogicWarehouseApiImpl")
public class CsLogicWarehouseApiImpl implements ICsLogicWarehouseApi {
    private static Logger logger = LoggerFactory.getLogger(CsLogicWarehouseApiImpl.class);

    /**
     * Takes every write made here: add, update, delete, logic-warehouse creation and combined
     * logic-and-physics creation.
     */
    @Autowired
    private ICsLogicWarehouseService csLogicWarehouseService;

    /**
     * Takes every read made here; none of the queries go through the write service.
     */
    @Autowired
    private ICsLogicWarehouseQueryService csLogicWarehouseQueryService;

    @Override
    public RestResponse<Long> add(CsLogicWarehouseAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return new RestResponse<>(csLogicWarehouseService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsLogicWarehouseUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The id must be non-null and greater than zero, so 0L and negative ids fail as well as
        // null. The check runs before the service call, so an invalid id never reaches update.
        AssertUtil.isTrue(id != null && id > 0L, "参数不能为空");
        csLogicWarehouseService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Same guard as update: a null, zero or negative id is refused before delete is called.
        AssertUtil.isTrue(id != null && id > 0L, "参数有误");
        csLogicWarehouseService.delete(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> addLogicWarehouse(CsLogicWarehouseAddReqDto addReqDto) {
        // Copies the caller's warehouseIsNegative value into negativeFlag before the service sees
        // the dto. addReqDto must be non-null, or this line throws NullPointerException.
        addReqDto.setNegativeFlag(addReqDto.getWarehouseIsNegative());
        Long warehouseId = csLogicWarehouseService.addLogicWarehouse(addReqDto);
        return new RestResponse<>(warehouseId);
    }

    @Override
    public RestResponse<CsLogicWarehouseRespDto> queryByCodeAndFlag(String warehouseCode) {
        logger.info("根据仓库编码获取仓库信息：[warehouseCode:{}]", warehouseCode);
        return new RestResponse<>(csLogicWarehouseQueryService.queryByCodeAndFlag(warehouseCode));
    }

    @Override
    public RestResponse<Long> addLogicAndPhysicsWarehouse(WarehouseAddReqDto dto) {
        return new RestResponse<>(csLogicWarehouseService.addLogicAndPhysicsWarehouse(dto));
    }

    @Override
    public RestResponse<Void> batchAddLogicAndPhysicsWarehouse(List<WarehouseAddReqDto> dtoList) {
        // The list must be non-null and hold at least one entry.
        AssertUtil.isTrue(dtoList != null && !dtoList.isEmpty(), "参数不能为空");
        // Each entry goes through addLogicAndPhysicsWarehouse in list order, and the returned ids
        // are discarded. If one call throws, the entries after it are not processed.
        dtoList.forEach(csLogicWarehouseService::addLogicAndPhysicsWarehouse);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<CsLogicWarehouseRespDto> queryByPrimaryKey(Long id) {
        return new RestResponse<>(csLogicWarehouseQueryService.selectByPrimaryKey(id));
    }

    @Override
    public RestResponse<PageInfo<CsLogicWarehouseRespDto>> queryByPage(CsLogicWarehouseQueryDto dto) {
        return new RestResponse<>(csLogicWarehouseQueryService.queryByPage(dto));
    }

    @Override
    public RestResponse<List<CsLogicWarehouseRespDto>> queryByParam(CsLogicWarehouseQueryDto dto) {
        return new RestResponse<>(csLogicWarehouseQueryService.queryByParam(dto));
    }

    @Override
    public RestResponse<CsLogicWarehouseRespDto> queryReturnWarehouseByOrganizationId(Long id) {
        return new RestResponse<>(csLogicWarehouseQueryService.queryReturnWarehouseByOrganizationId(id));
    }

}
