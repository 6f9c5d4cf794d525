/*
 * Creates, updates, reads, deletes and pages freight templates, and stores each template's cost
 * rules and free-shipping rules through two rule services. Before a save, add and modify pass the
 * request through checkArea, which builds lookup maps from the cached area tree and rejects rule
 * lists that repeat an area or list a top-level area together with one of its children. After the
 * template row is written, the rule services receive the template id, so the row must exist before
 * they are called. Reads join the template row with the rules returned by both rule services.
 */
package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaTreeRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaQueryApi;
import com.brasanor.yundt.cube.center.shop.api.constant.DrEnum;
import com.brasanor.yundt.cube.center.shop.api.constant.FreightTemplateState;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.FreeFreightRuleReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.FreightRuleReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.FreightTemplatePageReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.FreightTemplateReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreeFreightRuleRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreightRuleRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreightTemplateRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreightTemplateSimpleRespDto;
import com.brasanor.yundt.cube.center.shop.api.exception.ShopExceptionCode;
import com.brasanor.yundt.cube.center.shop.biz.bo.cache.AreaCache;
import com.brasanor.yundt.cube.center.shop.biz.service.IFreeFreightRuleService;
import com.brasanor.yundt.cube.center.shop.biz.service.IFreightRuleService;
import com.brasanor.yundt.cube.center.shop.biz.service.IFreightTemplateService;
import com.brasanor.yundt.cube.center.shop.dao.das.FreightTemplateDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.FreightTemplateEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered as the Spring bean named freightTemplateService; it has no mutable fields of its own,
 * and each method builds its own entity objects.
 */
@Service("freightTemplateService")
public class FreightTemplateServiceImpl implements IFreightTemplateService {

    private Logger logger = LoggerFactory.getLogger(FreightTemplateServiceImpl.class);

    /**
     * Receives the template id and request lists for free-shipping rules after the template row is
     * written, and returns them for getById.
     */
    @Autowired
    private IFreeFreightRuleService freeFreightRuleService;

    /**
     * Receives the template id and request lists for cost rules after the template row is written,
     * and returns them for getById.
     */
    @Autowired
    private IFreightRuleService freightRuleService;

    /**
     * Data-access object for the template table; every read and write of template rows goes
     * through it.
     */
    @Autowired
    private FreightTemplateDas freightTemplateDas;

    /**
     * Injected area query client; the methods here read areas from AreaCache instead of calling
     * it.
     */
    @Autowired
    private IAreaQueryApi iAreaQueryApi;


    /**
     * 保存运费模板
     * @param freightTemplateReqDto
     * @return
     */
    @Override
    @Transactional
    public Long add(FreightTemplateReqDto freightTemplateReqDto) {
        // Validation runs before anything is written, so a rejected area list leaves no template
        // row behind.
        checkArea(freightTemplateReqDto);
        // With isAdd set, getEo clears the request id and forces the ENABLE state on the request
        // itself before copying it into the entity.
        FreightTemplateEo freightTemplateEo = this.getEo(freightTemplateReqDto);
        try {
            // A duplicate key on insert is reported as the template-code-exists error, keeping the
            // database exception out of the response.
            freightTemplateDas.insert(freightTemplateEo);
        } catch (DuplicateKeyException e) {
            logger.error(e.getMessage(),e);
            throw new BizException(ShopExceptionCode.SHOP_TEMPLATE_CODE_ISEXIST.getCode(), ShopExceptionCode.SHOP_TEMPLATE_CODE_ISEXIST.getMsg());
        }
        // The id is read from the entity after insert, so it depends on the insert filling in the
        // generated key.
        Long templateId = freightTemplateEo.getId();
        // A free-shipping flag of 1 needs at least one free rule; any other value, including null,
        // drops the free rules so none are stored, although checkArea has already validated them.
        if (freightTemplateReqDto.getFreeFreight() != null && freightTemplateReqDto.getFreeFreight() == (byte)1) {
            if (CollectionUtils.isEmpty(freightTemplateReqDto.getFreeFreightRuleList())) {
                throw new BizException("启用免邮规则至少需要配置一条免邮规则");
            }
        } else {
            freightTemplateReqDto.setFreeFreightRuleList(null);
        }
        // Both rule services are handed the same template id; cost rules are passed even when the
        // list is null or empty.
        freightRuleService.add(templateId, freightTemplateReqDto.getFreightRuleList());
        freeFreightRuleService.add(templateId, freightTemplateReqDto.getFreeFreightRuleList());
        return templateId;
    }

