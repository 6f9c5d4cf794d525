/*
 * Stores and maintains assessment relations that link a store, an organization and a salesman,
 * each with a bound or unbound status and a business type taken from the dealer's channel. The
 * plain add, modify, logical remove and query methods map request objects onto the relation entity
 * and hand it to the data access object. Binding first validates the request and confirms remotely
 * that the salesman belongs to the dealer. It then checks the dealer's assessment pattern against
 * the store's existing bound relations, unbinds relations whose salesman has left the dealer, and
 * inserts the new row. Unbinding and both org-level disable methods change the status to unbound
 * rather than deleting rows.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.constants.BizChannelEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.CheckPatternTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.CustomerCheckStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.StoreCheckErrorEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckPatternReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckRelationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.TbPersonPartnerRelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckRelationRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.TbPersonPartnerRelRespDto;
import com.brasanor.yundt.cube.center.customer.biz.proxy.report.ITbPersonPartnerRelQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerCheckPatternService;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerCheckRelationService;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerCheckRelationService;
import com.brasanor.yundt.cube.center.customer.biz.utils.StoreAndSalesmanHelper;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerCheckPatternDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerCheckRelationDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerCheckPatternEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerCheckRelationEo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.biz.service.ICustomerQueryService;
import com.yx.tcbj.center.customer.biz.service.IStoreService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 客户考核关系服务实现类
 * </p>
 */
@Service("tcbj_small_ICustomerCheckRelationService")
public class TcbjSmallCustomerCheckRelationServiceImpl extends AbstractCustomerCheckRelationService {
    private static final Logger log = LoggerFactory.getLogger(TcbjSmallCustomerCheckRelationServiceImpl.class);
    @Resource
    private CustomerCheckRelationDas customerCheckRelationDas;
    @Resource
    private CustomerCheckPatternDas customerCheckPatternDas;
    @Resource
    private StoreAndSalesmanHelper storeAndSalesmanHelper;

    /**
     * The bean is picked by the ralrorix.dg.base.project property, which prefixes the bean name
     * before "_ICustomerQueryService".
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerQueryService")
    private ICustomerQueryService customerQueryService;

    /**
     * 远程调用客户服务查询客户(经销商)人从客关系实体类
     */
    @Resource
    private ITbPersonPartnerRelQueryApi tbPersonPartnerRelQueryApi;

    @Resource(name = "${ralrorix.dg.base.project}_ICustomerCheckPatternService")
    private ICustomerCheckPatternService customerCheckPatternService;

    @Resource(name = "${ralrorix.dg.base.project}_IStoreService")
    private IStoreService storeService;

    /**
     * Resolved by the same property prefix. customerRelationToTenantScope calls queryByStoreIds
     * through this bean rather than through this instance, so whichever implementation the
     * property selects decides which relations are found.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerCheckRelationService")
    private ICustomerCheckRelationService customerCheckRelationService;

    /**
     * Copies the request into a new entity, inserts it and returns the id the entity carries after
     * the insert. No field is validated here, unlike the bind path.
     */
    @Override
    public Long addCustomerCheckRelation(CustomerCheckRelationReqDto addReqDto) {
        CustomerCheckRelationEo customerCheckRelationEo = new CustomerCheckRelationEo();
        DtoHelper.dto2Eo(addReqDto, customerCheckRelationEo);

        this.customerCheckRelationDas.insert(customerCheckRelationEo);
        return customerCheckRelationEo.getId();
    }

