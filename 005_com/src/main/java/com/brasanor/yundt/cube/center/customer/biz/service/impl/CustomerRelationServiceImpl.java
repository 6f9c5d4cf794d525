/*
 * Stores and reads customer relation records that link a child customer (third code) to a parent
 * customer (parent third code) at an org level, where level "1" is labelled 大B and any other level
 * 中B. Batch add first deletes every relation under the incoming parent codes. It then fills names,
 * codes, ids and brand data from customer rows and from organization details fetched one id at a
 * time through the organization query API, and inserts all records in one batch. Every query
 * builds a MyBatis-Plus filter chain, ordered newest first by create_time then id. List and page
 * results get the same parent org name and level label.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerRelationPageReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerRelationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRelationRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerService;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerRelationService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerRelationDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerRelationEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerEo;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service bean; its only state is the four injected collaborators below, so calls share
 * nothing between requests beyond the database.
 */
@Service
public class CustomerRelationServiceImpl implements ICustomerRelationService {
     /**
      * Used for the entry trace in queryMiddleCustomerInfo and for organization lookup failures in
      * addBatchCustomerRelation.
      */
     private Logger logger = LoggerFactory.getLogger(ICustomerRelationService.class);

    /**
     * Relation table access: insert, batch insert, selective update, logical delete, filter chains
     * and the mapper used for physical deletes by parent code.
     */
    @Resource
    private CustomerRelationDas customerRelationDas;

    /**
     * Used only by queryMiddleCustomerInfo, to resolve a customer id into a customer with its
     * third party id.
     */
    @Autowired
    private ICustomerService customerService;

    /**
     * Remote organization lookup, called once per collected org id while enriching a batch;
     * failures there are caught and logged.
     */
    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;

    /**
     * Customer table access; addBatchCustomerRelation reads it once by third_party_id and once by
     * org_info_id.
     */
    @Autowired
    private CustomerDas customerDas;


    /**
     * Copies the request fields into a new entity and inserts it as is, with no lookups or
     * enrichment; returns whatever id the entity holds after the insert.
     */
    @Override
    public Long addCustomerRelation(CustomerRelationReqDto addReqDto) {
        CustomerRelationEo customerRelationEo = new CustomerRelationEo();
       DtoHelper.dto2Eo(addReqDto, customerRelationEo);
        customerRelationDas.insert(customerRelationEo);
        return customerRelationEo.getId();
    }


