package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeAccountUseReq;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceAccountReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceAccountRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExcRuleContentDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExchangeRule;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceAccountService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums.UnitEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ConditionDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.StdConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceAccountDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceAccountEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ExchangeBalanceAccountServiceImpl implements IExchangeBalanceAccountService {

    private static final Logger logger = LoggerFactory.getLogger(ExchangeBalanceAccountServiceImpl.class);

    @Resource
    private ExchangeBalanceAccountDas exchangeBalanceAccountDas;
    @Autowired
    private ConditionDas conditionDas;

    @Override
    public ExchangeBalanceAccountRespDto queryByActivityIdAndCustomerId(Long activityId, Long customerId) {
        ExchangeBalanceAccountRespDto exchangeBalanceAccountRespDto = null;

        // Returns null, not an error, when either id is missing or no account row exists.
        if (activityId == null || customerId == null) {
            return exchangeBalanceAccountRespDto;
        }

        // This assumes at most one account per activity and customer pair.
        ExchangeBalanceAccountEo eo = exchangeBalanceAccountDas.filter().eq("activity_id", activityId)
                .eq("customer_id", customerId).one();
        if (eo != null) {
            exchangeBalanceAccountRespDto = new ExchangeBalanceAccountRespDto();
            DtoHelper.eo2Dto(eo, exchangeBalanceAccountRespDto);
            this.setExtDto(exchangeBalanceAccountRespDto);
        }

        return exchangeBalanceAccountRespDto;
    }

    @Override
    public ExchangeBalanceAccountRespDto queryByActivityIdAndCustomerIdAndIgnoreOrder(Long activityId, Long customerId, BigDecimal orderNum) {
        ExchangeBalanceAccountRespDto exchangeBalanceAccountRespDto = null;

        if (activityId == null || customerId == null) {
            return exchangeBalanceAccountRespDto;
        }

        ExchangeBalanceAccountEo eo = new ExchangeBalanceAccountEo();
        eo.setActivityId(activityId);
        eo.setCustomerId(customerId);
        eo = exchangeBalanceAccountDas.selectOne(eo);
        if (eo != null) {
            exchangeBalanceAccountRespDto = new ExchangeBalanceAccountRespDto();
            DtoHelper.eo2Dto(eo, exchangeBalanceAccountRespDto);
            this.setExtDto(exchangeBalanceAccountRespDto);
        }

        return exchangeBalanceAccountRespDto;
    }

    @Override
    public PageInfo<ExchangeBalanceAccountRespDto> queryByPage(ExchangeBalanceAccountReqDto exchangeBalanceAccountReqDto) {

        ExchangeBalanceAccountEo exchangeBalanceAccountEo = new ExchangeBalanceAccountEo();
        DtoHelper.dto2Eo(exchangeBalanceAccountReqDto, exchangeBalanceAccountEo);

        // Non-null fields copied from the request act as equality filters. The customer_id IN
        // filter is added only when customerIds is non-empty, so an empty or null list does not
        // restrict by customer.
        PageInfo<ExchangeBalanceAccountEo> eoPageInfo = this.exchangeBalanceAccountDas.filter().setEntity(exchangeBalanceAccountEo)
                .in(CollectionUtils.isNotEmpty(exchangeBalanceAccountReqDto.getCustomerIds()), "customer_id", exchangeBalanceAccountReqDto.getCustomerIds())
                .page(exchangeBalanceAccountReqDto.getPageNum(), exchangeBalanceAccountReqDto.getPageSize());

        PageInfo<ExchangeBalanceAccountRespDto> dtoPageInfo = new PageInfo<>();
        // Only paging metadata is copied here, because the list holds entities and is replaced by
        // the converted DTO list below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<ExchangeBalanceAccountRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ExchangeBalanceAccountRespDto.class);

        if (CollectionUtils.isNotEmpty(dtoList)) {
            dtoList.forEach(this::setExtDto);
        }

        dtoPageInfo.setList(dtoList);

        // Rules are read only when the caller asks for the discount unit and the page has rows, so
        // the IN clause below never gets an empty set.
        if (exchangeBalanceAccountReqDto.isNeedDiscountUnit()
                && CollectionUtils.isNotEmpty(dtoList)) {
            // 查询关联活动的换购规则
            Set<Long> activityIds = dtoList.stream().map(ExchangeBalanceAccountRespDto::getActivityId).collect(Collectors.toSet());
            LambdaQueryWrapper<ConditionEo> conditionWrapper = new LambdaQueryWrapper<>();

            // Only conditions of the exchange template with dr 0 that belong to the activities on
            // this page are read.
            conditionWrapper
                    .eq(ConditionEo::getConditionTemplateId, TEMPLATE_ID)
                    .eq(ConditionEo::getDr, 0)
                    .in(ConditionEo::getActivityId, activityIds);

            List<ConditionEo> conditionEos = conditionDas.getMapper().selectList(conditionWrapper);

            // When an activity has several matching conditions, the merge function keeps the first
            // one and does not throw on the duplicate key.
            Map<Long, ExchangeRule> conditionParamMap = conditionEos.stream()
                    .collect(Collectors.toMap(ConditionEo::getActivityId, this::converter, (e1, e2) -> e1));

            for (ExchangeBalanceAccountRespDto exchangeBalanceAccountRespDto : dtoList) {
                ExchangeRule exchangeRule = conditionParamMap.get(exchangeBalanceAccountRespDto.getActivityId());
                // Accounts whose activity has no matching condition, or whose rule has no
                // contents, keep discountUnit unset.
                if (exchangeRule != null && CollectionUtils.isNotEmpty(exchangeRule.getExcRuleContents())) {
                    // Only the first rule content sets the unit. Any unit other than the MONEY
                    // type, including null, is labelled as quantity.
                    ExcRuleContentDto excRuleContentDto = exchangeRule.getExcRuleContents().get(0);
                    exchangeBalanceAccountRespDto.setDiscountUnit(excRuleContentDto.getDiscountUnit());
                    if (UnitEnum.MONEY.getType().equals(excRuleContentDto.getDiscountUnit())) {
                        exchangeBalanceAccountRespDto.setDiscountUnitName("金额");
                    } else {
                        exchangeBalanceAccountRespDto.setDiscountUnitName("数量");
                    }
                }
            }

        }

        return dtoPageInfo;
    }

    private ExchangeRule converter(ConditionEo conditionEo) {
        JSONObject jsonObject = JSON.parseObject(conditionEo.getConditionParams());
        // The condition params are a JSON object whose "ExchangeCondition.rule" entry is itself
        // parsed into an ExchangeRule.
        ExchangeRule exchangeRule = JSON.parseObject(jsonObject.getString("ExchangeCondition.rule"), ExchangeRule.class);
        return exchangeRule;
    }

    /**
     * Only conditions of this template are read in queryByPage and parsed by converter as exchange
     * rules.
     */
    private static final Long TEMPLATE_ID = 1196944771412880296L;


    /**
     * Rolls back on any Exception, checked ones included, so a failure in either branch undoes its
     * writes.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void useExchangeBalanceAccount(ExchangeAccountUseReq exchangeAccountUseReq) {
        logger.info("换购账户使用请求入参:{}", JSON.toJSONString(exchangeAccountUseReq));
        // A null flag is treated as false and takes the Xb path.
        if (exchangeAccountUseReq.getBigBRequestFlag() != null && exchangeAccountUseReq.getBigBRequestFlag()) {
            this.useExchangeBalanceAccountDb(exchangeAccountUseReq);
        } else {
            this.useExchangeBalanceAccountXb(exchangeAccountUseReq);
        }
    }

}