    /**
     * Fetches the area tree only when a rule list is non-empty; a null tree, meaning no rules or
     * no cached tree, skips validation entirely.
     */
    private void checkArea(FreightTemplateReqDto freightTemplateReqDto) {
        long current = System.currentTimeMillis();
        try {
            List<AreaTreeRespDto> areaTreeRespDtoList = getAreaTree(freightTemplateReqDto);
            if (areaTreeRespDtoList == null) {
                return;
            }
            // Cost rules and free rules are checked separately with fresh maps, so the same area
            // may appear once in a cost rule and once in a free rule.
            checkFreightRule(freightTemplateReqDto.getFreightRuleList(), areaTreeRespDtoList);
            checkFreeFreightRule(freightTemplateReqDto.getFreeFreightRuleList(), areaTreeRespDtoList);
        } finally {
            logger.info("校验区域用时:{}ms", System.currentTimeMillis() - current);
        }
    }
    /**
     * 校验地址是否符合规定
     * @param ruleReqDtos
     */
    private void checkFreightRule(List<FreightRuleReqDto> ruleReqDtos, List<AreaTreeRespDto> areaTreeRespDtoList) {
        long current = System.currentTimeMillis();
        try {
            if (ruleReqDtos == null || ruleReqDtos.isEmpty()) {
                return;
            }
            // 1、获取基础平台的所有区域，然后提取出一级Map<code,一级区域>、二、三级Map<code,上级区域code>,并且需要把二、三级的出来，省/市/区/县 显示出来
            // 2、遍历处理每一条规则，查看一级是否存在重复的，校验是否存在包含上下级的个去
            Map<String, AreaTreeRespDto> topMap = new HashMap<>();//code -> topTree 一级省市
            Map<String, String> secMap = new HashMap<>();//code -> topCode
            Map<String, AreaTreeRespDto> secMapInfo = new HashMap<>();//code -> Info
            areaTreeRespDtoList.forEach(areaTreeRespDto -> {
                topMap.put(areaTreeRespDto.getCode(), areaTreeRespDto);
                //处理二、三级展示省/市/区/县列表
                if (areaTreeRespDto.getChildren() == null || areaTreeRespDto.getChildren().isEmpty()) {
                    return;
                }
                // For these four top-level codes the second level is skipped and third-level
                // children are mapped straight to the top code; for every other top-level node
                // only its direct children are mapped.
                if (areaTreeRespDto.getCode().equals("110000000000")//北京
                        || areaTreeRespDto.getCode().equals("120000000000")//天津
                        || areaTreeRespDto.getCode().equals("310000000000")//上海
                        || areaTreeRespDto.getCode().equals("500000000000")//重庆
                ) {
                    areaTreeRespDto.getChildren().forEach(secChild -> {
                        if (secChild.getChildren() == null || secChild.getChildren().isEmpty()) {
                            return;
                        }
                        secChild.getChildren().forEach(thirdChild -> {
                            secMap.put(thirdChild.getCode(), areaTreeRespDto.getCode());
                            secMapInfo.put(thirdChild.getCode(), thirdChild);
                        });
                    });
                } else {
                    areaTreeRespDto.getChildren().forEach(childArea -> {
                        secMap.put(childArea.getCode(), areaTreeRespDto.getCode());
                        secMapInfo.put(childArea.getCode(), childArea);
                    });
                }
            });
            // Shared across every rule: ruleAreaTopMap records the top-level codes seen so far,
            // and codeList records the lower codes seen so far.
            Map<String, String> ruleAreaTopMap = new HashMap<>();
            List<String> codeList = new ArrayList<>();
            ruleReqDtos.forEach(ruleReqDto -> {
                String areaText = ruleReqDto.getAreaCode();
                // Codes are comma separated; since split drops trailing empty strings, an
                // all-comma text such as ",," yields no codes, and blanks between commas are
                // skipped below.
                String[] areaCodes = areaText.split(",");
                if (areaCodes.length <= 0) {
                    return;
                }
                for (String areaCode : areaCodes) {
                    if (StringUtils.isBlank(areaCode)) {
                        continue;
                    }
                    if (topMap.containsKey(areaCode)) {
                        // A top-level code seen twice fails; otherwise every lower code already
                        // collected is checked, so listing child C first and then its parent P
                        // fails with "P contains C".
                        if (ruleAreaTopMap.containsKey(areaCode)) {
                            AreaTreeRespDto areaTreeRespDto = topMap.get(areaCode);
                            throw new BizException(String.format("至少存在2个【%s】", areaTreeRespDto.getName()));
                        } else {
                            for (String code : codeList) {
                                if (areaCode.equals(secMap.get(code))) {
                                    throw new BizException(String.format("【%s】包含了【%s】", topMap.get(areaCode).getName(), secMapInfo.get(code).getName()));
                                }
                            }
                            ruleAreaTopMap.put(areaCode, ruleReqDto.getRuleCode());
                        }
                    } else {
                        // Codes missing from secMap, including codes not in the tree, get a null
                        // topCode, which never matches a recorded top code, so they are only
                        // checked for duplicates.
                        if (codeList.contains(areaCode)) {
                            AreaTreeRespDto areaTreeRespDto = secMapInfo.get(areaCode);
                            throw new BizException(String.format("至少存在2个【%s】", areaTreeRespDto == null ? areaCode : areaTreeRespDto.getName()));
                        } else {
                            String topCode = secMap.get(areaCode);
                            // Containment is checked here against top-level codes recorded from
                            // earlier entries; a top-level code listed later is checked when it comes.
                            if (ruleAreaTopMap.containsKey(topCode)) {//一级已存在
                                AreaTreeRespDto areaTreeRespDto = topMap.get(topCode);
                                throw new BizException(String.format("【%s】包含了【%s】", areaTreeRespDto.getName(), secMapInfo.get(areaCode).getName()));
                            } else {
                                codeList.add(areaCode);
                            }
                        }
                    }
                }
            });
        } finally {
            logger.info("校验区域互斥逻辑:{}ms", System.currentTimeMillis() - current);
        }
    }

