/*
 * Implements the rebate detail service: creating, updating and logically deleting rebate detail
 * rows, plus reading them by id, by page, by expiry window and as income/expense totals. Reads and
 * writes go through RebateDetailDas. The paged query enriches each row with remote data: each
 * customer's merchant name, fetched through the customer and organization query APIs, and the id
 * of the matching rebate order from OrderDas. Query criteria are assembled once in
 * getRebateDetailEo, which also writes resolved user ids back onto the request DTO. listSum relies
 * on that side effect.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.enums.SortOrder;
import com.brasanor.eo.SqlFilter;
import com.brasanor.eo.SqlOrderBy;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.constants.RebateTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateDetailAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateDetailModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateDetailQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateDetailCountRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateDetailSumRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IRebateDetailService;
import com.brasanor.yundt.cube.center.rebate.biz.service.impl.gateway.OrganizationGateway;
import com.brasanor.yundt.cube.center.rebate.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.RebateDetailDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RebateDetailEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.StdOrderEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.StdRebateDetailEo;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 返利明细业务实现
 * </p>
 *
 */
@Service
public class RebateDetailServiceImpl implements IRebateDetailService {

    /**
     * Used only to log the resolved customer list and the listSum request.
     */
    private static final Logger logger = LoggerFactory.getLogger(RebateDetailServiceImpl.class);

    /**
     * Data access for the rebate detail table. Every read and write of rebate details in this
     * class goes through it.
     */
    @Resource
    private RebateDetailDas rebateDetailDas;
    @Resource
    private OrderDas orderDas;
    /**
     * Remote customer lookups. They resolve the current user's organization, map merchants to
     * customers and map customers back to merchants.
     */
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private IContext context;
    /**
     * Remote organization lookup. The paged query calls it once per row to obtain the merchant
     * name.
     */
    @Resource
    private IOrganizationQueryApi organizationQueryApi;
    @Resource
    private OrganizationGateway organizationGateway;

    /**
     * Copies the request fields into a new entity and inserts it. The returned id is read back
     * from that entity after the insert.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addRebateDetail(RebateDetailAddReqDto reqDto) {
        RebateDetailEo rebateDetailEo = new RebateDetailEo();
        DtoHelper.dto2Eo(reqDto, rebateDetailEo);
        rebateDetailDas.insert(rebateDetailEo);
        return rebateDetailEo.getId();
    }

    /**
     * Builds the entity only from the request, so which columns change depends on the fields the
     * request carries and on updateSelective.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyRebateDetail(RebateDetailModifyReqDto reqDto) {
        RebateDetailEo rebateDetailEo = new RebateDetailEo();
        DtoHelper.dto2Eo(reqDto, rebateDetailEo);
        rebateDetailDas.updateSelective(rebateDetailEo);
    }

    /**
     * ids is a comma-separated list, and each entry is trimmed before parsing, so "1, 2,3" deletes
     * 1, 2 and 3. A non-numeric entry throws NumberFormatException. Because of rollbackFor, that
     * also rolls back the deletes already issued in this call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeRebateDetail(String ids) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            rebateDetailDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    /**
     * Returns null rather than an empty DTO when no row has that id.
     */
    @Override
    public RebateDetailRespDto queryRebateDetailById(Long id) {
        RebateDetailEo rebateDetailEo = rebateDetailDas.selectByPrimaryKey(id);
        if (rebateDetailEo == null) {
            return null;
        }
        RebateDetailRespDto rebateDetailRespDto = new RebateDetailRespDto();
        DtoHelper.eo2Dto(rebateDetailEo, rebateDetailRespDto);
        return rebateDetailRespDto;
    }

