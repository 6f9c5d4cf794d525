/*
 * Returns the enabled brands of the current instance and tenant through a single page query to the
 * brand API, with the page size set to Integer.MAX_VALUE.
 */
package com.brasanor.yundt.module.bitem.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.TagReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IBrandQueryApi;
import com.brasanor.yundt.module.bitem.api.IBCustomerBuyScopeService;
import com.brasanor.yundt.module.bitem.api.IBbrandService;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class BbrandServiceImpl implements IBbrandService {
    @Resource
    private IBrandQueryApi brandQueryApi;
    @Resource
    private IBCustomerBuyScopeService bCustomerBuyScopeService;
    @Resource
    private IContext context;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    /**
     * 查询状态为启用的品牌
     * @return
     */
    public List<BrandRespDto> customerBrand() {
        TagReqDto.BrandReqDto dto =new TagReqDto.BrandReqDto();

        dto.setInstanceId( context.instanceId());
        dto.setTenantId(  context.tenantId());
        // Status 1 is the enabled state, per the method comment.
        dto.setStatus(1);
        // The request DTO is sent as a JSON string. Page 1 with a page size of Integer.MAX_VALUE
        // makes every matching brand come back in one page.
        PageInfo<BrandRespDto>  brandRespDtoPageInfo =RestResponseHelper.extractData(brandQueryApi.queryByPage(JSON.toJSONString(dto), 1, Integer.MAX_VALUE));


        // Returns the page's list directly, so callers get whatever list the brand API put in the
        // page.
        return brandRespDtoPageInfo.getList();
    }
}
