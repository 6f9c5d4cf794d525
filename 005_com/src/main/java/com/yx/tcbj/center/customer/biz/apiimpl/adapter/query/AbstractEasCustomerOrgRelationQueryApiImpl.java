package com.yx.tcbj.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EasCustomerOrgRelationRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEasCustomerOrgRelationQueryApi;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.biz.service.IEasCustomerOrgRelationService;

import javax.annotation.Resource;

/**
 * 经销商-EAS客户-电商大区关联关系查询API适配器
 */
public abstract class AbstractEasCustomerOrgRelationQueryApiImpl implements IEasCustomerOrgRelationQueryApi {

    /**
     * The bean name is resolved from the ralrorix.dg.base.project property, so the injected
     * implementation follows that setting.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEasCustomerOrgRelationService")
    private IEasCustomerOrgRelationService easCustomerOrgRelationService;

    /**
     * 根据ID查询经销商-EAS客户-电商大区关联关系
     * @param id
     * @return
     */
    @Override
    public RestResponse<EasCustomerOrgRelationRespDto> queryById(Long id) {
        // The id is passed straight to the service, and no existence check is made here.
        return new RestResponse<>(easCustomerOrgRelationService.queryById(id));
    }

    /**
     * 根据条件分页查询经销商-EAS客户-电商大区关联关系
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return 分页结果
     */
    @Override
    public RestResponse<PageInfo<EasCustomerOrgRelationRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string, pageNum and pageSize go to the service as given. Paging and any
        // defaults for null values are applied there.
        return new RestResponse<>(easCustomerOrgRelationService.queryByPage(filter, pageNum, pageSize));
    }
}
