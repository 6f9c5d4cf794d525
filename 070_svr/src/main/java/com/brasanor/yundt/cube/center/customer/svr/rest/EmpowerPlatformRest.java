/*
 * Serves authorized-platform definitions under /v1/empowerPlatform by implementing the command and
 * query API interfaces and passing each call to one of two beans resolved by a property-built
 * name. Import, add, modify, remove, the OA sync and the two stock operations go to the command
 * delegate. Lookups by id, code, name, type, update time, status, ids and channel ids go to the
 * query delegate. No state is held and no result is altered, so what happens on empty lists or
 * unknown ids is up to the delegate.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IEmpowerPlatformApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmpowerPlatformReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmpowerPlatformRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEmpowerPlatformQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 授权平台服务实现
 * </p>
 */
@RestController
@RequestMapping("/v1/empowerPlatform")
public class EmpowerPlatformRest implements IEmpowerPlatformApi, IEmpowerPlatformQueryApi {

    /**
     * Bean name, not type, picks the delegate, since this controller also implements
     * IEmpowerPlatformApi. The name is built from ralrorix.dg.base.project.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmpowerPlatformApi")
    private IEmpowerPlatformApi empowerPlatformApi;
    /**
     * Named as the property value plus _IEmpowerPlatformQueryApi; every read method below goes
     * through it.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmpowerPlatformQueryApi")
    private IEmpowerPlatformQueryApi empowerPlatformQueryApi;

    @Override
    public RestResponse<String> platformImport(ImportDto importDto) {
        return empowerPlatformApi.platformImport(importDto);
    }

    @Override
    public RestResponse<Long> addEmpowerPlatform(@RequestBody EmpowerPlatformReqDto addReqDto) {
        return empowerPlatformApi.addEmpowerPlatform(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyEmpowerPlatform(@RequestBody EmpowerPlatformReqDto modifyReqDto) {
        return empowerPlatformApi.modifyEmpowerPlatform(modifyReqDto);
    }

    /**
     * Unlike the remove methods of the other controllers here, this one takes only the ids path
     * segment and no instanceId parameter; the raw string goes to the delegate.
     */
    @Override
    public RestResponse<Void> removeEmpowerPlatform(@PathVariable("ids") String ids) {
        return empowerPlatformApi.removeEmpowerPlatform(ids);
    }

    /**
     * Receives a whole list of platform request DTOs and forwards it in one call to the command
     * delegate's oaPlatformSync.
     */
    @Override
    public RestResponse<Void> oaPlatformSync(List<EmpowerPlatformReqDto> empowerPlatformReqDtoList) {
        return empowerPlatformApi.oaPlatformSync(empowerPlatformReqDtoList);
    }

    /**
     * stockRelationPlatform and stockUpdatePlatform both take a list of ids and forward it to the
     * command delegate method of the same name.
     */
    @Override
    public RestResponse<Void> stockRelationPlatform(List<Long> ids) {
        return empowerPlatformApi.stockRelationPlatform(ids);
    }

    @Override
    public RestResponse<Void> stockUpdatePlatform(List<Long> ids) {
        return empowerPlatformApi.stockUpdatePlatform(ids);
    }

    @Override
    public RestResponse<EmpowerPlatformRespDto> queryById(@PathVariable(value = "id") Long id) {
        return empowerPlatformQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<EmpowerPlatformRespDto>> queryByCodes(List<String> codes) {
        return empowerPlatformQueryApi.queryByCodes(codes);
    }

    @Override
    public RestResponse<List<EmpowerPlatformRespDto>> queryByName(@RequestParam("name") String name) {
        return empowerPlatformQueryApi.queryByName(name);
    }

    /**
     * Defaults of 1 and 10 apply when pageNum and pageSize are omitted; filter is required.
     */
    @Override
    public RestResponse<PageInfo<EmpowerPlatformRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                      @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                      @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return empowerPlatformQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * Takes the same three inputs as queryByPage but routes them to the delegate's
     * queryByTypePage.
     */
    @Override
    public RestResponse<PageInfo<EmpowerPlatformRespDto>> queryByTypePage(String filter, Integer pageNum, Integer pageSize) {
        return empowerPlatformQueryApi.queryByTypePage(filter, pageNum, pageSize);
    }

    /**
     * updateTime is forwarded as a string; parsing and comparing it is left to the query delegate.
     */
    @Override
    public RestResponse<List<EmpowerPlatformRespDto>> queryPlatformListByTime(String updateTime) {
        return empowerPlatformQueryApi.queryPlatformListByTime(updateTime);
    }

    /**
     * queryPlatform and queryPlatformByStatus both take no arguments and call distinct delegate
     * methods; any filtering they apply happens in the delegate.
     */
    @Override
    public RestResponse<List<EmpowerPlatformRespDto>> queryPlatform() {
        return empowerPlatformQueryApi.queryPlatform();
    }

    @Override
    public RestResponse<List<EmpowerPlatformRespDto>> queryPlatformByStatus() {
        return empowerPlatformQueryApi.queryPlatformByStatus();
    }

    @Override
    public RestResponse<List<EmpowerPlatformRespDto>> queryPlatformByIds(List<Long> ids) {
        return empowerPlatformQueryApi.queryPlatformByIds(ids);
    }

    @Override
    public RestResponse<List<EmpowerPlatformRespDto>> queryPlatformByChannelIds(List<Long> channelIds) {
        return empowerPlatformQueryApi.queryPlatformByChannelIds(channelIds);
    }
}
