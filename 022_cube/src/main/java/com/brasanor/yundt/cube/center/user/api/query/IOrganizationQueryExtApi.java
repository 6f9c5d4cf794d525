package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvTreeReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgInfoAdvReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ThridOrganizationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EnumRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvTreeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgChannelAccountRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgEntityPropertyRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgFuncTypeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgInfoAdvRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p> 
 * 用户中心组织机构接口
 * </p>
 */
@FeignClient(
        name = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}",
        url = "${brasanor.yundt.cube_organization-center-user_api:}",
        path = "/v2/organization",
        contextId = "com-brasanor-yundt-cube-center-user-api-IOrganizationQueryExtApi"
)
@Api(tags = "用户中心：组织机构管理服务(v2)")
public interface IOrganizationQueryExtApi {

    /**
     * 根据业务单元或虚拟单元id查询详细信息
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/by-id")
    @ApiOperation(value = "查询组织单元(业务单元、虚拟单元)详情信息", notes = "查询组织单元(业务单元、虚拟单元)详情信息")
    @Capability(capabilityCode = "user.organization.query")
    RestResponse<OrgAdvDetailRespDto> queryById(@RequestParam("id") Long id);

    /**
     * 查询组织机构分页信息
     *
     * @param reqDto
     * @return
     */
    @GetMapping(value = "")
    @ApiOperation(value = "分页查询组织单元(业务单元、虚拟单元)信息", notes = "分页查询组织单元(业务单元、虚拟单元)信息")
    @Capability(capabilityCode = "user.organization.query")
    RestResponse<PageInfo<OrgAdvRespDto>> queryPage(@SpringQueryMap OrgAdvQueryReqDto reqDto,
                                                    @RequestParam(name = "pageNum", defaultValue = "1", required = false) Integer pageNum,
                                                    @RequestParam(name = "pageSize", defaultValue = "10", required = false) Integer pageSize);

    /**
     * 树接口
     *
     * @param reqDto
     * @return
     */
    @GetMapping(value = "/tree")
    @ApiOperation(value = "查询业务单元树信息", notes = "查询业务单元树信息")
    @Capability(capabilityCode = "user.organization.query")
    RestResponse<OrgAdvTreeRespDto> queryTree(@SpringQueryMap OrgAdvTreeReqDto reqDto);

    /**
     * 查询组织单元的企业法人信息
     *
     * @param reqDto
     * @return
     */
    @GetMapping(value = "/org-info")
    @ApiOperation(value = "查询业务单元的企业法人信息", notes = "查询业务单元的企业法人信息，该接口只支持在业务单元的详情里面使用，且因为存在重复数据需要去重返回数据量不一定为pageSize，建议只查询第一页的数据")
    @Capability(capabilityCode = "user.organization.query")
    RestResponse<PageInfo<OrgInfoAdvRespDto>> queryOrgInfo(@SpringQueryMap OrgInfoAdvReqDto reqDto,
                                                           @RequestParam(name = "pageNum", defaultValue = "1", required = false) Integer pageNum,
                                                           @RequestParam(name = "pageSize", defaultValue = "1000", required = false) Integer pageSize);


    /**
     * 查询组织名称
     *
     * @param orgName
     * @return
     */
    @GetMapping(value = "/org/name")
    @ApiOperation(value = "分页查询业务单元名称（模糊）", notes = "查询企业法人信息")
    @Capability(capabilityCode = "user.organization.query")
    RestResponse<PageInfo<String>> queryOrgName(@RequestParam(name = "orgName", required = false) String orgName,
                                                @RequestParam(name = "pageNum", defaultValue = "1", required = false) Integer pageNum,
                                                @RequestParam(name = "pageSize", defaultValue = "100", required = false) Integer pageSize);

    /**
     * 模糊查询组织编码接口
     *
     * @param orgCode
     * @return
     */
    @GetMapping(value = "/org/code")
    @ApiOperation(value = "分页查询业务单元编码（模糊）", notes = "分页查询业务单元编码（模糊）")
    @Capability(capabilityCode = "user.organization.query")
    RestResponse<PageInfo<String>> queryOrgCode(@RequestParam(name = "orgCode", required = false) String orgCode,
                                                @RequestParam(name = "pageNum", defaultValue = "1", required = false) Integer pageNum,
                                                @RequestParam(name = "pageSize", defaultValue = "100", required = false) Integer pageSize);

    /**
     * 查询组织实体属性（实体接口查询分页）
     *
     * @return
     */
    @GetMapping(value = "/org/entity-property")
    @ApiOperation(value = "查询组织实体属性", notes = "查询组织实体属性")
    @Capability(capabilityCode = "user.organization.query")
    RestResponse<PageInfo<OrgEntityPropertyRespDto>> queryOrgEntityProperty();

    /**
     * 查询组织功能类型（分页查询）
     *
     * @return
     */
    @GetMapping(value = "/org/func-type")
    @ApiOperation(value = "查询组织职能类型", notes = "查询组织职能类型")
    @Capability(capabilityCode = "user.organization.query")
    RestResponse<PageInfo<OrgFuncTypeRespDto>> queryOrgFuncType();

