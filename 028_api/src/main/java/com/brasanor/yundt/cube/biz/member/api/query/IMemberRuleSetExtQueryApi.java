/*
 * Declares a Spring Cloud OpenFeign client for the member center's rule-set queries under
 * /v1/ruleset. Callers invoke the interface, and Feign turns each method into an HTTP GET and
 * decodes the reply into a RestResponse. The service name defaults to yundt-cube-center-member and
 * the URL property defaults to empty, in which case Feign locates the target by that name; setting
 * the URL points it at a fixed address. The three methods hold no shared state and can be called
 * in any order.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberRuleSetSampleReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberRuleSetExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The Api tag groups these operations in Swagger, while FeignClient supplies the base path that
 * each method's mapping is appended to, so /page becomes /v1/ruleset/page and /{id} becomes, for
 * id 42, /v1/ruleset/42.
 */
@Api(tags = "会员中心：积分规则集管理")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/ruleset", url = "${yundt.cube.center.member.api:}")
public interface IMemberRuleSetExtQueryApi {


    /**
     * 分页查询规则集
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiImplicitParams({
            // These entries only document the paging parameters; the working defaults come from
            // the RequestParam annotations, so a request that omits both gets page 1 with 10
            // records. The last method sends its model id under the query name memberModleId and
            // its channel codes as channelCodes[], which defaults to empty.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    @ApiOperation(value = "分页查询会员规则集", notes = "分页查询会员规则集,包括适用范围")
    RestResponse<PageInfo<MemberRuleSetExtRespDto>> queryRuleSetByPage(MemberRuleSetSampleReqDto reqDto,
                                                                    @RequestParam(value = "pageNum", required = false,
                                                                            defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(value = "pageSize", required = false,
                                                                            defaultValue = "10") Integer pageSize);

    /**
     * 根据Id查询规则集
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据Id查询规则集", notes = "根据Id查询规则集，返回内容包含规则集的适用范围")
    RestResponse<MemberRuleSetExtRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 根据渠道和集ID查找最优积分规则
     *
     * @param channelCodes 渠道编码
     * @param modelId      会员模型ModelId
     * @param eventCode    事件编码
     * @return
     */
    @GetMapping(value = "/query")
    @ApiOperation(value = "根据条件查询最新规则集信息", notes = "根据条件查询最新规则集信息，返回会员规则列表信息")
    RestResponse<MemberRuleSetExtRespDto> queryRuleSetByChannelAndModelId(@RequestParam(value = "memberModleId", required = false) Long modelId,
                                                                          @RequestParam(value = "channelCodes[]", required = false, defaultValue = "") String[] channelCodes,
                                                                          @RequestParam(value = "eventCode", required = false) String eventCode);

}
