/*
 * Maps store–seller request DTOs to StoreSellerEo entities and back, with reads and writes going
 * through StoreSellerDas. Writes copy the request into a new entity with DtoHelper before the
 * insert or update. Reads fetch entities and copy them into response DTOs. Paging copies the page
 * metadata and converts the list separately. selectList skips the DAS helpers and queries the
 * mapper with a MyBatis-Plus QueryWrapper.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.UpdateStoreSellerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreCategoryCodeRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerService;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreSellerDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreSellerEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

public abstract class AbstractStoreSellerServiceImpl implements IStoreSellerService {

    private static final Logger logger = LoggerFactory.getLogger(AbstractStoreSellerServiceImpl.class);

    @Resource
    private StoreSellerDas storeSellerDas;




    @Override
    public Long addStoreSeller(StoreSellerReqDto addReqDto) {
        StoreSellerEo storeSellerEo = new StoreSellerEo();
        DtoHelper.dto2Eo(addReqDto, storeSellerEo);
        storeSellerDas.insert(storeSellerEo);
        // Returns the id the entity holds once insert has run.
        return storeSellerEo.getId();
    }

    @Override
    public void modifyStoreSeller(StoreSellerReqDto modifyReqDto) {
        StoreSellerEo storeSellerEo = new StoreSellerEo();
        DtoHelper.dto2Eo(modifyReqDto, storeSellerEo);
        storeSellerDas.updateSelective(storeSellerEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeStoreSeller(String ids,Long instanceId) {
        // ids is a comma-separated list: "12,34" deletes 12 then 34, and "12," yields just ["12"]
        // because split drops trailing empty strings.
        String[] removeIds = ids.split(",");
        for (String removeId : removeIds){
            // Long.valueOf throws NumberFormatException on a blank segment or one with spaces,
            // such as " 34". The transaction rolls back for any exception, undoing deletes already
            // made in this call.
            storeSellerDas.logicDeleteById(Long.valueOf(removeId));
        }
    }

    @Override
    public StoreSellerRespDto queryById(Long id) {
        StoreSellerEo storeSellerEo = storeSellerDas.selectByPrimaryKey(id);
        StoreSellerRespDto storeSellerRespDto = new StoreSellerRespDto();
        DtoHelper.eo2Dto(storeSellerEo, storeSellerRespDto);
        return storeSellerRespDto;
    }

    @Override
    public PageInfo<StoreSellerRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string is JSON shaped like StoreSellerReqDto; its fields become the entity
        // passed to selectPage as the query probe.
        StoreSellerReqDto params = JSON.parseObject(filter, StoreSellerReqDto.class);
        StoreSellerEo findEo = new StoreSellerEo();
        DtoHelper.dto2Eo(params, findEo);
        //查询
        PageInfo<StoreSellerEo> eoPageInfo = storeSellerDas.selectPage(findEo, pageNum, pageSize);
        //eo-->dto
        PageInfo<StoreSellerRespDto> dtoPageInfo = new PageInfo<StoreSellerRespDto>();
        // Copies page metadata such as totals and page numbers but leaves out list and
        // navigatepageNums. The list holds entities, so it is converted to DTOs below and set in
        // its place.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<StoreSellerRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, StoreSellerRespDto.class);
        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    @Override
    public void batchUpdateStoreSeller(UpdateStoreSellerReqDto reqDto) {


    }

    @Override
    public StoreSellerRespDto selectOne(StoreSellerReqDto storeSellerReqDto) {
        StoreSellerEo reqEo=new StoreSellerEo();
        DtoHelper.dto2Eo(storeSellerReqDto,reqEo);
        StoreSellerEo storeSellerEo=storeSellerDas.selectOne(reqEo);
        StoreSellerRespDto storeSellerRespDto=new StoreSellerRespDto();
        // Unlike queryById, this copies into the response DTO with CubeBeanUtils.
        CubeBeanUtils.copyProperties(storeSellerRespDto,storeSellerEo);
        return storeSellerRespDto;
    }

    @Override
    public List<StoreCategoryCodeRespDto> queryStoreCategory() {

        return null;
    }

    @Override
    public List<StoreSellerRespDto> selectList(StoreSellerReqDto storeSellerReqDto) {
        QueryWrapper<StoreSellerEo> wrapper = new QueryWrapper<StoreSellerEo>();

        // Seller id is the only filter read from the request; when it is null the wrapper has no
        // condition and every row is returned.
        if(storeSellerReqDto.getSellerId() != null) {
            wrapper.eq("seller_id", storeSellerReqDto.getSellerId());
        }

        List<StoreSellerEo> list = storeSellerDas.getMapper().selectList(wrapper);
        List<StoreSellerRespDto> rList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(rList,list,StoreSellerRespDto.class);
        return rList;
    }

}
