/*
 * Answers batch seller lookups by organization. The request's orgIdList becomes the
 * organizationIds condition of a SellerQueryReqDto, ISellerService runs the query, and DtoHelper
 * converts each result into a SellerRespDto.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl.query;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerService;
import com.yx.tcbj.center.shop.api.dto.request.SellerExtQueryReqDto;
import com.yx.tcbj.center.shop.api.query.ISellerExpandQueryApi;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 商家信息扩展查询 接口实现类
 */
@Service
public class SellerExpandQueryApiImpl implements ISellerExpandQueryApi {

    @Resource
    private ISellerService sellerService;

    /**
     * 按组织id列表批量查询商家
     */
    @Override
    public RestResponse<List<SellerRespDto>> queryBatchSellerList(SellerExtQueryReqDto requestDto) {
        SellerQueryReqDto query = new SellerQueryReqDto();
        // Only the organization ids are forwarded; other request fields are ignored, and a null
        // request throws NullPointerException.
        query.setOrganizationIds(requestDto.getOrgIdList());
        List<SellerRespDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(sellerService.queryList(query), list, SellerRespDto.class);
        return new RestResponse<>(list);
    }
}
