/*
 * Declares an OpenFeign client for member tags and assistant tag groups under /v1/memberTag,
 * reached by the service name biz-center-member unless the URL property is set. Reads use GET with
 * query parameters. Writes send their DTO or list as a JSON body through POST, and group deletion
 * goes through PUT with the id in the path. The interface keeps no state, and each method is one
 * independent HTTP call.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberMarkTagReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.TagsAssistantAddDataReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.TagsGroupAssistantSaveReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberTagForMallRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberTagRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.TagsGroupAssistantRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员标签表 查询接口
 * </p>
 *
 */
@Api(tags = "会员中心：会员标签信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberTag", url = "${yundt.cube.center.member.api:}")
public interface IMemberTagQueryApi {


    /**
     * shopperCode has no required=false, so every request must carry it; queryAllTag and
     * queryTagsGroupList, by contrast, take no input at all.
     */
    @GetMapping(value = "/queryByShopperCode")
    @ApiOperation(value = "根据导购编码查询会员标签列表", notes = "根据导购编码查询会员标签列表")
    public RestResponse<List<MemberTagForMallRespDto>> queryByShopperCode(@RequestParam("shopperCode") String shopperCode);

    /**
     * 查询全量标签
     *
     * @return
     */
    @GetMapping(value = "/queryAllTag")
    @ApiOperation(value = "查询全量标签", notes = "查询全量标签")
    RestResponse<List<MemberTagRespDto>> queryAllTag();

    /**
     * 导购给会员打标签
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/markByShopper")
    @ApiOperation(value = "导购给会员打标签", notes = "导购给会员打标签")
    public RestResponse<Void> markByShopper(@Valid @RequestBody MemberMarkTagReqDto reqDto);


    /**
     * Methods under /assistant manage tag groups. groupId is optional for the detail query, and
     * saving takes a single group DTO in the body for both the create and the update case.
     */
    @GetMapping(value = "/assistant/tagsGroup")
    @ApiOperation(value = "标签分组列表展示", notes = "标签分组列表展示")
    public RestResponse<List<TagsGroupAssistantRespDto>> queryTagsGroupList();

    /**
     * 获取当前分组信息
     *
     * @param groupId
     * @return
     */
    @GetMapping(value = "/assistant/groupDetail")
    @ApiOperation(value = "获取当前分组信息", notes = "获取当前分组信息")
    public RestResponse<List<TagsGroupAssistantRespDto>> queryTagGroupDetail(@RequestParam(value = "groupId", required = false) Long groupId);


    @PostMapping(value = "/assistant/tagsSaveGroup")
    @ApiOperation(value = "保存或新建当前分组信息", notes = "保存或新建当前分组信息")
    public RestResponse<Void> saveTagGroupDetail(@RequestBody TagsGroupAssistantSaveReqDto tagsgroupSaveReqDto);


    /**
     * 删除分组信息
     *
     * @param groupId
     * @return
     */
    @PutMapping(value = "/assistant/tagsDeleteGroup/{groupId}")
    @ApiOperation(value = "删除当前分组信息", notes = "删除当前分组信息")
    public RestResponse<Void> deleteTagsGroup(@PathVariable("groupId") Long groupId);

    /**
     * Sends the whole batch of tag records as one JSON array in the POST body, so a single call
     * carries every record being synced.
     */
    @PostMapping(value = "/assistant/tagsGroupFirst")
    @ApiOperation(value = "同步标签数据", notes = "同步标签数据")
    public RestResponse<Void> synchTagsAssistantData(@RequestBody List<TagsAssistantAddDataReqDto> dataList);

    /**
     * Group ids go as one string in the groupIds query parameter rather than as a list, so the
     * caller joins several ids into that single value. The Java parameter is named groups, but the
     * request uses groupIds.
     */
    @GetMapping(value = "/assistant/TagsByGroupIds")
    @ApiOperation(value = "根据分组id批量获取标签信息", notes = "根据分组id批量获取标签信息")
    public RestResponse<List<TagsGroupAssistantRespDto>> querybatchTagsRecordByGroups(@RequestParam("groupIds") String groups);
}