    /**
     * 查询组织模型（true:单组织, false:多组织）
     * @return
     */
    @GetMapping(value = "/org/model")
    @ApiOperation(value = "查询组织模型, true:单组织, false:多组织", notes = "查询组织模型, true:单组织, false:多组织")
    @Capability(capabilityCode = "user.organization.query")
    RestResponse<Boolean> queryOrgModel();

    /**
     * 查询组织渠道账号类型列表
     * @return
     */
    @GetMapping(value = "/org/account-type")
    @ApiOperation(value = "查询组织渠道账号类型列表", notes = "查询组织渠道账号类型列表")
    RestResponse<List<EnumRespDto>> queryOrgChannelAccountType();

    /**
     * 根据账号类型查询组织渠道列表
     * @param accountType
     * @return
     */
    @GetMapping(value = "/org/account/{account-type}")
    @ApiOperation(value = "查询组织来源渠道列表", notes = "查询组织来源渠道列表")
    RestResponse<List<OrgChannelAccountRespDto>> queryOrgChannelAccount(@PathVariable(value = "account-type") Integer accountType);

    /**
     * 根据统一社会信用代码查询组织单元-公司相关信息
     *
     * @param creditCode
     * @return
     */
    @GetMapping(value = "/org-info/credit-code")
    @ApiOperation(value = "根据统一社会信用代码查询组织单元-公司相关信息", notes = "根据统一社会信用代码查询组织单元-公司相关信息")
    @Capability(capabilityCode = "user.organization.query")
    RestResponse<OrgAdvInfoRespDto> queryOrgAdvInfoByCreditCode(@RequestParam("creditCode") String creditCode, @RequestParam(name = "tenantId", required = false) Long tenantId, @RequestParam(name = "instanceId", required = false) Long instanceId);

    /**
     * 根据统一社会信用代码查询组织单元-公司相关信息列表
     */
    @GetMapping(value = "/org-info/credit-code/list")
    @ApiOperation(value = "根据统一社会信用代码查询组织单元-公司相关信息列表", notes = "根据统一社会信用代码查询组织单元-公司相关信息列表")
    @Capability(capabilityCode = "user.organization.query")
    RestResponse<List<OrgAdvInfoRespDto>> queryOrgAdvInfoListByCreditCode(@RequestParam("creditCode") String creditCode);

    /**
     * 查询组织单元(业务单元、虚拟单元)公司相关信息（分页）
     *
     * @param reqDto
     * @return
     */
    @GetMapping(value = "/org-info/page")
    @ApiOperation(value = "分页查询组织单元(业务单元、虚拟单元)公司相关信息", notes = "分页查询组织单元(业务单元、虚拟单元)公司相关信息")
    @Capability(capabilityCode = "user.organization.query")
    RestResponse<PageInfo<OrganizationInfoDto>> queryInfoPage(@SpringQueryMap OrgInfoAdvReqDto reqDto,
                                                              @RequestParam(name = "pageNum", defaultValue = "1", required = false) Integer pageNum,
                                                              @RequestParam(name = "pageSize", defaultValue = "100", required = false) Integer pageSize );

    /**
     * 依据关联公司ID查询组织单元(业务单元、虚拟单元)详情信息
     *
     * @param orgInfoId 公司信息ID
     * @return
     */
    @GetMapping(value = "/byOrgInfoId")
    @ApiOperation(value = "依据关联公司ID查询组织单元(业务单元、虚拟单元)详情信息", notes = "依据关联公司ID查询组织单元(业务单元、虚拟单元)详情信息")
    @Capability(capabilityCode = "user.organization.query")
    RestResponse<List<OrgAdvRespDto>> queryByOrgInfoId(@RequestParam("orgInfoId") Long orgInfoId);

    /**
     * 根据三方组织编码查询组织单元详情
     */
    @PostMapping(value = "/org/detail/by-third-code")
    @ApiOperation(value = "根据三方组织编码查询组织单元详情", notes = "根据三方组织编码查询组织单元详情")
    @Capability(capabilityCode = "user.organization.query")
    RestResponse<List<OrgAdvDetailRespDto>> queryOrgDetailByThirdCode(@RequestBody List<String> thirdCodeList);

    /**
     * 根据组织单元编码查询组织单元详情
     */
    @PostMapping(value = "/org/detail/by-org-code")
    @ApiOperation(value = "根据组织单元编码查询组织单元详情", notes = "根据组织单元编码查询组织单元详情")
    @Capability(capabilityCode = "user.organization.query")
    RestResponse<List<OrgAdvDetailRespDto>> queryOrgDetailByOrgCode(@RequestBody List<String> orgCodeList);

    /**
     * 分页查询三方组织对应的组织单元详情, 分页参数在请求对象中
     */
    @PostMapping(value = "/org/detail/list")
    @ApiOperation(value = "分页查询三方组织对应的组织单元详情", notes = "分页查询三方组织对应的组织单元详情")
    @Capability(capabilityCode = "user.organization.query")
    RestResponse<PageInfo<OrgAdvDetailRespDto>> queryOrgList(@RequestBody ThridOrganizationReqDto thridOrganizationReqDto);
}
