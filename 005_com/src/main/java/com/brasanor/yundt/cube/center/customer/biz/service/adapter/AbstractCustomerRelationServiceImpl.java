/*
 * Implements the customer relation service over CustomerRelationDas: each write copies a request
 * DTO into a CustomerRelationEo with DtoHelper and hands it to the DAS, and each read converts the
 * returned entities back into response DTOs. A relation row links a thirdCode to a
 * parentThirdCode. The batch add replaces every row under the incoming parent codes by deleting
 * before inserting, both in one transaction. queryMiddleCustomerInfo loads a customer through
 * ICustomerService and then calls queryList to check that the customer's third-party id appears in
 * at least one relation. The class is abstract, so it is reached through a concrete subclass.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerRelationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRelationRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerService;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerRelationService;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerRelationDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerRelationEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 大小B关系中间表 服务实现
 * </p>
 *
 */
public abstract class AbstractCustomerRelationServiceImpl implements ICustomerRelationService {

    private Logger logger = LoggerFactory.getLogger(AbstractCustomerRelationServiceImpl.class);

    /**
     * Every read and write of relation rows goes through this DAS;
     * removeCustomerRelationByParentCode uses its mapper directly for a condition-based delete.
     */
    @Resource
    private CustomerRelationDas customerRelationDas;

    /**
     * Used only by queryMiddleCustomerInfo, to load the customer whose relations are checked.
     */
    @Autowired
    private ICustomerService customerService;

    /**
     * The returned id is read from the entity after the insert, so it is whatever value the insert
     * wrote back into that entity.
     */
    @Override
    public Long addCustomerRelation(CustomerRelationReqDto addReqDto) {
        CustomerRelationEo customerRelationEo = new CustomerRelationEo();
        DtoHelper.dto2Eo(addReqDto, customerRelationEo);
        customerRelationDas.insert(customerRelationEo);
        return customerRelationEo.getId();
    }

    /**
     * 批量新增大小关系表
     * @param dtoList 入参
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void addBatchCustomerRelation(List<CustomerRelationReqDto> dtoList) {
        // Returning early on a null or empty list means no delete runs with an empty parent-code
        // condition.
        if(CollectionUtil.isEmpty(dtoList)){
            return;
        }
        // Duplicate parent codes stay in the list and only repeat values in the IN condition.
        // Example: new rows for parents A, A and B first remove every existing row under A and B,
        // then insert the three new rows, so a batch replaces each parent's children instead of
        // adding to them. Both steps share the transaction above, so a failed insert also undoes
        // the delete.
        List<String> codes = dtoList.stream().map(CustomerRelationReqDto::getParentThirdCode).collect(Collectors.toList());
        removeCustomerRelationByParentCode(codes);

        List<CustomerRelationEo> customerRelationEos = new ArrayList<>();
        DtoHelper.dtoList2EoList(dtoList, customerRelationEos, CustomerRelationEo.class);
        customerRelationDas.insertBatch(customerRelationEos);
    }

    @Override
    public void modifyCustomerRelation(CustomerRelationReqDto modifyReqDto) {
        CustomerRelationEo customerRelationEo = new CustomerRelationEo();
        DtoHelper.dto2Eo(modifyReqDto, customerRelationEo);
        customerRelationDas.updateSelective(customerRelationEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeCustomerRelation(String ids, Long instanceId) {
        // ids is a comma-separated list such as "3,7", which soft-deletes rows 3 and 7 one at a
        // time. A blank or non-numeric entry makes Long.valueOf throw, and the transaction then
        // rolls back the rows already deleted.
        String [] removeIds = ids.split(",");
        for(String id : removeIds){
            customerRelationDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * 删除指定上级客户编码下的数据
     * @param codes 上级客户编码
     */
    @Override
    public void removeCustomerRelationByParentCode(List<String> codes) {
        // Deletes by condition through the mapper rather than by id through logicDeleteById. It
        // matches every row whose parent_third_code is in codes.
        QueryWrapper<CustomerRelationEo> filter = new QueryWrapper<>();
        filter.in("parent_third_code", codes);
        customerRelationDas.getMapper().delete(filter);
    }


    @Override
    public CustomerRelationRespDto queryById(Long id) {
        CustomerRelationEo customerRelationEo = customerRelationDas.selectByPrimaryKey(id);
        CustomerRelationRespDto customerRelationRespDto = new CustomerRelationRespDto();
        DtoHelper.eo2Dto(customerRelationEo, customerRelationRespDto);
        return customerRelationRespDto;
    }

