package com.brasanor.yundt.module.marketing.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceStatementReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ManualAdjustReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceStatementRespDto;
import com.brasanor.yundt.module.marketing.api.dto.request.CustomerSingleItemPageReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.exchange.ExchangeActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.ActivityQueryReqDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CustomerSingleItemRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.ExchangeListQueryRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.SupportSingleItemConflictRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 兑换活动
 */
public interface IExchangeActivity {

    /**
     * 新增兑换活动
     *
     * @param activityDto
     */
    Long add(ExchangeActivityDto activityDto);


    /**
     * 编辑兑换活动
     *
     * @param activityDto
     */
    void modify(ExchangeActivityDto activityDto);


    /**
     * 查看详情
     *
     * @param id
     * @return
     */
    ExchangeActivityDto getDetail(Long id);

    /**
     * 活动分页查询
     *
     * @param reqDto   查询入参
     * @param pageNo   当前页数
     * @param pageSize 每页条数
     * @return 分页数据
     */
    PageInfo<ExchangeListQueryRespDto> queryActivityByPage(ActivityQueryReqDto reqDto, Integer pageNo, Integer pageSize);

    /**
     * 校验单品冲突
     * @param activityDto
     * @return
     */
    List<SupportSingleItemConflictRespDto> checkSupportSingleItemConflict(ExchangeActivityDto activityDto);

    /**
     * 查询用户单品余额分页
     * @param customerSingleItemPageReqDto
     * @return
     */
    PageInfo<CustomerSingleItemRespDto> queryCustomerSingleItemPage(CustomerSingleItemPageReqDto customerSingleItemPageReqDto);

    /**
     * 人工调整
     *
     * @param req
     */
    RestResponse<Void> manualAdjust(ManualAdjustReqDto req);

    /**
     * 分页查询流水记录
     *
     * @param req
     * @return
     */
    RestResponse<PageInfo<ExchangeBalanceStatementRespDto>> queryStatementByPage(ExchangeBalanceStatementReqDto req);


}
