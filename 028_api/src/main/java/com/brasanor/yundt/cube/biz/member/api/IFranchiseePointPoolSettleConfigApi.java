/*
 * Declares a Feign client under /v1/franchiseePointPoolSettleConfig for keeping franchisee
 * point-pool settlement configurations, handled as whole lists. Adding, modifying and the combined
 * edit each post a JSON list of DTOs and return no data. Deletion sends a list of ids. The reads
 * return either the configurations in effect or a single one by id.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.PointPoolSettleConfigAddReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.PointPoolSettleConfigUpdateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.PointPoolSettleConfigRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * deleteConfigs uses PUT with the id list as its body, and its Javadoc calls it a batch logical
 * delete. editConfigs is documented as handling modification, addition and deletion in one call.
 * Even so, it sends the same PointPoolSettleConfigAddReqDto element type as addConfigs, not the
 * update DTO that modifyConfigs uses. queryConfigs takes no filter, and its Javadoc says it
 * returns only the configurations in effect.
 */
@Api(tags = "会员中心：会员加盟商积分池结算配置")
@FeignClient(name="${yundt.cube.center.member.api.name:vicutu-center-member}", path ="/v1/franchiseePointPoolSettleConfig", url="${brasanor.yundt.cube.biz.member.api:}")
public interface IFranchiseePointPoolSettleConfigApi {

    /**
     * 添加加盟商积分池结算配置
     *
     * @param configs
     * @return
     */
    @PostMapping(value = "add/config", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "添加加盟商积分池结算配置", notes = "添加加盟商积分池结算配置")
    RestResponse<Void> addConfigs(@RequestBody List<PointPoolSettleConfigAddReqDto> configs);

    /**
     * 编辑加盟商积分池结算配置
     *
     * @param configs
     * @return
     */
    @PostMapping(value = "modify/config", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "编辑加盟商积分池结算配置", notes = "编辑加盟商积分池结算配置")
    RestResponse<Void> modifyConfigs(@RequestBody List<PointPoolSettleConfigUpdateReqDto> configs);

    /**
     * 查询生效的结算配置
     *
     * @return
     */
    @GetMapping("configs")
    @ApiOperation(value = "查询生效的结算配置", notes = "查询生效的结算配置")
    RestResponse<List<PointPoolSettleConfigRespDto>> queryConfigs();

    /**
     * 根据id查询结算配置
     *
     * @param id 配置id
     * @return
     */
    @GetMapping("config/{id}")
    @ApiOperation(value = "根据id查询结算配置", notes = "根据id查询结算配置")
    RestResponse<PointPoolSettleConfigRespDto> queryById(@PathVariable(name = "id") Long id);

    /**
     * 批量逻辑删除配置
     *
     * @param ids 配置id列表
     * @return
     */
    @PutMapping("delete")
    @ApiOperation(value = "批量逻辑删除配置", notes = "批量逻辑删除配置")
    RestResponse<Void> deleteConfigs(@RequestBody List<Long> ids);

    /**
     * 编辑配置(包含修改，增加，删除)
     *
     * @param configs
     * @return
     */
    @PostMapping(value = "edit/config", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "编辑配置", notes = "编辑配置(包含修改，增加，删除)")
    RestResponse<Void> editConfigs(@RequestBody List<PointPoolSettleConfigAddReqDto> configs);

}
