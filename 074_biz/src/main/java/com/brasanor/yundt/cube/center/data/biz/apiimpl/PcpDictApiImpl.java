/*
 * Exposes the data-dictionary API by handing each call straight to the injected IPcpDictService
 * and wrapping its result in a RestResponse. The save methods return the shared RestResponse.VOID
 * instead. The class holds no state of its own. Tenant scoping and the default group are decided
 * by the service layer, not here.
 */
package com.brasanor.yundt.cube.center.data.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.IPcpDictApi;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.PcpGroupDictDto;
import com.brasanor.yundt.cube.center.data.biz.service.IPcpDictService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 数据字典表 API 实现
 * </p>
 *
 */
@Service
public class PcpDictApiImpl implements IPcpDictApi {

    /**
     * Single service bean injected by Spring; every method below depends on it being present.
     */
    @Resource
    private IPcpDictService pcpDictService;

    @Override
    public RestResponse<DictDto> queryByCode(String code) {
        return new RestResponse<>(this.pcpDictService.queryByCode(code));
    }

    @Override
    public RestResponse<DictDto> queryByGroupCodeAndCode(String groupCode, String code) {
        return new RestResponse<>(this.pcpDictService.queryByGroupCodeAndCode(groupCode, code));
    }

    @Override
    public RestResponse<List<DictDto>> queryByGroupCode(String groupCode) {
        return new RestResponse<>(this.pcpDictService.queryByGroupCode(groupCode));
    }

    /**
     * Without a group code, the service stores the entry under its default group.
     */
    @Override
    public RestResponse<Void> saveDict(String code, String value) {
        pcpDictService.saveDict(code, value);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> saveDict(String groupCode, String code, String value) {
        pcpDictService.saveDict(groupCode, code, value);
        return RestResponse.VOID;
    }

    /**
     * The service returns null when no rows match, so the response body can be null rather than an
     * empty list.
     */
    @Override
    public RestResponse<List<PcpGroupDictDto>> queryByGroupCodeList(List<String> groupCodeList) {
        return new RestResponse<>(this.pcpDictService.queryByGroupCodeList(groupCodeList));
    }
}
