/*
 * Answers queries for shipping partner companies, either by single id or as a filtered page. It
 * passes the arguments to IShippingPartnerCompanyService and wraps what comes back in a
 * RestResponse. The paged query first converts its JSON filter into a
 * ShippingPartnerCompanyReqDto.
 */
package com.brasanor.yundt.cube.center.shipping.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerCompanyReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingPartnerCompanyRespDto;
import com.brasanor.yundt.cube.center.shipping.api.query.IShippingPartnerCompanyQueryApi;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingPartnerCompanyService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 *  相关查询方法接口实现
 * </p>
 *
 */
@Service
public class ShippingPartnerCompanyQueryApiImpl implements IShippingPartnerCompanyQueryApi {
    @Resource
    private IShippingPartnerCompanyService shippingPartnerCompanyService;


    @Override
    public RestResponse<ShippingPartnerCompanyRespDto> queryById(Long id, Long instanceId,
            Long tenantId) {
        // The service takes instanceId and tenantId first and the record id last, so the arguments
        // are reordered here. Passing them in call order would mix up the id and the scope values.
        ShippingPartnerCompanyRespDto storageCheckConfigRespDto=shippingPartnerCompanyService.queryById(instanceId, tenantId, id);
        return new RestResponse<>(storageCheckConfigRespDto);
    }




    @Override
    public RestResponse<PageInfo<ShippingPartnerCompanyRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        //JSON字符串转化为DTO
        ShippingPartnerCompanyReqDto shippingPartnerCompanyReqDto =JSON.parseObject(filter,ShippingPartnerCompanyReqDto.class);
        // The filter is parsed as given, without the blank-filter default used by the other query
        // classes. The parsed DTO, pageNum and pageSize go to queryList unchanged.
        PageInfo<ShippingPartnerCompanyRespDto> pageInfo= shippingPartnerCompanyService.queryList(shippingPartnerCompanyReqDto, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

}
