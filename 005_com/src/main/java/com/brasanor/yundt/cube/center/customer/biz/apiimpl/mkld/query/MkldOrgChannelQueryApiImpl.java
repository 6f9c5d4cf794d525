/*
 * Holds two query beans, both wrapping service results in RestResponse. The outer class answers
 * organization-channel lookups by id and paged request. It overrides the inherited versions and
 * delegates to the injected channel service. The static nested class is a separate Spring bean
 * serving store-seller governance queries through its own injected service. The two beans share no
 * state.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.OrgChannelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerGovernQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.OrgChannelRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IStoreSellerGovernQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractOrgChannelQueryApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IOrgChannelService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 业务组织机构渠道信息 查询服务实现类
 * </p>
 */
@Service("mkld_IOrgChannelQueryApi")
public class MkldOrgChannelQueryApiImpl extends AbstractOrgChannelQueryApiImpl {

    /**
     * Project-specific service named via ralrorix.dg.base.project; both overrides below delegate to
     * it.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IOrgChannelService")
    private IOrgChannelService orgChannelService;

    @Override
    public RestResponse<OrgChannelRespDto> queryById(Long id) {
        return new RestResponse<>(orgChannelService.queryById(id));
    }

    /**
     * All paging and filter criteria come inside the request object, which is forwarded without
     * validation.
     */
    @Override
    public RestResponse<PageInfo<OrgChannelRespDto>> queryByPage(OrgChannelReqDto reqDto) {
        return new RestResponse<>(orgChannelService.queryByPage(reqDto));
    }

    @Service
    public static class MkldStoreSellerGovernQueryApiImpl implements IStoreSellerGovernQueryApi {

        /**
         * Also resolved from ralrorix.dg.base.project, independently of the outer class's injection.
         */
        @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernService")
        private IStoreSellerGovernService storeSellerGovernService;

        /**
         * Returns one page of governance records. Paging comes from the request object as handled
         * by the service.
         */
        @Override
        public RestResponse<PageInfo<StoreSellerGovernRespDto>> queryPage(StoreSellerGovernQueryReqDto reqDto) {
            return new RestResponse<>(storeSellerGovernService.queryPage(reqDto));
        }

        /**
         * Returns a plain list rather than a PageInfo. The whole matching result set comes back in
         * one response, for export.
         */
        @Override
        public RestResponse<List<StoreSellerGovernRespDto>> queryExcel(StoreSellerGovernQueryReqDto reqDto) {
            return new RestResponse<>(storeSellerGovernService.queryExcel(reqDto));
        }
    }
}