    /**
     * Applies the same duplicate and containment checks to free-shipping rules; unlike
     * checkFreightRule, it returns before starting the timer when the list is empty.
     */
    private void checkFreeFreightRule(List<FreeFreightRuleReqDto> ruleReqDtos, List<AreaTreeRespDto> areaTreeRespDtoList) {
        if (ruleReqDtos == null || ruleReqDtos.isEmpty()) {
            return;
        }
        long current = System.currentTimeMillis();
        try {
            // 1、获取基础平台的所有区域，然后提取出一级Map<code,一级区域>、二、三级Map<code,上级区域code>,并且需要把二、三级的出来，省/市/区/县 显示出来
            // 2、遍历处理每一条规则，查看一级是否存在重复的，校验是否存在包含上下级的个去
            Map<String, AreaTreeRespDto> topMap = new HashMap<>();//code -> topTree 一级省市
            Map<String, String> secMap = new HashMap<>();//code -> topCode
            Map<String, AreaTreeRespDto> secMapInfo = new HashMap<>();//code -> Info
            areaTreeRespDtoList.forEach(areaTreeRespDto -> {
                topMap.put(areaTreeRespDto.getCode(), areaTreeRespDto);
                //处理二、三级展示省/市/区/县列表
                if (areaTreeRespDto.getChildren() == null || areaTreeRespDto.getChildren().isEmpty()) {
                    return;
                }
                // Same special case as in checkFreightRule: these four codes map their third-level
                // nodes, not their second-level nodes, to the top code.
                if (areaTreeRespDto.getCode().equals("110000000000")//北京
                        || areaTreeRespDto.getCode().equals("120000000000")//天津
                        || areaTreeRespDto.getCode().equals("310000000000")//上海
                        || areaTreeRespDto.getCode().equals("500000000000")//重庆
                ) {
                    areaTreeRespDto.getChildren().forEach(secChild -> {
                        if (secChild.getChildren() == null || secChild.getChildren().isEmpty()) {
                            return;
                        }
                        secChild.getChildren().forEach(thirdChild -> {
                            secMap.put(thirdChild.getCode(), areaTreeRespDto.getCode());
                            secMapInfo.put(thirdChild.getCode(), thirdChild);
                        });
                    });
                } else {
                    areaTreeRespDto.getChildren().forEach(childArea -> {
                        secMap.put(childArea.getCode(), areaTreeRespDto.getCode());
                        secMapInfo.put(childArea.getCode(), childArea);
                    });
                }
            });
            // Maps are rebuilt here rather than shared with checkFreightRule, so free rules are
            // only compared with other free rules.
            Map<String, String> ruleAreaTopMap = new HashMap<>();
            List<String> codeList = new ArrayList<>();
            ruleReqDtos.forEach(ruleReqDto -> {
                String areaText = ruleReqDto.getAreaCode();
                String[] areaCodes = areaText.split(",");
                if (areaCodes.length <= 0) {
                    return;
                }
                for (String areaCode : areaCodes) {
                    if (StringUtils.isBlank(areaCode)) {
                        continue;
                    }
                    // Same order-independent containment check as for cost rules: a top code fails
                    // if any earlier lower code belongs to it.
                    if (topMap.containsKey(areaCode)) {
                        if (ruleAreaTopMap.containsKey(areaCode)) {
                            AreaTreeRespDto areaTreeRespDto = topMap.get(areaCode);
                            throw new BizException(String.format("至少存在2个【%s】", areaTreeRespDto.getName()));
                        } else {
                            for (String code : codeList) {
                                if (areaCode.equals(secMap.get(code))) {
                                    throw new BizException(String.format("【%s】包含了【%s】", topMap.get(areaCode).getName(), secMapInfo.get(code).getName()));
                                }
                            }
                            ruleAreaTopMap.put(areaCode, ruleReqDto.getRuleCode());
                        }
                    } else {
                        // A lower code listed twice fails, and the message falls back to the raw
                        // code when the node is unknown.
                        if (codeList.contains(areaCode)) {
                            AreaTreeRespDto areaTreeRespDto = secMapInfo.get(areaCode);
                            throw new BizException(String.format("至少存在2个【%s】", areaTreeRespDto == null ? areaCode : areaTreeRespDto.getName()));
                        } else {
                            String topCode = secMap.get(areaCode);
                            // A lower code whose top-level code was already listed fails with a
                            // containment message.
                            if (ruleAreaTopMap.containsKey(topCode)) {//一级已存在
                                AreaTreeRespDto areaTreeRespDto = topMap.get(topCode);
                                throw new BizException(String.format("【%s】包含了【%s】", areaTreeRespDto.getName(), secMapInfo.get(areaCode).getName()));
                            } else {
                                codeList.add(areaCode);
                            }
                        }
                    }
                }
            });
        } finally {
            logger.info("校验区域互斥逻辑:{}ms", System.currentTimeMillis() - current);
        }
    }

