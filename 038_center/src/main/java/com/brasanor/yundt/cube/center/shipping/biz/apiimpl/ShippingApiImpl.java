/*
 * Implements the shipping API for shipping companies, shipping templates with their rule,
 * template-to-area relations, and shipping partners with their configs. Company, template, rule
 * and relation requests are copied into new entities with DtoHelper.dto2Eo and passed to the
 * matching service. Partner and partner config requests go to the partner service as DTOs without
 * mapping. Templates and rules are linked by template id. Creating a template then creates a rule
 * tagged with the new template id. Modifying a template looks up that rule by template id and
 * updates it in place.
 */
package com.brasanor.yundt.cube.center.shipping.biz.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.dto.RequestDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shipping.api.IShippingApi;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.RTtemplateAreaReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingCompanyCreateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingCompanyUpdateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerConfigCreateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerConfigUpdateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerCreateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerUpdateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingTemplateCreateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingTemplateUpdateReqDto;
import com.brasanor.yundt.cube.center.shipping.biz.service.IRTemplateAreaService;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingCompanyService;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingPartnerService;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingRuleService;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingTemplateService;
import com.brasanor.yundt.cube.center.shipping.dao.eo.RTemplateAreaEo;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingCompanyEo;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingRuleEo;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingTemplateEo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>名称：ShippingApiImpl</p>
 * <p>说明：运费规则运费模板对外服务实现类</p>
 */
@Service("shippingApi")
public class ShippingApiImpl implements IShippingApi {

    @Resource
    private IShippingCompanyService shippingCompanyService;

    @Resource
    private IShippingTemplateService shippingTemplateService;

    @Resource
    private IShippingRuleService shippingRuleService;

    @Resource
    private IRTemplateAreaService irTemplateAreaService;

    @Autowired
    private IShippingPartnerService shippingPartnerService;

    @Override
    public RestResponse<Long> addShippingCompany(ShippingCompanyCreateReqDto shippingCompanyCreateReqDto) {

        ShippingCompanyEo shippingCompanyEo = new ShippingCompanyEo();
        // With a null request the entity stays empty but is still passed to addShippingCompany, so
        // the service sees an entity with no copied fields.
        if (null != shippingCompanyCreateReqDto) {
            DtoHelper.dto2Eo(shippingCompanyCreateReqDto,shippingCompanyEo);
        }
        return new RestResponse(shippingCompanyService.addShippingCompany(shippingCompanyEo));
    }

