package com.brasanor.yundt.cube.meta.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;
import com.brasanor.yundt.cube.meta.dto.request.MetaFromXzeroDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 元数据api
 *
 */
@Api(tags = "元数据：服务接口")
@FeignClient(value = "${yundt.cube.center.meta.api.name:yundt-cube-center-meta}", contextId = "com-brasanor-yundt-cube-center-meta-api-IMetaApi", path = "/v1/meta", url = "${yundt.cube.center.meta.api:}")
public interface IMetaApi {

    /**
     * 新增实体
     *
     * @param entityDto 实体
     */
    @PostMapping("/entity")
    @ApiOperation(value = "新增实体", notes = "新增实体")
    RestResponse<Void> addEntity(@RequestBody EntityDto entityDto);

    /**
     * 编辑实体
     *
     * @param entityDto 实体
     */
    @PutMapping("/entity")
    @ApiOperation(value = "编辑实体", notes = "编辑实体")
    RestResponse<Void> modifyEntity(@RequestBody EntityDto entityDto);

    /**
     * 删除实体
     *
     * @param entityId 实体id
     */
    @DeleteMapping("/entity/{entityId}")
    @ApiOperation(value = "删除实体", notes = "删除实体")
    RestResponse<Void> delEntity(@PathVariable(value = "entityId") Long entityId);

    /**
     * 根据实体id生成sql
     *
     * @param entityIdList 实体id
     * @return SQL
     */
    @PostMapping("/entity/sql")
    @ApiOperation(value = "根据实体id生成sql", notes = "根据实体id生成sql")
    RestResponse<List<String>> generateSql(@RequestParam("entityIdList") List<Long> entityIdList);

    /**
     * 实体受控
     *
     * @param code 实体编号
     */
    @PutMapping("/entity/controllable/{code}")
    @ApiOperation("设置实体受控")
    RestResponse<Void> controllable(@PathVariable("code") String code);

    /**
     * 实体不受控
     *
     * @param code 实体编号
     */
    @PutMapping("/entity/un-controllable/{code}")
    @ApiOperation("设置实体不受控")
    RestResponse<Void> unControllable(@PathVariable("code") String code);

    /**
     * 属性参与运算
     *
     * @param id 属性id
     */
    @PutMapping("/attribute/calc-factor/{id}")
    @ApiOperation("设置属性参与运算")
    RestResponse<Void> calcFactor(@PathVariable("id") Long id);

    /**
     * 属性不参与运算
     *
     * @param id 属性id
     */
    @PutMapping("/attribute/un-calc-factor/{id}")
    @ApiOperation("设置属性不参与运算")
    RestResponse<Void> unCalcFactor(@PathVariable("id") Long id);

    /**
     * 同步应用工程元数据
     *
     * @param metaFromXzeroDto XZero工程Dto
     * @return Void
     */
    @PostMapping("/sync-from-xzero")
    @ApiOperation(value = "同步应用工程元数据", notes = "同步应用工程元数据")
    RestResponse<Void> syncMetaJsonFromXzero(@RequestBody MetaFromXzeroDto metaFromXzeroDto);
}
