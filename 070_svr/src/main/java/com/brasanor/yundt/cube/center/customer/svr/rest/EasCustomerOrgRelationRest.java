/*
 * Exposes customer-to-organisation relation records under /v1/easCustomerOrgRelation and routes
 * each call to a delegate. Add, modify, remove and bulk sync go to IEasCustomerOrgRelationApi,
 * while queryById and queryByPage go to IEasCustomerOrgRelationQueryApi. Only the sync endpoint
 * asks for bean validation; the others pass their bound input through without checks.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IEasCustomerOrgRelationApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCustomerOrgRelationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EasCustomerOrgRelationRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEasCustomerOrgRelationQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>经销商接口</p>
 *
 */
@RestController
@RequestMapping("/v1/easCustomerOrgRelation")
public class EasCustomerOrgRelationRest implements IEasCustomerOrgRelationApi, IEasCustomerOrgRelationQueryApi {
    /**
     * The bean name is the ralrorix.dg.base.project value plus _IEasCustomerOrgRelationApi,
     * because a lookup by type would also see this controller.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEasCustomerOrgRelationApi")
    private IEasCustomerOrgRelationApi easCustomerOrgRelationApi;
    /**
     * Resolved the same way as the write delegate, under its own name.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEasCustomerOrgRelationQueryApi")
    private IEasCustomerOrgRelationQueryApi easCustomerOrgRelationQueryApi;

    /**
     * 新增客户经销商关系表
     *
     * @param addReqDto 新增对象dto
     * @return 对象编号
     */
    @Override
    public RestResponse<Long> addEasCustomerOrgRelation(@RequestBody EasCustomerOrgRelationReqDto addReqDto) {
        // Returns the Long the delegate assigns to the new record.
        return easCustomerOrgRelationApi.addEasCustomerOrgRelation(addReqDto);
    }

    /**
     * 修改客户经销商关系表
     *
     * @param modifyReqDto 修改对象dto
     * @return
     */
    @Override
    public RestResponse<Void> modifyEasCustomerOrgRelation(@RequestBody EasCustomerOrgRelationReqDto modifyReqDto) {
        return easCustomerOrgRelationApi.modifyEasCustomerOrgRelation(modifyReqDto);
    }

    /**
     * 删除客户经销商关系表
     *
     * @param id
     * @param instanceId
     * @return
     */
    @Override
    public RestResponse<Void> removeEasCustomerOrgRelation(@PathVariable("ids") String id, @RequestParam("instanceId") Long instanceId) {
        // ids arrives as a single String path segment and instanceId is required; both go through
        // untouched.
        return easCustomerOrgRelationApi.removeEasCustomerOrgRelation(id, instanceId);
    }

    /**
     * 同步客户经销商关系表
     *
     * @param reqDtoList
     * @return
     */
    @Override
    public RestResponse<Void> syncEasCustomerOrgRelation(@Valid @RequestBody List<EasCustomerOrgRelationReqDto> reqDtoList) {
        // @Valid makes Spring run bean validation on the bound list before this line. If
        // validation fails, an error is raised and the sync delegate is never called; otherwise
        // the whole list goes over in one call.
        return easCustomerOrgRelationApi.syncEasCustomerOrgRelation(reqDtoList);
    }

    /**
     * 根据ID查询客户经销商关系表信息
     *
     * @return 应答对象dto
     */
    @Override
    public RestResponse<EasCustomerOrgRelationRespDto> queryById(@PathVariable("id") Long id) {
        // A non-numeric id fails conversion to Long during binding, before the query bean is
        // reached.
        return easCustomerOrgRelationQueryApi.queryById(id);
    }

    /**
     * 客户经销商关系表分页查询
     *
     * @param filter_ 查询过滤树对象dto
     * @return 应答对象PageInfo集合
     */
    @Override
    public RestResponse<PageInfo<EasCustomerOrgRelationRespDto>> queryByPage(@RequestParam("filter") String filter_,
                                                                             @RequestParam(name = "pageNum", required = false,
                                                                                     defaultValue = "1") Integer pageNum_, @RequestParam(name = "pageSize", required = false,
                                                                                     defaultValue = "10") Integer pageSize_) {
        // A request with filter alone is forwarded as queryByPage(filter, 1, 10).
        return easCustomerOrgRelationQueryApi.queryByPage(filter_, pageNum_, pageSize_);
    }
}
