/*
 * Groups the read-only shipping queries: logs by shipping number, shipping companies, shipping
 * partners and their configuration, and shipping templates. Each query is answered by the matching
 * injected service, and the result is wrapped in a RestResponse. Most single-record and group
 * lookups take the key directly and first parse a non-blank JSON filter into a RequestDto. Paged
 * queries instead parse the filter into the entity class that acts as search criteria, then pass
 * it with pageNum and pageSize to the service. Calls are independent and keep no state beyond the
 * injected services.
 */
package com.brasanor.yundt.cube.center.shipping.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.dto.RequestDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingCompanyRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingPartnerConfigRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingPartnerRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingTemplateRespDto;
import com.brasanor.yundt.cube.center.shipping.api.query.IShippingQueryApi;
import com.brasanor.yundt.cube.center.shipping.biz.service.IFreightChargeService;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingCompanyService;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingLogService;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingPartnerService;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingTemplateService;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingCompanyEo;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingTemplateEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 *  物流相关查询方法接口实现
 * </p>
 *
 */
@Service("shippingQueryApi")
public class ShippingQueryApiImpl implements IShippingQueryApi {
    /**
     * Spring injects each of these services by resource lookup.
     */
    @Resource
    private IShippingLogService shippingLogService;
    @Resource
    private IShippingCompanyService shippingCompanyService ;
    @Resource
    private IShippingPartnerService shippingPartnerService ;
    @Resource
    private IShippingTemplateService shippingTemplateService ;
    @Resource
    private IFreightChargeService freightChargeService;

    /**
     * 查询物流日志
     * @param shippingNo
     */
    @Override
    public RestResponse<String> queryLogByShippingNo(String shippingNo){
        // The log comes back as a single String, passed through from the log service without any
        // parsing.
        return new RestResponse<>(shippingLogService.queryLogByShippingNo(shippingNo));
    }
    /**
     * 查询物流公司
     * @param id
     * @param filter
     */
    @Override
    public RestResponse<ShippingCompanyRespDto> queryCompanyById(Long id, String filter){
        RequestDto requestDto = new RequestDto();
        // A null or blank filter keeps the new RequestDto. Any other text must be valid JSON, or
        // fastjson throws before the company lookup runs.
        if(StringUtils.isNotBlank(filter)){
            requestDto = JSON.parseObject(filter,RequestDto.class);
        }
        // The company DTO that the company service returns for this id is wrapped unchanged.
        return new RestResponse<ShippingCompanyRespDto>(shippingCompanyService.queryById(id));
    }
    /**
     * 查询物流公司
     * @param code
     * @param filter
     */
    @Override
    public RestResponse<ShippingCompanyRespDto> queryCompanyByCode(String code, String filter){
        RequestDto requestDto = new RequestDto();
        // Filter handling matches queryCompanyById. The company is then looked up by its code
        // instead of its id.
        if(StringUtils.isNotBlank(filter)){
            requestDto = JSON.parseObject(filter,RequestDto.class);
        }
        return new RestResponse<ShippingCompanyRespDto>(shippingCompanyService.queryByCode(code));
    }
    /**
     * 查询物流公司
     * @param filter
     * @param pageNum 分页
     * @param pageSize 记录数
     */
    @Override
    public RestResponse<PageInfo<ShippingCompanyRespDto>> queryCompanyByPage(String filter, Integer pageNum, Integer pageSize){
        ShippingCompanyEo shippingCompanyEo = new ShippingCompanyEo();
        // A filter of only spaces counts as blank, leaving an empty ShippingCompanyEo with no
        // caller-supplied criteria. Otherwise fastjson fills the entity from the JSON keys.
        if(StringUtils.isNotBlank(filter)){
            shippingCompanyEo = JSON.parseObject(filter,ShippingCompanyEo.class);
        }
        // The criteria entity goes to the service together with pageNum and pageSize. The returned
        // PageInfo holds the page rows plus the paging totals.
        return new RestResponse<PageInfo<ShippingCompanyRespDto>>(shippingCompanyService.queryByPage(shippingCompanyEo,pageNum,pageSize));
    }