    /**
     * Returns null when both rule lists are null or empty, which tells checkArea to skip
     * validation.
     */
    private List<AreaTreeRespDto> getAreaTree(FreightTemplateReqDto freightTemplateReqDto) {
        List<AreaTreeRespDto> areaTreeRespDtoList = null;
        if ((freightTemplateReqDto.getFreeFreightRuleList() != null && !freightTemplateReqDto.getFreeFreightRuleList().isEmpty()) || (freightTemplateReqDto.getFreightRuleList() != null && !freightTemplateReqDto.getFreightRuleList().isEmpty())) {
            areaTreeRespDtoList = getAreaTree();
        }
        return areaTreeRespDtoList;
    }

    /**
     * Reads the static AreaCache tree and makes no remote call; only the read time is logged, and
     * a null cache passes straight through to checkArea.
     */
    private List<AreaTreeRespDto> getAreaTree() {
        long current = System.currentTimeMillis();
        List<AreaTreeRespDto> areaTreeRespDtoList;
        try {
            areaTreeRespDtoList = AreaCache.AREA_TREE_CACHE;
        } finally {
            logger.info("从基础平台获取区域信息用时:{}ms", System.currentTimeMillis() - current);
        }
        return areaTreeRespDtoList;
    }

    /**
     * Shortcut used by add, where the request is treated as new.
     */
    private FreightTemplateEo getEo(FreightTemplateReqDto freightTemplateReqDto) {
        return getEo(freightTemplateReqDto, true);
    }

