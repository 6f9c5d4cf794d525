/*
 * Serves authorised platform queries by delegating each of the ten methods to the injected
 * service. Each result is wrapped in a new RestResponse. No method validates, converts or caches
 * anything, and none catches exceptions. So the behaviour of every lookup is set by the service:
 * by id, codes, name, paged filter, update time, channel ids, or no argument at all. Empty or null
 * inputs reach the service exactly as the caller sent them.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmpowerPlatformRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEmpowerPlatformQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmpowerPlatformService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

/**
 * <p>
 * 授权平台表 Api 实现类
 * </p>
 *
 */
public abstract class AbstractEmpowerPlatformQueryApiImpl implements IEmpowerPlatformQueryApi {

    /**
     * The bean name is the ralrorix.dg.base.project value plus "_IEmpowerPlatformService", resolved
     * at injection. The field is private to this class.
     */
    @Resource(name = "${ralrorix.dg.base.project}" + "_IEmpowerPlatformService")
    private IEmpowerPlatformService empowerPlatformService;

    @Override
    public RestResponse<EmpowerPlatformRespDto> queryById(Long id) {
        return new RestResponse<>(empowerPlatformService.queryById(id));
    }

    @Override
    public RestResponse<List<EmpowerPlatformRespDto>> queryByCodes(List<String> codes) {
        return new RestResponse<>(empowerPlatformService.queryByCodes(codes));
    }

    @Override
    public RestResponse<List<EmpowerPlatformRespDto>> queryByName(String  name) {
        return new RestResponse<>(empowerPlatformService.queryByName(name));
    }

    @Override
    public RestResponse<PageInfo<EmpowerPlatformRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(empowerPlatformService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * Takes the same filter, pageNum and pageSize triple as queryByPage, but calls the service's
     * queryByTypePage. The two methods differ only in the service method they reach.
     */
    @Override
    public RestResponse<PageInfo<EmpowerPlatformRespDto>> queryByTypePage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(empowerPlatformService.queryByTypePage(filter, pageNum, pageSize));
    }

    /**
     * The update time stays a raw string with no parsing here, so a badly formatted value fails,
     * if at all, inside the service.
     */
    @Override
    public RestResponse<List<EmpowerPlatformRespDto>> queryPlatformListByTime(String updateTime) {
        return new RestResponse<>(empowerPlatformService.queryPlatformListByTime(updateTime));
    }

    /**
     * Takes no arguments, and neither does queryPlatformByStatus below. Any status or scope
     * filtering therefore happens inside the service.
     */
    @Override
    public RestResponse<List<EmpowerPlatformRespDto>> queryPlatform() {
        return new RestResponse<>(empowerPlatformService.queryPlatform());
    }

    @Override
    public RestResponse<List<EmpowerPlatformRespDto>> queryPlatformByStatus() {
        return new RestResponse<>(empowerPlatformService.queryPlatformByStatus());
    }

    @Override
    public RestResponse<List<EmpowerPlatformRespDto>> queryPlatformByIds(List<Long> ids) {
        return new RestResponse<>(empowerPlatformService.queryPlatformByIds(ids));
    }

    @Override
    public RestResponse<List<EmpowerPlatformRespDto>> queryPlatformByChannelIds(List<Long> channelIds) {
        return new RestResponse<>(empowerPlatformService.queryPlatformByChannelIds(channelIds));
    }
}
