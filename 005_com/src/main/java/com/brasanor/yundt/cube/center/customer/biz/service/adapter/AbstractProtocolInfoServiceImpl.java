/*
 * Default create, update, logical delete and lookup of protocol information through the injected
 * data access object, converting request and response DTOs to and from entities with DtoHelper.
 * Paged queries parse a JSON filter into a request DTO and copy it onto an entity used as the
 * query criteria. They then rebuild a response page from the entity page. Removal takes a
 * comma-separated id string and deletes each id inside one transaction.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ProtocolInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.ProtocolInfoRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IProtocolInfoService;
import com.brasanor.yundt.cube.center.customer.dao.das.ProtocolInfoDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.ProtocolInfoEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.transaction.annotation.Transactional;

public abstract class AbstractProtocolInfoServiceImpl  implements IProtocolInfoService {


    @Resource
    private ProtocolInfoDas protocolInfoDas;
    
    /**
     * 添加协议信息
     *
     * @param addReqDto 需要新增的参数
     * @return 返回新增id
     */
    @Override
    public Long addProtocolInfo(ProtocolInfoReqDto addReqDto) {
        ProtocolInfoEo protocolInfoEo = new ProtocolInfoEo();
        DtoHelper.dto2Eo(addReqDto,protocolInfoEo);
        protocolInfoDas.insert(protocolInfoEo);
        // The returned id is read from the entity after the insert, so it is whatever value the
        // insert placed there.
        return protocolInfoEo.getId();
    }

    /**
     * 修改协议信息
     *
     * @param modifyReqDto 需要更新的参数
     */
    @Override
    public void modifyProtocolInfo(ProtocolInfoReqDto modifyReqDto) {
        ProtocolInfoEo protocolInfoEo = new ProtocolInfoEo();
        DtoHelper.dto2Eo(modifyReqDto,protocolInfoEo);
        // No existence check is made here, and the row to change is identified by the id copied
        // from the request.
        protocolInfoDas.updateSelective(protocolInfoEo);
    }

    /**
     * 根据id逻辑删除协议信息
     *
     * @param ids 逗号分隔的id
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeProtocolInfo(String ids, Long instanceId) {
        // For "3,7,9" three logical deletes run. A token that is not a plain number, including one
        // with a space such as " 7", makes Long.valueOf throw, which rolls back the deletes
        // already done.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            protocolInfoDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * 根据id查询
     *
     * @param id id
     * @return 实体信息
     */
    @Override
    public ProtocolInfoRespDto queryById(Long id) {
        ProtocolInfoEo protocolInfoEo = protocolInfoDas.selectByPrimaryKey(id);
        ProtocolInfoRespDto protocolInfoRespDto = new ProtocolInfoRespDto();
        DtoHelper.eo2Dto(protocolInfoEo,protocolInfoRespDto);
        return protocolInfoRespDto;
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
    public PageInfo<ProtocolInfoRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        ProtocolInfoReqDto protocolInfoReqDto = JSON.parseObject(filter, ProtocolInfoReqDto.class);
        ProtocolInfoEo protocolInfoEo = new ProtocolInfoEo();
        DtoHelper.dto2Eo(protocolInfoReqDto,protocolInfoEo);
        PageInfo<ProtocolInfoEo> eoPageInfo = protocolInfoDas.selectPage(protocolInfoEo, pageNum, pageSize);

        PageInfo<ProtocolInfoRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata such as totals is copied across, while list and navigatepageNums are
        // skipped. The list is rebuilt below because its element type differs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<ProtocolInfoRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ProtocolInfoRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

}
