/*
 * Spring service for storage serial-number codes, built the same way as the audit record service.
 * It converts request DTOs into a fresh entity for insert, update and query-by-example, and
 * converts entities back into response DTOs. All persistence goes through the injected data-access
 * object, and the class holds no other state.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsStorageSnCodeService;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsStorageSnCodeDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsStorageSnCodeEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageSnCodeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsStorageSnCodeRespDto;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CsStorageSnCodeServiceImpl implements ICsStorageSnCodeService {
    @Resource
    private CsStorageSnCodeDas csStorageSnCodeDas;

    /**
     * The returned id is read from the inserted entity, so it depends on the insert writing the
     * generated key back onto it.
     */
    @Override
    public Long addCsStorageSnCode(CsStorageSnCodeReqDto addReqDto) {
        CsStorageSnCodeEo csStorageSnCodeEo = new CsStorageSnCodeEo();
        DtoHelper.dto2Eo(addReqDto, csStorageSnCodeEo);
        csStorageSnCodeDas.insert(csStorageSnCodeEo);
        return csStorageSnCodeEo.getId();
    }

    @Override
    public void modifyCsStorageSnCode(CsStorageSnCodeReqDto modifyReqDto) {
        CsStorageSnCodeEo csStorageSnCodeEo = new CsStorageSnCodeEo();
        DtoHelper.dto2Eo(modifyReqDto, csStorageSnCodeEo);
        csStorageSnCodeDas.updateSelective(csStorageSnCodeEo);
    }

    /**
     * One transaction, rolled back on any exception, covers every id in the comma-separated list.
     * Either all listed codes are logically deleted or none are.
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    public void removeCsStorageSnCode(String ids, Long instanceId) {
        // Each piece goes to Long.valueOf as is. "5,9" removes ids 5 and 9. An empty piece, as in
        // "5,,9", throws and rolls the batch back.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            csStorageSnCodeDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CsStorageSnCodeRespDto queryById(Long id) {
        // A response DTO is created and returned whatever the primary-key lookup yields.
        CsStorageSnCodeEo csStorageSnCodeEo = csStorageSnCodeDas.selectByPrimaryKey(id);
        CsStorageSnCodeRespDto csStorageSnCodeRespDto = new CsStorageSnCodeRespDto();
        DtoHelper.eo2Dto(csStorageSnCodeEo, csStorageSnCodeRespDto);
        return csStorageSnCodeRespDto;
    }

    @Override
    public PageInfo<CsStorageSnCodeRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter is parsed into the request DTO and turned into an entity used as the
        // example for the paged select.
        CsStorageSnCodeReqDto csStorageSnCodeReqDto = JSON.parseObject(filter, CsStorageSnCodeReqDto.class);
        CsStorageSnCodeEo csStorageSnCodeEo = new CsStorageSnCodeEo();
        DtoHelper.dto2Eo(csStorageSnCodeReqDto, csStorageSnCodeEo);
        PageInfo<CsStorageSnCodeEo> eoPageInfo = csStorageSnCodeDas.selectPage(csStorageSnCodeEo, pageNum, pageSize);
        PageInfo<CsStorageSnCodeRespDto> dtoPageInfo = new PageInfo<>();
        // Paging figures are copied from the entity page. The list and navigatepageNums are
        // excluded, and the list is replaced with converted response DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list","navigatepageNums"});
        List<CsStorageSnCodeRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CsStorageSnCodeRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