    /**
     * 查询物流伙伴
     * @param id
     * @param filter
     */
    @Override
    public RestResponse<ShippingPartnerRespDto>  queryPartnerById(Long id, String filter){
        // The partner is fetched through getById with the id alone. Unlike the company and
        // template lookups, no filter parsing happens first.
        return new RestResponse<ShippingPartnerRespDto>(shippingPartnerService.getById(id));
    }
    /**
     * 查询物流伙伴
     * @param id
     * @param filter
     */
    @Override
    public RestResponse<ShippingPartnerConfigRespDto> queryConfigById(Long id, String filter){
        // Here the id selects a partner configuration through getConfigById, and the result is a
        // ShippingPartnerConfigRespDto rather than the partner itself.
        return new RestResponse<ShippingPartnerConfigRespDto>(shippingPartnerService.getConfigById(id));
    }
    /**
     * 查询物流模板
     * @param id
     */
    @Override
    public RestResponse<ShippingTemplateRespDto> queryTemplateById(Long id,String filter){
        RequestDto requestDto = new RequestDto();
        // Whitespace-only filter text such as "  " counts as blank, so parsing is skipped and the
        // default RequestDto stays.
        if(StringUtils.isNotBlank(filter)){
            requestDto = JSON.parseObject(filter,RequestDto.class);
        }
        return new RestResponse<ShippingTemplateRespDto>(shippingTemplateService.queryById(id));
    }
    /**
     * 查询物流模板
     * @param code
     * @param filter
     */
    @Override
    public RestResponse<ShippingTemplateRespDto> queryTemplateByCode(String code, String filter){
        RequestDto requestDto = new RequestDto();
        if(StringUtils.isNotBlank(filter)){
            requestDto = JSON.parseObject(filter,RequestDto.class);
        }
        // The template is looked up by its code once the same filter handling has run.
        return new RestResponse<ShippingTemplateRespDto>(shippingTemplateService.queryByCode(code));
    }
    /**
     * 查询物流模板
     * @param groupId
     * @param filter
     */
    @Override
    public RestResponse<List<ShippingTemplateRespDto>> queryTemplateByGroupId(Long groupId, String filter){
        RequestDto requestDto = new RequestDto();
        // After the same blank check, the template list is fetched by group id.
        if(StringUtils.isNotBlank(filter)){
            requestDto = JSON.parseObject(filter,RequestDto.class);
        }
        return new RestResponse<List<ShippingTemplateRespDto>>(shippingTemplateService.queryByGroupId(groupId));
    }
    /**
     * 查询物流模板
     * @param serviceAreaId
     * @param filter
     */
    @Override
    public RestResponse<List<ShippingTemplateRespDto>> queryTemplateByServiceAreaId(Long serviceAreaId, String filter){
        RequestDto requestDto = new RequestDto();
        // The service area id selects the templates, and the list comes back from the template
        // service as is.
        if(StringUtils.isNotBlank(filter)){
            requestDto = JSON.parseObject(filter,RequestDto.class);
        }
        return new RestResponse<List<ShippingTemplateRespDto>>(shippingTemplateService.queryByServiceAreaId(serviceAreaId));
    }
    /**
     * 查询物流模板
     * @param filter
     * @param pageNum 分页
     * @param pageSize 记录数
     */
    @Override
    public RestResponse<PageInfo<ShippingTemplateRespDto>> queryTemplateByPage(String filter, Integer pageNum, Integer pageSize){
        ShippingTemplateEo shippingTemplateEo = new ShippingTemplateEo();
        // A blank filter gives an empty ShippingTemplateEo as criteria. Otherwise fastjson fills
        // the entity from the JSON keys, and malformed JSON throws here.
        if(StringUtils.isNotBlank(filter)){
            shippingTemplateEo = JSON.parseObject(filter,ShippingTemplateEo.class);
        }
        // The paging arguments pass through untouched, and no defaulting of a null pageNum or
        // pageSize happens in this method.
        return new RestResponse<PageInfo<ShippingTemplateRespDto>>(shippingTemplateService.queryByPage(shippingTemplateEo,pageNum,pageSize));
    }

}