    /**
     * Replaces and enriches relations in one transaction: delete by parent code, copy DTOs, fill
     * from customers, fill org names from the remote API, fill brand data, then one batch insert.
     * Any exception outside the organization try block rolls back the delete as well.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addBatchCustomerRelation(List<CustomerRelationReqDto> dtoList) {
        // A null or empty list returns before the delete, so existing relations stay untouched.
        if(CollectionUtil.isEmpty(dtoList)){
            return;
        }
        //根据上级Code批量删除原有关系数据
        List<String> codes = dtoList.stream().map(CustomerRelationReqDto::getParentThirdCode).collect(Collectors.toList());
        // Removes every existing child of each listed parent, including children absent from the
        // new list. Example: DTOs (P1,C1) and (P1,C2) delete all rows under P1, then insert just
        // these two.
        this.removeCustomerRelationByParentCode(codes);

        List<CustomerRelationEo> customerRelationEos = new ArrayList<>();
        // Entities keep the DTO order; fields not set below keep the values the DTO carried.
        DtoHelper.dtoList2EoList(dtoList,customerRelationEos,CustomerRelationEo.class);
        if(CollectionUtil.isNotEmpty(customerRelationEos)){
            // Gathers both codes of every DTO so a single query covers parents and children.
            // Example: (P1,C1),(P1,C2) gives [P1,C1,P1,C2].
            List<String> thirdPs = dtoList.stream().flatMap(
                    r -> Lists.newArrayList(r.getParentThirdCode(), r.getThirdCode()).stream()).collect(Collectors.toList());

            List<CustomerEo> customerEos = customerDas.filter().in("third_party_id",thirdPs).list();
            // Keyed by third party id; if two customers share one, the first returned wins instead
            // of throwing a duplicate key error.
            Map<String, CustomerEo> customerEoMap = customerEos.stream().collect(Collectors.toMap(StdCustomerEo::getThirdPartyId, Function.identity(), (o1, o11) -> o1));

            // 收集需要查询的组织ID
            List<Long> orgIdList = new ArrayList<>();
            
            // A relation whose parent or child code has no matching customer simply skips that
            // block and keeps its DTO values.
            customerRelationEos.forEach(r -> {
                Optional.ofNullable(customerEoMap.get(r.getParentThirdCode())).ifPresent(p ->{
                    // Level "1": brand comes from the parent customer itself (org info id, name,
                    // code). Other levels: the brand id is the parent's merchant id and the brand
                    // code is left to the lookup after this block.
                    if(StringUtils.equals(r.getOrgLevel(), "1")){
                        r.setBrandId(p.getOrgInfoId());
                        r.setBrandName(p.getName());
                        r.setBrandCode(p.getCode());
                        r.setParentCusId(p.getId());
                    }else{
                        r.setParentThirdName(p.getName());
                        r.setBrandId(p.getMerchantId());
                        r.setParentCode(p.getCode());
                        r.setParentCusId(p.getId());
                        // 收集上级组织ID
                        if(p.getOrgInfoId() != null){
                            // The parent's org id goes into the same list as child org ids, so its
                            // details are also requested below.
                            orgIdList.add(p.getOrgInfoId());
                        }
                    }
                });

                // Child customer data applies at every level; a missing child customer leaves
                // cusId, code and thirdName as given.
                Optional.ofNullable(customerEoMap.get(r.getThirdCode())).ifPresent( p ->{
                    r.setThirdName(p.getName());
                    r.setCode(p.getCode());
                    r.setCusId(p.getId());
                    // 1级客户的组织编码和名称先取自客户本身
                    if(StringUtils.equals(r.getOrgLevel(), "1")){
                        r.setOrgCode(p.getThirdPartyId());
                        r.setOrgName(p.getName());
                    }
                    // 收集组织ID用于后续填充组织信息
                    if(p.getOrgInfoId() != null){
                        orgIdList.add(p.getOrgInfoId());
                    }
                });
            });
            
            // 逐个查询组织信息
            if(CollectionUtil.isNotEmpty(orgIdList)){
                // Every remote call sits inside this try. If any lookup throws, the fill step is
                // skipped entirely, even for ids already fetched, and the insert goes ahead with
                // the fields set so far.
                try {
                    Map<Long, OrgAdvDetailRespDto> orgInfoMap = new HashMap<>();
                    // The list is not deduplicated, so a shared id is queried once per occurrence.
                    // Example: parent and child both at org 7 give two calls to queryById(7), and
                    // the map keeps the later result.
                    for(Long orgId : orgIdList){
                        if(orgId != null){
                            RestResponse<OrgAdvDetailRespDto> response = organizationQueryExtApi.queryById(orgId);
                            // A null response or null data leaves that id out of the map, so
                            // relations under it keep their earlier org code and name.
                            if(response != null && response.getData() != null){
                                orgInfoMap.put(orgId, response.getData());
                            }
                        }
                    }
                    // 填充组织信息到customerRelationEos
                    if(!orgInfoMap.isEmpty()){
                        customerRelationEos.forEach(r -> {
                            Optional.ofNullable(customerEoMap.get(r.getThirdCode())).ifPresent(p -> {
                                if(p.getOrgInfoId() != null){
                                    OrgAdvDetailRespDto orgInfo = orgInfoMap.get(p.getOrgInfoId());
                                    if(orgInfo != null){
                                        r.setOrgCode(orgInfo.getCode());
                                        r.setOrgName(orgInfo.getName());
                                    }
                                }
                            });
                        });
                    }
                } catch (Exception e) {
                    // The error is logged and swallowed, so the transaction is not rolled back and
                    // the batch insert still runs.
                    logger.error("查询组织信息失败", e);
                }
            }
        }


        // Selects brand ids of relations that still lack a brand code: normally non-level-1 rows,
        // plus level "1" rows whose parent was not found and whose DTO gave no code. Duplicates
        // are removed before the query.
        List<Long> fullIds = customerRelationEos.stream().filter(r -> StringUtils.isBlank(r.getBrandCode())).map(
                CustomerRelationEo::getBrandId).distinct().collect(Collectors.toList());

        if(!fullIds.isEmpty()){
            // Customers whose org_info_id equals a brand id; an empty or null result skips the
            // brand fill.
            Optional.ofNullable(customerDas.filter().in("org_info_id",fullIds).list()).filter(CollectionUtils::isNotEmpty).ifPresent( eos -> {
                // First customer per org info id wins when several share one.
                Map<Long,CustomerEo> customerEoMap = eos.stream().collect(Collectors.toMap(StdCustomerEo::getOrgInfoId, Function.identity(), (o1, o11) -> o1));
                customerRelationEos.forEach(r -> {
                    // Runs over all relations, not only the blank ones, so any relation whose
                    // brand id matches a fetched customer gets that customer's brand name and
                    // code.
                    Optional.ofNullable(customerEoMap.get(r.getBrandId())).ifPresent( eo ->{
                        r.setBrandName(eo.getName());
                        r.setBrandCode(eo.getCode());
                    });
                });
            });
        }
        // Single batch insert of every entity, enriched or not.
        customerRelationDas.insertBatch(customerRelationEos);
    }

    /**
     * Converts the DTO and passes it straight to updateSelective with no existence check or
     * enrichment, so derived fields such as brand or org names are not recalculated.
     */
    @Override
    public void modifyCustomerRelation(CustomerRelationReqDto modifyReqDto) {
        CustomerRelationEo customerRelationEo = new CustomerRelationEo();
       DtoHelper.dto2Eo(modifyReqDto, customerRelationEo);
        customerRelationDas.updateSelective(customerRelationEo);
    }

