/*
 * Base implementation of the sales range service in which every query returns null and the batch
 * method does nothing. Subclasses must override whichever methods they need to give real results.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.brasanor.yundt.cube.center.customer.api.dto.request.SalesRangeExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.SalesRangeReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.SalesRangeRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.ISalesRangeService;
import com.github.pagehelper.PageInfo;

import java.util.List;

public abstract class AbstractSalesRangeServiceImpl implements ISalesRangeService {
    /**
     * Returns null rather than an empty page, so a caller relying on this base version must check
     * for null before reading the page.
     */
    @Override
    public PageInfo<SalesRangeRespDto> querySalesOrgByPage(SalesRangeReqDto salesRangeReqDto) {
        return null;
    }

    @Override
    public List<SalesRangeRespDto> queryAllSalesOrgByPage(SalesRangeExtReqDto salesRangeReqDto) {
        return null;
    }

    @Override
    public PageInfo<SalesRangeRespDto> querySalesOrgRelationDepByPage(SalesRangeReqDto salesRangeReqDto) {
        return null;
    }

    @Override
    public PageInfo<SalesRangeRespDto> queryAllSalesOrgRelationByPage(SalesRangeReqDto salesRangeReqDto) {
        return null;
    }

    /**
     * Accepts the list and performs no work, so stored sales ranges are left unchanged.
     */
    @Override
    public void batchSalesRange(List<SalesRangeReqDto> list) {

    }

    /**
     * Any organization code, including null, yields null here.
     */
    @Override
    public SalesRangeRespDto queryByOrganizationCode(String organizationCode) {
        return null;
    }

    @Override
    public List<SalesRangeRespDto> querySalesOrgRelationDepByCode(SalesRangeReqDto salesRangeReqDto) {
        return null;
    }

    @Override
    public List<SalesRangeRespDto> querySalesOrgRelationDepByList(SalesRangeReqDto salesRangeReqDto) {
        return null;
    }

    @Override
    public PageInfo<SalesRangeRespDto> querySalesOrgDepByPage(SalesRangeReqDto salesRangeReqDto) {
        return null;
    }
}
