package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjPropertyQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjPropertyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizObjPropertyQueryResDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizObjQueryResDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.bizobj.BizObjCreateResDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.bizobj.BizObjModifyResDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
* BizObjService服务接口
*
*/
public interface IBizObjService {

    /**
    * 业务对象新增
    * @param createReqDto
    * @return
    */
    BizObjCreateResDto addBizObj(BizObjCreateReqDto createReqDto);

    /**
    * 业务对象修改
    * @param modifyReqDto
    */
    BizObjModifyResDto modifyBizObj(BizObjModifyReqDto modifyReqDto);

    /**
    * 业务对象查询详情
    * @param id
    * @param includeProp 是否包含属性信息
    * @return
    */
    BizObjQueryResDto queryByCode(String id,Boolean includeProp);

    /**
    * 业务对象分页查询
    * @param queryReqDto 业务对象查询
    * @param pageNum 页码
    * @param pageSize 页尺寸
    * @return
    */
    PageInfo<BizObjQueryResDto> queryByPage(BizObjQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
    * 业务对象属性的新增与修改
    * @param propertyReqDto
    */
    void modifyBizObjProperty(BizObjPropertyReqDto propertyReqDto);

    /**
    * 业务对象属性的删除
    * @param id
    */
    void removeBizObjProperty(List<String> id);

    /**
     * 业务对象属性查询详情
     * @param id
     * @return
     */
    BizObjPropertyQueryResDto queryPropertyByCode(String id);

    /**
     * 业务对象属性分页查询
     * @param queryReqDto 业务对象查询
     * @param pageNum 页码
     * @param pageSize 页尺寸
     * @return
     */
    PageInfo<BizObjPropertyQueryResDto> queryPropertyByPage(BizObjPropertyQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     *
     * 业务对象状态变更
     * @param code
     * @param status
     * @return
     */
    RestResponse<Void> modifyBizObjStatus( String code,  Integer status);

    /**
     * 关联能力组
     * @param bizObjCode
     * @param abilityGroupCode
     * @return
     */
    RestResponse<Void> linkAbilityGroup( String bizObjCode, String abilityGroupCode);

}