    @Override
    public PageInfo<CustomerRelationRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter JSON is parsed into a request DTO and copied into an entity, which selectPage
        // takes as the query example.
        CustomerRelationReqDto customerRelationReqDto = JSON.parseObject(filter, CustomerRelationReqDto.class);
        CustomerRelationEo customerRelationEo = new CustomerRelationEo();
        DtoHelper.dto2Eo(customerRelationReqDto, customerRelationEo);
        PageInfo<CustomerRelationEo> eoPageInfo = customerRelationDas.selectPage(customerRelationEo, pageNum, pageSize);
        PageInfo<CustomerRelationRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied across, but list is skipped because it holds entities; below,
        // it is replaced by the converted DTO list.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CustomerRelationRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CustomerRelationRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public CustomerRespDto queryMiddleCustomerInfo(Long smallCusId, Long greatCusId) {
        logger.info("根据大小B客户ID判断并查询中B信息：{}=={}", smallCusId, greatCusId);
        if (ObjectUtils.isEmpty(smallCusId) && ObjectUtils.isEmpty(greatCusId)) {
            return null;
        }
        // When both ids are given, smallCusId wins. The loaded customer's thirdPartyId is matched
        // as thirdCode for a small id and as parentThirdCode for a great id. The customer is
        // returned only if queryList finds a matching relation. Example: small null and great 5
        // loads customer 5 and looks for rows whose parentThirdCode is its thirdPartyId; if none
        // exist, the result is null.
        Long cusId = null;
        if (ObjectUtils.isNotEmpty(smallCusId)) {
            cusId = smallCusId;
        } else {
            cusId = greatCusId;
        }
        CustomerRespDto customerRespDto = customerService.queryById(cusId);
        if (ObjectUtils.isEmpty(customerRespDto)) {
            return null;
        }
        CustomerRelationReqDto reqDto = new CustomerRelationReqDto();
        if (ObjectUtils.isNotEmpty(smallCusId)) {
            reqDto.setThirdCode(customerRespDto.getThirdPartyId());
        } else {
            reqDto.setParentThirdCode(customerRespDto.getThirdPartyId());
        }
        List<CustomerRelationRespDto> customerRelationRespList = queryList(reqDto);
        if (CollectionUtil.isNotEmpty(customerRelationRespList)) {
            return customerRespDto;
        }
        return null;
    }

    @Override
    public List<CustomerRelationRespDto> queryList(CustomerRelationReqDto reqDto) {
        // As in queryByPage, the copied entity is passed to select as the query example.
        CustomerRelationEo customerRelationEo = new CustomerRelationEo();
        DtoHelper.dto2Eo(reqDto, customerRelationEo);
        List<CustomerRelationEo> select = customerRelationDas.select(customerRelationEo);
        List<CustomerRelationRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(select, dtoList, CustomerRelationRespDto.class);
        return dtoList;
    }

    /**
     * 根据客户第三方编码更新关系表的最新数据
     * @param codes 客户第三方编码
     */
    @Override
    public void replenishCustomerRelation(List<String> codes) {
        if(CollectionUtil.isEmpty(codes)){
            return;
        }
        // Each entity returned by queryCurrentCustomerRelation is written back with its own
        // updateSelective call, in list order.
        List<CustomerRelationEo> customerRelationEos = customerRelationDas.queryCurrentCustomerRelation(codes);
        if(CollectionUtil.isNotEmpty(customerRelationEos)){
            customerRelationEos.forEach(eo->customerRelationDas.updateSelective(eo));
        }
    }

    @Override
    public CustomerRelationRespDto queryByCustomer(Long customerId) {
        // A missing relation is detected after conversion, by the DTO's id being empty, not by
        // checking the entity itself.
        CustomerRelationEo customerRelationEo = customerRelationDas.queryByCustomer(customerId);
        CustomerRelationRespDto relationRespDto = new CustomerRelationRespDto();
        DtoHelper.eo2Dto(customerRelationEo, relationRespDto);
        // 未查到关系数据时返回 null
        if (ObjectUtils.isEmpty(relationRespDto.getId())) {
            return null;
        }
        return relationRespDto;
    }
}
