/*
 * Serves policy queries. Detail, paged list and constant lists come from the policy service, while
 * the lookup by customer, item, order time and sku goes to the policy search service. Every method
 * wraps the service result in a RestResponse and adds no logic of its own.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.PolicyEsDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicyQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyConstantsDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyListResDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IPolicyQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPolicyEsService;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPolicyService;
import com.github.pagehelper.PageInfo;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 政策查询api实现
 *
 */
@Service("policyQueryApi")
public class PolicyQueryApiImpl implements IPolicyQueryApi {
    @Resource
    private IPolicyService policyService;
    /**
     * Used only by queryPolicyEs; the other methods use policyService.
     */
    @Resource
    private IPolicyEsService policyEsService;

    /**
     * 政策表查询详情
     */
    @Override
    public RestResponse<PolicyDetailRespDto> queryPolicyById(Long id) {
        return new RestResponse<>(this.policyService.queryPolicyById(id));
    }

    @Override
    public RestResponse<PageInfo<PolicyListResDto>> queryPolicyByPage(PolicyQueryReqDto reqDto,
                                                                      Integer pageNum,
                                                                      Integer pageSize) {
        return new RestResponse<>(this.policyService.queryPolicyByPage(reqDto,pageNum,pageSize));
    }

    /**
     * Takes no input; the constants come from the service as they are.
     */
    @Override
    public RestResponse<PolicyConstantsDto> constantList() {
        return new RestResponse<>(this.policyService.constantList());
    }

    /**
     * 政策es 条件查询
     * @param custId 客户ID
     * @param itemId  商品ID
     * @param orderTime 下单时间
     * @param skuId 规格ID
     */
    @Override
    public RestResponse<PolicyEsDto> queryPolicyEs(Long custId, Long itemId, Date orderTime, Long skuId){
        // The arguments are reordered to the service's order of itemId, skuId, custId, orderTime.
        // Three of them are Long, so a swap here would still compile; keep this order matched to
        // the service signature.
        return new RestResponse<>(this.policyEsService.queryByCondition(itemId, skuId,custId, orderTime));
    }
}
