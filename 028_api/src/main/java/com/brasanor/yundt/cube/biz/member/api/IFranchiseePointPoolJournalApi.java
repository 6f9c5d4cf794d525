/*
 * Declares a Feign client under /v1/pointPoolJournal for writing and reading franchisee point-pool
 * journal entries. addJournal posts one entry and returns no data. The two queries return
 * PageHelper PageInfo pages of PointPoolJournalRespDto, either filtered by a request body or tied
 * to one settlement journal id.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.PointPoolJournalAddReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.PointPoolJournalPageReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.PointPoolJournalRespDto;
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
 * queryByPage is a POST because its filters go in the body. That body is optional, so a call can
 * leave it out and send no filter at all. pageNum and pageSize still go as query parameters and
 * default to 1 and 10 when absent. queryPageBySettleJournalId instead requires settleJournalId as
 * a query parameter. For example, settleJournalId=42&pageNum=2 asks for the second page of up to
 * ten entries for that settlement journal.
 */
@Api(tags = "会员中心：会员加盟商积分池流水")
@FeignClient(name="${yundt.cube.center.member.api.name:vicutu-center-member}", path ="/v1/pointPoolJournal", url="${brasanor.yundt.cube.biz.member.api:}")
public interface IFranchiseePointPoolJournalApi {

    /**
     * 新增流水
     *
     * @param pointPoolJournalAdd
     * @return
     */
    @PostMapping(value = "/add/journal", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "新增流水", notes = "新增流水")
    RestResponse<Void> addJournal(@RequestBody PointPoolJournalAddReqDto pointPoolJournalAdd);

    /**
     * 分页查询
     *
     * @param pointPoolJournalPage
     * @return
     */
    @PostMapping("page")
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<PointPoolJournalRespDto>> queryByPage(@RequestBody(required = false) PointPoolJournalPageReqDto pointPoolJournalPage,
                                                                @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * 分页查询,通过结算流水Id
     *
     * @param settleJournalId 结算流水id
     * @param pageNum         页码，默认1
     * @param pageSize        页码限制，默认10
     * @return
     */
    @GetMapping("page/settle/journal/id")
    @ApiOperation(value = "分页查询,通过结算流水Id", notes = "分页查询,通过结算流水Id")
    RestResponse<PageInfo<PointPoolJournalRespDto>> queryPageBySettleJournalId(@RequestParam(name = "settleJournalId") Long settleJournalId,
                                                                               @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                               @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);
}
