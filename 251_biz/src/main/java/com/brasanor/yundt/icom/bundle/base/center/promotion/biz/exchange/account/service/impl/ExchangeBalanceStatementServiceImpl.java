/*
 * Serves paged queries over exchange balance statement rows and fills each page with details from
 * related tables. queryByPage builds a MyBatis-Plus lambda wrapper from whichever request fields
 * are set and runs selectPage. It then copies the paging figures into a PageHelper PageInfo and
 * converts the records to response DTOs. When the request asks for discount units, it loads the
 * condition rows for the page's activities, parses their JSON parameters through converter and
 * tags each DTO with the first rule's unit. It then looks up the activities themselves for every
 * non-empty page to fill in activity code and name.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.shade.org.apache.commons.lang3.StringUtils;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceStatementReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceStatementRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExcRuleContentDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExchangeRule;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceStatementService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums.UnitEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ConditionDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.StdConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceStatementDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceStatementEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExchangeBalanceStatementServiceImpl implements IExchangeBalanceStatementService {

    @Resource
    private ExchangeBalanceStatementDas exchangeBalanceStatementDas;
    @Autowired
    private ConditionDas conditionDas;
    @Autowired
    private ActivityDas activityDas;

    /**
     * Condition template id matched against ConditionEo rows, so that only conditions of this
     * template feed the discount-unit lookup.
     */
    private static final Long TEMPLATE_ID = 1196944771412880296L;

    @Override
    public PageInfo<ExchangeBalanceStatementRespDto> queryByPage(ExchangeBalanceStatementReqDto pageReqDto) {
        LambdaQueryWrapper<ExchangeBalanceStatementEo> queryWrapper = new LambdaQueryWrapper<>();
        // Only rows with dr equal to 0 are returned; every other filter below is added on top of
        // this one.
        queryWrapper.eq(BaseEo::getDr,0);
        if (pageReqDto.getBalanceAccountId() != null) {
            queryWrapper.eq(ExchangeBalanceStatementEo::getBalanceAccountId, pageReqDto.getBalanceAccountId());
        }
        if (pageReqDto.getActivityId() != null) {
            queryWrapper.eq(ExchangeBalanceStatementEo::getActivityId, pageReqDto.getActivityId());
        }
        if(pageReqDto.getOrganizationId()!=null){
            queryWrapper.eq(ExchangeBalanceStatementEo::getOrganizationId,pageReqDto.getOrganizationId());
        }
        // A customer id wins over the text filters: the code and name substring matches apply only
        // when customerId is null, so a request carrying both an id and a name is filtered by id
        // alone.
        if(pageReqDto.getCustomerId()!=null){
            queryWrapper.eq(ExchangeBalanceStatementEo::getCustomerId,pageReqDto.getCustomerId());
        }else{
            if(StringUtils.isNotBlank(pageReqDto.getCustomerCode())){
                queryWrapper.like(ExchangeBalanceStatementEo::getCustomerCode, "%" + pageReqDto.getCustomerCode() + "%");
            }
            if(StringUtils.isNotBlank(pageReqDto.getCustomerName())){
                queryWrapper.like(ExchangeBalanceStatementEo::getCustomerName, "%" + pageReqDto.getCustomerName() + "%");
            }
        }
        if(StringUtils.isNotBlank(pageReqDto.getOrderNo())){
            queryWrapper.like(ExchangeBalanceStatementEo::getOrderNo, "%" + pageReqDto.getOrderNo() + "%");
        }
        // The begin and end strings go straight into the createTime comparisons, so both bounds
        // are inclusive, and either may be blank to leave that side open.
        if(StringUtils.isNotBlank(pageReqDto.getBeginDate())){
            queryWrapper.ge(BaseEo::getCreateTime, pageReqDto.getBeginDate());
        }
        if(StringUtils.isNotBlank(pageReqDto.getEndDate())){
            queryWrapper.le(BaseEo::getCreateTime, pageReqDto.getEndDate());
        }
        if(pageReqDto.getChangeType()!=null){
            queryWrapper.eq(ExchangeBalanceStatementEo::getChangeType,pageReqDto.getChangeType());
        }
        // Newest updates come first, and id breaks ties, so rows with the same update time keep a
        // fixed order across pages.
        queryWrapper.orderByDesc(BaseEo::getUpdateTime,BaseEo::getId);
        // The request's pageNum becomes the MyBatis-Plus current page and pageSize becomes its
        // size; selectPage fills in the records and totals.
        Page<ExchangeBalanceStatementEo> eoPageInfo = new Page(pageReqDto.getPageNum(), pageReqDto.getPageSize());
        eoPageInfo = exchangeBalanceStatementDas.getMapper().selectPage(eoPageInfo, queryWrapper);
        PageInfo<ExchangeBalanceStatementRespDto> dtoPageInfo = new PageInfo<>();
        // list and navigatepageNums are skipped because the Page records are entities, not DTOs;
        // the list is set at the end from dtoList.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        // Page keeps current and size as long, so they are cast down to the int fields of
        // PageInfo.
        dtoPageInfo.setPageNum((int) eoPageInfo.getCurrent());
        dtoPageInfo.setPageSize((int) eoPageInfo.getSize());
        List<ExchangeBalanceStatementRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getRecords(), dtoList, ExchangeBalanceStatementRespDto.class);
        // 补充数据
        if (pageReqDto.isNeedDiscountUnit() && CollectionUtils.isNotEmpty(dtoList)) {
            // Collecting into a set puts each activity once in the IN clause, however many
            // statement rows on the page share it.
            Set<Long> activityIds = dtoList.stream().map(ExchangeBalanceStatementRespDto::getActivityId).collect(Collectors.toSet());
            // 查询换购条件活动
            LambdaQueryWrapper<ConditionEo> conditionWrapper = new LambdaQueryWrapper<>();
            conditionWrapper.eq(StdConditionEo::getConditionTemplateId, TEMPLATE_ID)
                    .eq(BaseEo::getDr, 0)
                    .in(StdConditionEo::getActivityId, activityIds);
            List<ConditionEo> conditionEos = conditionDas.getMapper().selectList(conditionWrapper);
            // Keyed by activity id. When one activity has several matching conditions, the first
            // one read is kept, since without the merge function toMap would throw on the
            // duplicate key.
            Map<Long, ExchangeRule> conditionParamMap = conditionEos.stream().collect(Collectors.toMap(StdConditionEo::getActivityId, this::converter, (e1, e2) -> e1));
            for (ExchangeBalanceStatementRespDto exchangeBalanceStatementRespDto : dtoList) {
                ExchangeRule exchangeRule = conditionParamMap.get(exchangeBalanceStatementRespDto.getActivityId());
                if (exchangeRule != null && CollectionUtils.isNotEmpty(exchangeRule.getExcRuleContents())) {
                    // Only the first rule content decides the unit, even if the rule holds
                    // several.
                    ExcRuleContentDto excRuleContentDto = exchangeRule.getExcRuleContents().get(0);
                    exchangeBalanceStatementRespDto.setDiscountUnit(excRuleContentDto.getDiscountUnit());
                    // Any unit other than UnitEnum.MONEY's type, including a null one, is labelled
                    // as quantity: a rule whose unit equals the money type gets 金额, and any other
                    // gets 数量.
                    if (UnitEnum.MONEY.getType().equals(excRuleContentDto.getDiscountUnit())) {
                        exchangeBalanceStatementRespDto.setDiscountUnitName("金额");
                    } else {
                        exchangeBalanceStatementRespDto.setDiscountUnitName("数量");
                    }
                }
            }
        }

        // Unlike the discount-unit block, this runs for every non-empty page, whatever
        // needDiscountUnit says.
        if (CollectionUtils.isNotEmpty(dtoList)) {
            Set<Long> activityIds = dtoList.stream().map(ExchangeBalanceStatementRespDto::getActivityId).collect(Collectors.toSet());
            //查询活动信息
            List<ActivityEo> activityEos = activityDas.filter().in("id", activityIds).list();
            Map<Long, ActivityEo> activityEoMap = activityEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity()));
            dtoList.forEach(r-> {
                // Statements whose activity is not found keep activity code and name unset rather
                // than failing the query.
                Optional.ofNullable(activityEoMap.get(r.getActivityId())).ifPresent(a->{
                    r.setActivityCode(a.getActivityCode());
                    r.setActivityName(a.getActivityName());
                });
            });
        }

        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * conditionParams holds a JSON object whose ExchangeCondition.rule entry is itself a JSON
     * string, so that inner string is parsed a second time into an ExchangeRule.
     */
    private ExchangeRule converter(ConditionEo conditionEo) {
        JSONObject jsonObject = JSON.parseObject(conditionEo.getConditionParams());
        return JSON.parseObject(jsonObject.getString("ExchangeCondition.rule"), ExchangeRule.class);
    }
}
