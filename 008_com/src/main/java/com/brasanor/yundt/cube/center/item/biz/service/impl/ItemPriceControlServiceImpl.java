/*
 * Keeps price-control records, each keyed by type, code, product code and product unit, and writes
 * a price-log entry through IItemPriceLogService whenever a batch price change touches a record.
 * The batch add works as an upsert: each request is looked up through getItemPriceControl, and the
 * results are split into entities to update and entities to insert. The batch price change either
 * reprices every record of a product at once or reprices one record per code. It builds one log
 * entry per changed record, then saves the records before the logs. Reads turn entities into
 * ItemPriceControlRespDto, either through DtoHelper or through setListData.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemControlPriceDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemControlPriceQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemControlPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPriceControlReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPriceLogReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemPriceControlRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemPriceControlService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemPriceLogService;
import com.brasanor.yundt.cube.center.item.dao.das.ItemPriceControlDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemPriceControlEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ItemPriceControlServiceImpl  implements IItemPriceControlService {

    /**
     * Data-access object behind every read and write of price-control rows in this class.
     */
    @Resource
    private ItemPriceControlDas itemPriceControlDas;

    /**
     * Receives the change-log entries that batchModifyItemPriceControl builds, after the record
     * updates are done.
     */
    @Resource
    private IItemPriceLogService iItemPriceLogService;


    /**
     * Copies the request onto a new entity and inserts it. It returns the id read back from that
     * same entity, so it depends on the insert filling the id in.
     */
    @Override
    public Long addItemPriceControl(ItemPriceControlReqDto addReqDto) {
        ItemPriceControlEo itemPriceControlEo = new ItemPriceControlEo();
        DtoHelper.dto2Eo(addReqDto, itemPriceControlEo);
        itemPriceControlDas.insert(itemPriceControlEo);
        return itemPriceControlEo.getId();
    }

    /**
     * Upserts a list of requests. Every lookup runs against the stored rows before any write
     * happens. So if two requests share a key that is not yet stored, both land in the insert
     * list, and two rows are created.
     */
    @Override
    public void batchAddItemPriceControl(List<ItemPriceControlReqDto> addReqDtoList){
        List<ItemPriceControlEo> controlEos=new ArrayList<>();
        List<ItemPriceControlEo> modifyEos=new ArrayList<>();
        // A null or empty list builds nothing, and neither DAS call below is reached.
        if(CollectionUtils.isNotEmpty(addReqDtoList)){
            for(ItemPriceControlReqDto reqDto:addReqDtoList){
                List<ItemPriceControlEo> controlEoList = this.getItemPriceControl(reqDto.getType(),reqDto.getCode(),reqDto.getProductCode(),reqDto.getProductUnit());
                if(CollectionUtils.isNotEmpty(controlEoList)){
                    // Only the first matching row is updated; any further rows with the same key
                    // are left as they are.
                    ItemPriceControlEo controlEo = controlEoList.get(0);
                    controlEo.setType(reqDto.getType());
                    // The product unit from the request is written into specification. Product
                    // unit is already part of the match key, so it needs no update.
                    controlEo.setSpecification(reqDto.getProductUnit());
                    controlEo.setPrice(reqDto.getPrice());
                    controlEo.setOrganizationCode(reqDto.getOrganizationCode());
                    controlEo.setOrganizationName(reqDto.getOrganizationName());
                    controlEo.setCode(reqDto.getCode());
                    controlEo.setName(reqDto.getName());
                    controlEo.setProductCode(reqDto.getProductCode());
                    controlEo.setProductName(reqDto.getProductName());
                    modifyEos.add(controlEo);
                }else{
                    ItemPriceControlEo itemPriceControlEo=new ItemPriceControlEo();
                    // After the generic copy, type, specification and price are set explicitly, so
                    // those three always come from the request.
                    DtoHelper.dto2Eo(reqDto,itemPriceControlEo);
                    itemPriceControlEo.setType(reqDto.getType());
                    itemPriceControlEo.setSpecification(reqDto.getProductUnit());
                    itemPriceControlEo.setPrice(reqDto.getPrice());
                    controlEos.add(itemPriceControlEo);
                }
            }
        }
        // Updates are sent before inserts, and each list is written in a single batch call.
        if(CollectionUtils.isNotEmpty(modifyEos)){
            itemPriceControlDas.batchModifyControlPrice(modifyEos);

        }
        if(CollectionUtils.isNotEmpty(controlEos)){
            itemPriceControlDas.insertBatch(controlEos);
        }
    }


    /**
     * Applies new prices from a list of trench entries to stored records and logs each change.
     * Type, product code, product unit and a non-empty trench list are required, and any missing
     * one raises BizException before anything is read.
     */
    @Override
    public void batchModifyItemPriceControl(ItemControlPriceDto controlPriceDto){
        if(null==controlPriceDto.getType()){
            throw new BizException("类型参数不能为空");
        }
        if(StringUtils.isEmpty(controlPriceDto.getProductCode())){
            throw new BizException("商品编码参数不能为空");
        }
        if(StringUtils.isEmpty(controlPriceDto.getProductUnit())){
            throw new BizException("商品单位参数不能为空");
        }
        if(CollectionUtils.isEmpty(controlPriceDto.getTrenchDtoList())){
            throw new BizException("商品价格列表参数不能为空");
        }
        List<ItemPriceControlEo> controlEos=new ArrayList<>();
        // Log entries pile up across all trenches and are written in one batch after the record
        // updates.
        List<ItemPriceLogReqDto> priceLogReqDtoList=new ArrayList<>();
        List<ItemControlPriceDto.TrenchDto> trenchDtoList = controlPriceDto.getTrenchDtoList();
        for(ItemControlPriceDto.TrenchDto trenchDto:trenchDtoList){
            List<ItemPriceControlEo> controlEoList;
            // The all-records path needs together to be true and a non-null price. An entry with
            // together true but no price falls through to the per-code branch below.
            if(null!=trenchDto.getTogether()&&trenchDto.getTogether()&&null!=trenchDto.getPrice()){
                // Code is passed as null, so the probe leaves code unset. Every record of this
                // type, product and unit is repriced, whatever its code.
                controlEoList=this.getItemPriceControl(controlPriceDto.getType(),null,controlPriceDto.getProductCode(),controlPriceDto.getProductUnit());
                List<ItemPriceLogReqDto> itemPriceLogReqDtoList=new ArrayList<>();
                if(CollectionUtils.isNotEmpty(controlEoList)){
                    for(ItemPriceControlEo itemPriceControlEo:controlEoList){
                        ItemPriceLogReqDto itemPriceLogReqDto=new ItemPriceLogReqDto();

                        // In this path every log entry gets the trench's code and name, not the
                        // code of the record being changed.
                        itemPriceLogReqDto.setCode(trenchDto.getCode());
                        itemPriceLogReqDto.setName(trenchDto.getName());
                        itemPriceLogReqDto.setProductCode(controlPriceDto.getProductCode());
                        itemPriceLogReqDto.setProductUnit(controlPriceDto.getProductUnit());
                        // afterPrice holds the price the record had before this change, and
                        // currentPrice holds the new one. For example, a stored price of 10 with a
                        // trench price of 12 logs afterPrice 10 and currentPrice 12.
                        itemPriceLogReqDto.setAfterPrice(itemPriceControlEo.getPrice());
                        itemPriceLogReqDto.setCurrentPrice(trenchDto.getPrice());
                        itemPriceLogReqDto.setTogether(trenchDto.getTogether());
                        itemPriceLogReqDto.setRemark(trenchDto.getRemark());
                        itemPriceLogReqDtoList.add(itemPriceLogReqDto);

                        itemPriceControlEo.setPrice(trenchDto.getPrice());
                        itemPriceControlEo.setExtension(trenchDto.getRemark());
                    }
                }
                controlEos.addAll(controlEoList);
                priceLogReqDtoList.addAll(itemPriceLogReqDtoList);
            }else{
                // The lookup narrows on the trench code. If that code is empty it is left off the
                // probe, and only the first row found is repriced.
                controlEoList=this.getItemPriceControl(controlPriceDto.getType(),trenchDto.getCode(),controlPriceDto.getProductCode(),controlPriceDto.getProductUnit());
                // If no record matches this trench, it is skipped, and no log entry is made for
                // it.
                if(CollectionUtils.isEmpty(controlEoList)){
                    continue;
                }
                ItemPriceControlEo controlEo = controlEoList.get(0);
                ItemPriceLogReqDto itemPriceLogReqDto=new ItemPriceLogReqDto();

                itemPriceLogReqDto.setCode(trenchDto.getCode());
                itemPriceLogReqDto.setName(trenchDto.getName());
                itemPriceLogReqDto.setProductUnit(controlPriceDto.getProductUnit());
                itemPriceLogReqDto.setProductCode(controlPriceDto.getProductCode());
                itemPriceLogReqDto.setTogether(trenchDto.getTogether());
                itemPriceLogReqDto.setAfterPrice(controlEo.getPrice());
                itemPriceLogReqDto.setCurrentPrice(trenchDto.getPrice());
                itemPriceLogReqDto.setRemark(trenchDto.getRemark());
                priceLogReqDtoList.add(itemPriceLogReqDto);

                controlEo.setPrice(trenchDto.getPrice());
                controlEo.setExtension(trenchDto.getRemark());
                // A record matched by more than one trench is added once for each of them.
                controlEos.add(controlEo);
            }
        }
        // Records are updated first, then the logs are added in one batch. Empty lists skip their
        // call.
        if(CollectionUtils.isNotEmpty(controlEos)){
            itemPriceControlDas.batchModifyControlPrice(controlEos);
        }
        if(CollectionUtils.isNotEmpty(priceLogReqDtoList)){
            iItemPriceLogService.batchAddItemPriceLog(priceLogReqDtoList);
        }
    }

    /**
     * Builds a new entity only from the request, so the row to update is whatever id the request
     * carries.
     */
    @Override
    public void modifyItemPriceControl(ItemPriceControlReqDto modifyReqDto) {
        ItemPriceControlEo itemPriceControlEo = new ItemPriceControlEo();
        DtoHelper.dto2Eo(modifyReqDto, itemPriceControlEo);
        itemPriceControlDas.updateSelective(itemPriceControlEo);
    }

    /**
     * Takes ids as a comma-separated string, so "3,7" soft-deletes rows 3 and 7 one by one. A
     * piece that is not a number, such as " 7" with a space, makes Long.valueOf throw. Because
     * rollbackFor covers Exception, the earlier deletes in the same call are then rolled back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeItemPriceControl(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            itemPriceControlDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ItemPriceControlRespDto queryById(Long id) {
        // The entity is passed to eo2Dto unchecked, whether or not a row was found.
        ItemPriceControlEo itemPriceControlEo = itemPriceControlDas.selectByPrimaryKey(id);
        ItemPriceControlRespDto itemPriceControlRespDto = new ItemPriceControlRespDto();
        DtoHelper.eo2Dto(itemPriceControlEo, itemPriceControlRespDto);
        return itemPriceControlRespDto;
    }

    /**
     * Parses the JSON filter into a request DTO and copies it onto an entity that serves as the
     * query example for selectPage.
     */
    @Override
    public PageInfo<ItemPriceControlRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        ItemPriceControlReqDto itemPriceControlReqDto = JSON.parseObject(filter, ItemPriceControlReqDto.class);
        ItemPriceControlEo itemPriceControlEo = new ItemPriceControlEo();
        DtoHelper.dto2Eo(itemPriceControlReqDto, itemPriceControlEo);
        PageInfo<ItemPriceControlEo> eoPageInfo = itemPriceControlDas.selectPage(itemPriceControlEo, pageNum, pageSize);

        PageInfo<ItemPriceControlRespDto> dtoPageInfo = new PageInfo<>();
        // Paging fields are copied across, but list and navigatepageNums are excluded. The list
        // has a different element type and is rebuilt below as DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo , "list", "navigatepageNums");
        List<ItemPriceControlRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemPriceControlRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 管控商品价格--分页模糊查询的服务
     */
    @Override
    public PageInfo<ItemPriceControlRespDto> queryByPage(ItemControlPriceReqDto reqDto) {

        // Both page number and page size are required, because they feed PageHelper directly.
        if(Objects.isNull(reqDto.getPageNum()) || Objects.isNull(reqDto.getPageSize())){
            throw new BizException("分页页数参数不能为空");
        }

        QueryWrapper<ItemPriceControlEo> wrapper = new QueryWrapper<>();
        //1.类型
        if(null != reqDto.getType() ){
            wrapper.eq("type", reqDto.getType());
        }
        //2.编码
        if(StringUtils.isNotBlank(reqDto.getCode())){
            wrapper.eq("code", reqDto.getCode());
        }
        //3.渠道/客户名称
        if(StringUtils.isNotBlank(reqDto.getName())){
            wrapper.like("name", "%"+reqDto.getName()+"%");
        }
        //4.商品编码
        if(Objects.nonNull(reqDto.getProductCode())){
            wrapper.eq("product_code", reqDto.getProductCode());
        }
        //5.商品名称
        if(Objects.nonNull(reqDto.getProductName())){
            wrapper.like("product_name", "%"+reqDto.getProductName()+"%");
        }
        //6.商品规格
        if(Objects.nonNull(reqDto.getProductUnit())){
            wrapper.eq("product_unit", reqDto.getProductUnit());
        }
        //7.删除标记
        wrapper.eq("dr",0);


        //分页查询
        PageHelper.startPage(reqDto.getPageNum().intValue(), reqDto.getPageSize().intValue());
        // PageHelper.startPage, set on the line above, applies to the next query run on this
        // thread. This call must therefore follow it directly, and the PageInfo built from the
        // returned list takes its totals from that paged query.
        List<ItemPriceControlEo> selectList = itemPriceControlDas.queryListByPage(wrapper);
        PageInfo<ItemPriceControlEo> selectPage = new PageInfo<>(selectList);

        PageInfo<ItemPriceControlRespDto> pageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(pageInfo, selectPage,"list","navigatepageNums");

        List<ItemPriceControlRespDto> csItemRespDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(selectList,csItemRespDtos, ItemPriceControlRespDto.class );
        pageInfo.setList(csItemRespDtos);

        return pageInfo;
    }


    /**
     * Filters price rows, then returns them grouped in the order of productCodeList. Rows whose
     * product code is not in that list are dropped. If the list names a code twice, its group
     * appears twice. productCodeList must be non-null whenever any row matches, because it is
     * iterated here.
     */
    @Override
    public List<ItemPriceControlRespDto> queryItemPriceByCode(ItemControlPriceQueryReqDto reqDto) {
        QueryWrapper<ItemPriceControlEo> wrapper=new QueryWrapper<>();
        if(null!=reqDto.getType()){
            wrapper.eq("type",reqDto.getType());
        }
        if(StringUtils.isNotEmpty(reqDto.getCode())){
            wrapper.eq("code",reqDto.getCode());
        }
        if(StringUtils.isNotEmpty(reqDto.getProductCode())){
            wrapper.eq("product_code",reqDto.getProductCode());
        }
        if(CollectionUtils.isNotEmpty(reqDto.getProductCodeList())){
            wrapper.in("product_code",reqDto.getProductCodeList());
        }
        if(CollectionUtils.isNotEmpty(reqDto.getProductUnitList())){
            wrapper.in("product_unit",reqDto.getProductUnitList());
        }
        List<ItemPriceControlEo> priceControlEoList=itemPriceControlDas.queryListByCode(wrapper);
        List<ItemPriceControlRespDto> respDtoList=new ArrayList<>();
        if(CollectionUtils.isNotEmpty(priceControlEoList)){
            // For example, productCodeList [B, A] with rows A1, B1 and B2 gives the output B1, B2,
            // A1.
            Map<String, List<ItemPriceControlEo>> priceGroup = priceControlEoList.stream().collect(Collectors.groupingBy(ItemPriceControlEo1 -> ItemPriceControlEo1.getProductCode()));
            reqDto.getProductCodeList().forEach(product->{
                List<ItemPriceControlEo> priceControlEos=priceGroup.get(product);
                if(CollectionUtils.isNotEmpty(priceControlEos)){
                    respDtoList.addAll(setListData(priceControlEos));
                }
            });
        }
        return respDtoList;
    }

    private ItemPriceControlRespDto setData(ItemPriceControlEo controlEo){
        ItemPriceControlRespDto respDto=new ItemPriceControlRespDto();
        respDto.setId(controlEo.getId());
        respDto.setType(controlEo.getType().longValue());
        respDto.setCode(controlEo.getCode());
        respDto.setName(controlEo.getName());
        respDto.setProductCode(controlEo.getProductCode());
        respDto.setProductName(controlEo.getProductName());
        respDto.setPrice(controlEo.getPrice());
        respDto.setProductUnit(controlEo.getProductUnit());
        return respDto;
    }

    /**
     * Maps each entity to a response DTO field by field, widening type to Long. Each entity
     * therefore needs a non-null type. A null or empty input yields an empty list.
     */
    private List<ItemPriceControlRespDto> setListData(List<ItemPriceControlEo> controlEoList){
        List<ItemPriceControlRespDto> respDtoList=new ArrayList<>();
        if(CollectionUtils.isNotEmpty(controlEoList)){
            for(ItemPriceControlEo controlEo:controlEoList){
                ItemPriceControlRespDto respDto=new ItemPriceControlRespDto();
                respDto.setId(controlEo.getId());
                respDto.setType(controlEo.getType().longValue());
                respDto.setCode(controlEo.getCode());
                respDto.setName(controlEo.getName());
                respDto.setProductCode(controlEo.getProductCode());
                respDto.setProductName(controlEo.getProductName());
                respDto.setPrice(controlEo.getPrice());
                respDto.setProductUnit(controlEo.getProductUnit());
                respDtoList.add(respDto);
            }
        }
        return respDtoList;
    }

    /**
     * Builds the probe entity for select. Only a non-null type and non-empty code, product code
     * and product unit are set, so a null or empty argument does not narrow the lookup. The batch
     * methods use this for their key matching.
     */
    private List<ItemPriceControlEo> getItemPriceControl(Integer type,String code,String productCode,String productUnit){
        ItemPriceControlEo queryEo=new ItemPriceControlEo();
        if(null!=type){
            queryEo.setType(type);
        }
        if(StringUtils.isNotEmpty(code)){
            queryEo.setCode(code);
        }
        if(StringUtils.isNotEmpty(productCode)){
            queryEo.setProductCode(productCode);
        }
        if(StringUtils.isNotEmpty(productUnit)){
            queryEo.setProductUnit(productUnit);
        }
        return itemPriceControlDas.select(queryEo);
    }




}
