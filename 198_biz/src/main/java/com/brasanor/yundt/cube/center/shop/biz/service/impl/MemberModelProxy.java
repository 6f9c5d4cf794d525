/*
 * Resolves member models on the member service, creating a model only when none with the requested
 * name exists, and ties shops and their members to those models. Every public method first gets a
 * model id through the public createMemberModel, so repeated calls reuse one model per name. The
 * shop-scoped methods load the shop through validateShopId and build the model name from the shop
 * id, while createShopLevel uses one fixed platform name. The level methods only stamp codes and
 * model ids onto the caller's DTOs; addShopMember and delShopMember go on to bind or cancel a
 * member.
 */
package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import com.brasanor.cube.commons.exceptions.CubeException;
import com.brasanor.cube.commons.exceptions.ExceptionCode;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request.MemberLevelDefineCreateReqDto;
import com.brasanor.yundt.cube.center.member.api.basis.IMemberApi;
import com.brasanor.yundt.cube.center.member.api.basis.IMemberModelApi;
import com.brasanor.yundt.cube.center.member.api.basis.dto.request.MemberModelReqDto;
import com.brasanor.yundt.cube.center.member.api.basis.dto.response.MemberModelRespDto;
import com.brasanor.yundt.cube.center.member.api.basis.query.IMemberModelQueryApi;
import com.brasanor.yundt.cube.center.member.api.basis.query.IMemberQueryApi;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberRespDto;
import com.brasanor.yundt.cube.center.shop.dao.das.ShopDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * 会员模块代理
 */
@Service
public class MemberModelProxy {

    @Resource
    private IMemberModelApi memberModelApi;
    @Resource
    private IMemberModelQueryApi modelQueryApi;
    @Resource
    private IMemberApi memberApi;
    @Resource
    private ShopDas shopDas;
    @Resource
    private IMemberQueryApi memberQueryApi;

    /**
     * 创建会员模型（同名模型已存在时直接返回其id）
     * @param name 模型名称
     * @param remark 备注
     * @return id
     */
    public long createMemberModel(String name, String remark, long tenantId, long instanceId){
        // The model is looked up by name before anything is created, and the first match is used,
        // so a second call with the same name returns the existing id instead of creating another
        // model.
        RestResponse<List<MemberModelRespDto>> restResponse = modelQueryApi.queryList("{'name':'"+name+"'}");
        if(CollectionUtils.isNotEmpty(restResponse.getData())){
            MemberModelRespDto memberModelDto = restResponse.getData().get(0);
            return memberModelDto.getId();
        }

        MemberModelReqDto memberModelDto = new MemberModelReqDto();
        memberModelDto.setName(name);
        memberModelDto.setRemark(remark);
        // A newly created model is linked to just the one instance passed in.
        List<Long> instanceIds = new ArrayList<>(1);
        instanceIds.add(instanceId);
        memberModelDto.setInstanceIds(instanceIds);
        RestResponse<Long> memberModelId = memberModelApi.create(memberModelDto);
        return memberModelId.getData();
    }

    /**
     * 为会员等级设置编码和所属的店铺会员模型
     * @param shopId 店铺id
     * @param dtos 会员等级
     */
    public void createMemberLevels(long shopId, List<MemberLevelDefineCreateReqDto> dtos){
        ShopEo shopEo = validateShopId(shopId);

        // The model name comes from the shop id, e.g. shop 42 resolves to "shop_member42", and the
        // model is created on first use.
        long modelId = createMemberModel(shopEo);
        if(CollectionUtils.isNotEmpty(dtos)){
            // Codes follow list order starting at 1, e.g. three DTOs become level1, level2,
            // level3; the DTOs are changed in place and nothing is saved here, and a null or empty
            // list leaves only the model resolved.
            int levelNo = 1;
            for(MemberLevelDefineCreateReqDto levelDefineReqDto : dtos){
                levelDefineReqDto.setCode("level" + levelNo++);
                levelDefineReqDto.setMemberModelId(modelId);
            }
        }

    }


    public void createShopLevel(long tenantId, long instanceId, @NotNull List<MemberLevelDefineCreateReqDto> dtos){
        // The lookup matches on name only, so a call with a different instance gets the model that
        // the first call created.
        long modelId = createMemberModel("tenant_seller", "平台店铺等级体系", tenantId, instanceId);
        if(CollectionUtils.isNotEmpty(dtos)){
            int levelNo = 1;
            for(MemberLevelDefineCreateReqDto levelDefineReqDto : dtos){
                levelDefineReqDto.setCode("level" + levelNo++);
                levelDefineReqDto.setMemberModelId(modelId);
            }
        }
    }
    /**
     * 添加店铺会员
     * @param shopId 店铺id
     * @param dto 会员信息
     */
    public void addShopMember(long shopId, MemberReqDto dto){
        ShopEo shopEo = validateShopId(shopId);

        long modelId = createMemberModel(shopEo);
        // A new member starts with zero growth value and is bound under the shop's model, using
        // the instance and user ids carried in the DTO.
        dto.setModelId(modelId);
        dto.setGrowthValue(0);
        memberApi.bind(dto.getInstanceId(), dto.getUserId(), dto);
    }

    private long createMemberModel(ShopEo shopEo){
        return createMemberModel("shop_member" + shopEo.getId(), "店铺" + shopEo.getName() + "会员等级", shopEo.getTenantId(), shopEo.getInstanceId());
    }

    private ShopEo validateShopId(long shopId){
        ShopEo shopEo = shopDas.selectByPrimaryKey(shopId);
        if(null == shopEo){
            // An unknown shop id fails with an invalid-parameter error before any member-service
            // call.
            throw new CubeException(ExceptionCode.INVALID_PARAM.getCode(), "shopId参数错误，找不到对应的店铺");
        }
        return shopEo;
    }

    public void delShopMember(long shopId, long userId){
        ShopEo shopEo = validateShopId(shopId);

        // Resolving the model here can create it if the shop has none yet; if the user has no
        // member record under it, nothing is cancelled.
        long modelId = createMemberModel(shopEo);
        RestResponse<MemberRespDto> memberDtoRestResponse = memberQueryApi.queryMemberByModelIdAndUserId(modelId, userId);
        if(null != memberDtoRestResponse.getData()){
            long memberId = memberDtoRestResponse.getData().getId();
            memberApi.cancel(memberId);
        }
    }
}
