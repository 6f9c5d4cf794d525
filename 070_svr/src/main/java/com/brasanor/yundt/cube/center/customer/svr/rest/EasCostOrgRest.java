/*
 * Offers cost settlement organisation endpoints under /v1/easCostOrg. Each one forwards its bound
 * arguments to one of two injected beans and returns that bean's RestResponse. Writes, including
 * batch insert, go to IEasCostOrgApi. Reads go to IEasCostOrgQueryApi, which pages either by a
 * filter string with pageNum and pageSize or by a DTO sent in the body, and also looks up by id or
 * by a list of codes.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IEasCostOrgApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCostOrgReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EasCostOrgRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEasCostOrgQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>费用结算组织服务接口</p>
 *
 */
@RestController
@RequestMapping("/v1/easCostOrg")
public class EasCostOrgRest implements IEasCostOrgApi, IEasCostOrgQueryApi {
    /**
     * The lookup by name keeps Spring from matching this controller, which is itself an
     * IEasCostOrgApi.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEasCostOrgApi")
    private IEasCostOrgApi easCostOrgApi;
    /**
     * The query delegate is resolved the same way, under its own derived name.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEasCostOrgQueryApi")
    private IEasCostOrgQueryApi easCostOrgQueryApi;

    /**
     * 新增费用结算组织
     *
     * @param addReqDto 新增对象dto
     * @return 对象编号
     */
    @Override
    public RestResponse<Long> addEasCostOrg(@RequestBody EasCostOrgReqDto addReqDto) {
        return easCostOrgApi.addEasCostOrg(addReqDto);
    }

    /**
     * 批量新增费用结算组织
     *
     * @param easCostOrgReqDtoList
     * @return
     */
    @Override
    public RestResponse<Void> addBatchEasCostOrg(@RequestBody List<EasCostOrgReqDto> easCostOrgReqDtoList) {
        // The full list goes to the delegate in one call; this method neither splits it nor checks
        // it for duplicates.
        return easCostOrgApi.addBatchEasCostOrg(easCostOrgReqDtoList);
    }

    /**
     * 修改费用结算组织
     *
     * @param modifyReqDto 修改对象dto
     * @return
     */
    @Override
    public RestResponse<Void> modifyEasCostOrg(@RequestBody EasCostOrgReqDto modifyReqDto) {
        return easCostOrgApi.modifyEasCostOrg(modifyReqDto);
    }

    /**
     * 删除费用结算组织
     *
     * @param id
     * @param instanceId
     * @return
     */
    @Override
    public RestResponse<Void> removeEasCostOrg(@PathVariable("ids") String id, @RequestParam("instanceId") Long instanceId) {
        // If the instanceId query parameter is missing, Spring rejects the request before the
        // delegate is called.
        return easCostOrgApi.removeEasCostOrg(id, instanceId);
    }

    /**
     * 根据ID查询费用结算组织信息
     *
     * @return 应答对象dto
     */
    @Override
    public RestResponse<EasCostOrgRespDto> queryById(@PathVariable("id") Long id) {
        return easCostOrgQueryApi.queryById(id);
    }

    /**
     * 费用结算组织分页查询
     *
     * @param filter_ 查询过滤树对象dto
     * @return 应答对象PageInfo集合
     */
    @Override
    public RestResponse<PageInfo<EasCostOrgRespDto>> queryByPage(@RequestParam("filter") String filter_,
                                                                 @RequestParam(name = "pageNum", required = false,
                                                                         defaultValue = "1") Integer pageNum_, @RequestParam(name = "pageSize", required = false,
                                                                         defaultValue = "10") Integer pageSize_) {
        // Page defaults are 1 and 10, so pageSize=50 on its own yields queryByPage(filter, 1, 50).
        return easCostOrgQueryApi.queryByPage(filter_, pageNum_, pageSize_);
    }

    /**
     * 费用结算组织分页查询
     *
     * @param easCostOrgReqDto 费用结算组织dto
     * @return 应答对象PageInfo集合
     */
    @Override
    public RestResponse<PageInfo<EasCostOrgRespDto>> queryListByPage(@RequestBody EasCostOrgReqDto easCostOrgReqDto) {
        // Unlike queryByPage, this takes its criteria from a JSON body bound to EasCostOrgReqDto
        // and applies no default page number or size here.
        return easCostOrgQueryApi.queryListByPage(easCostOrgReqDto);
    }

    /**
     * 根据编码查询费用结算组织信息
     *
     * @param codes
     * @return 应答对象dto
     */
    @Override
    public RestResponse<List<EasCostOrgRespDto>> queryListCodes(List<String> codes) {
        // The codes list goes to the query bean unchanged, and the matching organisations come
        // back as a plain list, not a page.
        return easCostOrgQueryApi.queryListCodes(codes);
    }
}
