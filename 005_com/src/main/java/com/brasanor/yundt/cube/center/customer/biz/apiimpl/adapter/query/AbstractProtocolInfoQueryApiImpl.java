package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.ProtocolInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IProtocolInfoQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.IProtocolInfoService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

/**
 * <p>分销商协议信息查询服务适配器抽象实现</p>
 */
public abstract class AbstractProtocolInfoQueryApiImpl implements IProtocolInfoQueryApi {

    /**
     * The bean name is built from the ralrorix.dg.base.project property, so each project must
     * register its service under that prefixed name or injection fails.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IProtocolInfoService")
    private IProtocolInfoService protocolInfoService;

    /**
     * TODO(通过id查询分销商协议信息)
     * @param id
     * @return com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.customer.api.dto.response.ProtocolInfoRespDto>
     */
    @Override
    public RestResponse<ProtocolInfoRespDto> queryById(Long id) {
        // The id goes to the service unchanged; null or unknown ids are handled there, not here.
        return new RestResponse<>(protocolInfoService.queryById(id));
    }

    /**
     * TODO(分销商协议信息分页查询)
     * @param filter
     * @param pageNum pageSize
     * @return com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.customer.api.dto.response.ProtocolInfoRespDto>>
     */
    @Override
    public RestResponse<PageInfo<ProtocolInfoRespDto>> queryByPage(String filter,Integer pageNum, Integer pageSize) {
        // Filter and paging values reach the service without any checks.
        return new RestResponse<>(protocolInfoService.queryByPage(filter, pageNum, pageSize));
    }
}
