/*
 * Declares a Feign client under /v1/pointPoolSettleJournal for franchisee point-pool settlement.
 * It pages settlement journal records, posts a point exchange or purchase, reads a franchisee's
 * points by code or id, and triggers settlement runs. franchiseeSettle takes no arguments, so the
 * serving side decides what it settles. Two GET calls, each needing a time string, act as
 * compensation entry points for the settlement summary and its upload to an outside system, and
 * both answer with a String.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.PointPoolJournalSettleAddReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.PointPoolSettleJournalPageReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.PointPoolSettleJournalRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * queryByPage works like the journal client's paging: an optional filter body in a POST, with
 * pageNum and pageSize as query parameters that default to 1 and 10. queryPointPoolByCode is also
 * a POST, but it sends only the required code query parameter. queryPointPoolById returns the same
 * response type through a GET with a required id. Of the two compensation calls, the one whose
 * name ends in BC also takes an optional franchiseeCode, and its notes say it only uploads data
 * that is already summed. The other both sums and uploads.
 */
@Api(tags = "会员中心：会员加盟商积分池结算流水")
@FeignClient(name="${yundt.cube.center.member.api.name:vicutu-center-member}", path ="/v1/pointPoolSettleJournal", url="${brasanor.yundt.cube.biz.member.api:}")
public interface IFranchiseePointPoolSettleJournalApi {

    /**
     * 分页查询
     *
     * @param pointPoolSettleJournalPageList
     * @return
     */
    @PostMapping("page")
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<PointPoolSettleJournalRespDto>> queryByPage(@RequestBody(required = false) PointPoolSettleJournalPageReqDto pointPoolSettleJournalPageList,
                                                                      @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                      @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * 积分兑换/购买
     *
     * @param memberAddResourceReqDto
     * @return
     */
    @PostMapping(value = "settle/point", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "积分兑换/购买", notes = "积分兑换/购买")
    RestResponse<Void> addSettlePurchaseExchange(@RequestBody PointPoolJournalSettleAddReqDto memberAddResourceReqDto);

    /**
     * 根据加盟商code查加盟商积分
     *
     * @param code 加盟商code
     * @return
     */
    @PostMapping(value = "query/point", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据加盟商code查加盟商积分", notes = "根据加盟商code查加盟商积分")
    RestResponse<PointPoolSettleJournalRespDto> queryPointPoolByCode(@RequestParam("code") String code);

    /**
     * 根据加盟商id查加盟商积分信息
     *
     * @param id 加盟商id
     * @return
     */
    @GetMapping(value = "queryPoint/byId", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据加盟商id查加盟商积分信息", notes = "根据加盟商id查加盟商积分信息")
    RestResponse<PointPoolSettleJournalRespDto> queryPointPoolById(@RequestParam("id") Long id);

    /**
     * 加盟商结算
     *
     * @return
     */
    @PostMapping(value = "/franchiseeSettle", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "加盟商结算", notes = "加盟商结算")
    RestResponse<Void> franchiseeSettle();

    /**
     * 加盟商积分清算汇总上传同步补偿接口
     *
     * @param time
     * @return
     */
    @GetMapping(value = "/franchiseeSettleToSapBC", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "加盟商积分清算汇总上传同步补偿接口", notes = "将汇总后的数据同步sap")
    RestResponse<String> franchiseeSettleToSapBC(@RequestParam(value = "time") String time, @RequestParam(value = "franchiseeCode",required = false) String franchiseeCode);


    /**
     * 加盟商积分清算汇总补偿接口
     *
     * @param time
     * @return
     */
    @GetMapping(value = "/franchiseeSettleToSap", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "加盟商积分清算汇总补偿接口", notes = "既汇总也同步sap")
    RestResponse<String> franchiseeSettleToSap(@RequestParam(value = "time") String time);

}
