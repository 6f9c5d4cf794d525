/*
 * Serves queries on the EAS cost org data by delegating each method to the injected service and
 * wrapping the result in a new RestResponse. No validation, defaulting or mapping happens in
 * between. A null id, an empty code list or a null request DTO therefore reaches the service
 * unchanged, and any service exception propagates to the caller.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCostOrgReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EasCostOrgRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEasCostOrgQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.IEasCostOrgService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

/**
 * <p>
 * EAS成本中心表 Api 实现类
 * </p>
 *
 */
public abstract class AbstractEasCostOrgQueryApiImpl implements IEasCostOrgQueryApi {

    /**
     * The bean name is the ralrorix.dg.base.project value plus "_IEasCostOrgService", resolved at
     * injection. The field is private to this class.
     */
    @Resource(name = "${ralrorix.dg.base.project}" + "_IEasCostOrgService")
    private IEasCostOrgService easCostOrgService;

    @Override
    public RestResponse<EasCostOrgRespDto> queryById(Long id) {
        return new RestResponse<>(easCostOrgService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<EasCostOrgRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(easCostOrgService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * Unlike queryByPage, the filter and paging criteria travel inside the request DTO, which is
     * passed on as the same object.
     */
    @Override
    public RestResponse<PageInfo<EasCostOrgRespDto>> queryListByPage(EasCostOrgReqDto easCostOrgReqDto) {
        return new RestResponse<>(easCostOrgService.queryListByPage(easCostOrgReqDto));
    }

    /**
     * The code list is handed over as given, so the service alone handles duplicates, empty lists
     * and unknown codes.
     */
    @Override
    public RestResponse<List<EasCostOrgRespDto>> queryListCodes(List<String> codes) {
        return new RestResponse<>(easCostOrgService.queryListCodes(codes));
    }
}
