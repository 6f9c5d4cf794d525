/*
 * Publishes customer relation operations under /v1/customerRelation and forwards each one,
 * unchanged, to a delegate chosen by bean name. Single and batch creation, modification, removal
 * by ids, removal by parent code links and replenishment go to the ICustomerRelationApi bean.
 * Lookups by id, by page, by customer and for the middle customer between two customers go to the
 * ICustomerRelationQueryApi bean. The controller keeps no state beyond the two injected
 * references.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerRelationApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerRelationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRelationRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerRelationQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>客户关系</p>
 */
@RestController
@RequestMapping("/v1/customerRelation")
public class CustomerRelationRest implements ICustomerRelationApi, ICustomerRelationQueryApi {

    /**
     * The ralrorix.dg.base.project property selects which implementation receives every write
     * call, and a missing bean of that name stops startup.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerRelationApi")
    private ICustomerRelationApi customerRelationApi;
    /**
     * Injected separately from the write delegate under its own derived name.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerRelationQueryApi")
    private ICustomerRelationQueryApi customerRelationQueryApi;
    /**
     * 新增客户关系
     *
     * @param addReqDto 新增对象dto
     * @return 对象编号
     */
    @Override
    public RestResponse<Long> addCustomerRelation(@RequestBody CustomerRelationReqDto addReqDto) {
        return customerRelationApi.addCustomerRelation(addReqDto);
    }

    /**
     * 新增客户关系集合
     *
     * @param dtoList
     * @return
     */
    @Override
    public RestResponse<Void> addBatchCustomerRelation(@RequestBody List<CustomerRelationReqDto> dtoList) {
        // The whole list is handed over in one call. An empty JSON array still reaches the
        // delegate, which decides what it means.
        return customerRelationApi.addBatchCustomerRelation(dtoList);
    }

    /**
     * 修改客户关系扩展数据
     *
     * @param modifyReqDto 修改对象dto
     * @return
     */
    @Override
    public RestResponse<Void> modifyCustomerRelation(@RequestBody CustomerRelationReqDto modifyReqDto) {
        return customerRelationApi.modifyCustomerRelation(modifyReqDto);
    }

    /**
     * 删除客户关系扩展数据
     *
     * @param id 主键id集合
     * @param instanceId 实例id
     * @return
     */
    @Override
    public RestResponse<Void> removeCustomerRelation(@PathVariable("ids") String id, @RequestParam("instanceId")Long instanceId) {
        // Both values are required: ids comes from the path as a String, and instanceId comes from
        // the query string as a Long.
        return customerRelationApi.removeCustomerRelation(id, instanceId);
    }

    /**
     * 根据父级链删除客户关系信息
     *
     * @param parentCodeLinks
     * @return
     */
    @Override
    public RestResponse<Void> removeCustomerRelationByParentCode(@RequestBody List<String> parentCodeLinks) {
        // The body is a JSON array of parent code link strings, passed through as one list.
        return customerRelationApi.removeCustomerRelationByParentCode(parentCodeLinks);
    }

    /**
     * 重抽上级层级不再是一级经销商的集团客户的分销下级
     *
     * @param partnerCodes   客户编码
     * @return
     */
    @Override
    public RestResponse<Void> replenishCustomerRelation(@RequestBody List<String> partnerCodes) {
        // Takes partner codes as a JSON array in the body and returns no data; the delegate does
        // all the work.
        return customerRelationApi.replenishCustomerRelation(partnerCodes);
    }

    /**
     * 根据ID 查询客户关系扩展信息
     *
     * @return 应答对象dto
     */
    @Override
    public RestResponse<CustomerRelationRespDto> queryById(@PathVariable("id") Long id) {
        return customerRelationQueryApi.queryById(id);
    }

    /**
     * 客户关系分页查询
     *
     * @param filter_ 查询过滤树对象dto
     * @return 应答对象PageInfo集合
     */
    @Override
    public RestResponse<PageInfo<CustomerRelationRespDto>> queryByPage(@RequestParam("filter") String filter_,
                                                                       @RequestParam(name = "pageNum", required = false,
                                                                               defaultValue = "1") Integer pageNum_, @RequestParam(name = "pageSize", required = false,
                                                                               defaultValue = "10") Integer pageSize_) {
        // When only filter is given, the delegate receives pageNum 1 and pageSize 10.
        return customerRelationQueryApi.queryByPage(filter_, pageNum_, pageSize_);
    }

    /**
     * 查询连通两方的中间层
     *
     * @param smallCusId 下级客户
     * @param greatCusId 上级客户
     * @return 应答对象dto
     */
    @Override
    public RestResponse<CustomerRespDto> queryMiddleCustomerInfo(@RequestParam(value = "smallCusId", required = false) Long smallCusId,
                                                                 @RequestParam(value = "greatCusId", required = false) Long greatCusId) {
        // Both ids are optional, so either may arrive as null. This layer passes them on without
        // checking that at least one is set.
        return customerRelationQueryApi.queryMiddleCustomerInfo(smallCusId, greatCusId);
    }

    /**
     * 根据customerId获取客户关系信息
     *
     * @param customerId 客户Id
     * @return 应答对象dto
     */
    @Override
    public RestResponse<CustomerRelationRespDto> queryByCustomer(@RequestParam("customerId") Long customerId) {
        // customerId is required here, unlike the two ids of queryMiddleCustomerInfo.
        return customerRelationQueryApi.queryByCustomer(customerId);
    }
}
