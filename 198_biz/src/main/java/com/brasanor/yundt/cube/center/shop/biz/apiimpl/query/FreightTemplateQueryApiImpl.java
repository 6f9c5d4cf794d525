/*
 * Answers freight template and freight cost queries as a Spring bean named
 * freightTemplateQueryApi. Template paging and lookups go to IFreightTemplateService, and freight
 * counting for one or many shop requests goes to ICountFreightService. Every method is a single
 * delegation whose result becomes the RestResponse data with no further mapping.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.FreightTemplatePageReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.ShopFreightCountReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.FreightCountRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreightTemplateRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreightTemplateSimpleRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.IFreightTemplateQueryApi;
import com.brasanor.yundt.cube.center.shop.biz.service.ICountFreightService;
import com.brasanor.yundt.cube.center.shop.biz.service.IFreightTemplateService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: 运费模板查询接口
 **/
@Service(value = "freightTemplateQueryApi")
public class FreightTemplateQueryApiImpl implements IFreightTemplateQueryApi {

    @Resource
    private ICountFreightService countFreightService;

    @Autowired
    private IFreightTemplateService freightTemplateService;

    @Override
    public RestResponse<PageInfo<FreightTemplateSimpleRespDto>> page(FreightTemplatePageReqDto pageReqDto) {
        // The service returns a page of simplified template DTOs that is passed through as is.
        return new RestResponse<>(freightTemplateService.page(pageReqDto));
    }

    @Override
    public RestResponse<FreightCountRespDto> queryCountFreight(ShopFreightCountReqDto shopFreightCountReqDto) {
        // One count request gives one FreightCountRespDto; queryCountFreightList below handles a
        // batch of these requests.
        return new RestResponse<>(countFreightService.count(shopFreightCountReqDto));
    }

    @Override
    public RestResponse<FreightTemplateRespDto> queryById(Long id) {
        // queryById and queryMoreById call the same getById and differ only in the flag passed to
        // it: false here, true in queryMoreById.
        return new RestResponse<>(freightTemplateService.getById(id, false));
    }

    @Override
    public RestResponse<FreightTemplateRespDto> queryMoreById(Long id) {
        return new RestResponse<>(freightTemplateService.getById(id, true));
    }

    @Override
    public RestResponse<List<FreightTemplateRespDto>> queryByIds(List<Long> ids) {
        // The whole id list goes to the service in one call, and no filtering of nulls or
        // duplicates is done here.
        return new RestResponse<>(freightTemplateService.getByIds(ids));
    }

    @Override
    public RestResponse<List<FreightCountRespDto>> queryCountFreightList(List<ShopFreightCountReqDto> shopFreightCountReqList) {
        return new RestResponse<>(countFreightService.queryCountFreight(shopFreightCountReqList));
    }

}
