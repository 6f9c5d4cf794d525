/*
 * Manages basic configuration rows through BasicConfigDas, converting between request DTOs, entity
 * objects and response DTOs. An entry is identified by config code, type and organization id.
 * Adding returns the existing id instead of inserting a second row with the same keys, and batch
 * modify reuses that add path for entries without an id. Writes run in transactions that roll back
 * on any exception, so a failure partway through a batch or removal undoes its earlier steps.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BasicConfigReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BasicConfigRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IBasicConfigService;
import com.brasanor.yundt.cube.center.trade.dao.das.tob.BasicConfigDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.BasicConfigEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BasicConfigServiceImpl implements IBasicConfigService {

    @Resource
    private BasicConfigDas basicConfigDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addBasicConfig(BasicConfigReqDto addReqDto) {
        BasicConfigEo queryEo = new BasicConfigEo();
        queryEo.setConfigCode(addReqDto.getConfigCode());
        queryEo.setType(addReqDto.getType());
        queryEo.setOrganizationId(addReqDto.getOrganizationId());
        // Matches on all three keys, so repeated adds with the same code, type and organization
        // return the same existing id.
        queryEo = basicConfigDas.selectOne(queryEo);
        if (queryEo != null) {
            return queryEo.getId();
        }
        BasicConfigEo basicConfigEo = new BasicConfigEo();
        DtoHelper.dto2Eo(addReqDto, basicConfigEo);
        basicConfigDas.insert(basicConfigEo);
        return basicConfigEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchModifyBasicConfig(List<BasicConfigReqDto> modifyReqDtos) {
        // A null list throws NullPointerException. Entries with an id only have their value
        // updated, and their code, type and organization are ignored.
        for (BasicConfigReqDto modifyReqDto : modifyReqDtos) {
            if (modifyReqDto.getId() != null) {
                BasicConfigEo basicConfigEo = new BasicConfigEo();
                basicConfigEo.setId(modifyReqDto.getId());
                basicConfigEo.setValue(modifyReqDto.getValue());
                basicConfigDas.updateSelective(basicConfigEo);
            } else {
                // id 为空时按编码、类型和组织新增（已存在则不处理）
                addBasicConfig(modifyReqDto);
            }
        }

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeBasicConfig(String ids) {
        // For "3,5," split drops the trailing empty entry and deletes 3 and 5. For "3,,5" the
        // empty entry makes Long.valueOf throw, which rolls back the delete of 3.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            basicConfigDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public BasicConfigRespDto queryById(Long id) {
        BasicConfigEo basicConfigEo = basicConfigDas.selectByPrimaryKey(id);
        BasicConfigRespDto basicConfigRespDto = new BasicConfigRespDto();
        DtoHelper.eo2Dto(basicConfigEo, basicConfigRespDto);
        return basicConfigRespDto;
    }


    @Override
    public PageInfo<BasicConfigRespDto> queryByPage(BasicConfigReqDto basicConfigReqDto) {
        BasicConfigEo basicConfigEo = new BasicConfigEo();
        DtoHelper.dto2Eo(basicConfigReqDto,basicConfigEo);
        PageInfo<BasicConfigEo>  eoPageInfo = basicConfigDas.selectPage(basicConfigEo, basicConfigReqDto
                .getPageNum(), basicConfigReqDto.getPageSize());

        // Paging fields are copied except list and navigatepageNums. The list is then rebuilt as
        // response DTOs because its element type differs.
        PageInfo<BasicConfigRespDto> dtoPageInfo = new  PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,"list","navigatepageNums");
        List<BasicConfigRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, BasicConfigRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public BasicConfigRespDto queryByCodeAndType(String configCode, String type, Long orgId) {
        // 初始化  查询条件
        BasicConfigEo basicConfigEo = new BasicConfigEo();
        basicConfigEo.setConfigCode(configCode);
        basicConfigEo.setType(type);
        basicConfigEo.setOrganizationId(orgId);
        basicConfigEo = basicConfigDas.selectOne(basicConfigEo);
        // Stays null when no row matches, so callers must check the result for null.
        BasicConfigRespDto basicConfigRespDto = null;
        if(basicConfigEo != null){
            // 拷贝参数 到返回对象
            basicConfigRespDto = new BasicConfigRespDto();
            CubeBeanUtils.copyProperties(basicConfigRespDto, basicConfigEo);
        }
        return basicConfigRespDto ;
    }

}
