// Stand-in for the tcbj report center's APIs the trade and customer modules call, another team's center that isn't in this tree:
// none of its data is here, so it knows no users by name, no organisations' or customers' company info, no salesman's
// customers, no customer distributors, no gift package info and no sale order amounts (the report APIs the inventory
// and customer centers call are TcbjReportCenterStandIn; the two user queries share a signature).
package com.brasanor.tcbj.report.standin;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CustomerExtReqDto;
import com.brasanor.tcbj.api.dto.request.CustomerQueryByUserIdReqDto;
import com.brasanor.tcbj.api.dto.request.GiftPackageInfoQueryReqDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderAmountReqDto;
import com.brasanor.tcbj.api.dto.response.CompanySimpleInfoDto;
import com.brasanor.tcbj.api.dto.response.CustomerIdsRespDto;
import com.brasanor.tcbj.api.dto.response.GiftPackageInfoRespDto;
import com.brasanor.tcbj.api.dto.response.OrganizationInfoExtTemporaryDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderAmountDto;
import com.brasanor.tcbj.api.query.ICustomerDistributorsQueryApi;
import com.brasanor.tcbj.api.query.IGiftPackageInfoQueryApi;
import com.brasanor.tcbj.api.query.IPCPCustomerSalesmanQueryApi;
import com.brasanor.tcbj.api.query.ISaleOrderReportQueryApi;
import com.brasanor.tcbj.api.query.IUserExtV2QueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TcbjReportTradeStandIn implements IUserExtV2QueryApi, IPCPCustomerSalesmanQueryApi, ISaleOrderReportQueryApi,
        ICustomerDistributorsQueryApi, IGiftPackageInfoQueryApi {

    @Override
    public RestResponse<List<Long>> queryUserByName(String name) {
        return new RestResponse<>(new ArrayList<>());
    }

    @Override
    public RestResponse<List<OrganizationInfoExtTemporaryDto>> queryOrgInfoByOrgId(List<Long> orgIds) {
        return new RestResponse<>(new ArrayList<>());
    }

    @Override
    public RestResponse<Map<Long, CompanySimpleInfoDto>> queryCompanyNameByCusId(List<Long> customerIds) {
        return new RestResponse<>(new HashMap<>());
    }

    @Override
    public RestResponse<CustomerIdsRespDto> queryCustomersByUserId(CustomerQueryByUserIdReqDto reqDto) {
        CustomerIdsRespDto resp = new CustomerIdsRespDto();
        resp.setCustomers(new ArrayList<>());
        return new RestResponse<>(resp);
    }

    @Override
    public RestResponse<SaleOrderAmountDto> queryAmountInfo(SaleOrderAmountReqDto reqDto) {
        return new RestResponse<>(new SaleOrderAmountDto());
    }

    @Override
    public RestResponse<PageInfo<GiftPackageInfoRespDto>> queryByPage(GiftPackageInfoQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(new PageInfo<>(new ArrayList<>()));
    }

    @Override
    public RestResponse<List<GiftPackageInfoRespDto>> queryBySkuLots(GiftPackageInfoQueryReqDto reqDto) {
        return new RestResponse<>(new ArrayList<>());
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerList(CustomerExtReqDto reqDto) {
        return new RestResponse<>(new ArrayList<>());
    }
}
