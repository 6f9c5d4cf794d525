/*
 * Maps virtual warehouse add, update, remove and query calls one to one onto the injected virtual
 * warehouse service. Return values are wrapped in RestResponse, and the write calls return VOID.
 * The class is abstract and carries no @Service, so only a concrete subclass, such as the bd_ one,
 * becomes a bean that inherits the injected field.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.IVirtualWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualWarehouseListReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualWarehousePageReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IVirtualWarehouseService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;

@Slf4j
public abstract class VirtualWarehouseApiImpl implements IVirtualWarehouseApi {

    @Autowired
    IVirtualWarehouseService virtualWarehouseService;

    @Override
    public RestResponse<Long> addVirtualWarehouse(VirtualWarehouseReqDto addReqDto) {

        // The Long the service returns for the add is passed through unchanged.
        return new RestResponse<>(virtualWarehouseService.addVirtualWarehouse(addReqDto));
    }

    @Override
    public RestResponse<Void> batchUpdateVirtualWarehouseGroup(VirtualWarehouseReqDto addReqDto) {
        // Uses the same request dto type as add and modify; the service decides which of its
        // fields the group update reads.
        this.virtualWarehouseService.batchUpdateVirtualWarehouseGroup(addReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyVirtualWarehouse(VirtualWarehouseReqDto modifyReqDto) {

        virtualWarehouseService.modifyVirtualWarehouse(modifyReqDto);
        return RestResponse.VOID ;
    }

    @Override
    public RestResponse<Void> removeVirtualWarehouse(String ids, Long instanceId) {

        // The ids string goes to the service unparsed, so its format and the role of instanceId
        // are the service's rules.
        virtualWarehouseService.removeVirtualWarehouse(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<VirtualWarehouseRespDto> queryById(Long id) {

        return new RestResponse<>(virtualWarehouseService.queryById(id));
    }

    @Override
    public RestResponse<List<VirtualWarehouseRespDto>> queryByList(VirtualWarehouseListReqDto virtualWarehouseListReqDto) {

        return new RestResponse<>(virtualWarehouseService.queryByList(virtualWarehouseListReqDto));
    }

    @Override
    public RestResponse<PageInfo<VirtualWarehouseRespDto>> queryByPage(VirtualWarehousePageReqDto virtualWarehousePageReqDto) {

        return new RestResponse<>(virtualWarehouseService.queryByPage(virtualWarehousePageReqDto));
    }

    @Override
    public RestResponse<List<CsLogicWarehouseRespDto>> queryLogicWarehouse(String virtualWarehouseCode) {
        // Looks up by the code string alone; an empty list or null from the service is passed
        // through as the data.
        return new RestResponse<>(virtualWarehouseService.queryLogicWarehouse(virtualWarehouseCode));
    }

}