    /**
     * Runs the paged select with the criteria from getRebateDetailEo, copies the paging metadata
     * and converts the rows. Non-empty pages are then enriched with merchant names and rebate
     * order ids.
     */
    @Override
    public PageInfo<RebateDetailRespDto> queryRebateDetailByPage(RebateDetailQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        RebateDetailEo rebateDetailEo = getRebateDetailEo(reqDto);
        PageInfo<RebateDetailEo> eoPageInfo = rebateDetailDas.selectPage(rebateDetailEo,pageNum,pageSize);
        PageInfo<RebateDetailRespDto> dtoPageInfo = new PageInfo<>();

        // 复制分页信息，list和navigatepageNums不复制
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});

        List<RebateDetailRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, RebateDetailRespDto.class);
        if(CollectionUtils.isNotEmpty(dtoList)){
            // Collects distinct user ids so that the customers are fetched in one batch call.
            List<Long> customerIds = dtoList.stream().map(RebateDetailRespDto::getUserId).distinct().collect(Collectors.toList());
            RestResponse<List<CustomerRespDto>> customerRespDtoResponse = customerExtQueryApi.queryListByCustomerIds(customerIds);
            List<CustomerRespDto> customerRespDtoList = RestResponseHelper.extractData(customerRespDtoResponse);
            // Maps customer id to merchant id. Collectors.toMap throws IllegalStateException if
            // the response holds two customers with the same id.
            Map<Long,Long> customerIdMerchantOrgIdMap = customerRespDtoList.stream().collect(Collectors.toMap(BaseRespDto::getId, CustomerRespDto::getMerchantId));

            // Makes one organization call per row, including rows that share a merchant. The
            // organization's name becomes the row's merchant name.
            dtoList.forEach(bean->{
                RestResponse<OrgAndOrgInfoRespDto> orgResponse = organizationQueryApi.queryOrgAndOrgInfo(customerIdMerchantOrgIdMap.get(bean.getUserId()));
                OrgAndOrgInfoRespDto orgAndOrgInfo = RestResponseHelper.extractData(orgResponse);
                bean.setMerchantName(orgAndOrgInfo.getOrganizationDto().getName());
            });


            /**
             * 筛选订单返利和手工返利类型的businessNo，以rebate_no集合为过滤条件批量查询返利订单
             */
            List<String> businessNos = dtoList.stream().filter(bean ->{
                // Keeps only order-rebate and manual-rebate rows that have a business number. The
                // type is compared as the string form of the enum's type value.
                if(StringUtils.isNotEmpty(bean.getType()) &&
                        (RebateTypeEnum.ORDER_REBATE.getType().toString().equals(bean.getType()) ||
                                RebateTypeEnum.MANUAL_REBATE.getType().toString().equals(bean.getType())) &&
                        StringUtils.isNotEmpty(bean.getBusinessNo())){
                    return true;
                }
                return false;
            }).map(RebateDetailRespDto::getBusinessNo).collect(Collectors.toList());

            // Returns null when there are no business numbers or no matching orders, which the
            // loop below checks for.
            Map<String,List<OrderEo>> orderEoMap = queryRebateOrderByNos(businessNos);

            // A row whose business number matches a rebate order takes the id of the first order
            // in that group. Rows without a match keep their existing rebateOrderId.
            dtoList.stream().forEach(bean ->{
                if(StringUtils.isNotEmpty(bean.getBusinessNo()) && null!=orderEoMap){
                    List<OrderEo> orderEos = orderEoMap.get(bean.getBusinessNo());
                    if(CollectionUtils.isNotEmpty(orderEos)){
                        bean.setRebateOrderId(orderEos.get(0).getId());
                    }
                }
            });
        }

        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Builds the query entity: equality fields come from the request copy, and create_time range,
     * user and type filters are added as SqlFilters. Results are ordered newest first, with id
     * descending to break ties. It mutates reqDto by setting userIdList and userId.
     */
    private RebateDetailEo getRebateDetailEo(RebateDetailQueryReqDto reqDto){
        RebateDetailEo rebateDetailEo = new RebateDetailEo();
        DtoHelper.dto2Eo(reqDto,rebateDetailEo);

        // Filters added further down go into this same list instance after it is handed to the
        // entity.
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if(null!=reqDto.getBeginTime()){
            sqlFilters.add(SqlFilter.ge("create_time",reqDto.getBeginTime()));
        }
        if(null!=reqDto.getEndTime()){
            sqlFilters.add(SqlFilter.le("create_time", reqDto.getEndTime()));
        }
        rebateDetailEo.setSqlFilters(sqlFilters);

        List<SqlOrderBy> sqlOrderByList= Lists.newArrayList();
        sqlOrderByList.add(new SqlOrderBy("create_time", SortOrder.DESC));
        sqlOrderByList.add(new SqlOrderBy("id", SortOrder.DESC));
        rebateDetailEo.setSqlOrderBys(sqlOrderByList);

        // merchantIdList is comma-separated numeric ids, parsed with Long.parseLong. Customers
        // under the current user's organization for those merchants are joined into userIdList.
        // For example, customers 5 and 9 build "5,9,", and the trailing comma is cut to give
        // "5,9".
        if(StringUtils.isNotBlank(reqDto.getMerchantIdList())){
            StringBuilder userIdList = new StringBuilder();
            RestResponse<Long> response = customerExtQueryApi.queryCurrentUserOrgId();
            Long userOrganizationId = RestResponseHelper.extractData(response);
            List<CustomerRespDto> customerList = RestResponseHelper.extractData(customerExtQueryApi.queryListByOrgIdAndMerchantIds(
                    Stream.of(reqDto.getMerchantIdList().split(",")).map(Long::parseLong).collect(Collectors.toList()),userOrganizationId));
            logger.info("代客下单-归属：{}", JSON.toJSONString(customerList));
            if(CollectionUtils.isNotEmpty(customerList)){
                for(CustomerRespDto customerRespDto:customerList){
                    userIdList.append(customerRespDto.getId());
                    userIdList.append(",");
                }
            }
            // With no matching customers, userIdList on the request is left as it was.
            if(userIdList.length()>0){
                reqDto.setUserIdList(userIdList.substring(0,userIdList.length()-1));
            }
        }
        // 商家id优先级大于用户id  (此处动态查询用户ID)
        if(reqDto.getMerchantId()!=null){
            // Resolves the single customer for this merchant in the current user's organization.
            // If one is found, it replaces any userId the caller sent.
            RestResponse<Long> response = customerExtQueryApi.queryCurrentUserOrgId();
            Long userOrganizationId = RestResponseHelper.extractData(response);
            RestResponse<CustomerRespDto>companyResponse = customerExtQueryApi.queryCustomerByOrgAndMerch(userOrganizationId,Long.valueOf((reqDto).getMerchantId()));
            CustomerRespDto customerRespDto = RestResponseHelper.extractData(companyResponse);
            if(customerRespDto!=null) {
                reqDto.setUserId(customerRespDto.getId());
            }
        }
        // A user id list takes precedence, so the single user_id equality is used only when no
        // list is present.
        if(reqDto.getUserId()!=null && StringUtils.isBlank(reqDto.getUserIdList())) {
            sqlFilters.add(SqlFilter.eq("user_id" ,reqDto.getUserId()));
        }
        if(StringUtils.isNotBlank(reqDto.getUserIdList())) {
            sqlFilters.add(SqlFilter.in("user_id", StringUtils.join(reqDto.getUserIdList(),",")));
        }

        // Likewise, a type list overrides the single type.
        if(reqDto.getType()!=null && StringUtils.isBlank(reqDto.getTypeList())) {
            sqlFilters.add(SqlFilter.eq("type" ,reqDto.getType()));
        }
        if(StringUtils.isNotBlank(reqDto.getTypeList())) {
            sqlFilters.add(SqlFilter.in("type", StringUtils.join(reqDto.getTypeList(),",")));
        }

        return rebateDetailEo;
    }

    /**
     * Returns an empty list without querying when no user id is given.
     */
    @Override
    public List<RebateDetailRespDto> queryWillExpireRebateDetail(RebateDetailQueryReqDto reqDto) {
        List<RebateDetailRespDto> rebateDetailRespDtos = new ArrayList<>();
        if(null==reqDto.getUserId()){
            return rebateDetailRespDtos;
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();

        // The window runs from now to exactly 30 days later. For example, a call at 10:00 on day D
        // matches expiries from that instant up to 10:00 on day D+30.
        Calendar now = Calendar.getInstance();
        sqlFilters.add(SqlFilter.ge("expired_time",now.getTime()));
        now.add(Calendar.DATE,30);
        sqlFilters.add(SqlFilter.le("expired_time",now.getTime()));
        // Type and user list filters are added only when the lists are non-empty. Other criteria
        // come from the request copy.
        if(StringUtils.isNotEmpty(reqDto.getTypeList())) {
            sqlFilters.add(SqlFilter.in("type", StringUtils.join(reqDto.getTypeList(),",")));
        }
        if(StringUtils.isNotEmpty(reqDto.getUserIdList())) {
            sqlFilters.add(SqlFilter.in("user_id", StringUtils.join(reqDto.getUserIdList(),",")));
        }

        RebateDetailEo rebateDetailEo = new RebateDetailEo();
        DtoHelper.dto2Eo(reqDto, rebateDetailEo);
        rebateDetailEo.setSqlFilters(sqlFilters);
        List<RebateDetailEo> select = rebateDetailDas.select(rebateDetailEo);
        DtoHelper.eoList2DtoList(select,rebateDetailRespDtos,RebateDetailRespDto.class);

        return rebateDetailRespDtos;
    }

    /**
     * Selects rows created between beginTime and endTime, together with the request's equality
     * fields. If no rows match, income and expend stay unset on the response.
     */
    @Override
    public RebateDetailCountRespDto countRebateDetail(RebateDetailQueryReqDto reqDto) {
        RebateDetailCountRespDto rebateDetailCountRespDto = new RebateDetailCountRespDto();
        RebateDetailEo rebateDetailEo = new RebateDetailEo();
        DtoHelper.dto2Eo(reqDto, rebateDetailEo);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.ge("create_time",reqDto.getBeginTime()));
        sqlFilters.add(SqlFilter.le("create_time",reqDto.getEndTime()));
        rebateDetailEo.setSqlFilters(sqlFilters);
        List<RebateDetailEo> rebateDetailEos = rebateDetailDas.select(rebateDetailEo);
        if(CollectionUtils.isNotEmpty(rebateDetailEos)){
            // Income sums the strictly positive change amounts, and expend sums the strictly
            // negative ones, so expend stays negative. Null and zero amounts are skipped. For
            // example, amounts 100, -30, -20 and null give income 100 and expend -50.
            BigDecimal income =rebateDetailEos.stream().filter(bean->{
                if(null==bean.getChangeAmount()){
                    return false;
                }
                return bean.getChangeAmount().compareTo(BigDecimal.ZERO)>0;
            }).map(StdRebateDetailEo::getChangeAmount).reduce(BigDecimal.ZERO,BigDecimal::add);
            rebateDetailCountRespDto.setIncome(income==null? BigDecimal.ZERO:income);
            BigDecimal expend =rebateDetailEos.stream().filter(bean->{
                if(null==bean.getChangeAmount()){
                    return false;
                }
                return bean.getChangeAmount().compareTo(BigDecimal.ZERO)<0;
            }).map(StdRebateDetailEo::getChangeAmount).reduce(BigDecimal.ZERO,BigDecimal::add);
            rebateDetailCountRespDto.setExpend(expend==null? BigDecimal.ZERO:expend);
        }
        return rebateDetailCountRespDto;
    }

    /**
     * The query entity is discarded and the call is made only for its side effect. It fills userId
     * and userIdList on reqDto, which listSum then passes to the DAO.
     */
    @Override
    public RebateDetailSumRespDto listSum(RebateDetailQueryReqDto reqDto){
        getRebateDetailEo(reqDto);
        logger.info("请求参数：reqDto= {}", JSONObject.toJSON(reqDto));
        RebateDetailSumRespDto respDto = new RebateDetailSumRespDto();
        List<Map<String,Object>> list = rebateDetailDas.listSum(reqDto);
        // Each row carries a type and a summed changeAmount. Type "1" sets payAmountTotal and type
        // "2" sets incomeAmountTotal, while other types are ignored. A later row with the same
        // type overwrites the earlier value.
        for (Map<String, Object> map : list) {
            String incomeExpenditure = String.valueOf(map.get("type"));
            BigDecimal totalAmount = new BigDecimal(String.valueOf(map.get("changeAmount")));
            if (incomeExpenditure != null && ObjectUtil.equal(incomeExpenditure, "1")) {
                respDto.setPayAmountTotal(totalAmount);
            }
            if (incomeExpenditure != null && ObjectUtil.equal(incomeExpenditure, "2")) {
                respDto.setIncomeAmountTotal(totalAmount);
            }
        }
        return respDto;
    }

    /**
     * Loads orders whose rebate_no is among the given business numbers and groups them by rebate
     * number. It returns null, not an empty map, for empty input or no matches.
     */
    private Map<String, List<OrderEo>> queryRebateOrderByNos(List<String> businessNos){
        if(CollectionUtils.isNotEmpty(businessNos)){
            OrderEo orderEo = new OrderEo();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("rebate_no",businessNos));
            orderEo.setSqlFilters(sqlFilters);

            List<OrderEo> orderEos = orderDas.select(orderEo);
            if(CollectionUtils.isNotEmpty(orderEos)){
                return orderEos.stream().collect(Collectors.groupingBy(StdOrderEo::getRebateNo));
            }
        }
        return null;
    }
}