    /**
     * Builds a new entity from the request rather than loading the stored row, then passes it to
     * updateSelective.
     */
    @Override
    public void modifyCustomerCheckRelation(CustomerCheckRelationReqDto modifyReqDto) {
        CustomerCheckRelationEo customerCheckRelationEo = new CustomerCheckRelationEo();
        DtoHelper.dto2Eo(modifyReqDto, customerCheckRelationEo);

        this.customerCheckRelationDas.updateSelective(customerCheckRelationEo);


    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCustomerCheckRelation(String ids, Long instanceId) {
        // ids is a comma-separated list such as "3,7": the split yields "3" and "7", and each is
        // logically deleted by id. A blank or non-numeric piece makes Long.valueOf throw
        // NumberFormatException. Because the method rolls back on any Exception, deletions already
        // issued in this call are undone.
        String[] removeIds = ids.split(",");
        for (String id:removeIds) {
            customerCheckRelationDas.logicDeleteById(Long.valueOf(id));
        }

    }

    @Override
    public CustomerCheckRelationRespDto queryById(Long id) {
        CustomerCheckRelationEo customerCheckRelationEo = this.customerCheckRelationDas.selectByPrimaryKey(id);
        CustomerCheckRelationRespDto customerCheckRelationRespDto = new CustomerCheckRelationRespDto();
        DtoHelper.eo2Dto(customerCheckRelationEo, customerCheckRelationRespDto);

        return customerCheckRelationRespDto;
    }

    @Override
    public PageInfo<CustomerCheckRelationRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is a JSON object whose keys follow the request DTO. The parsed values become the
        // example entity passed to selectPage with the page number and size.
        CustomerCheckRelationReqDto customerCheckRelationReqDto = JSON.parseObject(filter, CustomerCheckRelationReqDto.class);
        CustomerCheckRelationEo customerCheckRelationEo = new CustomerCheckRelationEo();
        DtoHelper.dto2Eo(customerCheckRelationReqDto,customerCheckRelationEo);
        PageInfo<CustomerCheckRelationEo> eoPageInfo = this.customerCheckRelationDas.selectPage(customerCheckRelationEo,pageNum,pageSize);
        PageInfo<CustomerCheckRelationRespDto> dtoPageInfo = new PageInfo<CustomerCheckRelationRespDto>();
        // Copies the paging counters from the entity page but skips list and navigatepageNums. The
        // list is rebuilt below as DTOs because its element type differs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[] { "list", "navigatepageNums" });

        List<CustomerCheckRelationRespDto> dtoList = new ArrayList<CustomerCheckRelationRespDto>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CustomerCheckRelationRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }


