/*
 * Default create, update, logical delete and lookup of protocol signing records through the
 * injected data access object, with DtoHelper moving fields between DTOs and entities. A paged
 * query turns its JSON filter into a request DTO and then into an entity that acts as the match
 * criteria. The resulting entity page is converted into a response page. Deletion splits a
 * comma-separated id string and logically deletes each id within a single transaction.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ProtocolSignReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.ProtocolSignRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IProtocolSignService;
import com.brasanor.yundt.cube.center.customer.dao.das.ProtocolSignDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.ProtocolSignEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.transaction.annotation.Transactional;

public abstract class AbstractProtocolSignServiceImpl  implements IProtocolSignService {


    @Resource
    private ProtocolSignDas protocolSignDas;
    
    /**
     * 添加协议签署信息
     *
     * @param addReqDto 需要新增的参数
     * @return 返回新增id
     */
    @Override
    public Long addProtocolSign(ProtocolSignReqDto addReqDto) {
        ProtocolSignEo protocolSignEo = new ProtocolSignEo();
        DtoHelper.dto2Eo(addReqDto,protocolSignEo);
        protocolSignDas.insert(protocolSignEo);
        // The id comes from the entity after the insert, so callers receive whatever value the
        // insert filled in.
        return protocolSignEo.getId();
    }

    /**
     * 修改协议签署信息
     *
     * @param modifyReqDto 需要更新的参数
     */
    @Override
    public void modifyProtocolSign(ProtocolSignReqDto modifyReqDto) {
        ProtocolSignEo protocolSignEo = new ProtocolSignEo();
        DtoHelper.dto2Eo(modifyReqDto,protocolSignEo);
        // The update goes straight to the data access object with the id copied from the request,
        // and there is no prior lookup.
        protocolSignDas.updateSelective(protocolSignEo);
    }

    /**
     * 根据id逻辑删除协议签署信息
     *
     * @param ids 逗号分隔的id
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeProtocolSign(String ids, Long instanceId) {
        // "4,5" yields two logical deletes. An empty token from "4,,5" or a token such as "x"
        // makes Long.valueOf throw, and the transaction then undoes any delete already issued.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            protocolSignDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * 根据id查询
     *
     * @param id id
     * @return 实体信息
     */
    @Override
    public ProtocolSignRespDto queryById(Long id) {
        ProtocolSignEo protocolSignEo = protocolSignDas.selectByPrimaryKey(id);
        ProtocolSignRespDto protocolSignRespDto = new ProtocolSignRespDto();
        DtoHelper.eo2Dto(protocolSignEo,protocolSignRespDto);
        return protocolSignRespDto;
    }

    /**
     * 分页条件查询
     *
     * @param filter  过滤条件
     * @param pageNum 当前页
     * @param pageSize
     * @return 返回分页结果
     */
    @Override
    public PageInfo<ProtocolSignRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        ProtocolSignReqDto protocolSignReqDto = JSON.parseObject(filter, ProtocolSignReqDto.class);
        ProtocolSignEo protocolSignEo = new ProtocolSignEo();
        DtoHelper.dto2Eo(protocolSignReqDto,protocolSignEo);
        PageInfo<ProtocolSignEo> eoPageInfo = protocolSignDas.selectPage(protocolSignEo, pageNum, pageSize);

        PageInfo<ProtocolSignRespDto> dtoPageInfo = new PageInfo<>();
        // Page counters and totals are copied, but list and navigatepageNums are excluded. The
        // list is filled separately below with converted response objects.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<ProtocolSignRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ProtocolSignRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

}
