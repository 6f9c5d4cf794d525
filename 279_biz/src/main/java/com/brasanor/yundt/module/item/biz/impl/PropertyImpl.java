/*
 * Validates property-name requests and forwards them to the remote property command and query
 * APIs. add and update both call queryPropByPropName, which reports whether a property with the
 * given name already exists, and a match stops the write. When the request's code is blank, add
 * and update both fill it with the current time in yyyyMMddHHmmss form. add also defaults a
 * missing input type to INPUT. queryByPage and getPropById throw a BizException with the remote
 * result message when the response data is null. Deletes go straight to the command API, one id
 * per call in the batch case.
 */
package com.brasanor.yundt.module.item.biz.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.item.api.base.IPropApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.PropInputTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropNameCreateReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropNameReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropNameRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IPropQueryApi;
import com.brasanor.yundt.module.item.api.IProperty;
import com.github.pagehelper.PageInfo;

import java.util.Date;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PropertyImpl implements IProperty {
    @Autowired
    private IPropApi propApi;
    @Autowired
    private IPropQueryApi propQueryApi;

    @Override
    public Long add(PropNameReqDto propNameReqDto) {
        // The checks run in this order, so a request with several problems reports only the first:
        // blank name, then values for SELECT, then the character limit for INPUT, then the
        // required flag, and finally the duplicate-name lookup.
        if ( StringUtils.isBlank(propNameReqDto.getName())) {
            throw new BizException("属性名称不能为空");
        }
        Integer inputType = propNameReqDto.getInputType();
        // A null input type skips this check and the INPUT check below. It is only defaulted to
        // INPUT on the create request after validation, so such a property is created without the
        // character-limit check.
        if((inputType != null && PropInputTypeEnum.SELECT.getCode() == inputType) && CollectionUtils.isEmpty(propNameReqDto.getPropValueList())){
            throw new BizException("属性值不能为空");
        }
        if(inputType != null && PropInputTypeEnum.INPUT.getCode() == propNameReqDto.getInputType() && propNameReqDto.getCharSizeLimit() == null ){
            throw new BizException("字符数限制不能为空");
        }
        if(propNameReqDto.getRequired() == null){
            throw new BizException("是否必填不能为空");
        }
       // Any row returned for this name on the first page counts as a clash; see
       // queryPropByPropName.
       Boolean isExist = this.queryPropByPropName(propNameReqDto.getName());
        if(isExist){
            throw new BizException( "属性名称【"+propNameReqDto.getName()+"】已存在，请重新输入");
        }
        PropNameCreateReqDto propNameCreateReqDto = new PropNameCreateReqDto();
        // Spring copies only properties that match by name and type, so request fields with no
        // counterpart on the create DTO are dropped.
        BeanUtils.copyProperties(propNameReqDto,propNameCreateReqDto);
        if(propNameCreateReqDto.getInputType()==null){
            propNameCreateReqDto.setInputType(PropInputTypeEnum.INPUT.getCode());
        }
        if(StringUtils.isBlank(propNameCreateReqDto.getCode())){
            // The stamp has 14 digits and second resolution, so two creations within the same
            // second receive the same code.
            propNameCreateReqDto.setCode(DateUtil.format(new Date(),"yyyyMMddHHmmss"));
        }
        return  RestResponseHelper.extractData(propApi.addProp(propNameCreateReqDto));
    }

    @Override
    public PageInfo<PropNameRespDto> queryByPage(PropNameReqDto propNameReqDto, Integer pageNum, Integer pageSize) {
        // The remote result message becomes the exception text only when the page data is null; an
        // empty page is returned as is.
        RestResponse<PageInfo<PropNameRespDto>> restResponse = propQueryApi.queryPropNameByPage(propNameReqDto,pageNum,pageSize);
        PageInfo<PropNameRespDto> propNameRespDtoPageInfo = restResponse.getData();
        if(propNameRespDtoPageInfo==null){
            throw new BizException(restResponse.getResultMsg());
        }
        return propNameRespDtoPageInfo;
    }

    @Override
    public PropNameRespDto getPropById(Long id) {
        RestResponse<PropNameRespDto> restResponse = propQueryApi.queryPropNameById(id);
        PropNameRespDto propNameRespDto = restResponse.getData();
        if(propNameRespDto==null){
            throw new BizException(restResponse.getResultMsg());
        }
        return propNameRespDto;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        // Unlike batchDelete, this hands the response back unchecked, so the caller must inspect
        // it for failure.
        return propApi.removeProp(id);
    }

    @Override
    public String batchDelete(PropNameReqDto propNameReqDto) {
        // Ids are read from propValueList as strings, and each goes through Long.valueOf. A
        // non-numeric id throws, and removals done before it remain. A failed removeProp throws
        // in the same way, and otherwise the method returns null.
        if(CollectionUtils.isNotEmpty(propNameReqDto.getPropValueList())){
            for(String id : propNameReqDto.getPropValueList()){
                RestResponseHelper.extractData(propApi.removeProp(Long.valueOf(id)));
            }
        }
        return null;
    }

    @Override
    public void update(PropNameReqDto propNameReqDto) {
        // The stored record is loaded first because the name and input type are compared against
        // it.
        PropNameRespDto respDto = RestResponseHelper.extractData(propQueryApi.queryPropNameById(propNameReqDto.getId()));
        if(respDto==null){
            throw new BizException( "修改的属性不存在");
        }
        Integer inputType = propNameReqDto.getInputType();
        // The input type must be present and equal to the stored one; a null or changed value
        // falls through to the error below.
        if(( inputType!=null && inputType.intValue()==respDto.getInputType().intValue())){
            // The duplicate lookup runs only when the name changes, so saving a property under its
            // own name does not clash with itself.
            if(!propNameReqDto.getName().equals(respDto.getName())){
                Boolean isExist = this.queryPropByPropName(propNameReqDto.getName());
                if(isExist){
                    throw new BizException( "属性名称【"+propNameReqDto.getName()+"】已存在，请重新输入");
                }
            }
            if(StringUtils.isBlank(propNameReqDto.getCode())){
                // This writes into the caller's request object, so the caller sees the generated
                // code afterwards.
                propNameReqDto.setCode(DateUtil.format(new Date(),"yyyyMMddHHmmss"));
            }
            // The request DTO itself, not a copy, is sent to modifyProp.
            RestResponseHelper.extractData(propApi.modifyProp(propNameReqDto));
        }else {
            throw new BizException("编辑方式不可修改");
        }
    }

    @Override
    public Boolean queryPropByPropName(String name) {
        PropNameReqDto propNameReqDto = new PropNameReqDto();
        propNameReqDto.setName(name);
        // Only the first page of 10 rows is fetched, which is enough to tell whether any match
        // exists; a null page counts as no match.
        PageInfo<PropNameRespDto> propNameRespDtoPageInfo = propQueryApi.queryPropNameByPage(propNameReqDto,1,10).getData();
        if(propNameRespDtoPageInfo != null && CollectionUtils.isNotEmpty(propNameRespDtoPageInfo.getList()) && propNameRespDtoPageInfo.getList().size() > 0 ){
            return Boolean.TRUE;
        }else {
            return Boolean.FALSE;
        }
    }
}