    /**
     * Splits a comma separated id string and logically deletes each id in turn. A token that is
     * not a number, such as the empty one in "1,,2", throws NumberFormatException and rolls back
     * earlier deletes.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCustomerRelation(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for(String id :removeIds){
            customerRelationDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * Deletes rows through the mapper directly, by parent_third_code IN codes, rather than by the
     * logical delete that removeCustomerRelation uses.
     */
    @Override
    public void removeCustomerRelationByParentCode(List<String> codes) {
        QueryWrapper<CustomerRelationEo> filter = new QueryWrapper<>();
        filter.in("parent_third_code",codes);
        customerRelationDas.getMapper().delete(filter);
    }

    /**
     * A null id returns null without a query; no matching row also returns null.
     */
    @Override
    public CustomerRelationRespDto queryById(Long id) {
        if(ObjectUtils.isEmpty(id)){
            return null;
        }
        CustomerRelationEo customerRelationEo = customerRelationDas.filter().eq("id",id).one();
        if(ObjectUtils.isEmpty(customerRelationEo)){

            return null;
        }
        CustomerRelationRespDto customerRelationRespDto = new CustomerRelationRespDto();
        DtoHelper.eo2Dto(customerRelationEo,customerRelationRespDto);
        return customerRelationRespDto;
    }

