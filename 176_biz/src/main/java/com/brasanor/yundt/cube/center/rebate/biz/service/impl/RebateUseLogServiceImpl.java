/*
 * Stores, updates, soft-deletes and reads rebate use log records through RebateUseLogDas,
 * converting request DTOs into entities and entities back into response DTOs. The extended page
 * query runs in a fixed order. It first builds a query object from the request, then can narrow it
 * to customers found by a keyword search in the customer service. It then pages the log query with
 * PageHelper and fills each row with shop name, change type name and customer code and name.
 * Customers found by the keyword search are kept in a map and reused for that filling, so the
 * customer service is called a second time only when no user name was given.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.constants.ChangeTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateUseLogAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateUseLogModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateUseLogQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateUseLogExtRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateUseLogRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IRebateUseLogService;
import com.brasanor.yundt.cube.center.rebate.biz.util.DateUtil;
import com.brasanor.yundt.cube.center.rebate.dao.das.RebateUseLogDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RebateUseLogEo;
import com.brasanor.yundt.cube.center.rebate.dao.vo.RebateUseLogQueryVo;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RebateUseLogServiceImpl implements IRebateUseLogService {

    private final static Logger logger = LoggerFactory.getLogger(RebateUseLogServiceImpl.class);

    /**
     * Serves two lookups: the keyword search behind the user name filter, and the lookup by
     * customer ids used to fill customer code and name on result rows.
     */
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private RebateUseLogDas rebateUseLogDas;

    /**
     * Used only to turn the organization ids found on result rows into shop names.
     */
    @Autowired
    private IShopQueryApi shopQueryApi;

    /**
     * Copies the request fields onto a new entity, inserts it, and returns the id the entity
     * carries after the insert.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addRebateUseLog(RebateUseLogAddReqDto reqDto) {
        RebateUseLogEo rebateUseLogEo = new RebateUseLogEo();
        DtoHelper.dto2Eo(reqDto, rebateUseLogEo);
        rebateUseLogDas.insert(rebateUseLogEo);
        return rebateUseLogEo.getId();
    }

    /**
     * Only fields copied from the request are set on the new entity before the selective update.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyRebateUseLog(RebateUseLogModifyReqDto reqDto) {
        RebateUseLogEo rebateUseLogEo = new RebateUseLogEo();
        DtoHelper.dto2Eo(reqDto, rebateUseLogEo);
        rebateUseLogDas.updateSelective(rebateUseLogEo);
    }

    /**
     * Ids are comma separated and each piece is trimmed, so "3, 7" soft-deletes 3 and then 7. A
     * piece that is not a number makes Long.valueOf throw, and because the method rolls back on
     * any exception, deletes already done in the loop are undone too.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeRebateUseLog(String ids) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            rebateUseLogDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    /**
     * Returns null rather than an empty DTO when no row matches the id.
     */
    @Override
    public RebateUseLogRespDto queryRebateUseLogById(Long id) {
        RebateUseLogEo rebateUseLogEo = rebateUseLogDas.selectByPrimaryKey(id);
        if (rebateUseLogEo == null) {
            return null;
        }
        RebateUseLogRespDto rebateUseLogRespDto = new RebateUseLogRespDto();
        DtoHelper.eo2Dto(rebateUseLogEo, rebateUseLogRespDto);
        return rebateUseLogRespDto;
    }

    @Override
    public PageInfo<RebateUseLogRespDto> queryRebateUseLogByPage(RebateUseLogQueryReqDto reqDto, Integer pageNum, Integer pageSize) {

        RebateUseLogEo rebateUseLogEo = new RebateUseLogEo();
        DtoHelper.dto2Eo(reqDto, rebateUseLogEo);
        PageInfo<RebateUseLogEo> eoPageInfo = rebateUseLogDas.selectPage(rebateUseLogEo, pageNum, pageSize);
        PageInfo<RebateUseLogRespDto> dtoPageInfo = new PageInfo();
        // Page metadata is copied from the entity page, and the list is converted to DTOs and set
        // separately below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<RebateUseLogRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, RebateUseLogRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Unlike the other page query, this one reads paging from the request and returns extended
     * rows with names filled from other services.
     */
    @Override
    public PageInfo<RebateUseLogExtRespDto> queryRebateUseLogByPage(RebateUseLogQueryReqDto reqDto) {
        Map<Long, CustomerRespDto> customerRespDtoMap = Maps.newHashMap();
        Map<Long, ShopDto> shopRespDtoMap = Maps.newHashMap();
        // Built before any remote call, so a request with neither an organization id nor customer
        // ids fails with BizException before the customer or shop services are contacted.
        RebateUseLogQueryVo rebateUseLogQueryVo = buildUserLogQueryVo(reqDto, customerRespDtoMap);

        if (StringUtils.isNotBlank(reqDto.getUserName())) {
            CustomerSearchReqDto customerSearchReqDto = new CustomerSearchReqDto();

            customerSearchReqDto.setMerchantId(reqDto.getOrganizationId());
            // Instance and tenant ids for the customer search are fixed values here, not taken
            // from the request.
            customerSearchReqDto.setInstanceId(1254039287584232622L);
            customerSearchReqDto.setTenantId(1L);

            if (StringUtils.isNotEmpty(reqDto.getUserName())) {
                customerSearchReqDto.setKeyword(reqDto.getUserName());
            }
            // The search request is sent as a JSON string, with the request's organization id as
            // merchant and the user name as keyword.
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryByList(JSON.toJSONString(customerSearchReqDto)));

            logger.info("[折扣充值单流水],查询客户信息:{}", JSON.toJSONString(customerRespDtos));
            if (CollectionUtils.isEmpty(customerRespDtos)) {
                // No matching customer means no log can match, so an empty page is returned
                // without querying logs.
                return new PageInfo<>();
            }
            List<Long> customerIds = Lists.newArrayList();
            for (CustomerRespDto customerRespDto : customerRespDtos) {
                customerRespDtoMap.put(customerRespDto.getId(), customerRespDto);
                customerIds.add(customerRespDto.getId());
            }
            // The customer ids from the search replace any customer ids the builder copied from
            // the request.
            rebateUseLogQueryVo.setCustomerIds(customerIds);
        }

        // PageHelper pages the next query on the current thread, so startPage must stay directly
        // before the DAS query.
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        List<RebateUseLogExtRespDto> rebateUseLogExtRespDtos = rebateUseLogDas.queryRebateUseLogByPage(rebateUseLogQueryVo);
        if (CollectionUtils.isNotEmpty(rebateUseLogExtRespDtos)) {
            // The map is filled only by the keyword search. When it is empty, customers are looked
            // up by the distinct customer ids on this page instead.
            if (customerRespDtoMap.isEmpty()) {
                List<Long> customerIds = rebateUseLogExtRespDtos.stream().map(RebateUseLogExtRespDto::getCustomerId).distinct().collect(Collectors.toList());
                List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListByCustomerIds(customerIds));
                // If the service returns the same id twice, the first entry is kept.
                customerRespDtoMap = customerRespDtos.stream().collect(Collectors.toMap(BaseRespDto::getId, e -> e, (e1, e2) -> e1));
            }

            List<Long> orgIds = rebateUseLogExtRespDtos.stream().map(RebateUseLogExtRespDto::getOrganizationId).distinct().collect(Collectors.toList());
            ShopQueryDto shopQueryDto = new ShopQueryDto();
            shopQueryDto.setOrganizationIdList(orgIds);
            List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryShopListNew(shopQueryDto));
            if (CollectionUtils.isNotEmpty(shopDtos)) {
                // Keyed by organization id, keeping the first shop when several share one. If no
                // shops come back the map stays empty and names are left unset.
                shopRespDtoMap = shopDtos.stream().collect(Collectors.toMap(ShopDto::getOrganizationId, e -> e, (e1, e2) -> e1));
            }
            for (RebateUseLogExtRespDto rebateUseLogExtRespDto : rebateUseLogExtRespDtos) {
                ShopDto shopDto = shopRespDtoMap.get(rebateUseLogExtRespDto.getOrganizationId());
                if (shopDto != null) {
                    rebateUseLogExtRespDto.setOrganizationName(shopDto.getName());
                }
                // fromCode gives null for a code it does not know, which leaves the change type
                // name unset.
                ChangeTypeEnum changeTypeEnum = ChangeTypeEnum.fromCode(rebateUseLogExtRespDto.getChangeType());
                if (changeTypeEnum != null) {
                    rebateUseLogExtRespDto.setChangeTypeName(changeTypeEnum.toName());
                }
                CustomerRespDto customerRespDto = customerRespDtoMap.get(rebateUseLogExtRespDto.getCustomerId());
                if (customerRespDto != null) {
                    rebateUseLogExtRespDto.setCustomerCode(customerRespDto.getCode());
                    rebateUseLogExtRespDto.setCustomerName(customerRespDto.getName());
                }
            }

        }


        // Built from the list the paged query returned, so the page numbers and total come from
        // PageHelper.
        return new PageInfo<>(rebateUseLogExtRespDtos);
    }


    /**
     * Requires an organization id or at least one customer id and throws BizException when both
     * are missing. Begin and end times are passed through DateUtil with its default pattern only
     * when present.
     */
    private RebateUseLogQueryVo buildUserLogQueryVo(RebateUseLogQueryReqDto reqDto, Map<Long, CustomerRespDto> customerRespDtoMap) {
        if (reqDto.getOrganizationId() == null && CollectionUtils.isEmpty(reqDto.getCustomerIds())) {
            throw new BizException("组织Id或者客户ID不能同时为空");
        }
        RebateUseLogQueryVo rebateUseLogQueryVo = new RebateUseLogQueryVo();
        rebateUseLogQueryVo.setType(reqDto.getType());
        if (reqDto.getBeginTime() != null) {
            rebateUseLogQueryVo.setBeginTime(DateUtil.getDateFormat(reqDto.getBeginTime(), DateUtil.DEFAULT_PATTERN));
        }
        if (reqDto.getEndTime() != null) {
            rebateUseLogQueryVo.setEndTime(DateUtil.getDateFormat(reqDto.getEndTime(), DateUtil.DEFAULT_PATTERN));
        }
        List<String> changeTypes = Lists.newArrayList();
        // The change type list wins over the single change type. If the list is ["A","B"] and the
        // single type is "C", the query uses ["A","B"]. With an empty list it uses ["C"], and with
        // neither it uses an empty list.
        if (CollectionUtils.isNotEmpty(reqDto.getChangeTypeList())) {
            changeTypes = reqDto.getChangeTypeList();
        } else if (StringUtils.isNotBlank(reqDto.getChangeType())) {
            changeTypes.add(reqDto.getChangeType());
        }
        rebateUseLogQueryVo.setChangeTypes(changeTypes);
        rebateUseLogQueryVo.setBusinessNo(reqDto.getBusinessNo());
        rebateUseLogQueryVo.setCustomerIds(reqDto.getCustomerIds());
        rebateUseLogQueryVo.setOrganizationId(reqDto.getOrganizationId());
        rebateUseLogQueryVo.setRebateNo(reqDto.getRebateNo());
        return rebateUseLogQueryVo;
    }

}