    /**
     * Mutates the request when isAdd is true; the hutool copy then moves the same-named properties
     * into a fresh entity.
     */
    private FreightTemplateEo getEo(FreightTemplateReqDto freightTemplateReqDto, boolean isAdd) {
        FreightTemplateEo eo = FreightTemplateEo.newInstance();
        if (isAdd) {
            freightTemplateReqDto.setId(null);
            freightTemplateReqDto.setState(FreightTemplateState.ENABLE.getCode());
        }
        BeanUtil.copyProperties(freightTemplateReqDto, eo);
        return eo;
    }

    /**
     * 修改运费模板
     * @param freightTemplateReqDto
     * @return
     */
    @Override
    @Transactional
    public Boolean modify(FreightTemplateReqDto freightTemplateReqDto) {
        // Validation again runs before any write, as in add.
        checkArea(freightTemplateReqDto);
        // isAdd is false, so the request id is kept and used below as the key for both the lookup
        // and the update.
        FreightTemplateEo freightTemplateEo = this.getEo(freightTemplateReqDto, false);
        //旧记录另存为已删除的备份，编码加时间戳以免重复
        FreightTemplateEo logEo = freightTemplateDas.selectByPrimaryKey(freightTemplateReqDto.getId());
        // An id that matches no stored row stops the update before any backup or write happens.
        if(logEo == null){
            throw new BizException("需要保存的的模板不正确，请确认");
        }

        //keep the stored state
        freightTemplateEo.setState(logEo.getState());

        //copy all
        logEo.setCode(logEo.getCode()+"_"+System.currentTimeMillis());
        // The backup is a logically deleted copy of the old row; the timestamp suffix on its code
        // avoids the duplicate-key failure that add reports.
        logEo.setDr(DrEnum.DELETED.getCode());
        // The remark set here is overwritten two lines below, so the backup ends with its name
        // holding the old id and a fixed backup remark.
        logEo.setRemark(logEo.getId().toString());
        logEo.setName(logEo.getId().toString());
        logEo.setRemark("修改备份");
        // Clearing the id makes the insert create a new row instead of colliding with the
        // original.
        logEo.setId(null);
        // The backup is inserted before the update, so it holds the values from before this
        // change.
        freightTemplateDas.insert(logEo);

        freightTemplateDas.update(freightTemplateEo);

        Long templateId = freightTemplateReqDto.getId();
        // Same free-shipping rule as add: flag 1 needs free rules, and any other value drops them
        // before the rule services run.
        if (freightTemplateReqDto.getFreeFreight() != null && freightTemplateReqDto.getFreeFreight() == (byte)1) {
            if (CollectionUtils.isEmpty(freightTemplateReqDto.getFreeFreightRuleList())) {
                throw new BizException("启用免邮规则至少需要配置一条免邮规则");
            }
        } else {
            freightTemplateReqDto.setFreeFreightRuleList(null);
        }

        // Rules are saved under the existing template id taken from the request.
        freightRuleService.add(templateId, freightTemplateReqDto.getFreightRuleList());
        freeFreightRuleService.add(templateId, freightTemplateReqDto.getFreeFreightRuleList());
        return true;
    }


    /**
     * Builds an entity carrying only the id and hands it to logicDelete; the return is true
     * whatever that call does.
     */
    @Override
    public Boolean delete(Long templateId) {
        FreightTemplateEo freightTemplateEo = FreightTemplateEo.newInstance();
        freightTemplateEo.setId(templateId);
        //逻辑删除
        freightTemplateDas.logicDelete(freightTemplateEo);
        return true;
    }

    /**
     * Returns null for a null id or a missing row; needTree is passed twice to each rule service
     * to control how the rules are returned.
     */
    @Override
    public FreightTemplateRespDto getById(Long templateId, boolean needTree) {
        if (templateId == null) {
            return null;
        }
        FreightTemplateEo eo = freightTemplateDas.selectByPrimaryKey(templateId);
        if (eo == null) {
            return null;
        }
        FreightTemplateRespDto dto = getDto(eo);
        List<FreeFreightRuleRespDto> freeRules = freeFreightRuleService.getRules(eo.getId(),needTree, needTree);
        List<FreightRuleRespDto> costRules = freightRuleService.getRules(eo.getId(),needTree, needTree);
        dto.setFreeFreightRuleList(freeRules);
        dto.setFreightRuleList(costRules);
        return dto;
    }

