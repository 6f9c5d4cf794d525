/*
 * Exposes create, update, delete and lookup operations for logic warehouses. Writes go to
 * ICsLogicWarehouseService, reads go to ICsLogicWarehouseQueryService, and each result is wrapped
 * in a RestResponse. The caller-facing warehouseIsNegative flag and the negativeFlag property are
 * copied into each other on the way in and on the way out. The single-record lookup also fetches
 * the warehouse's address from a third service, so one call returns the warehouse together with
 * its address.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsWarehouseAddressQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsWarehouseAddressEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsWarehouseAddressRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 类LogicWarehouseApiImpl.java的实现描述：用于服务提供方(cs侧)提供的api实现
 */
@Slf4j
public abstract class LogicWarehouseApiImpl implements ICsLogicWarehouseApi
{

    /**
     * Handles the write operations: add, update, delete and addLogicWarehouse.
     */
    @Autowired
    protected ICsLogicWarehouseService csLogicWarehouseService;

    @Autowired
    protected ICsLogicWarehouseQueryService csLogicWarehouseQueryService;

    /**
     * Used only by queryByPrimaryKey to attach the address record.
     */
    @Autowired
    protected ICsWarehouseAddressQueryService csWarehouseAddressQueryService;

    @Override
    public RestResponse<Long> add(CsLogicWarehouseAddReqDto addReqDto) {
        log.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return new RestResponse<>(csLogicWarehouseService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsLogicWarehouseUpdateReqDto updateReqDto) {
        log.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Update and delete accept only positive ids. add has no such check because the id comes
        // back from the service.
        AssertUtil.isTrue(id != null && id > 0, "参数不能为空");
        csLogicWarehouseService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        log.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        csLogicWarehouseService.delete(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> addLogicWarehouse(CsLogicWarehouseAddReqDto addReqDto){
        // Copies the caller's warehouseIsNegative into negativeFlag on the same request before
        // saving; queryByPrimaryKey does the reverse copy on read.
        addReqDto.setNegativeFlag(addReqDto.getWarehouseIsNegative());
        Long warehouseId =csLogicWarehouseService.addLogicWarehouse( addReqDto);
        return new RestResponse<>(warehouseId);
    }

    @Override
    public RestResponse<CsLogicWarehouseRespDto> queryByPrimaryKey(Long id){
        log.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        CsLogicWarehouseRespDto dto = csLogicWarehouseQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(dto != null, "记录不存在");
        // Mirror of the copy in addLogicWarehouse: the stored negativeFlag is exposed to callers
        // as warehouseIsNegative.
        dto.setWarehouseIsNegative(dto.getNegativeFlag());

        Long warehouseId = dto.getId();
        CsWarehouseAddressEo csWarehouseAddressEo = csWarehouseAddressQueryService.
                selectByWarehouseId(warehouseId);
        // When no address row exists the response carries a null address rather than an empty
        // object, so callers must check for null.
        CsWarehouseAddressRespDto warehouseAddressRespDto = null;
        if (null != csWarehouseAddressEo) {
            warehouseAddressRespDto = new CsWarehouseAddressRespDto();
            CubeBeanUtils.copyProperties(warehouseAddressRespDto, csWarehouseAddressEo);
        }
        dto.setWarehouseAddress(warehouseAddressRespDto);
        return new RestResponse<>(dto);

    }



    @Override
    public RestResponse<PageInfo<CsLogicWarehouseRespDto>> queryByPage(
            CsLogicWarehouseQueryDto queryDto) {
        log.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        return new RestResponse<>(csLogicWarehouseQueryService.queryByPage(queryDto));
    }

    @Override
    public RestResponse<List<CsLogicWarehouseRespDto>> queryByParam(CsLogicWarehouseQueryDto queryDto) {
        log.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return new RestResponse<>(csLogicWarehouseQueryService.queryByParam(queryDto));
    }

    @Override
    public RestResponse<CsLogicWarehouseRespDto> queryReturnWarehouseByOrganizationId(Long organizationId) {
        log.info("根据组织id查询关联的默认退货仓信息：[{}]", organizationId);
        return new RestResponse<>(csLogicWarehouseQueryService.queryReturnWarehouseByOrganizationId(organizationId));
    }

    @Override
    public RestResponse<CsLogicWarehouseRespDto> queryByCodeAndFlag(String warehouseCode) {
        log.info("根据仓库编号查询仓库信息：[{}]", warehouseCode);
        return new RestResponse<>(csLogicWarehouseQueryService.queryByCodeAndFlag(warehouseCode));
    }
}
