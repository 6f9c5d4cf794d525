/*
 * Maps between StoreModifyRecord request/response DTOs and StoreModifyRecordEo entities and hands
 * the entities to StoreModifyRecordDas. It covers insert, selective update, logical delete of a
 * comma-separated id list, lookup by primary key, a paged query and an unpaged query. The query
 * filters are copied field by field from the DTO into an entity that serves as the example for the
 * DAS select. No validation or business rules sit between the DTOs and the DAS calls.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreModifyRecordReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreModifyRecordRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractStoreModifyRecordService;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreModifyRecordDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreModifyRecordEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * <b>描述：小b的商家的药店修改申请服务实现类</b>
 */
@Service("tcbj_small_StoreModifyRecordService")
public class TcbjSmallbStoreModifyRecordServiceImpl extends AbstractStoreModifyRecordService {

    @Resource
    private StoreModifyRecordDas storeModifyRecordDas;


    @Override
    public Long addStoreModifyRecord(StoreModifyRecordReqDto addReqDto) {
        StoreModifyRecordEo storeModifyRecordEo = new StoreModifyRecordEo();
        DtoHelper.dto2Eo(addReqDto, storeModifyRecordEo);
        storeModifyRecordDas.insert(storeModifyRecordEo);
        // The id is read from the entity after the insert call, so the returned value is whatever
        // the DAS insert leaves in that field.
        return storeModifyRecordEo.getId();
    }

    @Override
    public void modifyStoreModifyRecord(StoreModifyRecordReqDto modifyReqDto) {
        StoreModifyRecordEo storeModifyRecordEo = new StoreModifyRecordEo();
        DtoHelper.dto2Eo(modifyReqDto, storeModifyRecordEo);
        // The selective update relies on the DTO carrying the record's id, because the entity is
        // built only from the DTO fields.
        storeModifyRecordDas.updateSelective(storeModifyRecordEo);
    }


    /**
     * <p>
     * <b>描述：按逗号分隔的id逻辑删除</b>
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeStoreModifyRecord(String ids, Long instanceId) {
        // The ids are split on commas only and parsed with Long.valueOf, so "1,2" deletes 1 and
        // then 2. An input such as "1, 2" or "1,,2" throws NumberFormatException, and under
        // rollbackFor = Exception any earlier deletes in the loop are rolled back.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            storeModifyRecordDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public StoreModifyRecordRespDto queryById(Long id) {
        StoreModifyRecordEo storeModifyRecordEo = storeModifyRecordDas.selectByPrimaryKey(id);
        StoreModifyRecordRespDto storeModifyRecordRespDto = new StoreModifyRecordRespDto();
        DtoHelper.eo2Dto(storeModifyRecordEo, storeModifyRecordRespDto);
        return storeModifyRecordRespDto;
    }


    @Override
    public PageInfo<StoreModifyRecordRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string is JSON parsed into the request DTO and then copied onto an entity,
        // whose fields become the example conditions for selectPage.
        StoreModifyRecordReqDto storeModifyRecordReqDto = JSON.parseObject(filter, StoreModifyRecordReqDto.class);
        StoreModifyRecordEo storeModifyRecordEo = new StoreModifyRecordEo();
        DtoHelper.dto2Eo(storeModifyRecordReqDto, storeModifyRecordEo);
        PageInfo<StoreModifyRecordEo> eoPageInfo = storeModifyRecordDas.selectPage(storeModifyRecordEo, pageNum, pageSize);
        PageInfo<StoreModifyRecordRespDto> dtoPageInfo = new PageInfo();
        // Paging metadata is copied from the entity page, but list and navigatepageNums are
        // excluded; the list is rebuilt below because its element type changes from entity to
        // response DTO.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});

        List<StoreModifyRecordRespDto> dtoList = new ArrayList();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, StoreModifyRecordRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }


    @Override
    public List<StoreModifyRecordRespDto> queryList(StoreModifyRecordReqDto storeModifyRecordReqDto) {
        StoreModifyRecordEo storeModifyRecordEo = new StoreModifyRecordEo();
        DtoHelper.dto2Eo(storeModifyRecordReqDto, storeModifyRecordEo);
        // The query runs by example on the copied fields and has no paging, so it returns every
        // matching record.
        List<StoreModifyRecordEo> select = storeModifyRecordDas.select(storeModifyRecordEo);

        List<StoreModifyRecordRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(select, dtoList, StoreModifyRecordRespDto.class);
        return dtoList;
    }
}
