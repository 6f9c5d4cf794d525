/*
 * Serves customer queries and updates, mostly by passing arguments straight to the injected
 * CustomerMapper or to methods inherited from AbstractBaseDas. The paged searches fill in default
 * page values, start a PageHelper page, run a mapper query and wrap the rows in PageInfo.
 * insertById assigns a distributed id before the inherited insert and returns it.
 * queryCustomerByOrgIdAndUpstreamOrgId builds its filter in code and copies the loaded entities
 * into response DTOs.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.das;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchBaseReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CertificationCountRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.CustomerMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class CustomerDas extends AbstractBaseDas<CustomerEo, String> {

    @Resource
    private CustomerMapper customerMapper;

    /**
     * A null page number or page size falls back to the inherited defaults, so callers may pass
     * null for either one.
     */
    public PageInfo<CustomerRespDto> queryPageBySearchCon(Integer pageNum, Integer pageSize, CustomerSearchReqDto searchReqDto) {
        pageNum = null == pageNum ? DEFAULT_PAGE_NUMBER : pageNum;
        pageSize = null == pageSize ? DEFAULT_PAGE_SIZE : pageSize;

        // PageHelper pages only the next query run on this thread, so nothing may run between this
        // call and the mapper query; the limit and the total count are applied to that query.
        PageHelper.startPage(pageNum, pageSize);
        List<CustomerRespDto> customerRespDtos = customerMapper.queryBySearchCon(searchReqDto);

        // PageInfo reads the total count and the page figures from the paged list that PageHelper
        // returned.
        return new PageInfo<>(customerRespDtos);
    }
    /**
     * 分页查询客户
     * @param pageNum
     * @param pageSize
     * @param searchReqDto
     * @return
     */
    public PageInfo<CustomerRespDto> queryPageBySearchConExt(Integer pageNum, Integer pageSize, CustomerSearchReqDto searchReqDto) {
        pageNum = null == pageNum ? DEFAULT_PAGE_NUMBER : pageNum;
        pageSize = null == pageSize ? DEFAULT_PAGE_SIZE : pageSize;

        // Paging works the same as in queryPageBySearchCon; only the mapper statement differs.
        PageHelper.startPage(pageNum, pageSize);

        List<CustomerRespDto> customerRespDtos = customerMapper.queryBySearchConExt(searchReqDto);

        return new PageInfo<>(customerRespDtos);
    }

    /**
     * Runs the same statement as queryPageBySearchCon but without startPage, so every matching row
     * comes back in a single list.
     */
    public List<CustomerRespDto> queryListBySearchCon(CustomerSearchReqDto searchReqDto) {

        return customerMapper.queryBySearchCon(searchReqDto);
    }

    /**
     * 根据客户类型ID获取客户数量
     * @param customerTypeId
     * @return
     */
    public Integer countByCustomerTypeId(Long customerTypeId) {
        // A probe entity with only customerTypeId set is handed to the inherited count; a null id
        // is passed through unchanged.
        CustomerEo customerEo = new CustomerEo();
        customerEo.setCustomerTypeId(customerTypeId);

        return count(customerEo);
    }

    public void updateCustomerByRegionCode(String sourceRegionCode,String targetRegionCode){
        customerMapper.updateCustomerByRegionCode(sourceRegionCode,targetRegionCode);
    }

    public void updateByRegionCodeAndOutCustomerId(String sourceRegionCode,String targetRegionCode,List<Long> outCustomerIds){
        customerMapper.updateByRegionCodeAndOutCustomerId(sourceRegionCode,targetRegionCode,outCustomerIds);
    }

    /**
     * The id is fixed before the insert, so the caller gets it without reading it back, and the
     * passed entity is modified in place. When orgInfoId is null it receives the same value: for
     * example, a generated id of 9001 gives both id and orgInfoId the value 9001.
     */
    public Long insertById(CustomerEo customerEo){
        long id = IdGenrator.getDistributedId();
        customerEo.setId(id);
        if(customerEo.getOrgInfoId() == null){
            customerEo.setOrgInfoId(id);
        }
        insert(customerEo);
        return id;
    }

    public List<CustomerNameSimpleRespDto> queryListByIds(List<Long> ids){
        return customerMapper.queryListByIds(ids);
    }

    public List<CustomerNameSimpleRespDto> queryListByParentIds(List<Long> ids){
        return customerMapper.queryListByParentIds(ids);
    }

    /**
     * All five arguments go to the mapper unchanged, so how nulls are handled depends on the
     * mapper statement.
     */
    public List<CustomerNameSimpleRespDto> queryListByNotIds(Long instanceId, Long tenantId, List<Long> ids, Integer type, Long merchantId) {
        return customerMapper.queryListByNotIds(instanceId, tenantId, ids, type, merchantId);
    }

    public List<Long> queryUpstreamOrgIdsByOrgId(Long userOrgId) {
        return customerMapper.queryUpstreamOrgIdsByOrgId(userOrgId);
    }


    /**
     * 根据查询条件获取客户id
     */
    public List<Long> queryIdsBySingleFilter(CustomerSearchBaseReqDto customerSearchReqDto) {
        return customerMapper.queryIdsBySingleFilter(customerSearchReqDto);
    }

    public List<CustomerRespDto> queryByList(CustomerSearchReqDto searchReqDto){
        return customerMapper.queryByList(searchReqDto);
    }

    public List<CustomerRespDto> queryCustomerByOrgIdAndUpstreamOrgId(Long orgId,Long merchId){
       // Matches rows where org_info_id equals orgId, merchant_id equals merchId and dr equals 0.
       // The columns are named by strings, so they must follow the table's column names rather
       // than the entity's fields.
       List<CustomerEo> customerEos =  customerMapper.selectList(new QueryWrapper<CustomerEo>().eq("org_info_id",orgId).eq("merchant_id",merchId).eq("dr",0));
        // copyProperties copies each entity property to the DTO property with the same name and a
        // compatible type; DTO fields with no match keep their defaults. If no rows match, the
        // result is an empty list.
        List<CustomerRespDto> respDtoList = customerEos.stream().map( data->{
            CustomerRespDto newData = new CustomerRespDto();
            BeanUtils.copyProperties(data,newData);
            return  newData;
        }).collect(Collectors.toList());
       return  respDtoList;
    }

    public List<CertificationCountRespDto> queryCertificationCount(CustomerSearchReqDto searchReqDto){
        return customerMapper.queryCertificationCount(searchReqDto);
    }

    public void updateCertificationDeadline(List<Long> customerIds,Date deadline){
        customerMapper.updateCertificationDeadline(customerIds,deadline);
    }

    /**
     * The whole list goes to the mapper in a single call.
     */
    public void modifyCustomerUserIdByThirdPartyId(List<CustomerReqDto> reqDtos){ customerMapper.modifyCustomerUserIdByThirdPartyId(reqDtos); }


    public void updateAccountorsDate(List<CustomerEo> eos){
        customerMapper.updateAccountorsDate(eos);
    }

    public void updateCustomerEoByOrgInfoId(CustomerEo customerEo) {
    }
    public void updateCustomerEoByOrgInfoId(Long orgInfoId, Integer status) {
        customerMapper.updateCustomerEoByOrgInfoId(orgInfoId, status);
    }

    public List<CustomerRespDto> queryByEffectiveEnd(){
        return customerMapper.queryByEffectiveEnd();
    }

    public List<Long> queryRelEmployeeIdsByCustomerId(Long id) {
        return customerMapper.queryRelEmployeeIdsByCustomerId(id);
    }

    public List<Long> queryRelEmployeeIdsByUserId(Long id, Long orgId) {
        return customerMapper.queryRelEmployeeIdsByUserId(id, orgId);
    }

    public List<Long> queryRelEmployeeIdsByEmpIdsAndIds(List<Long> ids, Long userId) {
        return customerMapper.queryRelEmployeeIdsByEmpIdsAndIds(ids, userId);
    }

    /**
     * 查询生效开始的客户
     * @return
     */
    public List<CustomerRespDto> queryByEffectiveStart() {
        return customerMapper.queryByEffectiveStart();
    }

}
