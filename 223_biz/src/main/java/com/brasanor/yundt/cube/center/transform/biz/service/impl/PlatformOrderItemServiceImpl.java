/*
 * Stores and reads order line items through PlatformOrderItemDas, turning request DTOs into
 * entities before writes and entities into response DTOs after reads. Create and update build a
 * fresh entity from the request and hand it to the DAS, and removal goes through logicDeleteById
 * once per comma-separated id. The lookups come in four forms: by id, by a paged JSON filter, by a
 * single order id, and by a list of order ids. The only shared state is the injected DAS.
 */
package com.brasanor.yundt.cube.center.transform.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderItemReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderItemRespDto;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderItemService;
import com.brasanor.yundt.cube.center.transform.dao.das.PlatformOrderItemDas;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderItemEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 订单行项表 服务实现类
 * </p>
 */
@Service
public class PlatformOrderItemServiceImpl implements IPlatformOrderItemService {

    @Resource
    private PlatformOrderItemDas platformOrderItemDas;

    @Override
    public Long addPlatformOrderItem(PlatformOrderItemReqDto addReqDto) {

        PlatformOrderItemEo platformOrderItemEo = new PlatformOrderItemEo();
        DtoHelper.dto2Eo(addReqDto, platformOrderItemEo);

        platformOrderItemDas.insert(platformOrderItemEo);

        // The id is read back from the entity after insert, so the caller gets a value only if
        // insert fills the generated key into the entity.
        return platformOrderItemEo.getId();
    }

    @Override
    public void modifyPlatformOrderItem(PlatformOrderItemReqDto modifyReqDto) {

        PlatformOrderItemEo platformOrderItemEo = new PlatformOrderItemEo();
        DtoHelper.dto2Eo(modifyReqDto, platformOrderItemEo);
        // Extension fields are serialized to a JSON string only when present and non-empty; for a
        // null or empty map, the extension value stays whatever dto2Eo copied.
        if (null != modifyReqDto.getExtFields() && !modifyReqDto.getExtFields().isEmpty()) {
            platformOrderItemEo.setExtension(JSON.toJSONString(modifyReqDto.getExtFields()));
        }
        this.platformOrderItemDas.updateSelective(platformOrderItemEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePlatformOrderItem(String ids, Long instanceId) {
        // For example, "1,2,3" deletes ids 1, 2 and 3, and "1,2," behaves the same because
        // String.split drops trailing empty parts. However, "1,,2" or "1, 2" makes Long.valueOf
        // throw NumberFormatException. Under rollbackFor = Exception.class, the deletes already
        // issued in this transaction are then rolled back.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            this.platformOrderItemDas.logicDeleteById(Long.valueOf(id));
        }

    }

    @Override
    public PlatformOrderItemRespDto queryById(Long id) {
        PlatformOrderItemEo platformOrderItemEo = this.platformOrderItemDas.selectByPrimaryKey(id);
        // A missing row yields null rather than an empty DTO.
        if(platformOrderItemEo==null) {
            return null;
        }
        PlatformOrderItemRespDto platformOrderItemRespDto = new PlatformOrderItemRespDto();
        DtoHelper.eo2Dto(platformOrderItemEo, platformOrderItemRespDto);
        return platformOrderItemRespDto;
    }

    @Override
    public PageInfo<PlatformOrderItemRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is a JSON text of a request DTO; it is mapped onto an entity that serves as
        // the query example for selectPage.
        PlatformOrderItemReqDto platformOrderItemReqDto = JSON.parseObject(filter, PlatformOrderItemReqDto.class);
        PlatformOrderItemEo platformOrderItemEo = new PlatformOrderItemEo();
        DtoHelper.dto2Eo(platformOrderItemReqDto, platformOrderItemEo);
        PageInfo<PlatformOrderItemEo> eoPageInfo = this.platformOrderItemDas.selectPage(platformOrderItemEo, pageNum, pageSize);
        PageInfo<PlatformOrderItemRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is carried into the new DTO page except list and navigatepageNums; the
        // list holds a different element type and is rebuilt from converted entities below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<PlatformOrderItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, PlatformOrderItemRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<PlatformOrderItemRespDto> queryListByOrderId(Long orderId) {
        PlatformOrderItemEo platformOrderItemEo = new PlatformOrderItemEo();
        platformOrderItemEo.setOrderId(orderId);
        List<PlatformOrderItemRespDto> respDtos =new ArrayList<>();
        // The fixed arguments 0 and 10000 bound what selectList returns for this order id.
        List<PlatformOrderItemEo> eoList = this.platformOrderItemDas.selectList(platformOrderItemEo, 0, 10000);
        DtoHelper.eoList2DtoList(eoList,respDtos,PlatformOrderItemRespDto.class);
        return respDtos;
    }

    @Override
    public List<PlatformOrderItemRespDto> queryListByOrderIds(List<Long> orderIdList) {
        LambdaQueryWrapper<PlatformOrderItemEo> lambdaQueryWrapper = new LambdaQueryWrapper<>();
        // Unlike queryListByOrderId, this builds an explicit wrapper with a dr = 0 condition and
        // an IN over the given order ids, and passes no row bound to list.
        lambdaQueryWrapper.eq(PlatformOrderItemEo::getDr,0);
        lambdaQueryWrapper.in(PlatformOrderItemEo::getOrderId,orderIdList);
        List<PlatformOrderItemRespDto> respDtos =new ArrayList<>();
        List<PlatformOrderItemEo> eoList = this.platformOrderItemDas.list(lambdaQueryWrapper);
        DtoHelper.eoList2DtoList(eoList,respDtos,PlatformOrderItemRespDto.class);
        return respDtos;
    }
}