    /**
     * 根据门店集合批量查询(考核关系表)
     * @param customerCheckRelationReqDto
     * @return
     */
    @Override
    public List<CustomerCheckRelationRespDto> queryByStoreIds(CustomerCheckRelationReqDto customerCheckRelationReqDto) {
        CustomerCheckRelationEo customerCheckRelationEo = new CustomerCheckRelationEo();
        DtoHelper.dto2Eo(customerCheckRelationReqDto, customerCheckRelationEo);
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // Each IN filter is added only for a non-empty list, so a null or empty storeIds or orgIds
        // leaves that column unrestricted rather than matching nothing. The other request fields
        // are still carried on the mapped entity handed to select.
        if(!CollectionUtils.isEmpty(customerCheckRelationReqDto.getStoreIds())){
            sqlFilters.add(SqlFilter.in("store_id", customerCheckRelationReqDto.getStoreIds()));
        }
        if(!CollectionUtils.isEmpty(customerCheckRelationReqDto.getOrgIds())){
            sqlFilters.add(SqlFilter.in("org_id", customerCheckRelationReqDto.getOrgIds()));
        }
        customerCheckRelationEo.setSqlFilters(sqlFilters);
        List<CustomerCheckRelationEo> results = customerCheckRelationDas.select(customerCheckRelationEo);
        List<CustomerCheckRelationRespDto> customerCheckRelationRespDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(results, customerCheckRelationRespDtos, CustomerCheckRelationRespDto.class);
        return customerCheckRelationRespDtos;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void bindStoreAndSalesmanRelation(CustomerCheckRelationReqDto addReqDto) {
        log.info("绑定客户关系 req params => {} ", JSON.toJSONString(addReqDto));

        //校验入参
        CustomerCheckStatusEnum customerCheckStatusEnum = verifyBindRelationParams(addReqDto);

        // 根据经销商ID判断当前业务渠道
        BizChannelEnum bizChannelEnum = storeAndSalesmanHelper.calculateBizChannel(addReqDto.getThirdPartyId());

        //根据传入的状态值进行判断
        switch (customerCheckStatusEnum) {
            // Collects every bound relation of the store across all organizations and channels.
            // The same list feeds both the pattern check and the stale-salesman check, so both see
            // the rows as they were before this insert.
            case BOUND:
                //校验当前关系是否合理
                CustomerCheckRelationEo reqDto = new CustomerCheckRelationEo();
                reqDto.setStoreId(addReqDto.getStoreId());
                reqDto.setStatus(CustomerCheckStatusEnum.BOUND.getStatus());
                List<CustomerCheckRelationEo> dbList = customerCheckRelationDas.select(reqDto);
                // Runs before checkPersonPartnerDisable, so relations whose salesman has left the
                // dealer still count against the new binding. A rule violation aborts the
                // transaction before anything is written.
                verifyRelation(addReqDto, bizChannelEnum, dbList);
                //检测对应录入此门店的业务员是否存在失效
                checkPersonPartnerDisable(addReqDto, dbList);
                //插入考核关系
                CustomerCheckRelationEo customerCheckRelationEo = new CustomerCheckRelationEo();
                DtoHelper.dto2Eo(addReqDto, customerCheckRelationEo);
                // bizType is the channel code parsed as a number, so code "2" becomes 2L. The
                // string comparisons in verifyRelation rely on String.valueOf(bizType) giving that
                // code back.
                customerCheckRelationEo.setBizType(Long.valueOf(bizChannelEnum.getChannelCode()));
                customerCheckRelationEo.setStoreId(addReqDto.getStoreId());
                customerCheckRelationEo.setStatus(CustomerCheckStatusEnum.BOUND.getStatus());
                customerCheckRelationDas.insert(customerCheckRelationEo);
                break;
            // Searches only bound rows of this store and org whose biz_type is one of the
            // channel's bizTypes. A relation bound under another channel therefore cannot be
            // unbound through this dealer.
            case NOT_BOUND:
                CustomerCheckRelationEo customerCheckRelation = new CustomerCheckRelationEo();
                customerCheckRelation.setSqlFilters(Lists.newArrayList(SqlFilter.in("biz_type", bizChannelEnum.getBizTypes())));
                customerCheckRelation.setStoreId(addReqDto.getStoreId());
                customerCheckRelation.setStatus(CustomerCheckStatusEnum.BOUND.getStatus());
                customerCheckRelation.setOrgId(addReqDto.getOrgId());
                List<CustomerCheckRelationEo> list = customerCheckRelationDas.select(customerCheckRelation);
                //根据业务类型查询出已绑定的数据，取第一条进行解绑处理
                AssertUtil.isTrue(list.size() > 0, "考核门店关系存在异常！");
                // Only the first matching row is checked and unbound; if several rows match, the
                // rest stay bound. The org and store comparisons repeat the query criteria, while
                // the salesman comparison is what rejects unbinding another salesman's relation.
                customerCheckRelation = list.stream().findFirst().get();
                //比对当前操作组织时候属于相同的经销商，如果出现非相同经销商不允许进行操作
                AssertUtil.isTrue(customerCheckRelation.getOrgId().equals(addReqDto.getOrgId()), "当前解绑关系与所属公司不一致！");
                //比对当前操作组织时候属于相同的门店，如果出现非相同门店不允许进行操作
                AssertUtil.isTrue(customerCheckRelation.getStoreId().equals(addReqDto.getStoreId()), "解绑门店与当前绑定门店不一致！");
                //比对当前操作组织时候属于同一个业务员，如果出现非同一个业务员不允许进行操作
                AssertUtil.isTrue(customerCheckRelation.getSalesmanId().equals(addReqDto.getSalesmanId()), "解绑业务员与当前绑定业务员不一致！");
                // The loaded row is reused, so updateSelective targets it by its own id with only
                // its status changed.
                customerCheckRelation.setStatus(CustomerCheckStatusEnum.NOT_BOUND.getStatus());
                customerCheckRelationDas.updateSelective(customerCheckRelation);
                break;
            default:
                // Reached only when enumOfStatus yields a status other than BOUND or NOT_BOUND.
                throw new BizException("0001", "不存在当前操作类型");
        }
    }

    @Override
    public void disableRelationByOrgId(String orgId) {
        CustomerCheckRelationEo customerCheckRelation = new CustomerCheckRelationEo();
        // The only filter is org_id, so the rows of every store and salesman in the organization
        // receive the unbound status. The assertion accepts a count of 0, so an organization with
        // no relations passes.
        customerCheckRelation.setSqlFilters(Lists.newArrayList(SqlFilter.eq("org_id", orgId)));
        customerCheckRelation.setStatus(CustomerCheckStatusEnum.NOT_BOUND.getStatus());
        int result = customerCheckRelationDas.updateSelectiveSqlFilter(customerCheckRelation);
        AssertUtil.isTrue(result >= 0, "失效[" + orgId + "]组织人店关系失败");
    }

    /**
     * 校验业务员和客户的关系表，如果在人从客关系确定无效，则关系也变成无效
     * @param addReqDto
     * @param dbList
     */
    private void checkPersonPartnerDisable(CustomerCheckRelationReqDto addReqDto, List<CustomerCheckRelationEo> dbList) {
        //校验业务员是否在当前这个经销商下有效，如果无效则失效关系
        if(org.apache.commons.collections4.CollectionUtils.isNotEmpty(dbList)){
            // 远程调用--客户服务接口--根据客户Id 查询客户(经销商)人从客关系
            TbPersonPartnerRelReqDto tbPersonPartnerRelReqDto = new TbPersonPartnerRelReqDto();
            // Asks the remote person-partner service which of the store's current salesmen are
            // still linked to the dealer. Page 1 with page size Integer.MAX_VALUE fetches every
            // match in one call.
            tbPersonPartnerRelReqDto.setRowIds(dbList.stream().map(CustomerCheckRelationEo :: getSalesmanId).collect(Collectors.toList()));
            tbPersonPartnerRelReqDto.setCustomerId(addReqDto.getThirdPartyId());
            // 调用远程客户服务--通过客户Id查询其名下的业务员集合，查询第1页，页大小取Integer.MAX_VALUE以查出全部
            PageInfo<TbPersonPartnerRelRespDto> tbPersonPartnerRelRespDtoPageInfo = RestResponseHelper.extractData(tbPersonPartnerRelQueryApi.queryByPage(JSON.toJSONString(tbPersonPartnerRelReqDto), 1, Integer.MAX_VALUE));
            // When the remote list is empty, nothing is unbound, so an empty answer keeps all
            // existing relations.
            if(org.apache.commons.collections4.CollectionUtils.isNotEmpty(tbPersonPartnerRelRespDtoPageInfo.getList())){
                List<String> rowIds = tbPersonPartnerRelRespDtoPageInfo.getList().stream().map(TbPersonPartnerRelRespDto::getRowId)
                        .collect(Collectors.toList());
                //取差集，交集合变更状态
                dbList.forEach(c -> {
                    // For example, with existing rows for salesmen A and B and a remote reply of
                    // only A, B's row is set unbound. The rows come from the store's bound list
                    // across all dealers but are checked only against this dealer's salesmen.
                    if(!rowIds.contains(c.getSalesmanId())){
                        c.setStatus(CustomerCheckStatusEnum.NOT_BOUND.getStatus());
                        // Uses a full update rather than updateSelective and requires at least one
                        // changed row. A count of 0 fails the assertion inside the bind
                        // transaction, so the bind rolls back.
                        int result = customerCheckRelationDas.update(c);
                        AssertUtil.isTrue(result > 0, "考核关系变更失败！");
                    }
                });
            }
        }
    }


    /**
     * 根据经销商的考核方式验证当前绑定关系是否合理
     * @param addReqDto
     * @param bizChannelEnum
     * @param dbList
     */
    private void verifyRelation(CustomerCheckRelationReqDto addReqDto, BizChannelEnum bizChannelEnum, List<CustomerCheckRelationEo> dbList) {
        // 根据组织ID调用客户查询服务--查询经销商信息
        CustomerRespDto theCustomerRespDto = customerQueryService.queryByOrgInfoId(addReqDto.getOrgId());
        //查询考核模式
        CustomerCheckPatternReqDto customerCheckPatternReqDto = new CustomerCheckPatternReqDto();
        // 将查询到的经销商编码，放入到查询的条件中
        customerCheckPatternReqDto.setCustomerCodes(Lists.newArrayList(theCustomerRespDto.getCode()));
        // 根据经销商编码查询经销商的考核模式
        List<CustomerCheckPatternEo> customerCheckPatternEos = customerCheckPatternDas.selectCustomerCheckPatternByCode(customerCheckPatternReqDto);
        // The bind stops here when the dealer's code has no assessment pattern at all.
        AssertUtil.isTrue(!CollectionUtils.isEmpty(customerCheckPatternEos), "当前客户未指定考核方式！");
        log.info("检测是否存在合并考核经销商 result => {} ", JSON.toJSONString(customerCheckPatternEos));
        // 获取考核模式基本信息
        // 【Optional】-->选取第一个考核对象
        CustomerCheckPatternEo customerCheckPatternEo = customerCheckPatternEos.stream().findFirst().get();
        // 根据当前所选经销商的考核模式，获取对应考核方式
        CheckPatternTypeEnum checkPatternTypeEnum = CheckPatternTypeEnum.enumOfType(customerCheckPatternEo.getPatternType());
        // 判断考核模式是否存在，以及当前业务线是否支持该考核模式
        AssertUtil.isTrue(!ObjectUtils.isEmpty(checkPatternTypeEnum), "考核模式不存在！");
        // The pattern must be one that the computed channel lists in getCheckPatternTypes. The
        // switch then applies that pattern's rule to the store's existing bound relations.
        AssertUtil.isTrue(bizChannelEnum.getCheckPatternTypes().contains(checkPatternTypeEnum), "当前业务线不存在该考核模式");
        switch (checkPatternTypeEnum) {
            // 独立考核 -- 门店不允许已存在小代业务线的考核关系
            case ALONE_CHECK:
                // dbList--门店已绑定的考核关系集合
                if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(dbList)) {
                    // 因为当前业务为单独考核，所以需要判断是否已经与小代进行了考核关系绑定
                    dbList.stream().filter(a -> BizChannelEnum.BY_HEALTH.getChannelCode().equals(String.valueOf(a.getBizType())))
                            .forEach(eo -> {
                                //根据组织查询详细信息
                                CustomerRespDto customerRespDto = customerQueryService.queryByOrgInfoId(eo.getOrgId());
                                // Any existing BY_HEALTH relation on the store fails here, and the
                                // message names that relation's channel and dealer. The channel
                                // code is compared as text, so a bizType of 5 becomes "5" before
                                // the comparison.
                                AssertUtil.isTrue(false, String.format(StoreCheckErrorEnum.IS_EXIT_STORE_CHECK_RELATION.getDesc(), BizChannelEnum.enumOfChannelCode(eo.getBizType().toString()).getDesc(), customerRespDto.getName()));
                            });
                }
                break;
            // 分开考核-- 不允许绑定经销商为合并考核的关系
            case SEPARATE_CHECK:
                // dbList--门店已绑定的考核关系集合
                if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(dbList)) {
                    // 过滤出非小代业务线的考核关系
                    List<CustomerCheckRelationEo> notByHealthList = dbList.stream().filter(a -> !BizChannelEnum.BY_HEALTH.getChannelCode().equals(String.valueOf(a.getBizType()))).collect(Collectors.toList());
                    // 非小代业务线存在考核关系
                    if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(notByHealthList)) {
                        // BY_HEALTH relations are ignored here. The dealer is first looked up by
                        // the relation's org. Each other relation is rejected when it belongs to
                        // the same channel as the new binding, and otherwise when its dealer has
                        // any MERGE_CHECK pattern.
                        notByHealthList.forEach(eo -> {
                            //根据组织查询详细信息
                            CustomerRespDto customerRespDto = customerQueryService.queryByOrgInfoId(eo.getOrgId());
                            AssertUtil.isTrue(!bizChannelEnum.getChannelCode().equals(String.valueOf(eo.getBizType())), String.format(StoreCheckErrorEnum.IS_EXIT_STORE_CHECK_RELATION.getDesc(), BizChannelEnum.enumOfChannelCode(eo.getBizType().toString()).getDesc(), customerRespDto.getName()));
                            // 判断是否存在合并考核的业务
                            CustomerCheckPatternReqDto reqDto = new CustomerCheckPatternReqDto();
                            // 查询非小代关系下选择门店相关经销商是否存在合并考核
                            reqDto.setCustomerCodes(Lists.newArrayList(customerRespDto.getCode()));
                            // The relation is also rejected if the patterns found for that
                            // relation's dealer code include MERGE_CHECK.
                            List<CustomerCheckPatternEo> patternEoList = customerCheckPatternDas.selectCustomerCheckPatternByCode(reqDto);
                            patternEoList.forEach(patternEo -> {
                                // Both sides go through String.valueOf, so the enum's type and the
                                // stored patternType compare as text even if their Java types
                                // differ.
                                AssertUtil.isTrue(!String.valueOf(CheckPatternTypeEnum.MERGE_CHECK.getType()).equals(String.valueOf(patternEo.getPatternType())), String.format(StoreCheckErrorEnum.IS_EXIT_STORE_CHECK_RELATION.getDesc(), BizChannelEnum.enumOfChannelCode(eo.getBizType().toString()).getDesc(), customerRespDto.getName()));
                            });
                        });
                    }

                }
                break;
            // 合并考核-- 不允许绑定其他业务线的业务员
            case MERGE_CHECK:
                if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(dbList)) {
                    // 非小代业务存在考核关系统统不被允许
                    dbList.stream().filter(a -> !BizChannelEnum.BY_HEALTH.getChannelCode().equals(String.valueOf(a.getBizType())))
                            .forEach(eo -> {
                                //根据组织查询详细信息
                                CustomerRespDto customerRespDto = customerQueryService.queryByOrgInfoId(eo.getOrgId());
                                // Unlike ALONE_CHECK, this rejects any non-BY_HEALTH relation on
                                // the store, whatever its dealer or channel.
                                AssertUtil.isTrue(false, String.format(StoreCheckErrorEnum.IS_EXIT_STORE_CHECK_RELATION.getDesc(), BizChannelEnum.enumOfChannelCode(eo.getBizType().toString()).getDesc(), customerRespDto.getName()));
                            });
                }
                break;
            default:
                // Reached when the pattern passed the channel check but is none of the three cases
                // handled above.
                throw new BizException("0001", "不存在当前操作类型");
        }
    }

    @Override
    public void customerRelationToTenantScope(Long orgId, List<String> enableRecord) {
        // Unbinds the organization's relations for stores missing from enableRecord. The org's
        // bound relations are fetched with no store or org list, so the lookup depends on orgId
        // and status travelling on the mapped entity.
        CustomerCheckRelationReqDto customerCheckRelationReqDto = new CustomerCheckRelationReqDto();
        customerCheckRelationReqDto.setOrgId(orgId);
        customerCheckRelationReqDto.setStatus(CustomerCheckStatusEnum.BOUND.getStatus());
        List<CustomerCheckRelationRespDto> customerCheckRelationRespDtos = customerCheckRelationService.queryByStoreIds(customerCheckRelationReqDto);
        // For example, bound rows for stores S1, S2, S2 and S3 with enableRecord [S1] give
        // disableStoreIds [S2, S3], because distinct drops the repeat. When every store is
        // enabled, the list is empty and no update runs.
        List<String> disableStoreIds = customerCheckRelationRespDtos.stream().filter(c -> !(enableRecord.contains(c.getStoreId()))).map(c -> c.getStoreId()).distinct().collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(disableStoreIds)){
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            CustomerCheckRelationEo customerCheckRelation = new CustomerCheckRelationEo();
            sqlFilters.add(SqlFilter.eq("org_id", orgId));
            sqlFilters.add(SqlFilter.in("store_id", disableStoreIds));
            customerCheckRelation.setSqlFilters(sqlFilters);
            customerCheckRelation.setStatus(CustomerCheckStatusEnum.NOT_BOUND.getStatus());
            // Filters on org and store only, so every row of those stores in this org gets the
            // unbound status. A count of 0 still passes the assertion.
            int result = customerCheckRelationDas.updateSelectiveSqlFilter(customerCheckRelation);
            AssertUtil.isTrue(result >= 0, "失效[" + orgId + "]组织人店关系失败");
        }
    }

    /**
     * 校验绑定关系参数
     * @param addReqDto
     * @return
     */
    @NotNull
    private CustomerCheckStatusEnum verifyBindRelationParams(CustomerCheckRelationReqDto addReqDto) {
        // ObjectUtils.isEmpty treats null, and an empty string or collection, as empty. The two
        // StringUtils checks reject null or empty strings.
        AssertUtil.isTrue(!ObjectUtils.isEmpty(addReqDto.getOrgId()),"组织ID为空!");
        AssertUtil.isTrue(!ObjectUtils.isEmpty(addReqDto.getStoreId()), "门店ID为空!");
        AssertUtil.isTrue(!ObjectUtils.isEmpty(addReqDto.getSalesmanId()), "业务员ID为空!");
        AssertUtil.isTrue(!StringUtils.isEmpty(addReqDto.getThirdPartyId()), "经销商ID为空!");
        AssertUtil.isTrue(!StringUtils.isEmpty(addReqDto.getStatus()), "考核关系状态为空!");

        //根据传入的状态值校验考核状态：解绑、绑定
        CustomerCheckStatusEnum customerCheckStatusEnum = CustomerCheckStatusEnum.enumOfStatus(addReqDto.getStatus());
        // A status that enumOfStatus cannot map to a value stops here, so the caller's switch
        // always receives one of the enum's values.
        AssertUtil.isTrue(!ObjectUtils.isEmpty(customerCheckStatusEnum), "不存在当前业务方式！");
        // 根据业务员ID与经销商ID查询用户--检测该用户是否存在
        TbPersonPartnerRelReqDto tbPersonPartnerRelReqDto = new TbPersonPartnerRelReqDto();
        // This remote lookup runs for both bind and unbind, so even unbinding requires the
        // salesman to still be linked to the dealer given by thirdPartyId.
        tbPersonPartnerRelReqDto.setRowIds(Arrays.asList(addReqDto.getSalesmanId()));
        tbPersonPartnerRelReqDto.setCustomerId(addReqDto.getThirdPartyId());
        // 调用远程客户服务--通过业务员ID和客户Id查询其名下的业务员集合
        PageInfo<TbPersonPartnerRelRespDto> tbPersonPartnerRelRespDtoPageInfo = RestResponseHelper.extractData(tbPersonPartnerRelQueryApi.queryByPage(JSON.toJSONString(tbPersonPartnerRelReqDto), 1, Integer.MAX_VALUE));
        // 检测--当前经销商是否存在该业务员
        AssertUtil.isTrue(!ObjectUtils.isEmpty(tbPersonPartnerRelRespDtoPageInfo.getList()), "当前经销商不存在该业务员");
        return customerCheckStatusEnum;
    }
}