    /**
     * Parses the filter JSON into a request DTO. Id fields and the create-time range match exactly
     * or by bounds, while text fields use LIKE. All set conditions are ANDed, and the page comes
     * from pageNum and pageSize.
     */
    @Override
    public PageInfo<CustomerRelationRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        CustomerRelationReqDto customerRelationReqDto = JSON.parseObject(filter,CustomerRelationReqDto.class);
        CustomerRelationEo customerRelationEo = new CustomerRelationEo();
        DtoHelper.dto2Eo(customerRelationReqDto,customerRelationEo);
        PageInfo<CustomerRelationEo> eoPageInfo = customerRelationDas.filter()
                .eq(ObjectUtils.isNotEmpty(customerRelationReqDto.getId()), "id", customerRelationReqDto.getId())
                .eq(ObjectUtils.isNotEmpty(customerRelationReqDto.getCusId()), "cus_id", customerRelationReqDto.getCusId())
                .eq(ObjectUtils.isNotEmpty(customerRelationReqDto.getParentCusId()), "parent_cus_id", customerRelationReqDto.getParentCusId())
                .eq(ObjectUtils.isNotEmpty(customerRelationReqDto.getOrgId()), "org_id", customerRelationReqDto.getOrgId())
                .eq(ObjectUtils.isNotEmpty(customerRelationReqDto.getBrandId()), "brand_id", customerRelationReqDto.getBrandId())
                .like(StringUtils.isNotEmpty(customerRelationReqDto.getThirdCode()), "third_code", customerRelationReqDto.getThirdCode())
                .like(StringUtils.isNotEmpty(customerRelationReqDto.getThirdName()), "third_name", customerRelationReqDto.getThirdName())
                .like(StringUtils.isNotEmpty(customerRelationReqDto.getParentThirdCode()), "parent_third_code", customerRelationReqDto.getParentThirdCode())
                .like(StringUtils.isNotEmpty(customerRelationReqDto.getParentThirdName()), "parent_third_name", customerRelationReqDto.getParentThirdName())
                .like(StringUtils.isNotEmpty(customerRelationReqDto.getParentOrgId()), "parent_org_id", customerRelationReqDto.getParentOrgId())
                .like(StringUtils.isNotEmpty(customerRelationReqDto.getOrgLevel()), "org_level", customerRelationReqDto.getOrgLevel())
                .like(StringUtils.isNotEmpty(customerRelationReqDto.getOrgCode()), "org_code", customerRelationReqDto.getOrgCode())
                .like(StringUtils.isNotEmpty(customerRelationReqDto.getOrgName()), "org_name", customerRelationReqDto.getOrgName())
                .like(StringUtils.isNotEmpty(customerRelationReqDto.getBrandCode()), "brand_code", customerRelationReqDto.getBrandCode())
                .like(StringUtils.isNotEmpty(customerRelationReqDto.getBrandName()), "brand_name", customerRelationReqDto.getBrandName())
                .like(StringUtils.isNotEmpty(customerRelationReqDto.getCode()), "code", customerRelationReqDto.getCode())
                .like(StringUtils.isNotEmpty(customerRelationReqDto.getParentCode()), "parent_code", customerRelationReqDto.getParentCode())
                .ge(ObjectUtils.isNotEmpty(customerRelationReqDto.getCreateTimeStart()), "create_time", customerRelationReqDto.getCreateTimeStart())
                .le(ObjectUtils.isNotEmpty(customerRelationReqDto.getCreateTimeEnd()), "create_time", customerRelationReqDto.getCreateTimeEnd())
                .orderByDesc("create_time")
                .orderByDesc("id")
                .page(pageNum, pageSize);
        // Shares conversion and labelling with the other page query.
        return getCustomerRelationRespDtoPageInfo(eoPageInfo);
    }

    /**
     * 根据大小B客户ID判断并查询中B信息。
     * @param smallCusId 小B客户ID。
     * @param greatCusId 大B客户ID。
     * @return 如果存在客户关系则返回客户响应DTO，否则返回null。
     */
    @Override
    public CustomerRespDto queryMiddleCustomerInfo(Long smallCusId, Long greatCusId) {
        logger.info("根据大小B客户ID判断并查询中B信息：{}=={}",smallCusId,greatCusId);
        // 根据传入的客户ID是否为空，确定使用哪个ID进行后续操作
        if(ObjectUtils.isEmpty(smallCusId) && ObjectUtils.isEmpty(greatCusId)){
            return null;
        }
        // When both ids are given, the small-B id wins. Example: small 10, great 20 looks up
        // customer 10 and matches it as a child (third_code).
        Long cusId = ObjectUtils.isNotEmpty(smallCusId) ? smallCusId : greatCusId;
        // 根据客户ID查询客户信息
        CustomerRespDto customerRespDto = customerService.queryById(cusId);
        // An unknown customer or one without a third party id returns null, since there is no code
        // to match relations by.
        if(ObjectUtils.isEmpty(customerRespDto) || StringUtils.isEmpty(customerRespDto.getThirdPartyId())){
            return null;
        }
        // 构建查询客户关系的请求DTO
        CustomerRelationReqDto reqDto = new CustomerRelationReqDto();
        // A small-B id is matched as the child (third_code) and a great-B id as the parent
        // (parent_third_code). queryList uses LIKE, so its result is narrowed to relations whose
        // code equals the thirdPartyId.
        if(ObjectUtils.isNotEmpty(smallCusId)){
            // 如果传入了小B客户ID，设置第三方代码为客户的第三方ID
            reqDto.setThirdCode(customerRespDto.getThirdPartyId());
        }else{
            // 否则，设置父第三方代码为客户的第三方ID
            reqDto.setParentThirdCode(customerRespDto.getThirdPartyId());
        }

       // 查询客户关系列表
       List<CustomerRelationRespDto> customerRelationRespList = queryList(reqDto).stream()
               .filter(r -> ObjectUtils.isNotEmpty(smallCusId)
                       ? StringUtils.equals(r.getThirdCode(), customerRespDto.getThirdPartyId())
                       : StringUtils.equals(r.getParentThirdCode(), customerRespDto.getThirdPartyId()))
               .collect(Collectors.toList());
       // Returns the looked-up customer itself, not the relation or its counterpart, whenever at
       // least one exactly matching relation exists. Example: customer 10 with third party id C1
       // and a row whose third_code is C1 returns customer 10.
       if(CollectionUtil.isNotEmpty(customerRelationRespList)){
            return customerRespDto;
       }
       return null;
    }

    /**
     * Uses the same conditions as the paged query but returns every matching row, with the same
     * labelling as the page helper.
     */
    @Override
    public List<CustomerRelationRespDto> queryList(CustomerRelationReqDto reqDto) {
        CustomerRelationEo customerRelationEo = new CustomerRelationEo();
        DtoHelper.dto2Eo(reqDto,customerRelationEo);
        List<CustomerRelationEo> select = customerRelationDas.filter()
                .eq(ObjectUtils.isNotEmpty(reqDto.getId()), "id", reqDto.getId())
                .eq(ObjectUtils.isNotEmpty(reqDto.getCusId()), "cus_id", reqDto.getCusId())
                .eq(ObjectUtils.isNotEmpty(reqDto.getParentCusId()), "parent_cus_id", reqDto.getParentCusId())
                .eq(ObjectUtils.isNotEmpty(reqDto.getOrgId()), "org_id", reqDto.getOrgId())
                .eq(ObjectUtils.isNotEmpty(reqDto.getBrandId()), "brand_id", reqDto.getBrandId())
                .like(StringUtils.isNotEmpty(reqDto.getThirdCode()), "third_code", reqDto.getThirdCode())
                .like(StringUtils.isNotEmpty(reqDto.getThirdName()), "third_name", reqDto.getThirdName())
                .like(StringUtils.isNotEmpty(reqDto.getParentThirdCode()), "parent_third_code", reqDto.getParentThirdCode())
                .like(StringUtils.isNotEmpty(reqDto.getParentThirdName()), "parent_third_name", reqDto.getParentThirdName())
                .like(StringUtils.isNotEmpty(reqDto.getParentOrgId()), "parent_org_id", reqDto.getParentOrgId())
                .like(StringUtils.isNotEmpty(reqDto.getOrgLevel()), "org_level", reqDto.getOrgLevel())
                .like(StringUtils.isNotEmpty(reqDto.getOrgCode()), "org_code", reqDto.getOrgCode())
                .like(StringUtils.isNotEmpty(reqDto.getOrgName()), "org_name", reqDto.getOrgName())
                .like(StringUtils.isNotEmpty(reqDto.getBrandCode()), "brand_code", reqDto.getBrandCode())
                .like(StringUtils.isNotEmpty(reqDto.getBrandName()), "brand_name", reqDto.getBrandName())
                .like(StringUtils.isNotEmpty(reqDto.getCode()), "code", reqDto.getCode())
                .like(StringUtils.isNotEmpty(reqDto.getParentCode()), "parent_code", reqDto.getParentCode())
                .ge(ObjectUtils.isNotEmpty(reqDto.getCreateTimeStart()), "create_time", reqDto.getCreateTimeStart())
                .le(ObjectUtils.isNotEmpty(reqDto.getCreateTimeEnd()), "create_time", reqDto.getCreateTimeEnd())
                .orderByDesc("create_time")
                .orderByDesc("id")
                .list();
        List<CustomerRelationRespDto> dtoList = new ArrayList<>();
        // An empty result gives an empty list, never null.
        DtoHelper.eoList2DtoList(select,dtoList,CustomerRelationRespDto.class);
        if(CollectionUtil.isNotEmpty(dtoList)){
            // The parent org name is copied from the parent third name; the level label is 大B only
            // for exactly "1", so a null or other level becomes 中B.
            dtoList.forEach(r -> {
                // 设置上级组织名称
                r.setParentOrgName(r.getParentThirdName());
                // 设置层级名称：1级为大B，其余为中B
                r.setOrgLevelName(StringUtils.equals(r.getOrgLevel(), "1") ? "大B" : "中B");
            });
        }
        return dtoList;
    }

    /**
     * A null or empty list does nothing. Otherwise it reloads the current relations for the codes
     * through the DAS query and writes each one back with a selective update.
     */
    @Override
    public void replenishCustomerRelation(List<String> codes) {
        if(CollectionUtil.isEmpty(codes)){
            return;
        }
        List<CustomerRelationEo> customerRelationEos = customerRelationDas.queryCurrentCustomerRelation(codes);
        if(CollectionUtil.isNotEmpty(customerRelationEos)){
            // Updates run one at a time and this method has no @Transactional, so an exception
            // part way leaves earlier updates in place.
            customerRelationEos.forEach(eo -> customerRelationDas.updateSelective(eo));
        }
    }

    /**
     * Looks up the relation for a customer through the DAS and treats an empty id on the converted
     * DTO as no relation, returning null.
     */
    @Override
    public CustomerRelationRespDto queryByCustomer(Long customerId) {
        CustomerRelationEo customerRelationEo = customerRelationDas.queryByCustomer(customerId);
        CustomerRelationRespDto relationRespDto=new CustomerRelationRespDto();
        DtoHelper.eo2Dto(customerRelationEo,relationRespDto);
        if(ObjectUtils.isEmpty(relationRespDto.getId())){
            return null;
        }
        return relationRespDto;
    }


    /**
     * Page query from a typed request, adding IN filters on top of the LIKE ones. thirdPartyCodes
     * and dealerCodes both constrain third_code and are ANDed, as are thirdName and dealerName on
     * third_name. Example: thirdPartyCodes [A,B] with dealerCodes [B,C] matches only B.
     */
    public PageInfo<CustomerRelationRespDto> queryByPage(CustomerRelationPageReqDto pageReqDto) {
        CustomerRelationEo customerRelationEo = new CustomerRelationEo();
        DtoHelper.dto2Eo(pageReqDto,customerRelationEo);
        PageInfo<CustomerRelationEo> eoPageInfo = customerRelationDas.filter()
                .eq(ObjectUtils.isNotEmpty(pageReqDto.getId()), "id", pageReqDto.getId())
                .eq(ObjectUtils.isNotEmpty(pageReqDto.getCusId()), "cus_id", pageReqDto.getCusId())
                .eq(ObjectUtils.isNotEmpty(pageReqDto.getParentCusId()), "parent_cus_id", pageReqDto.getParentCusId())
                .eq(ObjectUtils.isNotEmpty(pageReqDto.getOrgId()), "org_id", pageReqDto.getOrgId())
                .eq(ObjectUtils.isNotEmpty(pageReqDto.getBrandId()), "brand_id", pageReqDto.getBrandId())
                .in(CollectionUtils.isNotEmpty(pageReqDto.getThirdPartyCodes()), "third_code", pageReqDto.getThirdPartyCodes())
                .in(CollectionUtils.isNotEmpty(pageReqDto.getBrands()), "brand_code", pageReqDto.getBrands())
                .in(CollectionUtils.isNotEmpty(pageReqDto.getOrgCodes()), "org_code", pageReqDto.getOrgCodes())
                .in(CollectionUtils.isNotEmpty(pageReqDto.getOrgLevels()), "org_level", pageReqDto.getOrgLevels())
                // dealerCodes不为空时，按third_code批量筛选
                .in(CollectionUtils.isNotEmpty(pageReqDto.getDealerCodes()), "third_code", pageReqDto.getDealerCodes())
                .like(StringUtils.isNotEmpty(pageReqDto.getThirdName()), "third_name", pageReqDto.getThirdName())
                .like(StringUtils.isNotEmpty(pageReqDto.getOrgName()), "org_name", pageReqDto.getOrgName())
                // dealerName不为空时，模糊匹配third_name字段
                .like(StringUtils.isNotEmpty(pageReqDto.getDealerName()), "third_name", pageReqDto.getDealerName())
                .like(StringUtils.isNotEmpty(pageReqDto.getParentThirdName()), "parent_third_name", pageReqDto.getParentThirdName())
                .like(StringUtils.isNotEmpty(pageReqDto.getOrgCode()), "org_code", pageReqDto.getOrgCode())
                .like(StringUtils.isNotEmpty(pageReqDto.getThirdCode()), "third_code", pageReqDto.getThirdCode())
                .like(StringUtils.isNotEmpty(pageReqDto.getParentThirdCode()), "parent_third_code", pageReqDto.getParentThirdCode())
                // dealerCode不为空时，模糊匹配third_code字段
                .like(StringUtils.isNotEmpty(pageReqDto.getDealerCode()), "third_code", pageReqDto.getDealerCode())
                .like(StringUtils.isNotEmpty(pageReqDto.getParentOrgId()), "parent_org_id", pageReqDto.getParentOrgId())
                .like(StringUtils.isNotEmpty(pageReqDto.getOrgLevel()), "org_level", pageReqDto.getOrgLevel())
                .like(StringUtils.isNotEmpty(pageReqDto.getBrandCode()), "brand_code", pageReqDto.getBrandCode())
                .like(StringUtils.isNotEmpty(pageReqDto.getBrandName()), "brand_name", pageReqDto.getBrandName())
                .like(StringUtils.isNotEmpty(pageReqDto.getCode()), "code", pageReqDto.getCode())
                .like(StringUtils.isNotEmpty(pageReqDto.getParentCode()), "parent_code", pageReqDto.getParentCode())
                .ge(ObjectUtils.isNotEmpty(pageReqDto.getCreateTimeStart()), "create_time", pageReqDto.getCreateTimeStart())
                .le(ObjectUtils.isNotEmpty(pageReqDto.getCreateTimeEnd()), "create_time", pageReqDto.getCreateTimeEnd())
                .orderByDesc("create_time")
                .orderByDesc("id")
                .page(pageReqDto.getPageNum(), pageReqDto.getPageSize());
        return getCustomerRelationRespDtoPageInfo(eoPageInfo);
    }



    /**
     * Builds the DTO page by copying paging metadata from the entity page, except the row list and
     * the navigatepageNums array, then converts the rows.
     */
    @NotNull
    private PageInfo<CustomerRelationRespDto> getCustomerRelationRespDtoPageInfo(PageInfo<CustomerRelationEo> eoPageInfo) {
        PageInfo<CustomerRelationRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list","navigatepageNums");
        List<CustomerRelationRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CustomerRelationRespDto.class);
        dtoPageInfo.setList(dtoList);
        // Applies the same parent org name and level label rules as queryList, so paged and
        // unpaged results look alike.
        if(CollectionUtil.isNotEmpty(dtoList)){
            dtoList.forEach(r -> {
                r.setParentOrgName(r.getParentThirdName());
                r.setOrgLevelName(StringUtils.equals(r.getOrgLevel(), "1") ? "大B" : "中B");
            });
        }
        return dtoPageInfo;
    }

}
