/*
 * Converts the target-customer condition between its JSON form and the customer fields of any
 * activity DTO; support accepts every activity type. parse reads "TargetCustomerCondition.value"
 * into a TargetCustomerInfoDto and copies the group, type, customer-type and area fields. It also
 * resolves the whitelist and blacklist customer ids into ActivityCustomerDto records with one
 * customer query. convertToCondition reverses this: it reduces the customer records back to ids,
 * defaults the select type to 0, and expands area codes into sub-area codes through the area
 * service before serializing both keys.
 */
package com.brasanor.yundt.module.marketing.biz.condition.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.TargetCustomerInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.ActivityCustomerDto;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MemberCondition extends AbstractBaseTemplate {
    private static final Logger logger = LoggerFactory.getLogger(MemberCondition.class);
    @Override
    public long getConditionTemplateId() {
        return 1196944771412880293L;
    }

    @Override
    public long getRuleId() {
        return 1196945569812278429L;
    }

    @Override
    public boolean support(ActivityType type) {
        return true;
    }

    @Override
    protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T t) {
        JSONObject conditionObj = JSON.parseObject(conditionRespDto.getConditionParams());
        TargetCustomerInfoDto targetCustomerInfoDto = JSON.parseObject(conditionObj.getString("TargetCustomerCondition.value"), TargetCustomerInfoDto.class);
        // Without a value object, every customer setting already on the DTO is left as it was.
        if(null != targetCustomerInfoDto){
            // Group ids are copied even when null or empty. Customer type ids and area codes below
            // are copied only when non-empty.
            t.setCustomerGroupIds(targetCustomerInfoDto.getCustomerGroupIds());
            // The type is set only when the key exists, so a DTO's existing select type survives a
            // condition that omits it.
            if(conditionObj.containsKey("TargetCustomerCondition.type")){
                t.setSelectCustomer(conditionObj.getInteger("TargetCustomerCondition.type"));
            }

            // Whitelist and blacklist ids are merged so that one query resolves both, e.g.
            // customerIds [1,2] and blackCustomerIds [3] give [1,2,3].
            List<Long> idList = new ArrayList<>();
            if(CollectionUtils.isNotEmpty(targetCustomerInfoDto.getCustomerIds())){
                idList.addAll(targetCustomerInfoDto.getCustomerIds());
            }
            if(CollectionUtils.isNotEmpty(targetCustomerInfoDto.getBlackCustomerIds())){
                idList.addAll(targetCustomerInfoDto.getBlackCustomerIds());
            }
            if(CollectionUtils.isNotEmpty(idList)){
                CustomerSearchReqDto customerSearchReqDto = new CustomerSearchReqDto();
                customerSearchReqDto.setIdList(idList);
                ICustomerQueryApi customerQueryApi = SpringBeanUtil.getBean(ICustomerQueryApi.class);
                // Page 1 with size Integer.MAX_VALUE asks for every matching customer in a single
                // page.
                PageInfo<CustomerRespDto> customers = RestResponseHelper.extractData(customerQueryApi.queryByPageOnPost(customerSearchReqDto, 1, Integer.MAX_VALUE));
                if(null != customers && CollectionUtils.isNotEmpty(customers.getList())){
                    List<ActivityCustomerDto> activityCustomerDtos = customers.getList().stream().map(bean -> {
                        ActivityCustomerDto activityCustomerDto = new ActivityCustomerDto();
                        activityCustomerDto.setCustomerId(bean.getId());
                        activityCustomerDto.setCustomerCode(bean.getCode());
                        activityCustomerDto.setCustomerName(bean.getName());
                        activityCustomerDto.setRegion(bean.getRegion());
                        activityCustomerDto.setType(bean.getType());
                        activityCustomerDto.setCustomerTypeName(bean.getCustomerTypeName());
                        activityCustomerDto.setRegionNames(bean.getRegionNames());
                        activityCustomerDto.setStatusName(bean.getStatusName());
                        return activityCustomerDto;
                    }).collect(Collectors.toList());
                    // The fetched records are split back by membership. With the example above, 1
                    // and 2 go to activityCustomers and 3 to blackCustomers. An id in both lists
                    // lands in both, and ids with no customer record are dropped.
                    if(CollectionUtils.isNotEmpty(targetCustomerInfoDto.getCustomerIds())){
                        t.setActivityCustomers(activityCustomerDtos.stream().filter(c -> targetCustomerInfoDto.getCustomerIds().contains(c.getCustomerId())).collect(Collectors.toList()));

                    }
                    if(CollectionUtils.isNotEmpty(targetCustomerInfoDto.getBlackCustomerIds())){
                        t.setBlackCustomers(activityCustomerDtos.stream().filter(c -> targetCustomerInfoDto.getBlackCustomerIds().contains(c.getCustomerId())).collect(Collectors.toList()));
                    }
                }
            }
            if(CollectionUtils.isNotEmpty(targetCustomerInfoDto.getCustomerTypeIds())){
                t.setCustomerTypeIds(targetCustomerInfoDto.getCustomerTypeIds());
            }

            if(CollectionUtils.isNotEmpty(targetCustomerInfoDto.getCustomerAreaCodes())){
                t.setCustomerAreaCodes(targetCustomerInfoDto.getCustomerAreaCodes());
            }
        }
    }

    @Override
    public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T t) {
        ConditionReqDto conditionReqDto = getConditionReqDto();
        // A null select type is replaced with 0 on the caller's DTO itself, and 0 is then
        // serialized as the type.
        if(Objects.isNull(t.getSelectCustomer())){
            t.setSelectCustomer(0);
        }

        TargetCustomerInfoDto customerInfoDto = new TargetCustomerInfoDto();
        if(CollectionUtils.isNotEmpty(t.getActivityCustomers())){
            // Only customer ids are stored; names, codes and regions are fetched again by parse on
            // read.
            List<Long> customerIds = t.getActivityCustomers().stream().map(ActivityCustomerDto::getCustomerId).collect(Collectors.toList());
            customerInfoDto.setCustomerIds(customerIds);
        }
        if(CollectionUtils.isNotEmpty(t.getCustomerTypeIds())){
            customerInfoDto.setCustomerTypeIds(t.getCustomerTypeIds());
        }
        if(CollectionUtils.isNotEmpty(t.getCustomerAreaCodes())){
            customerInfoDto.setCustomerAreaCodes(t.getCustomerAreaCodes());
            // The given area codes are sent to the area service, and its sub-area codes are stored
            // alongside them in the same value object.
            CustomerAreaListReqDto reqDto = new CustomerAreaListReqDto();
            reqDto.setCodes(t.getCustomerAreaCodes());
            ICustomerAreaQueryApi customerAreaQueryApi = SpringBeanUtil.getBean(ICustomerAreaQueryApi.class);
            List<String> subAreaCodes = customerAreaQueryApi.querySubCodeAll(reqDto).getData();
            customerInfoDto.setSubAreaCodes(subAreaCodes);
        }
        if(CollectionUtils.isNotEmpty(t.getCustomerGroupIds())){
            customerInfoDto.setCustomerGroupIds(t.getCustomerGroupIds());
        }
        if(CollectionUtils.isNotEmpty(t.getBlackCustomers())){
            List<Long> blackCustomerIds = t.getBlackCustomers().stream().map(ActivityCustomerDto::getCustomerId).collect(Collectors.toList());
            customerInfoDto.setBlackCustomerIds(blackCustomerIds);
        }

        // These are the two keys parse reads back: the select type and the nested value object.
        Map<String,Object> param = Maps.newHashMap();
        param.put("TargetCustomerCondition.type", t.getSelectCustomer());
        param.put("TargetCustomerCondition.value", customerInfoDto);
        conditionReqDto.setConditionParams(JSON.toJSONString(param));

        return conditionReqDto;
    }
}
