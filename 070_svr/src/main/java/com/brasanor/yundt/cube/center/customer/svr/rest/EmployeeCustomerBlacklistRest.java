/*
 * Exposes blacklist and greylist relations between business users and distributors under
 * /v1/employeeCustomerBlacklist. Create, modify and remove calls pass to
 * IEmployeeCustomerBlacklistApi. Lookups by id, by filter page and by a query DTO in the body pass
 * to IEmployeeCustomerBlacklistQueryApi. No method alters arguments or results, so every response,
 * error or not, is the delegate's own RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IEmployeeCustomerBlacklistApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerBlacklistRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeCustomerBlacklistQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>业务用户和经销商之间的黑灰名单关系同步服务接口</p>
 *
 */
@RestController
@RequestMapping("/v1/employeeCustomerBlacklist")
public class EmployeeCustomerBlacklistRest implements IEmployeeCustomerBlacklistApi, IEmployeeCustomerBlacklistQueryApi {
    /**
     * Both beans are named from ralrorix.dg.base.project, so both must exist for the configured
     * project.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmployeeCustomerBlacklistApi")
    private IEmployeeCustomerBlacklistApi employeeCustomerBlacklistApi;
    /**
     * Named explicitly because this controller is also an IEmployeeCustomerBlacklistQueryApi and
     * would otherwise match its own type.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmployeeCustomerBlacklistQueryApi")
    private IEmployeeCustomerBlacklistQueryApi employeeCustomerBlacklistQueryApi;
    /**
     * 新增业务用户和经销商之间的黑灰名单关系同步
     *
     * @param addReqDto 新增对象dto
     * @return 对象编号
     */
    @Override
    public RestResponse<Long> addEmployeeCustomerBlacklist(@RequestBody EmployeeCustomerBlacklistReqDto addReqDto) {
        // The new record's id in the response comes from the delegate; this method only binds the
        // JSON body.
        return employeeCustomerBlacklistApi.addEmployeeCustomerBlacklist(addReqDto);
    }

    /**
     * 修改业务用户和经销商之间的黑灰名单关系同步
     *
     * @param modifyReqDto 修改对象dto
     * @return
     */
    @Override
    public RestResponse<Void> modifyEmployeeCustomerBlacklist(@RequestBody EmployeeCustomerBlacklistReqDto modifyReqDto) {
        // Modify uses the same body DTO type as add, and the delegate decides which fields
        // identify the record to change.
        return employeeCustomerBlacklistApi.modifyEmployeeCustomerBlacklist(modifyReqDto);
    }

    /**
     * 删除业务用户和经销商之间的黑灰名单关系同步
     *
     * @param id
     * @param instanceId
     * @return
     */
    @Override
    public RestResponse<Void> removeEmployeeCustomerBlacklist(@PathVariable("ids") String id, @RequestParam("instanceId") Long instanceId) {
        // ids comes from the path as a String and instanceId from the query string, so a request
        // without instanceId fails binding before this call.
        return employeeCustomerBlacklistApi.removeEmployeeCustomerBlacklist(id, instanceId);
    }

    /**
     * 根据ID查询业务用户和经销商之间的黑灰名单关系同步信息
     *
     * @return 应答对象dto
     */
    @Override
    public RestResponse<EmployeeCustomerBlacklistRespDto> queryById(@PathVariable("id") Long id) {
        // The id path segment is converted to Long first, and Spring rejects a value that cannot
        // be parsed.
        return employeeCustomerBlacklistQueryApi.queryById(id);
    }

    /**
     * 业务用户和经销商之间的黑灰名单关系同步分页查询
     *
     * @param filter_ 查询过滤树对象dto
     * @return 应答对象PageInfo集合
     */
    @Override
    public RestResponse<PageInfo<EmployeeCustomerBlacklistRespDto>> queryByPage(@RequestParam("filter") String filter_,
                                                                                @RequestParam(name = "pageNum", required = false,
                                                                                        defaultValue = "1") Integer pageNum_, @RequestParam(name = "pageSize", required = false,
                                                                                        defaultValue = "10") Integer pageSize_) {
        // Omitted paging values default to page 1 with 10 rows, so filter=F on its own becomes
        // queryByPage(F, 1, 10).
        return employeeCustomerBlacklistQueryApi.queryByPage(filter_, pageNum_, pageSize_);
    }

    /**
     * 查询客户业务员黑名单列表
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<List<EmployeeCustomerBlacklistRespDto>> queryEmployeeCustomerBlackList(@RequestBody EmployeeCustomerBlacklistQueryReqDto reqDto) {
        // Unlike queryByPage, the criteria come as a JSON body bound to a separate query DTO, and
        // the result is a full list with no paging.
        return employeeCustomerBlacklistQueryApi.queryEmployeeCustomerBlackList(reqDto);
    }
}
