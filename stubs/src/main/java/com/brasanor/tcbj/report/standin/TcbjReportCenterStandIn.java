// Stand-in for the tcbj report center, another team's center that isn't in this tree: none of its data is here, so
// it knows no trades in progress, no in-transit notices or stock, no external codes, no brother customers' shops, no users' organisation company info and no salesman-partner relations; its EAS stock check passes
// (the check is that center's, and a refusal would stop every internal trade that asks it).
package com.brasanor.tcbj.report.standin;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ITradeInfoApi;
import com.brasanor.tcbj.api.biz.inventory.IItemQuery2025Api;
import com.brasanor.tcbj.api.biz.inventory.dto.QueryExternalSystemCodeReq;
import com.brasanor.tcbj.api.biz.inventory.dto.QueryExternalSystemCodeResp;
import com.brasanor.tcbj.api.dto.request.InTransitInNoticeDetailReqDto;
import com.brasanor.tcbj.api.dto.request.IntransitCargoQueryDto;
import com.brasanor.tcbj.api.dto.request.InventoryCheckEasReqDto;
import com.brasanor.tcbj.api.dto.request.QueryProgressTradeByCustomerIdReqDto;
import com.brasanor.tcbj.api.dto.response.BrotherCustomerShopRespDto;
import com.brasanor.tcbj.api.dto.response.IntransitCargoRespDto;
import com.brasanor.tcbj.api.dto.response.InventoryCheckRespDto;
import com.brasanor.tcbj.api.dto.response.QueryProgressTradeByCustomerIdRespDto;
import com.brasanor.tcbj.api.query.ICsOutNoticeOrderDetailQueryApi;
import com.brasanor.tcbj.api.query.IInventoryCheckApi;
import com.brasanor.tcbj.api.query.IOutResultOrderQueryApi;
import com.brasanor.tcbj.api.query.IShopReportQueryApi;
import com.brasanor.tcbj.api.vo.InTransitInNoticeDetailVo;
import com.brasanor.yundt.cube.center.customer.api.dto.response.OrganizationInfoExtTemporaryDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSalesmanRelationRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.TbPersonPartnerRelRespDto;
import com.brasanor.yundt.cube.center.customer.biz.proxy.report.ITbPersonPartnerRelQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.proxy.user.IUserExtV2QueryApi;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class TcbjReportCenterStandIn implements ITradeInfoApi, ICsOutNoticeOrderDetailQueryApi, IOutResultOrderQueryApi,
        IInventoryCheckApi, IItemQuery2025Api, IShopReportQueryApi, IUserExtV2QueryApi,
        ITbPersonPartnerRelQueryApi {

    @Override
    public RestResponse<List<QueryProgressTradeByCustomerIdRespDto>> queryProgressTradeByCustomerId(QueryProgressTradeByCustomerIdReqDto reqDto) {
        return new RestResponse<>(new ArrayList<>());
    }

    @Override
    public RestResponse<PageInfo<InTransitInNoticeDetailVo>> inTransitInNoticeDetail(InTransitInNoticeDetailReqDto reqDto) {
        return new RestResponse<>(new PageInfo<>(new ArrayList<>()));
    }

    @Override
    public RestResponse<List<IntransitCargoRespDto>> queryIntransitCargoNum(IntransitCargoQueryDto queryDto) {
        return new RestResponse<>(new ArrayList<>());
    }

    @Override
    public RestResponse<InventoryCheckRespDto> checkForEas(InventoryCheckEasReqDto reqDto) {
        InventoryCheckRespDto resp = new InventoryCheckRespDto();
        resp.setCheckResult(true);
        return new RestResponse<>(resp);
    }

    @Override
    public RestResponse<QueryExternalSystemCodeResp> queryItemExternalCode(QueryExternalSystemCodeReq req) {
        QueryExternalSystemCodeResp resp = new QueryExternalSystemCodeResp();
        resp.setExternalSystemCodeList(new ArrayList<>());
        return new RestResponse<>(resp);
    }

    @Override
    public RestResponse<List<BrotherCustomerShopRespDto>> queryBrotherCustomerShop() {
        return new RestResponse<>(new ArrayList<>());
    }

    @Override
    public RestResponse<List<Long>> queryUserByName(String name) {
        return new RestResponse<>(new ArrayList<>());
    }

    @Override
    public RestResponse<List<OrganizationInfoExtTemporaryDto>> queryOrgInfoByOrgId(List<Long> orgIds) {
        return new RestResponse<>(new ArrayList<>());
    }

    @Override
    public RestResponse<TbPersonPartnerRelRespDto> queryById(Long id) {
        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<PageInfo<TbPersonPartnerRelRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(new PageInfo<>(new ArrayList<>()));
    }

    @Override
    public RestResponse<PageInfo<StoreSalesmanRelationRespDto>> querySalesmanByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(new PageInfo<>(new ArrayList<>()));
    }
}
