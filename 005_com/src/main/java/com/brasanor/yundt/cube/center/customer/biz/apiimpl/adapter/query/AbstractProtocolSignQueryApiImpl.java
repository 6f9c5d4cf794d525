package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.ProtocolSignRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IProtocolSignQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.IProtocolSignService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

/**
 * <p>分销商协议签署查询服务适配器抽象实现</p>
 */
public abstract class AbstractProtocolSignQueryApiImpl implements IProtocolSignQueryApi {

    /**
     * The bean is looked up by the name prefixed with ralrorix.dg.base.project; a project without
     * that bean fails at injection.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IProtocolSignService")
    private IProtocolSignService protocolSignService;

    /**
     * TODO(通过id查询分销商协议签署信息)
     * @param id
     * @return com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.customer.api.dto.response.ProtocolSignRespDto>
     */
    @Override
    public RestResponse<ProtocolSignRespDto> queryById(Long id) {
        // Passes the id through as-is; the adapter does no validation of its own.
        return new RestResponse<>(protocolSignService.queryById(id));
    }

    /**
     * TODO(分销商协议签署信息分页查询)
     * @param filter
     * @param pageNum pageSize
     * @return com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.customer.api.dto.response.ProtocolSignRespDto>>
     */
    @Override
    public RestResponse<PageInfo<ProtocolSignRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Filter, pageNum and pageSize are forwarded unchanged in this order.
        return new RestResponse<>(protocolSignService.queryByPage(filter, pageNum, pageSize));
    }
}
