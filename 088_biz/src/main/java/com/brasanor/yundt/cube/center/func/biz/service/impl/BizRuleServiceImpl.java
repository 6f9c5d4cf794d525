/*
 * Manages business rules. Adding and editing first check that the name is unique within the
 * business identity, then turn the plain-text expression into a coded expression through
 * businessIdentityIdentifyService. They confirm with Aviator that the coded expression compiles,
 * save the rule, and write its single space/identity relation row. Reads return the plain-text
 * expression and attach owners fetched from rBizRuleSpaceIdentityService. add, edit, enable,
 * disable and delete each finish by calling clearBizIdMapCache on bizIdService.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.api.constants.AbilityConstants;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizRuleBasicReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizRuleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizRuleReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizRuleRespDto;
import com.brasanor.yundt.cube.center.func.biz.service.IBizRuleService;
import com.brasanor.yundt.cube.center.func.biz.service.IRBizRuleSpaceIdentityService;
import com.brasanor.yundt.cube.center.func.biz.support.BusinessIdentityIdentifyService;
import com.brasanor.yundt.cube.center.func.biz.util.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.func.dao.das.BizRuleDas;
import com.brasanor.yundt.cube.center.func.dao.das.RBizRuleObjPropertyDas;
import com.brasanor.yundt.cube.center.func.dao.das.RBizRuleSpaceIdentityDas;
import com.brasanor.yundt.cube.center.func.dao.eo.BizRuleEo;
import com.brasanor.yundt.cube.center.func.dao.eo.RBizRuleObjPropertyEo;
import com.brasanor.yundt.cube.center.func.dao.eo.RBizRuleSpaceIdentityEo;
import com.github.pagehelper.PageInfo;
import com.googlecode.aviator.AviatorEvaluator;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BizRuleServiceImpl implements IBizRuleService {
    private static final Logger logger = LoggerFactory.getLogger(BizRuleServiceImpl.class);

    /**
     * Only clearBizIdMapCache is called on this service, at the end of every write method.
     */
    @Resource
    private BizIdServiceImpl          bizIdService;
    @Resource
    private BizRuleDas                bizRuleDas;
    /**
     * Used for writing relation rows, while rBizRuleSpaceIdentityService below is used for reading
     * owners.
     */
    @Resource
    private RBizRuleSpaceIdentityDas  bizRuleSpaceIdentityDas;
    @Resource
    private IRBizRuleSpaceIdentityService rBizRuleSpaceIdentityService;
    @Resource
    private BusinessIdentityIdentifyService businessIdentityIdentifyService;
    /**
     * Used only by edit, to delete the rule's object-property rows before its expression is
     * converted again.
     */
    @Resource
    private RBizRuleObjPropertyDas rBizRuleObjDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long add(BizRuleReqDto addDto) {
        // Runs before any write and passes a null id, so no existing row is excluded from the
        // duplicate search.
        checkNameUniqueUnderBizIdentity(addDto, null);
        BizRuleEo insertEo = new BizRuleEo();
        DtoHelper.dto2Eo(addDto, insertEo);
        //设置明文表达式
        insertEo.setTextExpression(addDto.getExpression());
        // The id is fetched before the insert because expressionConvert needs the rule id, and
        // this same id is the one that gets persisted.
        insertEo.setId(bizRuleDas.getId());
        //表达式转为编码表达式
        insertEo.setCodeExpression(this.businessIdentityIdentifyService.expressionConvert(addDto.getExpression(), insertEo.getId()));
        //判断表达式的合规性
        try{
            // The compiled result is discarded; the call only validates syntax, and any failure
            // becomes a BizException with a fixed message.
            AviatorEvaluator.compile(insertEo.getCodeExpression());
        } catch (Exception e){
            throw new BizException("规则表达式格式不正确，确认无误后重新填写");
        }

        // A missing status defaults to ENABLE on both the request and the entity. A status
        // supplied by the caller has already been copied by dto2Eo and is kept.
        if (addDto.getStatus() == null) {
            addDto.setStatus(AbilityConstants.ENABLE);
            insertEo.setStatus(AbilityConstants.ENABLE);
        }
        bizRuleDas.insert(insertEo);
        // Throwing here inside the transaction rolls back the insert, because rollbackFor covers
        // every Exception.
        if (insertEo.getId() == null) {
            throw new BizException("新增业务规则异常，保存数据失败");
        }
        //保存业务空间、业务身份的关联关系
        this.saveRelationData(addDto, insertEo.getId());
        //刷新业务id缓存
        bizIdService.clearBizIdMapCache();
        return insertEo.getId();
    }

    /**
     * add/edit业务规则名称的唯一性校验(唯一性规则为在业务身份下不能重复)
     */
    private void checkNameUniqueUnderBizIdentity(BizRuleReqDto addDto, Long id) {
        BizRuleEo selectParam = new BizRuleEo();
        selectParam.setName(addDto.getName());
        if (id != null) {
            // On edit, the rule's own row is excluded. For example, if rule 7 keeps its name, the
            // lookup finds only row 7, the filter removes it, and the check passes.
            selectParam.setSqlFilters(SqlFilterBuilder.buildNotEqualsSqlFilter("id", id).get());
        }
        StringBuilder extSql = new StringBuilder();
        // The subquery limits the search to rules linked to the same identity code, so the same
        // name under a different identity is allowed.
        extSql.append(String.format(" and id in (select biz_rule_id from bd_r_biz_rule_space_identity t0 where t0.biz_identity_code='%s')", escapeSqlValue(addDto.getBizIdentityCode())));
        List<BizRuleEo> existedList = bizRuleDas.selectWithExtSql(selectParam, extSql.toString());
        if (CollectionUtils.isNotEmpty(existedList)) {
            throw new BizException("业务规则名称在业务身份下不能重复");
        }
    }

    /**
     * 转义拼接到SQL字符串字面量中的值，避免SQL注入
     */
    private static String escapeSqlValue(String value) {
        // Backslashes are doubled first, then each single quote becomes two. For example, O'a\b
        // becomes O''a\\b, so the value stays inside the quoted literal.
        return StringUtils.replace(StringUtils.replace(value, "\\", "\\\\"), "'", "''");
    }

    /**
     * 保存业务规则和业务身份、空间的关联关系
     *
     * @param addDto 数据体
     */
    private void saveRelationData(BizRuleReqDto addDto, Long bizRuleId) {
        //关联关系表
        RBizRuleSpaceIdentityEo rBizRuleSpaceIdentityEo = new RBizRuleSpaceIdentityEo();

        // Each call writes exactly one relation row. A failed insert is only logged and not
        // thrown, so add and edit still complete.
        rBizRuleSpaceIdentityEo.setBizIdentityCode(addDto.getBizIdentityCode());
        rBizRuleSpaceIdentityEo.setBizSpaceCode(addDto.getBizSpaceCode());
        rBizRuleSpaceIdentityEo.setBizRuleId(bizRuleId);
        bizRuleSpaceIdentityDas.insert(rBizRuleSpaceIdentityEo);
        if (rBizRuleSpaceIdentityEo.getId() == null){
            logger.warn("保存业务规则、业务空间、业务身份关系记录失败：{}", bizRuleId);
        }
    }

    @Override
    public BizRuleRespDto getDetail(Long id) {
        BizRuleEo bizRuleEo = bizRuleDas.selectByPrimaryKey(id);
        if (bizRuleEo == null) {
            throw new BizException("业务规则不存在");
        }
        BizRuleRespDto detail = new BizRuleRespDto();
        DtoHelper.eo2Dto(bizRuleEo, detail);
        detail.setExpression(bizRuleEo.getTextExpression());
        // A singleton list limits the owner lookup to this one rule.
        detail.setOwners(rBizRuleSpaceIdentityService.queryOwnersOfRules(Collections.singletonList(id)));
        return detail;
    }

    @Override
    public PageInfo<BizRuleRespDto> queryPage(BizRuleQueryReqDto query) {
        BizRuleEo selectParam = new BizRuleEo();
        DtoHelper.dto2Eo(query, selectParam);
        List<SqlFilter> sqlFilters = new LinkedList<>();
        // The name moves into a fuzzy-match filter and is cleared on the entity, so it is not also
        // matched exactly.
        if (StringUtils.isNotEmpty(query.getName())) {
            sqlFilters.add(SqlFilterBuilder.buildFuzzyParam(query.getName(), "name"));
            selectParam.setName(null);
        }
        selectParam.setSqlFilters(sqlFilters);
        // extSql stays empty when neither code is given. Otherwise an EXISTS clause is chosen
        // according to which of the two codes are present.
        String extSql = "";
        if (StringUtils.isNotEmpty(query.getBizIdentityCode())) {
            if (StringUtils.isNotEmpty(query.getBizSpaceCode())) {
                // The correlated subquery ties each relation row to bd_biz_rule.id, so both codes
                // must match on the same relation row.
                extSql = String.format(" exists( SELECT 1 FROM bd_r_biz_rule_space_identity inner_t WHERE inner_t.biz_rule_id=bd_biz_rule.id and inner_t.biz_identity_code ='%s' and inner_t.biz_space_code='%s')", escapeSqlValue(query.getBizIdentityCode()), escapeSqlValue(query.getBizSpaceCode()));
            } else {
                extSql = String.format(" exists( SELECT 1 FROM bd_r_biz_rule_space_identity inner_t WHERE inner_t.biz_rule_id=bd_biz_rule.id and inner_t.biz_identity_code ='%s')", escapeSqlValue(query.getBizIdentityCode()));
            }
        } else if (StringUtils.isNotEmpty(query.getBizSpaceCode())) {
            extSql = String.format(" exists( SELECT 1 FROM bd_r_biz_rule_space_identity inner_t WHERE inner_t.biz_rule_id=bd_biz_rule.id and inner_t.biz_space_code='%s')", escapeSqlValue(query.getBizSpaceCode()));
        }
        PageInfo<BizRuleRespDto> finalPageInfo = new PageInfo<>();
        // Newest rules come first.
        selectParam.setOrderByDesc("create_time");
        PageInfo<BizRuleEo> pageInfo = bizRuleDas.selectPageWithExtSql(selectParam, query.getPageNum(), query.getPageSize(), extSql);
        if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
            // Mapping id to DTO lets the owners from one batch query be attached without a
            // separate query per rule.
            Map<Long, BizRuleRespDto> id2DtoMap = new HashMap<>();
            List<BizRuleRespDto> list = pageInfo.getList().stream().map(eo -> {
                BizRuleRespDto bizRuleRespDto = new BizRuleRespDto();
                DtoHelper.eo2Dto(eo, bizRuleRespDto);
                bizRuleRespDto.setExpression(eo.getTextExpression());
                id2DtoMap.put(eo.getId(), bizRuleRespDto);
                return bizRuleRespDto;
            }).collect(Collectors.toList());
            List<BizRuleRespDto.BizIdentity2Space> owners = rBizRuleSpaceIdentityService.queryOwnersOfRules(id2DtoMap.keySet());
            for (BizRuleRespDto.BizIdentity2Space owner : owners) {
                BizRuleRespDto bizRuleRespDto = id2DtoMap.get(owner.getBizRuleId());
                if (bizRuleRespDto != null) {
                    // The owners list is created lazily, so a rule with no relation rows keeps
                    // null owners.
                    if (bizRuleRespDto.getOwners() == null) {
                        bizRuleRespDto.setOwners(new LinkedList<>());
                    }
                    bizRuleRespDto.getOwners().add(owner);
                }
            }
            // Paging totals and page numbers are copied from the entity page, and then the list is
            // replaced by the DTOs.
            org.springframework.beans.BeanUtils.copyProperties(pageInfo, finalPageInfo);
            finalPageInfo.setList(list);
            return finalPageInfo;
        }
        // An empty page returns only the copied paging metadata.
        org.springframework.beans.BeanUtils.copyProperties(pageInfo, finalPageInfo);
        return finalPageInfo;
    }

    @Override
    public void enable(Long id) {
        BizRuleEo bizRuleEo = bizRuleDas.selectByPrimaryKey(id);
        if (bizRuleEo == null) {
            throw new BizException("业务规则不存在，启用失败");
        }

        // The update entity carries only the id and the status.
        BizRuleEo enableEo = new BizRuleEo();
        enableEo.setId(id);
        enableEo.setStatus(AbilityConstants.ENABLE);
        bizRuleDas.updateSelective(enableEo);
        //刷新业务id缓存
        bizIdService.clearBizIdMapCache();
    }

    @Override
    public void disable(Long id) {
        BizRuleEo bizRuleEo = bizRuleDas.selectByPrimaryKey(id);
        if (bizRuleEo == null) {
            throw new BizException("业务规则不存在，禁用失败");
        }

        BizRuleEo disableEo = new BizRuleEo();
        disableEo.setId(id);
        disableEo.setStatus(AbilityConstants.DISABLE);
        bizRuleDas.updateSelective(disableEo);
        //刷新业务id缓存
        bizIdService.clearBizIdMapCache();
    }

    /**
     * Unlike enable and disable, there is no existence check here, and the relation rows are left
     * in place.
     */
    @Override
    public void delete(Long id) {
        //逻辑删除业务规则
        bizRuleDas.logicDeleteById(id);
        //刷新业务id缓存
        bizIdService.clearBizIdMapCache();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void edit(Long id, BizRuleReqDto editDto) {
        // Passing the id excludes this rule's own row from the duplicate-name search.
        checkNameUniqueUnderBizIdentity(editDto, id);
        BizRuleEo bizRuleEo = bizRuleDas.selectByPrimaryKey(id);
        if (bizRuleEo == null) {
            throw new BizException("业务规则不存在,编辑失败");
        }
        // Request values overlay the loaded row before it is updated.
        DtoHelper.dto2Eo(editDto, bizRuleEo);
        //删除原始关联关系
        RBizRuleObjPropertyEo deleteParam1 = new RBizRuleObjPropertyEo();
        deleteParam1.setBizRuleId(id);
        rBizRuleObjDas.delete(deleteParam1);
        bizRuleEo.setTextExpression(editDto.getExpression());
        //表达式转为编码表达式
        bizRuleEo.setCodeExpression(this.businessIdentityIdentifyService.expressionConvert(editDto.getExpression(), id));

        //判断表达式的合规性
        try{
            // A compile failure here rolls back the object-property deletion above, because the
            // method is transactional.
            AviatorEvaluator.compile(bizRuleEo.getCodeExpression());
        } catch (Exception e){
            throw new BizException("规则表达式格式不正确，确认无误后重新填写");
        }
        //更新数据
        bizRuleDas.updateSelective(bizRuleEo);
        //删除原始业务空间、业务身份信息
        RBizRuleSpaceIdentityEo deleteParam = new RBizRuleSpaceIdentityEo();
        deleteParam.setBizRuleId(id);
        // Deleting before saving replaces the rule's relations with the single row built from
        // editDto.
        bizRuleSpaceIdentityDas.delete(deleteParam);
        //更新业务空间、业务身份信息
        this.saveRelationData(editDto, id);
        //刷新业务id缓存
        bizIdService.clearBizIdMapCache();
    }

    @Override
    public List<BizRuleBasicReqDto> queryByBizSpaceCodeAndBizIdentityCodes(String bizSpaceCode, Collection<String> bizIdentityCodes) {
        return null;
    }

}