    @Override
    public RestResponse<Void> modifyShippingCompany(ShippingCompanyUpdateReqDto shippingCompanyUpdateReqDto,
            Long id) {

        ShippingCompanyEo shippingCompanyEo = new ShippingCompanyEo();
        if (null != shippingCompanyUpdateReqDto) {
            // instanceId and tenantId are passed as excluded property names, so they stay unset on
            // the entity and the request cannot supply them for an update.
            DtoHelper.dto2Eo(shippingCompanyUpdateReqDto,shippingCompanyEo, new String[]{"instanceId",
                "tenantId"});
        }
        // The id is set outside the null check, so even a null body yields an entity carrying the
        // target id.
        shippingCompanyEo.setId(id);
        shippingCompanyService.modifyShippingCompany(shippingCompanyEo);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCompanyById(Long id, String filter) {
        RequestDto requestDto = new RequestDto();
        if (StringUtils.isNotBlank(filter)) {
            requestDto = JSON.parseObject(filter, RequestDto.class);
        }
        shippingCompanyService.removeById(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCompanyByCode(String code, String filter) {
        RequestDto requestDto = new RequestDto();
        if (StringUtils.isNotBlank(filter)) {
            requestDto = JSON.parseObject(filter, RequestDto.class);
        }
        shippingCompanyService.removeByCode(code);
        return RestResponse.VOID;
    }


    @Override
    public RestResponse<Long> addShippingTemplateAndRule(ShippingTemplateCreateReqDto shippingTemplateCreateReqDto) {
        ShippingTemplateEo shippingTemplateEo = new ShippingTemplateEo();
        DtoHelper.dto2Eo(shippingTemplateCreateReqDto,shippingTemplateEo);
        // A null id is treated as a failed template insert: no rule is created and the response
        // carries null.
        Long id = shippingTemplateService.addShippingTemplate(shippingTemplateEo);
        if (null != id) {
            //模板新增成功后新增对应的运费规则
            ShippingRuleEo shippingRuleEo = new ShippingRuleEo();
            // Rule fields come from the rule DTO nested in the template request, not from the
            // template fields.
            DtoHelper.dto2Eo(shippingTemplateCreateReqDto.getShippingRuleCreateReqDto(),shippingRuleEo);
            // Linking the rule to the new template id is what lets queryByShippingTplId find it
            // when the template is modified later.
            shippingRuleEo.setShippingTplId(id);
            // Instance and tenant are copied from the outer template request so the rule belongs
            // to the same owner as its template.
            shippingRuleEo.setInstanceId(shippingTemplateCreateReqDto.getInstanceId());
            shippingRuleEo.setTenantId(shippingTemplateCreateReqDto.getTenantId());
            shippingRuleService.addShippingRule(shippingRuleEo);
        }
        return new RestResponse(id);
    }

    @Override
    public RestResponse<Void> modifyTemplateAndRule(Long id, ShippingTemplateUpdateReqDto shippingTemplateUpdateReqDto) {

        ShippingTemplateEo shippingTemplateEo = new ShippingTemplateEo();
        // As with companies, instanceId and tenantId are excluded so an update cannot supply them.
        DtoHelper.dto2Eo(shippingTemplateUpdateReqDto,shippingTemplateEo, new String[]{"instanceId",
            "tenantId"});
        shippingTemplateEo.setId(id);
        shippingTemplateService.modifyShippingTemplate(shippingTemplateEo);

        // The existing rule is fetched only to learn its id; the rule update uses a fresh entity
        // filled from the request.
        ShippingRuleEo ruleEo = shippingRuleService.queryByShippingTplId(id);
        ShippingRuleEo shippingRuleEo = new ShippingRuleEo();
        // The rule is modified only when a rule exists for the template and the request carries
        // rule data.
        if (null != ruleEo && null != shippingTemplateUpdateReqDto.getShippingRuleUpdateReqDto()) {
            DtoHelper.dto2Eo(shippingTemplateUpdateReqDto.getShippingRuleUpdateReqDto(),shippingRuleEo);
            // Using the stored rule's id makes the update hit the rule of this template, whatever
            // id the request might carry. If the template has no rule yet, the rule data is
            // ignored and no rule is created here.
            shippingRuleEo.setId(ruleEo.getId());
            shippingRuleService.modifyShippingRule(shippingRuleEo);
        }
       return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeTemplateById(Long id, String filter) {
        RequestDto requestDto = new RequestDto();
        if (StringUtils.isNotBlank(filter)) {
            requestDto = JSON.parseObject(filter, RequestDto.class);
        }
        // Deletion goes through the template service by id; this method makes no rule or area
        // relation call of its own.
        shippingTemplateService.removeById(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeTemplateByCode(String code, String filter) {
        RequestDto requestDto = new RequestDto();
        if (StringUtils.isNotBlank(filter)) {
            requestDto = JSON.parseObject(filter, RequestDto.class);
        }
        shippingTemplateService.removeByCode(code);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addRelationToArea(RTtemplateAreaReqDto rTtemplateAreaReqDto) {
        RTemplateAreaEo rTemplateAreaEo = new RTemplateAreaEo();
        // The relation request is copied into a new relation entity and stored as given, with no
        // check here against an existing relation.
        DtoHelper.dto2Eo(rTtemplateAreaReqDto,rTemplateAreaEo);
        irTemplateAreaService.addRTemplateArea(rTemplateAreaEo);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeRelationByShippingTplId(Long shippingTplId, String filter) {
        RequestDto requestDto = new RequestDto();
        if (StringUtils.isNotBlank(filter)) {
            requestDto = JSON.parseObject(filter, RequestDto.class);
        }
        // Relations are removed by template id rather than by relation id, so every relation keyed
        // by that template id is targeted in one call.
        irTemplateAreaService.removeByShippingTplId(shippingTplId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addShippingPartner(ShippingPartnerCreateReqDto shippingPartnerCreateReqDto) {
        // Partner requests skip entity mapping here; the service receives the DTO as is and
        // returns nothing to the caller.
        shippingPartnerService.addShippingPartner(shippingPartnerCreateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyShippingPartnerById(Long id,
        ShippingPartnerUpdateReqDto shippingPartnerUpdateReqDto) {
        // The id is passed as a separate argument instead of being set on the DTO, unlike the
        // company and template updates above.
        shippingPartnerService.modifyShippingPartner(id, shippingPartnerUpdateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePartnerById(Long id, String filter) {
        // Removal is by id only; the filter argument plays no part.
        shippingPartnerService.removeById(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addShippingPartnerConfig(
        ShippingPartnerConfigCreateReqDto shippingPartnerConfigCreateReqDto) {
        shippingPartnerService.addShippingPartnerConfig(shippingPartnerConfigCreateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyShippingPartnerConfigById(Long id,
        ShippingPartnerConfigUpdateReqDto shippingPartnerConfigUpdateReqDto) {
        shippingPartnerService.modifyShippingPartnerConfig(id, shippingPartnerConfigUpdateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeConfigById(Long id, String filter) {
        // This removes a shipping partner config through the partner service, not a template or
        // company record.
        shippingPartnerService.removeConfigById(id);
        return RestResponse.VOID;
    }
}
