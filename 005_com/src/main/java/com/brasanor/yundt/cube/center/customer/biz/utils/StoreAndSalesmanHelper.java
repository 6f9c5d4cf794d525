/*
 * Finds the business channel of a dealer organization by walking up its parent chain. Each level
 * looks the organization up through the customer query service and stops as soon as its merchant
 * id is one of the BizChannelEnum channel codes.
 */
package com.brasanor.yundt.cube.center.customer.biz.utils;

import com.brasanor.yundt.cube.center.customer.api.constants.BizChannelEnum;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerQueryService;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @Description: 门店相关的业务帮助类
 */
@Component
public class StoreAndSalesmanHelper {

    /**
     * Every channel code in BizChannelEnum, collected once when the class loads; a merchant id
     * found here marks an organization as a channel itself.
     */
    public static List<String> BIZ_CHANNEL_CODE = Arrays.stream(BizChannelEnum.values()).map(BizChannelEnum::getChannelCode).collect(Collectors.toList());
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerQueryService")
    private ICustomerQueryService customerQueryService;

    /**
     * 方法描述 计算业务渠道, 当前组织不是业务渠道时沿上级组织递归查找
     */
    public BizChannelEnum calculateBizChannel(String thirdPartyId){
        // Spring's isEmpty rejects null and "" but lets a blank id through; an empty parent id met
        // during the walk is also stopped here.
        AssertUtil.isTrue(!StringUtils.isEmpty(thirdPartyId), "当前经销商ID为空!");
        List<CustomerExtRespDto> customerRespDtoList = customerQueryService.queryExtByThirdPartyIds(Lists.newArrayList(thirdPartyId));
        //业务前置校验
        AssertUtil.isTrue(!CollectionUtils.isEmpty(customerRespDtoList), "当前组织不存在!");
        // Only the first record returned for the id is used.
        CustomerExtRespDto customerRespDto = customerRespDtoList.stream().findFirst().get();
        if(BIZ_CHANNEL_CODE.contains(customerRespDto.getMerchantId().toString())){
            return BizChannelEnum.enumOfChannelCode(customerRespDto.getMerchantId().toString());
        }else {
            // Otherwise repeats the lookup one level up, e.g. org A without a channel code leads
            // to a query of its parent B, and B's channel is returned.
            return calculateBizChannel(customerRespDto.getThirdParentPartyId());
        }
    }

}