    /**
     * Spring BeanUtils copies the same-named properties, and the numeric id is then set again as a
     * string.
     */
    private FreightTemplateRespDto getDto(FreightTemplateEo eo) {
        FreightTemplateRespDto dto = new FreightTemplateRespDto();
        BeanUtils.copyProperties(eo, dto);
        dto.setId(eo.getId().toString());
        return dto;
    }

    /**
     * 返回基本信息
     * @param eo
     * @return
     */
    private FreightTemplateSimpleRespDto getSimpleDto(FreightTemplateEo eo){
        FreightTemplateSimpleRespDto dto = new FreightTemplateSimpleRespDto();
        BeanUtil.copyProperties(eo, dto);
        dto.setId(eo.getId().toString());
        return dto;
    }



    @Override
    public List<FreightTemplateRespDto> getByIds(List<Long> templateIds) {
        // Each id costs a separate lookup; ids with no row are filtered out, so the result can be
        // shorter than the input but keeps its order.
        return templateIds.stream().map(id -> getById(id, false)).filter(dto -> dto != null).collect(Collectors.toList());
    }

    /**
     * Sets only id and state on a fresh entity before updateSelective, so the other fields stay
     * null in the object passed to it.
     */
    @Override
    public Boolean modifyTemplateState(Byte state, Long templateId) {
        FreightTemplateEo eo = FreightTemplateEo.newInstance();
        eo.setId(templateId);
        eo.setState(state);
        freightTemplateDas.updateSelective(eo);
        return true;
    }

    /**
     * 分页查询运费模板
     * @param pageReqDto --> FreightTemplatePageReqDto
     * @return
     */
    @Override
    public PageInfo<FreightTemplateSimpleRespDto> page(FreightTemplatePageReqDto pageReqDto) {
        // Each filled-in criterion adds one SqlFilter, and a page request with no criteria lists
        // every row.
        FreightTemplateEo eo = FreightTemplateEo.newInstance();

        List<SqlFilter> filterLists = Lists.newArrayList();

        if(!StringUtils.isBlank(pageReqDto.getCode())){
            // wrapIfMissing adds a leading and trailing % only where absent, giving a contains
            // match; for example, "abc" becomes "%abc%".
            filterLists.add(SqlFilter.like("code", StringUtils.wrapIfMissing(pageReqDto.getCode(), "%")));

        }

        if(!StringUtils.isBlank(pageReqDto.getName())){
            filterLists.add(SqlFilter.like("name", StringUtils.wrapIfMissing(pageReqDto.getName(), "%")));
        }

        // The update-time range is applied only when both bounds are present; a single bound is
        // ignored.
        if(pageReqDto.getUpdateTimeStart() != null && pageReqDto.getUpdateTimeEnd() != null){
            filterLists.add(SqlFilter.ge("updateTime", pageReqDto.getUpdateTimeStart()));
            filterLists.add(SqlFilter.le("updateTime", pageReqDto.getUpdateTimeEnd()));
        }

        if(pageReqDto.getState() != null){
            filterLists.add(SqlFilter.eq("state", pageReqDto.getState()));
        }

        // Type 1 limits results to pricType values 0, 1 and 2; any other type adds no filter.
        if (pageReqDto.getType() != null && pageReqDto.getType() == (byte)1) {
            filterLists.add(SqlFilter.in("pricType", new byte[]{0, 1, 2}));
        }
        eo.setSqlFilters(filterLists);
        // Newest updates come first.
        eo.setOrderByDesc("updateTime");

        //page query
        PageInfo<FreightTemplateEo> pageInfo = freightTemplateDas.selectPage(eo, pageReqDto.getPageNum(), pageReqDto.getPageSize(), false);

        // Entities are converted to summary DTOs with string ids, and a new PageInfo is built
        // around them.
        List<FreightTemplateSimpleRespDto> list = pageInfo.getList().stream().map(this::getSimpleDto).collect(Collectors.toList());
        PageInfo<FreightTemplateSimpleRespDto> dtoPageInfo = new PageInfo<>(list);
        // The page counters are carried over with CubeBeanUtils, with list and navigatepageNums
        // excluded by name so the converted list built above is kept.
        CubeBeanUtils.copyProperties(dtoPageInfo, pageInfo, "list", "navigatepageNums");
        return dtoPageInfo;
    }


}
