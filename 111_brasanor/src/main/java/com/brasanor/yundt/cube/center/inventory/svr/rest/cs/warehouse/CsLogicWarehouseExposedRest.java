/*
 * Exposes logic-warehouse operations over REST under /v2/csLogicWarehouseExposed. Every method
 * hands its arguments unchanged to the injected ICsLogicWarehouseExposedApi bean and returns that
 * bean's RestResponse as is. The controller keeps no state beyond that delegate, so validation,
 * persistence and error handling all sit in whichever implementation the configured property
 * selects.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseExposedApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseExposedAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehousePageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicRelChannelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehousePageRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 逻辑仓暴露给PCP的相关操作
 * </p>
 *
 */
@Api(tags = "V2:逻辑仓暴露给PCP应用层的相关操作接口")
@RestController
@RequestMapping("/v2/csLogicWarehouseExposed")
public class CsLogicWarehouseExposedRest implements ICsLogicWarehouseExposedApi {
    private static Logger logger = LoggerFactory.getLogger(CsLogicWarehouseExposedRest.class);

    /**
     * The bean name is built from the ralrorix.dg.base.project property, so the implementation is
     * chosen by configuration. It must not resolve to this controller, which implements the same
     * interface, or every call would recurse into itself.
     */
    @Resource(name = "${ralrorix.dg.base.project}_LogicWarehouseExposedApi")
    private ICsLogicWarehouseExposedApi csLogicWarehouseExposedApi;

    @Override
    public RestResponse<Long> addLogicWarehouse(@RequestBody CsLogicWarehouseExposedAddReqDto csLogicWarehouseExposedAddReqDto) {
        return csLogicWarehouseExposedApi.addLogicWarehouse(csLogicWarehouseExposedAddReqDto);
    }

    /**
     * Reuses the add DTO type for updates, and no id is taken from the path, so whatever
     * identifies the record to change has to travel inside the body. The Boolean result comes
     * straight from the delegate.
     */
    @Override
    public RestResponse<Boolean> updateLogicWarehouse(@RequestBody CsLogicWarehouseExposedAddReqDto csPhysicsWarehouseExposedAddReqDto) {
        return csLogicWarehouseExposedApi.updateLogicWarehouse(csPhysicsWarehouseExposedAddReqDto);
    }

    /**
     * The id comes from the {id} path segment. Unlike the address controller, no range check is
     * done here, so zero or negative values reach the delegate unchecked.
     */
    @Override
    public RestResponse<CsLogicWarehouseDetailRespDto> queryDetailById(@PathVariable("id") Long id) {
        return csLogicWarehouseExposedApi.queryDetailById(id);
    }

    @Override
    public RestResponse<CsLogicWarehouseDetailRespDto> queryDetailByCode(String code) {
        return csLogicWarehouseExposedApi.queryDetailByCode(code);
    }

    /**
     * Paging parameters travel inside the body DTO, and the result is a PageHelper PageInfo, so
     * totals and page numbers come from the delegate.
     */
    @Override
    public RestResponse<PageInfo<CsLogicWarehousePageRespDto>> queryPageInfo(@RequestBody CsLogicWarehousePageQueryDto csLogicWarehousePageQueryDto) {
        return csLogicWarehouseExposedApi.queryPageInfo(csLogicWarehousePageQueryDto);
    }

    @Override
    public RestResponse<List<CsLogicWarehousePageRespDto>> queryParam(@RequestBody CsLogicWarehouseParamQueryDto csLogicWarehouseParamQueryDto) {
        return csLogicWarehouseExposedApi.queryParam(csLogicWarehouseParamQueryDto);
    }

    /**
     * Takes a JSON array of strings in the body and returns the matching channel relations as a
     * list; an empty array is forwarded as is.
     */
    @Override
    public RestResponse<List<CsLogicRelChannelWarehouseRespDto>> queryLogicRelChannelWarehouse(@RequestBody List<String> logicWarehouseList) {
        return csLogicWarehouseExposedApi.queryLogicRelChannelWarehouse(logicWarehouseList);
    }

    @Override
    public RestResponse<CsLogicWarehouseRespDto> queryWarehouseTypeByCode(@RequestParam("warehouseCode") String warehouseCode) {
        return csLogicWarehouseExposedApi.queryWarehouseTypeByCode(warehouseCode);
    }

    @Override
    public RestResponse<CsLogicWarehousePageRespDto> queryByCode(@PathVariable("code") String code) {
        return csLogicWarehouseExposedApi.queryByCode(code);
    }

    /**
     * The ids arrive as a JSON array in the body and the new status as the status query parameter.
     * The returned list of strings comes from the delegate unchanged.
     */
    @Override
    public RestResponse<List<String>> modifyPhysicalWarehouseStatus(@RequestBody List<String> ids, @RequestParam("status") String status) {
        return csLogicWarehouseExposedApi.modifyPhysicalWarehouseStatus(ids, status);
    }
}
