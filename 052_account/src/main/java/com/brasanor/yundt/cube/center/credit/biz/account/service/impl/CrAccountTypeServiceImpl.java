/*
 * Spring service for account types. Add, modify and logical delete copy DTOs onto CrAccountTypeEo
 * and delegate to CrAccountTypeDas. query returns every row converted to response DTOs.
 * queryByPage turns the JSON filter into an example entity and lets the DAS build the page. It
 * then copies the page metadata into a DTO page and replaces its list with converted rows.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountTypeReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountTypeRespDto;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountTypeService;
import com.brasanor.yundt.cube.center.credit.dao.account.das.CrAccountTypeDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountTypeEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CrAccountTypeServiceImpl implements ICrAccountTypeService {

    @Resource
    private CrAccountTypeDas crAccountTypeDas;

    @Override
    public Long addCrAccountType(CrAccountTypeReqDto addReqDto) {
        CrAccountTypeEo crAccountTypeEo = new CrAccountTypeEo();
        DtoHelper.dto2Eo(addReqDto, crAccountTypeEo);
        crAccountTypeDas.insert(crAccountTypeEo);
        return crAccountTypeEo.getId();
    }

    @Override
    public void modifyCrAccountType(CrAccountTypeReqDto modifyReqDto) {
        CrAccountTypeEo crAccountTypeEo = new CrAccountTypeEo();
        DtoHelper.dto2Eo(modifyReqDto, crAccountTypeEo);
        crAccountTypeDas.updateSelective(crAccountTypeEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void  removeCrAccountType(String ids,Long instanceId){
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            // Ids are comma separated. A non-numeric piece throws and, under rollbackFor =
            // Exception.class, rolls back the deletes already done in this call.
            crAccountTypeDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public List<CrAccountTypeRespDto> query(){
        List<CrAccountTypeEo> crAccountTypeEo = crAccountTypeDas.selectAll();
        List<CrAccountTypeRespDto> crAccountTypeRespDtos = new ArrayList<>();
        // copyCollection fills the empty list passed as its first argument with one
        // CrAccountTypeRespDto per entity, so the returned list is that same object.
        CubeBeanUtils.copyCollection(crAccountTypeRespDtos,crAccountTypeEo, CrAccountTypeRespDto.class);
        return crAccountTypeRespDtos;
    }

    @Override
    public PageInfo<CrAccountTypeRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        //1.解析filter条件，查询出Eo对象
        CrAccountTypeReqDto crAccountTypeReqDto = JSON.parseObject(filter, CrAccountTypeReqDto.class);
        CrAccountTypeEo crAccountTypeEo = new CrAccountTypeEo();
        DtoHelper.dto2Eo(crAccountTypeReqDto, crAccountTypeEo);
        //2.查询分页信息   查询数据
        PageInfo<CrAccountTypeEo> eoPageInfo = crAccountTypeDas.selectPage(crAccountTypeEo, pageNum, pageSize);

        //3、构建返回分页信息
        PageInfo<CrAccountTypeRespDto> dtoPageInfo = new PageInfo<>();

        // Totals and page numbers are copied across. list is left out because its element type
        // differs and it is set below; navigatepageNums is also left out.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list","navigatepageNums");

        //4.构建分页的list数组
        List<CrAccountTypeRespDto> dtoList = new ArrayList<>();
        // With no list on the entity page, the DTO page gets an empty list instead of null.
        if (eoPageInfo.getList() != null) {
            CubeBeanUtils.copyCollection(dtoList, eoPageInfo.getList(), CrAccountTypeRespDto.class);
        }

        //5.设置dto内部list
        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }
}
