package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberPointGrowthRuleDefineAddReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberPointGrowthRuleDefineUpdateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.LevelInfoRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberPointGrowthChangeTypeRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberPointGrowthRuleDefineRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 类描述 会员获取积分/成长值规则定义
 *
 */
@Api(tags = "会员中心：会员获取积分/成长值规则定义")
@FeignClient(name = "${yundt.cube.center.member.api.name:vicutu-center-member}", path = "/v1/memberPointGrowthRuleDefine", url = "${brasanor.yundt.cube.biz.member.api:}")
public interface IMemberPointGrowthRuleDefineApi {

    /**
     * 修改规则
     *
     * @param memberPointGrowthRuleDefineUpdateReqDto
     * @return
     */
    @PostMapping(value = "edit")
    @ApiOperation(value = "修改规则", notes = "修改规则")
    RestResponse<Void> modifyMemberPointGrowthRuleDefine(@RequestBody MemberPointGrowthRuleDefineUpdateReqDto memberPointGrowthRuleDefineUpdateReqDto);

    /**
     * 根据指定id查询信息
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据指定id查询信息", notes = "根据指定id查询信息")
    RestResponse<MemberPointGrowthRuleDefineRespDto> queryPointGrowthRuleDefineById(@NotNull(message = "id不能为空") @PathVariable("id") Long id);

    /**
     * 根据id删除信息
     *
     * @param id
     * @return
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "根据id删除信息", notes = "根据id删除信息")
    RestResponse<Void> removeById(@NotNull(message = "ID不能为空") @PathVariable("id") Long id);


    /**
     * 根据id禁用规则
     *
     * @param id
     * @return
     */
    @GetMapping(value = "prohibit/{id}")
    @ApiOperation(value = "根据id禁用规则", notes = "根据id禁用规则")
    RestResponse<Void> prohibitById(@NotNull(message = "ID不能为空") @PathVariable("id") Long id);

    /**
     * 根据id启用规则
     *
     * @param id
     * @return
     */
    @GetMapping(value = "enable/{id}")
    @ApiOperation(value = "根据id启用规则", notes = "根据id启用规则")
    RestResponse<Void> enableById(@NotNull(message = "ID不能为空") @PathVariable("id") Long id);


    /**
     * 根据id复制增加规则
     *
     * @param memberPointGrowthRuleDefineAddReqDto
     * @return
     */
    @PutMapping(value = "add")
    @ApiOperation(value = "根据id复制增加规则，返回新增id", notes = "根据id复制增加规则，返回新增id")
    RestResponse<Long> addPointRule(@Valid @RequestBody MemberPointGrowthRuleDefineAddReqDto memberPointGrowthRuleDefineAddReqDto);

    /**
     * 分页条件查询
     *
     * @param type     查询项分类
     * @param pageNum  当前页
     * @param pageSize 每页数量
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询积分规则设置", notes = "分页查询积分规则设置")
    RestResponse<PageInfo<MemberPointGrowthRuleDefineRespDto>> queryByPage(@RequestParam(name = "type", defaultValue = "0") Integer type,
                                                                           @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                           @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * 根据code查询规则定义信息
     *
     * @param code
     * @return
     */
    @GetMapping(value = "code/{code}")
    @ApiOperation(value = "根据code查询规则定义信息", notes = "根据code查询规则定义信息")
    RestResponse<MemberPointGrowthRuleDefineRespDto> queryPointGrowthRuleDefineByCode(@NotNull(message = "code不能为空") @PathVariable("code") String code);

    /**
     * 根据品牌类型，成长值计算会员的等级信息
     *
     * @param brand
     * @param growValue
     * @return
     */
    @GetMapping(value = "level/info")
    @ApiOperation(value = "根据品牌类型，成长值计算会员的等级信息", notes = "根据品牌类型，成长值计算会员的等级信息")
    RestResponse<LevelInfoRespDto> getMemberLevelInfo(@RequestParam(name = "brandId") Long brand,
                                                      @RequestParam(name = "growth") Integer growValue);

    /**
     * 查询所有规则变更类型信息
     *
     * @param type
     * @return
     */
    @GetMapping(value = "change/type")
    @ApiOperation(value = "查询所有规则变更类型信息", notes = "查询所有规则变更类型信息")
    RestResponse<List<MemberPointGrowthChangeTypeRespDto>> queryPointGrowthChangeType(@NotNull(message = "不能为空") @RequestParam(name = "type", defaultValue = "1") Integer type);


    /**
     * 会员注册获取积分成长值
     *
     * @param memberId
     */
    @PutMapping(value = "register/point/growth")
    @ApiOperation(value = "会员注册获取积分成长值", notes = "会员注册获取积分成长值")
    RestResponse<Void> registerGetPointAndGrowth(@NotNull @Valid @RequestBody Long memberId);
}
