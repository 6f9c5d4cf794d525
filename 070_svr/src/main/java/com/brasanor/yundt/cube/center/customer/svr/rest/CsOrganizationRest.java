/*
 * Serves organization endpoints under /v1/csOrganization by delegating create, update and delete
 * to the ICsOrganizationApi bean and all reads to the ICsOrganizationQueryApi bean. Reads include
 * lookup by id, a tree query built from an OrganizationAdvTreeReqDto, paged search and lookup by a
 * list of organization codes. Each method returns the delegate's RestResponse unchanged and holds
 * no state beyond the two injected delegates.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICsOrganizationApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CsOrganizationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.OrganizationAdvTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CsOrganizationRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICsOrganizationQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/v1/csOrganization"})
public class CsOrganizationRest implements ICsOrganizationApi, ICsOrganizationQueryApi {

    // The named lookup keeps Spring from resolving this controller itself as the
    // ICsOrganizationApi. The name prefix is taken from ralrorix.dg.base.project.
    @Resource(name = "${ralrorix.dg.base.project}_ICsOrganizationApi")
    private ICsOrganizationApi csOrganizationApi;

    // The read-side delegate, looked up under the same project prefix as csOrganizationApi.
    @Resource(name = "${ralrorix.dg.base.project}_ICsOrganizationQueryApi")
    private ICsOrganizationQueryApi csOrganizationQueryApi;

    /**
     * 新增
     * @param addReqDto
     * @return
     */
    @Override
    public RestResponse<Long> addCsOrganization(@RequestBody CsOrganizationReqDto addReqDto){
        return csOrganizationApi.addCsOrganization(addReqDto);
    }

    /**
     * 更新
     * @param modifyReqDto
     * @return
     */
    @Override
    public RestResponse<Void> modifyCsOrganization(@RequestBody CsOrganizationReqDto modifyReqDto){
        return csOrganizationApi.modifyCsOrganization(modifyReqDto);
    }

    /**
     * 删除
     * @param ids
     * @return
     */
    @Override
    public RestResponse<Void> removeCsOrganization(@PathVariable(name = "ids") String ids , @RequestParam(name = "instanceId") Long instanceId){
        // The ids path string is passed through unparsed, and instanceId is required, so a call
        // without it is rejected before the delegate runs.
        return csOrganizationApi.removeCsOrganization(ids,instanceId);
    }

    /**
     * 通过id查询
     * @param id
     * @return
     */
    @Override
    public RestResponse<CsOrganizationRespDto> queryById(@PathVariable(name = "id") Long id){
        return csOrganizationQueryApi.queryById(id);
    }

    // The tree request object is forwarded whole. The result is a single CsOrganizationRespDto, so
    // the tree is carried inside that one response object.
    @Override
    public RestResponse<CsOrganizationRespDto> queryTree(OrganizationAdvTreeReqDto orgAdvTreeReqDto){
        return this.csOrganizationQueryApi.queryTree(orgAdvTreeReqDto);
    }

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<CsOrganizationRespDto>> queryByPage(@RequestParam(name = "filter") String filter,  @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        // pageNum falls back to 1 and pageSize to 10; with only filter given, the delegate
        // receives page 1 of size 10.
        return csOrganizationQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    // The list of codes is forwarded as one batch, and the delegate returns the matching
    // organizations as a list.
    @Override
    public RestResponse<List<CsOrganizationRespDto>> queryListByOrgCode(List<String> tempOrgCodeList){
        return this.csOrganizationQueryApi.queryListByOrgCode(tempOrgCodeList);
    }
}
