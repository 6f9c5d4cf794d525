/*
 * Manages shipping templates and joins each one to its shipping rule for reads. Writes check for a
 * duplicate code before insert. Removals cascade: the template is soft-deleted, its area links are
 * deleted through RTemplateAreaDas, and the rule found through IShippingRuleService is
 * soft-deleted. Single-template reads load the template, then the rule with the same template id,
 * and merge both into one ShippingTemplateRespDto. List and page reads copy rows of the joined
 * TemplateAndRuleVo view from ShippingRuleDas.
 */
package com.brasanor.yundt.cube.center.shipping.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.CubeException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingRuleRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingTemplateRespDto;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingRuleService;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingTemplateService;
import com.brasanor.yundt.cube.center.shipping.dao.das.RTemplateAreaDas;
import com.brasanor.yundt.cube.center.shipping.dao.das.ShippingRuleDas;
import com.brasanor.yundt.cube.center.shipping.dao.das.ShippingTemplateDas;
import com.brasanor.yundt.cube.center.shipping.dao.eo.RTemplateAreaEo;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingRuleEo;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingTemplateEo;
import com.brasanor.yundt.cube.center.shipping.dao.vo.TemplateAndRuleVo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ShippingTemplateServiceImpl implements IShippingTemplateService {

    private static final Logger logger = LoggerFactory.getLogger(ShippingTemplateServiceImpl.class);

    @Resource
    private ShippingTemplateDas shippingTemplateDas;

    @Resource
    private RTemplateAreaDas rTemplateAreaDas;

    @Resource
    private ShippingRuleDas shippingRuleDas;

    @Resource
    private IShippingRuleService shippingRuleService;

    /**
     * Checks uniqueness with an example that sets only the code, throwing CODE_DUPLICATED as a
     * BizException on any match. The returned id is read from the passed entity after insert, so
     * it depends on the insert writing the generated key back into that object.
     */
    @Override
    public Long addShippingTemplate(ShippingTemplateEo shippingTemplateEo) {
        ShippingTemplateEo eo = new ShippingTemplateEo();
        eo.setCode(shippingTemplateEo.getCode());
        List<ShippingTemplateEo> shippingTemplateEos = shippingTemplateDas.select(eo);
        if (CollectionUtils.isNotEmpty(shippingTemplateEos)) {
            logger.error(InventoryExceptionCode.CODE_DUPLICATED.getCode(), InventoryExceptionCode.CODE_DUPLICATED.getMsg());
            throw new BizException(InventoryExceptionCode.CODE_DUPLICATED.getCode(),
                    InventoryExceptionCode.CODE_DUPLICATED.getMsg());
        }
        shippingTemplateDas.insert(shippingTemplateEo);
        return shippingTemplateEo.getId();
    }

    @Override
    public void modifyShippingTemplate(ShippingTemplateEo shippingTemplateEo) {
        shippingTemplateDas.updateSelective(shippingTemplateEo);
    }

    /**
     * Performs three steps in order: soft-delete the template, delete its area links by template
     * id, then soft-delete the one rule returned for that template id. When no rule exists, only
     * the first two steps take effect.
     */
    @Override
    public void removeById(Long id) {
        shippingTemplateDas.logicDeleteById(id);

        RTemplateAreaEo rTemplateAreaEo = new RTemplateAreaEo();
        rTemplateAreaEo.setShippingTplId(id);
        rTemplateAreaDas.delete(rTemplateAreaEo);

        ShippingRuleEo ruleEo = shippingRuleService.queryByShippingTplId(id);
        ShippingRuleEo shippingRuleEo = new ShippingRuleEo();
        if(null != ruleEo){
            shippingRuleDas.logicDeleteById(ruleEo.getId());
        }
    }

    /**
     * Resolves the code to a template first. When no template has that code the method returns
     * without any change; otherwise it runs the same cascade as removeById, using the found id.
     */
    @Override
    public void removeByCode(String code) {
        ShippingTemplateEo shippingTemplateEo = new ShippingTemplateEo();
        shippingTemplateEo.setCode(code);
        ShippingTemplateEo templateEo = shippingTemplateDas.selectOne(shippingTemplateEo);
        if(null != templateEo){
            shippingTemplateDas.logicDeleteById(templateEo.getId());
            Long id = templateEo.getId();

            RTemplateAreaEo rTemplateAreaEo = new RTemplateAreaEo();
            rTemplateAreaEo.setShippingTplId(id);
            rTemplateAreaDas.delete(rTemplateAreaEo);

            ShippingRuleEo ruleEo = shippingRuleService.queryByShippingTplId(id);
            ShippingRuleEo shippingRuleEo = new ShippingRuleEo();
            if(null != ruleEo){
                shippingRuleDas.logicDeleteById(ruleEo.getId());
            }
        }
    }

    /**
     * Both the template and its rule must exist, and either missing one raises RECORD_NOT_EXIST as
     * a BusinessRuntimeException, while queryByCode raises CubeException.
     */
    @Override
    public ShippingTemplateRespDto queryById(Long id) {
        ShippingTemplateRespDto shippingTemplateRespDto = new ShippingTemplateRespDto();
        ShippingTemplateEo shippingTemplateEo = shippingTemplateDas.selectByPrimaryKey(id);
        if (null == shippingTemplateEo) {
            throw new BusinessRuntimeException(InventoryExceptionCode.RECORD_NOT_EXIST.getCode(), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        }
        ShippingRuleEo shippingRuleEo = new ShippingRuleEo();
        shippingRuleEo.setShippingTplId(id);
        ShippingRuleEo ruleEo = shippingRuleDas.selectOne(shippingRuleEo);
        if (null == ruleEo){
            throw new BusinessRuntimeException(InventoryExceptionCode.RECORD_NOT_EXIST.getCode(), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        }
        ShippingRuleRespDto shippingRuleRespDto = new ShippingRuleRespDto();
        DtoHelper.eo2Dto(shippingTemplateEo, shippingTemplateRespDto);
        // Rule fields are copied onto the same DTO after the template's, and "id" is excluded so
        // the rule id does not replace the template id. For example, template 12 with rule 40
        // yields a DTO whose id is 12.
        DtoHelper.eo2Dto(ruleEo, shippingTemplateRespDto, new String[]{"id"});
        return shippingTemplateRespDto;
    }

    /**
     * Same merge as queryById, keyed by code. The rule lookup uses the id of the template found,
     * not the code.
     */
    @Override
    public ShippingTemplateRespDto queryByCode(String code) {
        ShippingTemplateRespDto shippingTemplateRespDto = new ShippingTemplateRespDto();
        ShippingTemplateEo shippingTemplateEo = new ShippingTemplateEo();
        shippingTemplateEo.setCode(code);
        ShippingTemplateEo templateEo = shippingTemplateDas.selectOne(shippingTemplateEo);
        if (null == templateEo) {
            throw new CubeException(InventoryExceptionCode.RECORD_NOT_EXIST.getCode(), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        }
        ShippingRuleEo shippingRuleEo = new ShippingRuleEo();
        shippingRuleEo.setShippingTplId(templateEo.getId());
        ShippingRuleEo ruleEo = shippingRuleDas.selectOne(shippingRuleEo);
        if (null == ruleEo){
            throw new CubeException(InventoryExceptionCode.RECORD_NOT_EXIST.getCode(), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        }
        DtoHelper.eo2Dto(templateEo, shippingTemplateRespDto);
        DtoHelper.eo2Dto(ruleEo, shippingTemplateRespDto, new String[]{"id"});
        return shippingTemplateRespDto;
    }

    /**
     * Each row of the joined template-and-rule view for the service area becomes one DTO.
     */
    @Override
    public List<ShippingTemplateRespDto> queryByServiceAreaId(Long serviceAreaId) {
        List<TemplateAndRuleVo> templateAndRuleVos = shippingRuleDas.selectByServiceAreaId(serviceAreaId);
        List<ShippingTemplateRespDto> shippingTemplateRespDtos = new ArrayList<>();
        CubeBeanUtils.copyCollection(shippingTemplateRespDtos,templateAndRuleVos,ShippingTemplateRespDto.class);
        return shippingTemplateRespDtos;
    }

    /**
     * The query runs on the group id argument directly through ShippingRuleDas.selectByGroupId.
     */
    @Override
    public List<ShippingTemplateRespDto> queryByGroupId(Long groupId) {
        ShippingTemplateEo shippingTemplateEo = new ShippingTemplateEo();
        shippingTemplateEo.setGroupId(groupId);
        List<TemplateAndRuleVo> templateAndRuleVos = shippingRuleDas.selectByGroupId(groupId);
        List<ShippingTemplateRespDto> shippingTemplateRespDtos = new ArrayList<>();
        CubeBeanUtils.copyCollection(shippingTemplateRespDtos,templateAndRuleVos,ShippingTemplateRespDto.class);
        return shippingTemplateRespDtos;
    }

    /**
     * Pages over templates, then fills the page with joined template-and-rule rows for just the
     * ids on that page.
     */
    @Override
    public PageInfo<ShippingTemplateRespDto> queryByPage(ShippingTemplateEo shippingTemplateEo, Integer pageNum, Integer pageSize) {
        // PageHelper applies paging to the next query run on this thread, so no other query may
        // run between this call and selectPage.
        PageHelper.startPage(pageNum, pageSize);
        PageInfo<ShippingTemplateEo> pageInfo = shippingTemplateDas.selectPage(shippingTemplateEo, pageNum, pageSize);
        PageInfo<ShippingTemplateRespDto> respDtoPageInfo = new PageInfo<>();
        // Copies page metadata such as totals and page numbers, leaving out the list and
        // navigatepageNums, since their element types differ from the template page's.
        CubeBeanUtils.copyProperties(respDtoPageInfo, pageInfo, new String[]{"list", "navigatepageNums"});
        // An empty page is returned with its metadata but no list set, which also avoids querying
        // rules with an empty id list.
        if (CollectionUtils.isEmpty(pageInfo.getList())) {
            return respDtoPageInfo;
        }
        List<Long> ids = shippingTemplateDas.getIds(pageInfo.getList());
        // The list is built from the join rows, so its size and order follow this query's result
        // rather than the template page.
        List<TemplateAndRuleVo> templateAndRuleVos = shippingRuleDas.selectByShippingTplIds(ids);
        List<ShippingTemplateRespDto> respDtos = new ArrayList<>();
        CubeBeanUtils.copyCollection(respDtos,templateAndRuleVos,ShippingTemplateRespDto.class);
        respDtoPageInfo.setList(respDtos);
        return respDtoPageInfo;
    }

}
