/*
 * Exposes organization company information under /v2/orgInfoExt: a batch lookup by organization
 * ids and a single add-or-update, each forwarding the JSON body to the org info service and
 * returning its response unchanged.
 */
package com.brasanor.yundt.module.customer.rest.user;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrganizationInfoExtDto;
import com.brasanor.yundt.module.customer.api.user.IOrgInfoExtService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "用户组件：组织信息管理")
@RestController
@RequestMapping("/v2/orgInfoExt")
public class OrgInfoExtRest {

    @Autowired
    private IOrgInfoExtService orgInfoExtService;

    @PostMapping("/queryOrgInfoByOrgId")
    @ApiOperation(value = "根据组织id查询组织公司信息", notes = "根据组织id查询组织公司信息")
    public RestResponse<List<OrganizationInfoExtDto>> queryOrgInfoByOrgId(@RequestBody List<Long> orgIdList) {
        // Takes a JSON array of organization ids; the service returns the matching company info
        // entries as a list.
        return orgInfoExtService.queryOrgInfoByOrgId(orgIdList);
    }

    @PostMapping("/addOrUpd")
    @ApiOperation(value = "新增或修改当前组织公司信息", notes = "新增或修改当前组织公司信息")
    public RestResponse<Long> addOrUpd(@RequestBody OrganizationInfoExtDto reqDto) {
        // Whether this adds or updates is left to the service; the returned Long comes straight
        // from it.
        return orgInfoExtService.addOrUpd(reqDto);
    }

}
